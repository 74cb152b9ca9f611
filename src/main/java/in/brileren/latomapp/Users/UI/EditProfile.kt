/*
 * Lets the signed-in user edit their profile, which lives at Users/<uid> in the Firebase Realtime
 * Database, with a matching UserDirectory entry and a local Room copy. onCreate applies the saved
 * theme, loads the Users record once into the form and wires the views. Location taps go through
 * checkLocationPermission to CurrentLocationComponent, whose callback reverse-geocodes the fix
 * into city and country. An image tap goes through selectImage, the selectImageIntent callback and
 * uploadImageToDatabase. userProfileDelExisting holds the current image URL and is shared by the
 * remove button and the upload path so the previous stored file can be deleted, while save
 * validates the form, writes Users, mirrors names and place into Room and opens MyProfilePrimary.
 */
package `in`.brileren.latomapp.Users.UI

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.app.ProgressDialog
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat

import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.squareup.picasso.Picasso

import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Location.CurrentLocationComponent
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.FireBaseDataStrct.UserDirectory
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.hasPermission
import `in`.brileren.latomapp.showToast

import java.io.IOException
import java.util.Locale

class EditProfile : AppCompatActivity() {
    /**
     * Download URL of the stored profile image as last known here; empty means none is known. It
     * is filled from the loaded record, replaced after an upload and cleared by the remove button.
     */
    private var userProfileDelExisting = ""
    /**
     * Read in onCreate; every later use dereferences it with !!, so this screen needs a signed-in
     * user.
     */
    var firebaseUser: FirebaseUser? = null

    private lateinit var removeImg: ImageButton
    /**
     * Points at Users/<uid>; it is assigned in onCreate before any listener that uses it can fire.
     */
    var usersReference: DatabaseReference? = null
    private val RequestCode = 438
    /**
     * Folder "App User Images" in Firebase Storage; uploads go under Users/<uid>/ beneath it.
     */
    private var storageRef: StorageReference? = null
    /**
     * Set to "profile" when the image view is tapped; uploadImageToDatabase writes the new URL
     * into the database records only while it holds that value.
     */
    private var profileImageChk = ""
    private var socialChk = ""
    /**
     * Uri of the image just picked, set by the result callback and read by uploadImageToDatabase.
     */
    private var imageUri: Uri? = null
    /**
     * Non-cancelable dialog shown while a location is fetched; the fix callback, the error
     * callback and the permission refusal each dismiss it.
     */
    private lateinit var progressBar: ProgressDialog
    private lateinit var currentLocationComponent: CurrentLocationComponent
    /**
     * Copied from the loaded record and written back on save, so saving keeps the stored
     * bookEnabled value rather than editing it here.
     */
    private var bookEnabledStatus = false
    /**
     * Handles the picker's result: OK with a data Uri starts the upload and shows the remove
     * button at once, ImagePicker.RESULT_ERROR shows the picker's error text, and any other code,
     * such as a cancel, shows "Task Cancelled".
     */
    val selectImageIntent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data

