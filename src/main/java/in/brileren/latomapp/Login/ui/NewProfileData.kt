/*
 * Lets a signed-in user edit their profile: it fills the form from Users/<uid> in Firebase once,
 * fills city and country from the device location, and saves the form to a local Room table and to
 * Firebase. A picked profile image is uploaded to Firebase Storage, and its download URL is
 * written to Users/<uid>/profile and to the user's single UserDirectory entry.
 * userProfileDelExisting carries the current image URL between the initial load, the remove button
 * and later uploads, so each replacement or removal can delete the previous stored file. Location
 * requests go through checkLocationPermission, then CurrentLocationComponent, whose callbacks
 * resolve names with Geocoder and dismiss the progress dialog.
 */
package `in`.brileren.latomapp.Login.ui

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.StorageTask
import com.google.firebase.storage.UploadTask
import com.squareup.picasso.Picasso
import `in`.brileren.latomapp.FireBaseDataStrct.UserDirectory
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.Invoicing.ui.EditBusinessDetails
import `in`.brileren.latomapp.Location.CurrentLocationComponent
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Users.Data.User
import `in`.brileren.latomapp.hasPermission
import `in`.brileren.latomapp.showToast
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

class NewProfileData : AppCompatActivity() {
    private var usersReferenceField: DatabaseReference? = null
    private var firebaseUserField: FirebaseUser? = null
    private var user: User ?= null

    private val RequestCode: Int = 438
    /**
     * Set to "profile" by a tap on the profile image; uploadImageToDatabase writes the URL to the
     * database only when it holds that value.
     */
    private var profileImageChk: String = ""
    private var socialChk: String = ""
    /**
     * Download URL of the image currently stored for the user, or "" when none is known; remove
     * and upload both delete the storage file it points to.
     */
    var userProfileDelExisting: String = ""
    private var imageUri: Uri? = null

    private var storageRef: StorageReference? = null

    private lateinit var currentLocationComponent: CurrentLocationComponent
    private lateinit var progressBar: ProgressDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme must be set before setContentView so the layout inflates with it; "1" picks
        // dark, "0" (also the default when the key is absent) picks light, and any other value
        // keeps the theme declared for the activity.
        val sharedPreferences: SharedPreferences = getSharedPreferences("Theme", Context.MODE_PRIVATE)
        val mode = sharedPreferences.getString("thMode", "0")
        if(mode.equals("1", true)){
            setTheme(R.style.DarkTheme)
        }else if(mode.equals("0", true)){
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_new_profile_data)

        val mToolbar: Toolbar = findViewById(R.id.toolbar_editnpro)
        setSupportActionBar(mToolbar)
        // Empty title so the toolbar shows only the layout's own views.
        supportActionBar!!.title = ""

        // Not cancelable, so once shown it stays up until a location callback or a permission
        // denial dismisses it.
        progressBar = ProgressDialog(this).apply {
            setCancelable(false)
            setMessage("Retrieving location...")
        }

        val userDesc = findViewById<TextView>(R.id.edit_nuser_desc)
        val descCount = findViewById<TextView>(R.id.edit_ndesc_count)