            if (resultCode == Activity.RESULT_OK && data!!.data != null) {
                imageUri = data.data
                Toast.makeText(this, "Uploading the image", Toast.LENGTH_LONG).show()
                uploadImageToDatabase()
                findViewById<ImageButton>(R.id.removeImageProfile).visibility = View.VISIBLE
            } else if (resultCode == ImagePicker.RESULT_ERROR) {
                Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
            }
        }

    /**
     * Requests both location permissions together; if either is refused the dialog closes and
     * checkShouldShowSettingsDialog may send the user to app settings, otherwise the fix is
     * requested.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.values.contains(false)) {
                progressBar.dismiss()
                checkShouldShowSettingsDialog()
            } else {
                getCurrentLocation()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme has to be set before setContentView so the layout inflates with it; "1" picks
        // dark, "0" (also the default when nothing is saved) picks light, and any other value
        // leaves the manifest theme.
        val sharedPreferences = this.getSharedPreferences("Theme", Context.MODE_PRIVATE)
        val themeMode: String? = sharedPreferences.getString("thMode", "0")
        if (themeMode.equals("1", true)) {
            setTheme(R.style.DarkTheme)
        } else if (themeMode.equals("0", true)) {
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_edit_profile1)
        setSupportActionBar(findViewById(R.id.toolbar_editpro1))

        val toolbar=findViewById<Toolbar>(R.id.toolbar_editpro1)
        setSupportActionBar(toolbar)
        // An empty title hides the label, and home-as-up shows the arrow that
        // onOptionsItemSelected turns into a back press.
        supportActionBar!!.title=""
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // navigationIcon is null when the toolbar has no icon, hence the check before tinting with
        // dashText.
        val upArrow: Drawable? = toolbar.navigationIcon
        if (upArrow != null) {
            upArrow.setTint(resources.getColor(R.color.dashText))
        }

        val editLocation = findViewById<TextView>(R.id.editLocation)
        val editUserCountry = findViewById<TextView>(R.id.edit_user_country)
        // Created here because the permission launcher and the location callbacks all use this
        // lateinit field.
        progressBar = ProgressDialog(this)
        progressBar.setCancelable(false)
        progressBar.setMessage("Retrieving location...")

        removeImg = findViewById<ImageButton>(R.id.removeImageProfile)
        // Deletes the stored profile image and clears its links in Users and UserDirectory
        removeImg.setOnClickListener {
            try {
                // Only a known URL is deleted; the database links are cleared inside the success
                // listener, so a failed storage delete leaves the record and the file in place.
                if(userProfileDelExisting.isNotEmpty())
                {
                    // getReferenceFromUrl throws for a string that is not a storage URL, which
                    // lands in the catch below and just resets the view to the default icon.
                    val mStorageRef: StorageReference =
                        FirebaseStorage.getInstance().getReferenceFromUrl(userProfileDelExisting)

                    mStorageRef.delete()
                        .addOnSuccessListener {
                            val directoryReference=FirebaseDatabase.getInstance().reference.child(
                                "UserDirectory")
                            val map= HashMap<String,Any>()
                            map["profile"]=""

                            val map1= HashMap<String,Any>()
                            map1["profileLink"]=""

                            // Clears profile in Users/<uid>; the query below finds the single
                            // UserDirectory entry whose userId equals the uid and clears its
                            // profileLink under the key from getid().
                            usersReference!!.updateChildren(map)
                            FirebaseDatabase.getInstance().reference.child("UserDirectory").orderByChild("userId")
                                .equalTo(firebaseUser!!.uid).limitToFirst(1).get().
                                addOnSuccessListener {
                                    if(it.exists())
                                    {
                                        for (snapshot in it.children) {
                                            val directory=snapshot.getValue(UserDirectory::class.java)
                                            directoryReference.child(directory!!.getid()!!).updateChildren(map1).addOnSuccessListener {

                                            }.addOnFailureListener {

                                            }
                                        }
                                    }
                                }.addOnFailureListener {

                                }
                            removeImg.visibility = View.GONE
                            Picasso.get().load(R.drawable.defusericon).placeholder(R.drawable.defusericon).fit()
                                .centerCrop().into(findViewById<ImageView>(R.id.edit_profile_image))
                        }
                        .addOnFailureListener {
                        }
                }
                // Runs as soon as the delete is started rather than when it completes, so a second
                // tap skips the deletion block.
                userProfileDelExisting = ""

            }catch (e:Exception){
                Log.i("firestore reference err","${e.message}")

                removeImg.visibility = View.GONE
                Picasso.get().load(R.drawable.defusericon).placeholder(R.drawable.defusericon).fit()
                    .centerCrop().into(findViewById<ImageView>(R.id.edit_profile_image))
            }

        }

        val editUserDesc = findViewById<TextView>(R.id.edit_user_desc)
        // Keeps the label under the description in the form "n/300", and switches its colour to
        // colorPrimaryDark once the length passes 301.
        editUserDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                val en = editUserDesc.length();
                val total = Integer.toString(en) + "/300";
                val editText = findViewById<TextView>(R.id.edit_desc_count);
                editText.text = total;
                if (en > 301) {
                    editText.setTextColor(resources.getColor(R.color.colorPrimaryDark));
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }

        })



        // The button and both location fields start the same flow: show the dialog, then check
        // permissions, ending either in getCurrentLocation or in the refusal branch of the
        // launcher.
        findViewById<TextView>(R.id.location_btn).setOnClickListener {
            progressBar.show()
            checkLocationPermission()
        }

        findViewById<TextView>(R.id.editLocation).setOnClickListener {
            progressBar.show()
            checkLocationPermission()
        }

        findViewById<TextView>(R.id.edit_user_country).setOnClickListener {
            progressBar.show()
            checkLocationPermission()
        }

        // The success callback geocodes the same coordinates twice, once for the city and once for
        // the country; each lookup yields "" when nothing is found, which blanks the field rather
        // than keeping the old text.
        currentLocationComponent = CurrentLocationComponent(
            this,
            { location ->

                val cityName: String = getCityName(location.latitude, location.longitude)
                val stateName: String = getCountryName(location.latitude, location.longitude)
                editLocation.setText(cityName)
                editUserCountry.setText(stateName)

                progressBar.dismiss()
            },
            { errorText ->
                progressBar.dismiss()
                Toast.makeText(this, errorText, Toast.LENGTH_SHORT).show()
            }
        )

        val editProfileName = findViewById<TextView>(R.id.edit_profile_name)
        val editProfileSurname = findViewById<TextView>(R.id.edit_profile_surname)
        val editCompName = findViewById<TextView>(R.id.edit_comp_name)
        val editDesigName = findViewById<TextView>(R.id.edit_desig_name)
        val editProfileTitle = findViewById<TextView>(R.id.edit_profileTitle)
        val editProfileImage = findViewById<ImageView>(R.id.edit_profile_image)
        firebaseUser = FirebaseAuth.getInstance().currentUser
        Log.i("id", firebaseUser!!.uid)
        usersReference =
            FirebaseDatabase.getInstance().reference.child("Users").child(firebaseUser!!.uid)
        storageRef = FirebaseStorage.getInstance().reference.child("App User Images")

        // A single read rather than a lasting listener, so changes made elsewhere do not refresh
        // the form; onCancelled does nothing, leaving the fields empty.
        usersReference!!.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {

                if (snapshot.exists()) {

                    val user = snapshot.getValue(Users::class.java)
                    if (user != null) {
                        editProfileName?.setText(user.getFirstName())
                        editProfileSurname?.setText(user.getSurName())
                        // If getProfile() returns null the string template stores the text "null",
                        // which is not empty, so the remove path reaches getReferenceFromUrl and
                        // ends in its catch.
                        userProfileDelExisting = "${user.getProfile()}"
                        editCompName?.setText(user.getCname())
                        editDesigName?.setText(user.getRole())
                        editUserDesc?.setText(user.getAbout())
                        editProfileTitle?.setText(user.getprofileTitle())
                        editLocation.setText(user.getCity())
                        editUserCountry.setText(user.getCountry())
                        bookEnabledStatus= user.getbookEnabled()
                        // The remove button is shown only when a profile URL exists; otherwise the
                        // default icon is loaded.
                        if (user.getProfile().isNullOrEmpty()) {
                            removeImg.visibility = View.GONE
                            Picasso.get().load(R.drawable.defusericon).placeholder(R.drawable.defusericon).fit()
                                .centerCrop().into(editProfileImage)
                        } else {
                            removeImg.visibility = View.VISIBLE
                            Picasso.get().load(user.getProfile()).placeholder(R.drawable.defusericon).fit()
                                .centerCrop().into(editProfileImage)
                        }

                    } else {
                        Log.i("user", "empty")
                    }

                }

            }

            override fun onCancelled(error: DatabaseError) {

            }
        })

        // Marks the pick as the profile image before opening the picker, which is what lets
        // uploadImageToDatabase write the URL to the records.
        editProfileImage.setOnClickListener {
            profileImageChk = "profile"
            selectImage()
        }

        // Fields are checked in order first name, surname, role, about, title; the first empty one
        // gets a toast and nothing is written. Company, city and country may be empty, and only an
        // exact "" counts as empty, so a lone space passes.
        findViewById<ImageView>(R.id.user_profile_save).setOnClickListener {
            val firstName = editProfileName.text.toString()
            val surName = editProfileSurname.text.toString()
            val role = editDesigName.text.toString()
            val comp = editCompName.text.toString()
            val about = editUserDesc.text.toString()
            val city = findViewById<TextView>(R.id.editLocation).text.toString()
            val country = findViewById<TextView>(R.id.edit_user_country).text.toString()
            val profileTitle = editProfileTitle.text.toString()
            val context = this
            val roomDb = AppDatabase.getDatabase(context)

            if (firstName == "") {
                Toast.makeText(this, "Please enter your name", Toast.LENGTH_LONG).show()
            } else if (surName == "") {
                Toast.makeText(this, "Please enter your surname", Toast.LENGTH_LONG).show()
            } else if (role == "") {
                Toast.makeText(
                    this,
                    "Please enter your designation or a headline",
                    Toast.LENGTH_LONG
                ).show()
            } else if (about == "") {
                Toast.makeText(this, "Please enter a brief description about yourself", Toast.LENGTH_LONG).show()
            } else if (profileTitle == "") {
                Toast.makeText(this, "Please enter a title/header for your description", Toast.LENGTH_LONG).show()
            } else {
                // updateChildren changes only these keys, so profile and any other fields under
                // Users/<uid> are left as they are.
                val map = HashMap<String, Any>()
                map["firstname"] = firstName
                map["surname"] = surName
                map["role"] = role
                map["cname"] = comp
                map["about"] = about
                map["city"] = city
                map["country"] = country
                map["profileTitle"] = profileTitle
                map["bookEnabled"]=bookEnabledStatus


                // Only after the remote write succeeds is the Room row for this uid, if one
                // exists, given the new names, city and country; other fields are not mirrored,
                // and navigation to MyProfilePrimary happens only on success.
                usersReference!!.updateChildren(map).addOnCompleteListener { task ->

                    if (task.isSuccessful) {
                        val userDetailsDao=AppDatabase.getDatabase(this).UserDetailsDao()
                        val fromDatabase=userDetailsDao.getUser(firebaseUser!!.uid)
                        if(fromDatabase!=null){
                            fromDatabase.fname = firstName
                            fromDatabase.sname = surName
                            fromDatabase.city = city
                            fromDatabase.country = country
                            AppDatabase.getDatabase(this).UserDetailsDao().updateUser(fromDatabase)
                        }
                        startActivity(Intent(context, MyProfilePrimary::class.java))
                    }
                }.addOnFailureListener {
                    // Reached when the remote write fails; the user stays on the form with their
                    // edits.
                    Toast.makeText(this, "Unable to update, your profile details. Please try again later!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The picker crops, compresses to under 500 KB and caps the size at 300 x 300, then hands its
     * intent to selectImageIntent, whose callback continues the flow.
     */
    private fun selectImage() {
        ImagePicker.with(this)
            .crop()                    //Crop image
            .compress(500)            //Final image size will be less than 500 KB
            .maxResultSize(300, 300)    //Final image resolution will be at most 300 x 300
            .createIntent { intent ->
                selectImageIntent.launch(intent)
            }

    }

    /**
     * Uploads, then fetches the download URL: continueWithTask rethrows the upload's exception so
     * the chain fails instead of asking for a URL, and the complete listener receives the URL. The
     * name <millis>.jpg makes each upload a new object under Users/<uid>/.
     */
    private fun uploadImageToDatabase() {
        if (imageUri != null) {

            val imageReference: StorageReference =
                this.storageRef!!.child("Users").child(firebaseUser!!.uid)
                    .child(System.currentTimeMillis().toString() + ".jpg")

            imageReference.putFile(imageUri!!)
                .continueWithTask { task ->
                    if (!task.isSuccessful) {
                        task.exception?.let {
                            throw it
                        }
                    }
                    imageReference.downloadUrl
                }.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // Shadows the imageUri field; this is the download URL as a string, not
                        // the local file Uri.
                        val imageUri = task.result.toString()

                        if (profileImageChk == "profile") {
                            val map = HashMap<String, Any>()
                            map["profile"] = imageUri

                            // Writes the URL into Users/<uid>, shows it, then updates profileLink
                            // in the matching UserDirectory entry using the same userId lookup as
                            // the remove button.
                            usersReference!!.updateChildren(map)
                            Picasso.get().load(imageUri)
                                .placeholder(R.drawable.defusericon).fit().centerCrop()
                                .into(findViewById<ImageView>(R.id.edit_profile_image))

                            //local database
                            val roomDb = AppDatabase.getDatabase(this)
                            val userDetailsDao = AppDatabase.getDatabase(this).UserDetailsDao()
                            userDetailsDao.getUser(firebaseUser!!.uid)


                            val map2=HashMap<String,Any>()
                            map2["profileLink"]=imageUri

                           FirebaseDatabase.getInstance().reference.child("UserDirectory").orderByChild("userId")
                               .equalTo(firebaseUser!!.uid).limitToFirst(1).get().
                               addOnSuccessListener {
                                   if(it.exists())
                                   {
                                       for (snapshot in it.children) {
                                           val directory=snapshot.getValue(UserDirectory::class.java)
                                           FirebaseDatabase.getInstance().reference.child("UserDirectory").child(directory!!.getid()!!).updateChildren(map2).addOnSuccessListener {

                                           }.addOnFailureListener {

                                           }
                                       }
                                   }
                               }.addOnFailureListener {

                               }

                        }
                        // The old file is removed after every successful upload, whether or not
                        // the profile branch above ran.
                        try {
                            // getReferenceFromUrl throws when userProfileDelExisting is not a
                            // storage URL, as when no image existed yet. The catch below logs it
                            // and records the new URL, and the new image stays in place.
                            val mStorageRef: StorageReference =
                                FirebaseStorage.getInstance().getReferenceFromUrl(userProfileDelExisting)
                            // userProfileDelExisting moves to the new URL only once the old file
                            // is gone, so a later remove or upload targets the new image.
                            mStorageRef.delete()
                                .addOnSuccessListener {
                                    userProfileDelExisting = imageUri
                                }
                                .addOnFailureListener {
                                }
                        }catch (e:Exception){
                            Log.i("firestore reference err","${e.message}")
                            userProfileDelExisting = imageUri
                        }
                    } else {
                        // Shown when either the upload or the download URL request failed.
                        Toast.makeText(this, "Please Upload an Image", Toast.LENGTH_SHORT).show()
                    }
                }
        }
    }

    /**
     * shouldShowRequestPermissionRationale returns false when the system will not show the prompt
     * again, as after "don't ask again"; then the app details screen is opened in a new task with
     * a hint toast, and otherwise nothing happens and the next tap asks again.
     */
    private fun checkShouldShowSettingsDialog() {
        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            val intent: Intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts(
                    "package",
                    "in.brileren.latomapp",
                    null
                )
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
            showToast(this@EditProfile, "Allow permissions from settings")
        }
    }

    /**
     * Both fine and coarse location must already be granted to skip the prompt; otherwise both are
     * requested and the launcher callback decides what follows.
     */
    private fun checkLocationPermission() {
        if (hasPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) && hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            getCurrentLocation()
        } else {
            locationPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    /**
     * Only forwards to the component; the result arrives in the callbacks passed to it in
     * onCreate.
     */
    private fun getCurrentLocation() {
        currentLocationComponent.getCurrentLocation()
    }

    /**
     * Asks the geocoder for up to three addresses but uses only the first; an IOException or an
     * empty list gives "", as does an address with no locality.
     */
    private fun getCityName(lat: Double, long: Double): String {
        val geocoder = Geocoder(this, Locale.getDefault())
        val addressList: List<Address>? = try {
            geocoder.getFromLocation(lat, long, 3)
        } catch (e: IOException) {
            null
        }
        val cityName = addressList?.firstOrNull()?.locality ?: ""

        return cityName
    }

    /**
     * Same lookup as getCityName but returns countryName, so each fix costs two geocoder calls.
     */
    private fun getCountryName(lat: Double, long: Double): String {
        val geocoder = Geocoder(this, Locale.getDefault())
        val addressList: List<Address>? = try {
            geocoder.getFromLocation(lat, long, 3)
        } catch (e: IOException) {
            null
        }
        val countryName = addressList?.firstOrNull()?.countryName ?: ""

        return countryName
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts as a back press, closing this screen without saving.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