        userDesc.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Shown as "len/300"; for example a 301-character text shows "301/300" and
                // switches the counter to colorPrimaryDark.
                val len: Int = userDesc.length()
                descCount.setText("$len/300")
                if(len > 300){
                    descCount.setTextColor(resources.getColor(R.color.colorPrimaryDark))
                }
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }

            override fun afterTextChanged(p0: Editable?) { }
        })

        // The button, the location field and the country field all start the same flow: show the
        // dialog, then check permission and request the location.
        findViewById<TextView>(R.id.location_nbtn).setOnClickListener {
            progressBar.show()
            checkLocationPermission()
        }

        findViewById<TextView>(R.id.editnLocation).setOnClickListener {
            progressBar.show()
            checkLocationPermission()
        }

        findViewById<TextView>(R.id.edit_nuser_country).setOnClickListener {
            progressBar.show()
            checkLocationPermission()
        }

        val nameView: TextView = findViewById(R.id.edit_nprofile_name)
        val surnameView: TextView = findViewById(R.id.edit_nprofile_surname)
        val profileImage: ImageView = findViewById(R.id.edit_nprofile_image)
        val companyName: TextView = findViewById(R.id.edit_ncomp_name)
        val designation: TextView = findViewById(R.id.edit_ndesig_name)
        val profileTitle: TextView = findViewById(R.id.edit_profileTitle)
        val location: TextView = findViewById(R.id.editnLocation)
        val country: TextView = findViewById(R.id.edit_nuser_country)

        // Both callbacks dismiss the progress dialog, which is not cancelable. The error callback
        // also shows a toast.
        currentLocationComponent = CurrentLocationComponent(
            this,
            { currentLocation ->
                val cityName = getCityName(currentLocation.latitude, currentLocation.longitude)
                // Each name comes from its own Geocoder lookup, and each falls back to "" on
                // failure, so a failed lookup blanks that field.
                val countryName = getCountryName(currentLocation.latitude, currentLocation.longitude)
                location.setText(cityName)
                country.setText(countryName)
                progressBar.dismiss()
            },
            { errorMessage ->
                Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
                progressBar.dismiss()
            }
        )

        // Requires a signed-in user; its uid keys Users/<uid> here and the UserDirectory lookups
        // in the remove and upload paths.
        firebaseUser = FirebaseAuth.getInstance().currentUser
        val reference: DatabaseReference = FirebaseDatabase.getInstance().reference.child("Users")
        usersReference = reference.child(firebaseUser!!.uid)

        // All uploaded images go under this folder, one file per upload, named by
        // uploadImageToDatabase.
        storageRef = FirebaseStorage.getInstance().reference.child("App User Images")

        // This reads Users/<uid> once to fill the form, so later changes do not overwrite edits.
        usersReference!!.addListenerForSingleValueEvent(object : ValueEventListener{
            override fun onDataChange(snap: DataSnapshot) {
                if(snap.exists()){
                    val userData: Users? = snap.getValue(Users::class.java)
                    if(userData != null){
                        nameView?.setText(userData.getFirstName())
                        surnameView?.setText(userData.getSurName())
                        // A null or empty profile link shows the default icon and hides the remove
                        // button, since there is nothing to remove.
                        if(userData.getProfile().isNullOrEmpty()){
                            Picasso.get().load(R.drawable.defusericon).placeholder(R.drawable.defusericon).fit().centerCrop().into(profileImage)
                            findViewById<ImageView>(R.id.removeImageBizz).visibility = View.GONE
                        }else{
                            Picasso.get().load(userData.getProfile()).placeholder(R.drawable.defusericon).fit().centerCrop().into(profileImage)
                            findViewById<ImageView>(R.id.removeImageBizz).visibility = View.VISIBLE
                        }
                        // Records the loaded link so a later remove or replacement can delete that
                        // storage file.
                        userProfileDelExisting = "${userData.getProfile()}"
                        companyName?.setText(userData.getCname())
                        designation?.setText(userData.getRole())
                        userDesc?.setText(userData.getAbout())
                        profileTitle.setText(userData.getprofileTitle())
                        location.setText(userData.getCity())
                        country.setText(userData.getCountry())
                    }
                }
            }

            override fun onCancelled(p0: DatabaseError) {
            }
        })

        // Picking an image goes through ImagePicker, whose result comes back in onActivityResult.
        profileImage.setOnClickListener {
            profileImageChk = "profile"
            selectImage()
        }

        findViewById<ImageView>(R.id.removeImageBizz).setOnClickListener {
            try {
                // With no known image URL a tap does nothing.
                if(userProfileDelExisting.isNullOrEmpty()){ }
                else{
                try {
                    // getReferenceFromUrl throws when the link is not a Firebase Storage URL,
                    // which moves control to the catch below; the database fields are cleared only
                    // after the delete succeeds.
                    val task = FirebaseStorage.getInstance().getReferenceFromUrl(userProfileDelExisting).delete()
                    task.addOnSuccessListener {
                        val refMap: HashMap<String, Any> = HashMap()
                        refMap["profile"] = ""

                        val refUserDirectorImage: HashMap<String, Any> = HashMap()
                        refUserDirectorImage["profileLink"] = ""

                        // Only the profile key is overwritten; the other fields of Users/<uid>
                        // stay as they are.
                        usersReference?.updateChildren(refMap)

                        val referenceChild: DatabaseReference = FirebaseDatabase.getInstance().reference.child("UserDirectory")
                        // UserDirectory entries are found by their userId field; limitToFirst(1)
                        // means at most one entry is updated, and it is addressed by the key its
                        // getid() returns.
                        var refer = referenceChild.orderByChild("userId").equalTo(firebaseUser!!.uid).limitToFirst(1)
                        refer.get().addOnSuccessListener { dataSnapshot ->
                            if(dataSnapshot.exists()){
                                for(dataSnapshot in dataSnapshot.children){
                                    val items = dataSnapshot.getValue(UserDirectory::class.java)
                                    FirebaseDatabase.getInstance().reference.child("UserDirectory").child(items!!.getid()!!).updateChildren(refUserDirectorImage).addOnSuccessListener {  }.addOnFailureListener {  }
                                }
                            }
                        }.addOnFailureListener {  }

                        // The UI is reset inside the success listener, so it changes only after
                        // the storage file is gone.
                        findViewById<ImageView>(R.id.removeImageBizz).visibility = View.GONE
                        Picasso.get().load(R.drawable.defusericon).placeholder(R.drawable.defusericon).fit().centerCrop().into(profileImage)
                    }.addOnFailureListener { exception ->

                    }
                } catch (e: Exception) {
                    // The stored link is not a valid storage reference; clear the profile data anyway
                    try {
                        val refMap: HashMap<String, Any> = HashMap()
                        refMap["profile"] = ""

                        val refUserDirectorImage: HashMap<String, Any> = HashMap()
                        refUserDirectorImage["profileLink"] = ""

                        usersReference?.updateChildren(refMap)

                        val referenceChild: DatabaseReference = FirebaseDatabase.getInstance().reference.child("UserDirectory")
                        var refer = referenceChild.orderByChild("userId").equalTo(firebaseUser!!.uid).limitToFirst(1)
                        refer.get().addOnSuccessListener { dataSnapshot ->
                            if(dataSnapshot.exists()){
                                for(dataSnapshot in dataSnapshot.children){
                                    val items = dataSnapshot.getValue(UserDirectory::class.java)
                                    FirebaseDatabase.getInstance().reference.child("UserDirectory").child(items!!.getid()!!).updateChildren(refUserDirectorImage).addOnSuccessListener {  }.addOnFailureListener {  }
                                }
                            }
                        }.addOnFailureListener {  }

                        findViewById<ImageView>(R.id.removeImageBizz).visibility = View.GONE
                        Picasso.get().load(R.drawable.defusericon).placeholder(R.drawable.defusericon).fit().centerCrop().into(profileImage)
                    } catch (e: Exception) {
                        Log.i("firestore reference err", "${e.message}")
                        findViewById<ImageView>(R.id.removeImageBizz).visibility = View.GONE
                        Picasso.get().load(R.drawable.defusericon).placeholder(R.drawable.defusericon).fit().centerCrop().into(profileImage)
                    }
                }
                // Cleared as soon as the delete has been started, before its listeners run, so a
                // second tap sees no image to remove.
                userProfileDelExisting = ""
                }
            }catch (e: Exception) {
                Log.i("firestore reference err", "${e.message}")
                findViewById<ImageView>(R.id.removeImageBizz).visibility = View.GONE
                Picasso.get().load(R.drawable.defusericon).placeholder(R.drawable.defusericon).fit().centerCrop().into(profileImage)
            }
        }

        findViewById<ImageButton>(R.id.user_nprofile_save).setOnClickListener {
            // Only first name and surname are required; an exact "" is rejected, while a value of
            // only spaces passes.
            val firstName = nameView.text.toString()
            val surName = surnameView.text.toString()
            val userDesignation = designation.text.toString()
            val companyName = companyName.text.toString()
            val userAbout = userDesc.text.toString()
            val userLoc = findViewById<TextView>(R.id.editnLocation).text.toString()
            val cont = findViewById<TextView>(R.id.edit_nuser_country).text.toString()
            val profileTitle = profileTitle.text.toString()

            if(firstName == ""){
                Toast.makeText(this, "Please enter your name", Toast.LENGTH_LONG).show()
            }else if(surName == "") {
                Toast.makeText(this, "Please enter your surname", Toast.LENGTH_LONG).show()
            }else {
                // dateFormat belongs to EditBusinessDetails, so setting UTC here also holds for
                // other code that formats with it; updatedAt is thus written in UTC.
                EditBusinessDetails.dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                // The local row holds only uid, names, city, country and the timestamp; the other
                // form fields go only to Firebase.
                AppDatabase.getDatabase(this).UserDetailsDao().addUser(
                    User().also {
                        it.setUserFId(firebaseUser!!.uid)
                        it.fname = firstName
                        it.sname = surName
                        it.city = userLoc
                        it.country = cont
                        it.updatedAt = EditBusinessDetails.dateFormat.format(Date())
                    }
                )
                // updateChildren writes just these keys, so the profile image link written by the
                // upload path is left untouched.
                val mapData: HashMap<String, Any> = HashMap()
                mapData["firstname"] = firstName
                mapData["surname"] = surName
                mapData["role"] = userDesignation
                mapData["cname"] = companyName
                mapData["about"] = userAbout
                mapData["city"] = userLoc
                mapData["country"] = cont
                mapData["profileTitle"] = profileTitle

                // SetupApp is started only when the write succeeds; a failure shows the error as a
                // toast and the user stays on this screen.
                usersReference!!.updateChildren(mapData).addOnCompleteListener {
                    if(it.isSuccessful){
                        val intent: Intent = Intent(this, SetupApp::class.java)
                        startActivity(intent)
                    }
                }.addOnFailureListener {
                    Toast.makeText(this, it.toString(), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun selectImage() {
        // Crops, caps the file at 500 KB and the image at 500x500 px; the chosen image comes back
        // through onActivityResult.
        ImagePicker.with(this).crop().compress(500).maxResultSize(500,500).start()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful pick with a content URI starts the upload; ImagePicker errors and
        // cancellations show a toast and hide the remove button.
        if(resultCode == RESULT_OK && data!!.data != null){
            imageUri = data.data
            Toast.makeText(this, "uploading the image", Toast.LENGTH_LONG).show()
            uploadImageToDatabase()
        }else if (resultCode == ImagePicker.RESULT_ERROR){
            Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            findViewById<ImageView>(R.id.removeImageBizz).visibility = View.GONE
        }else{
            Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
            findViewById<ImageView>(R.id.removeImageBizz).visibility = View.GONE
        }
    }

    private fun uploadImageToDatabase(){
        if(imageUri != null){
            // Names the file by the current time in milliseconds plus ".jpg", so each upload
            // creates a new file rather than overwriting the old one.
            val fileName: StorageReference = storageRef!!.child(System.currentTimeMillis().toString() + ".jpg")
            var uploadTask: StorageTask<*>
            uploadTask = fileName.putFile(imageUri!!)
            // Rethrowing the upload failure makes the chained task fail, so addOnCompleteListener
            // sees an unsuccessful task; on success the chain goes on to fetch the file's download
            // URL.
            uploadTask.continueWithTask(Continuation<UploadTask.TaskSnapshot, Task<Uri>>{
                    task ->
                if(!task.isSuccessful){
                    task.exception?.let {
                        throw it
                    }
                }
                return@Continuation fileName.downloadUrl
            }).addOnCompleteListener { task ->
                if(task.isSuccessful){
                    val downloadUrl = task.result
                    val url = downloadUrl.toString()

                    // The URL is saved to Users/<uid>/profile and to the UserDirectory entry only
                    // when the upload came from the profile image tap.
                    if(profileImageChk == "profile"){
                    val hashMap: HashMap<String, Any> = HashMap()
                    hashMap["profile"] = url
                    usersReference!!.updateChildren(hashMap)
                        findViewById<ImageView>(R.id.removeImageBizz).visibility = View.VISIBLE

                        val userLocalRefrence = AppDatabase.getDatabase(this).UserDetailsDao()
                        userLocalRefrence.getUser(firebaseUser!!.uid)

                        val updateImgLink: HashMap<String, Any> = HashMap()
                        updateImgLink["profileLink"] = url

                        val referenceChild: DatabaseReference = FirebaseDatabase.getInstance().reference.child("UserDirectory")
                        var refer = referenceChild.orderByChild("userId").equalTo(firebaseUser!!.uid).limitToFirst(1)
                        refer.get().addOnSuccessListener { dataSnapshot ->
                            if(dataSnapshot.exists()){
                                for(dataSnapshot in dataSnapshot.children){
                                    val items = dataSnapshot.getValue(UserDirectory::class.java)
                                    FirebaseDatabase.getInstance().reference.child("UserDirectory").child(items!!.getid()!!).updateChildren(updateImgLink).addOnSuccessListener {  }.addOnFailureListener {  }
                                }
                            }
                        }.addOnFailureListener {  }
                    }
                    // Deletes the previous image after the new one is stored; when
                    // userProfileDelExisting is "" or not a storage URL, getReferenceFromUrl
                    // throws and the error is only logged.
                    try {
                        val task = FirebaseStorage.getInstance().getReferenceFromUrl(userProfileDelExisting).delete()
                        task.addOnSuccessListener {
                        }.addOnFailureListener { exception ->

                        }
                    }catch (e: Exception){
                        Log.i("error", "${e.message}")
                    }
                    // Must follow the delete above: the new URL becomes the one a later remove or
                    // replacement deletes.
                    if(profileImageChk == "profile"){ userProfileDelExisting = url }
                }else{
                    // Reached when either the upload or the download URL request fails.
                    Toast.makeText(this, "Please Upload an Image", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * After a denial, a false rationale result is taken as the user blocking further prompts, so
     * the app's system settings page is opened for a manual grant.
     */
    private fun checkShouldShowSettingsDialog() {
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", "in.brileren.latomapp", null)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
            showToast(this, "Allow permissions from settings")
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, which
     * registerForActivityResult requires. Any denied permission dismisses the dialog; only a full
     * grant fetches the location.
     */
    private val locationPermissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if (permissions.values.contains(false)) {
            progressBar.dismiss()
            checkShouldShowSettingsDialog()
        } else {
            getCurrentLocation()
        }
    }

    /**
     * Both fine and coarse location must already be granted; if either is missing, both are
     * requested together.
     */
    private fun checkLocationPermission(){
        if (hasPermission(this,android.Manifest.permission.ACCESS_FINE_LOCATION) &&
            hasPermission(this,android.Manifest.permission.ACCESS_COARSE_LOCATION) ) {
            getCurrentLocation()
        } else {
            locationPermissionLauncher.launch(arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION))
        }
    }

    /**
     * The result arrives through the success or error callback passed to CurrentLocationComponent
     * in onCreate, and each of them dismisses the dialog.
     */
    private fun getCurrentLocation(){
        currentLocationComponent.getCurrentLocation()
    }

    private fun getCityName(lat: Double, long: Double): String {
        var cityName: String = ""
        try {
            val geoCoder = Geocoder(this, Locale.getDefault())
            // Asks for up to three addresses but reads only the first; an empty list makes the
            // index throw, which the catch turns into "".
            val address: List<Address> = geoCoder.getFromLocation(lat, long, 3)!!
            val locality = address[0].locality
            // A null or empty locality keeps cityName as "".
            if (!locality.isNullOrEmpty()){ cityName = locality }
        }catch (e: Exception){
            Log.i("error", "${e.message}")
            cityName = ""
        }
        return cityName
    }

    /**
     * Like getCityName this falls back to "" on any failure: no geocoder result, an empty list,
     * or a null country name.
     */
    private fun getCountryName(lat: Double, long: Double): String{
        try {
            val geoCoder = Geocoder(this, Locale.getDefault())
            val address: List<Address> = geoCoder.getFromLocation(lat, long, 3)!!
            return address[0].countryName ?: ""
        }catch (e: Exception){
            Log.i("error", "${e.message}")
            return ""
        }
    }

    /**
     * Public access to the private field; onCreate assigns it and the listeners read it, so it is
     * null until onCreate has run.
     */
    var usersReference: DatabaseReference?
        get() = usersReferenceField
        set(value) { usersReferenceField = value }

    /**
     * Assigned from FirebaseAuth in onCreate; later code uses it with !!, relying on that
     * assignment.
     */
    var firebaseUser: FirebaseUser?
        get() = firebaseUserField
        set(value) { firebaseUserField = value }
}
