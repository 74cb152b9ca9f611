/*
 * An activity for viewing and editing the signed-in user's invoicing business details. It saves
 * them to Firebase Realtime Database under UserInvoiceDetails/<uid>, then copies them into the
 * local Room store. Fields are pre-filled from a User passed as the "user" intent extra; without
 * one, it starts a fresh User bound to the Firebase uid. Text edits persist only when save passes
 * validation. A logo change persists at once: the picker result goes through the launcher to an
 * upload that writes the new download URL remotely, then deletes the old Storage file.
 */
package `in`.brileren.latomapp.Invoicing.ui

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage
import com.squareup.picasso.Picasso
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Users.Data.User
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class EditBusinessDetails : AppCompatActivity() {
    lateinit var user: User
    private var removedImage: Boolean = false
    private var updateImage:Boolean=false
    /**
     * Read once in onCreate and later dereferenced with !!, so creating a fresh User, saving,
     * uploading or removing a logo all expect a signed-in user.
     */
    var firebaseUser:FirebaseUser?=null
    companion object {
        /**
         * Shared by every instance of the activity; save sets its zone to UTC before each use, so
         * updatedAt is a UTC timestamp in year-month-day hour:minute:second form.
         */
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A stored "1" picks the dark theme; "0", or a missing key (default "0"), picks light; any
        // other value keeps the manifest theme. This must run before setContentView so the
        // inflated views get the chosen theme.
        val prefs = getSharedPreferences("Theme", MODE_PRIVATE)
        val theme = prefs.getString("thMode", "0")
        if (theme.equals("1", ignoreCase = true)) {
            setTheme(R.style.DarkTheme)
        } else if (theme.equals("0", ignoreCase = true)) {
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_edit_business_details)

        val toolbar: Toolbar =findViewById(R.id.toolbar_addbizzdet)
        setSupportActionBar(toolbar)
        // The !! relies on setSupportActionBar having just installed the toolbar.
        supportActionBar!!.title = ""
        // Navigation and overflow icons are tinted only if the toolbar actually supplies them.
        val upArrow: Drawable? = toolbar.navigationIcon
        if (upArrow != null) {
            upArrow.setTint(resources.getColor(R.color.colorAccent))
        }
        val menuIcn: Drawable? = toolbar.overflowIcon
        if (menuIcn != null) {
            menuIcn.setTint(resources.getColor(R.color.colorAccent))
        }

        val auth= FirebaseAuth.getInstance()
        firebaseUser = auth.currentUser

        val logo: ShapeableImageView = findViewById(R.id.user_compbizz_logo)
        val stateBizz: EditText =findViewById(R.id.stateBizzName)
        val bizzName: EditText =findViewById(R.id.bizzName)
        val bizzSurname: EditText =findViewById(R.id.bizzSurname)
        val bizzCompo: EditText =findViewById(R.id.bizzCompany)
        val bizzPhone: EditText =findViewById(R.id.bizzPhoneNo)
        val bizzEmail: EditText =findViewById(R.id.bizzEmail)
        val adLine1: EditText =findViewById(R.id.addLine1)
        val adLine2: EditText =findViewById(R.id.addLine2)
        val adLine3: EditText =findViewById(R.id.addLine3)
        val poBox: EditText =findViewById(R.id.pobox)
        val city: EditText =findViewById(R.id.cityName)
        val country: EditText =findViewById(R.id.countryName)
        val removeImg: ImageView =findViewById(R.id.removeImageBizz)

        // A User extra means editing existing details, so every field is filled from it; the Room
        // handle fetched here is not used in this branch.
        val myIntentUser = intent.getSerializableExtra("user") as User?
        if (myIntentUser != null) {
            user = myIntentUser
            val db = AppDatabase.getDatabase(this)
            bizzName.setText(user.fname)
            bizzSurname.setText(user.sname)
            bizzCompo.setText(user.company)
            bizzPhone.setText(user.bphoneno)
            bizzEmail.setText(user.bemail)
            adLine1.setText(user.addLine1)
            adLine2.setText(user.addLine2)
            adLine3.setText(user.addLine3)
            poBox.setText(user.pobox)
            city.setText(user.city)
            stateBizz.setText(user.state)
            country.setText(user.country)
        }else{
            // A new User gets the Firebase uid immediately so later Room lookups by userFId and
            // the save path can find it.
            user= User()
            user.setUserFId(firebaseUser!!.uid)
        }

        // With a stored URL, Picasso shows the placeholder until the remote logo arrives at
        // 200x130. Without one, the default icon is shown and the remove button is hidden, since
        // there is nothing to remove.
        if(!user.logoUrl.isNullOrEmpty()) {
            Picasso.get().load(user.logoUrl).placeholder(R.drawable.ic_baseline_corporate_fare_24).resize(200, 130)
                .into(logo)
        }else{
            logo.setImageResource(R.drawable.ic_baseline_corporate_fare_24)
            removeImg.visibility=GONE
        }

        logo.setOnClickListener {
            // The picked image is cropped, compressed and capped at 300x300 before its intent goes
            // to launcher, whose callback displays and uploads it.
            ImagePicker.with(this).crop().compress(1024).maxResultSize(300, 300).createIntent { intent ->
                    launcher!!.launch(intent)
                }
        }

        removeImg.setOnClickListener {
            imageRemove()
        }

        val saveUser:ImageView=findViewById(R.id.new_bizzdet_save)
        saveUser.setOnClickListener {
            if(bizzName.text.toString().isEmpty()){
                Toast.makeText(this,"Please enter your name",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if(bizzSurname.text.toString().isEmpty()){
                Toast.makeText(this,"Please enter your surname",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if(bizzPhone.text.toString().isEmpty()){
                Toast.makeText(this,"Please enter a phone no.",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if(bizzEmail.text.toString().isEmpty()){
                Toast.makeText(this,"Please enter an email address",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if(adLine1.text.toString().isEmpty()){
                Toast.makeText(this,"Address Line can't be empty",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if(city.text.toString().isEmpty()){
                Toast.makeText(this,"City name can't be empty",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if(stateBizz.text.toString().isEmpty()){
                Toast.makeText(this,"State name can't be empty",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if(country.text.toString().isEmpty()){
                Toast.makeText(this,"Country name can't be empty",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if(poBox.text.toString().isEmpty()){
                Toast.makeText(this,"PO Box can't be empty",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Optional fields are copied too, so clearing one in the form clears it in the saved
            // record.
            user.fname=bizzName.text.toString()
            user.sname=bizzSurname.text.toString()
            user.company=bizzCompo.text.toString()
            user.bphoneno=bizzPhone.text.toString()
            user.bemail=bizzEmail.text.toString()
            user.addLine1=adLine1.text.toString()
            user.addLine2=adLine2.text.toString()
            user.addLine3=adLine3.text.toString()
            user.pobox=poBox.text.toString()
            user.city=city.text.toString()
            user.state=stateBizz.text.toString()
            user.country=country.text.toString()
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
            user.updatedAt= dateFormat.format(Date())
            user.setUserFId(firebaseUser!!.uid)

            // setValue replaces the whole UserInvoiceDetails/<uid> node with this object,
            // including whatever logoUrl the in-memory user currently holds.
            val bizzRef=FirebaseDatabase.getInstance().reference.child("UserInvoiceDetails")
            val database: DatabaseReference = bizzRef.child(firebaseUser!!.uid)
            database.setValue(user).addOnSuccessListener {
                // Room is updated only after the remote write succeeds; on failure the error is
                // only logged and the activity stays open for another attempt.
                val db= AppDatabase.getDatabase(this)
                val userDetailDao=db.UserDetailsDao()
                userDetailDao.updateUser(user)
                Toast.makeText(this,"Business details updated successfully.",Toast.LENGTH_SHORT).show()
                finish()
            }.addOnFailureListener {
                Log.i("error",it.message.toString())
                Log.i("saving business det","failed")
            }
        }
    }

    /**
     * Registered as a field initializer so registration happens while the activity is being
     * constructed, before it is started, as the activity result API requires.
     */
    var launcher: ActivityResultLauncher<Intent>? = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){result->
        if (result.resultCode== Activity.RESULT_OK) {
            // The picked image appears locally at once, while the upload and the remove button's
            // visibility follow from uploadImageToDatabase.
            val uri = result.data?.data!!
            val image: ImageView =findViewById(R.id.user_compbizz_logo)
            image.setImageURI(uri)
            uploadImageToDatabase(uri)
            updateImage=true
            val remImg:ImageView=findViewById(R.id.removeImageBizz)
            remImg.visibility=VISIBLE
        } else if (result.resultCode== ImagePicker.RESULT_ERROR) {
            updateImage=false
            removedImage=true
            Toast.makeText(this,ImagePicker.getError(result.data),Toast.LENGTH_SHORT).show()
            val image: ImageView =findViewById(R.id.user_compbizz_logo)
            image?.setImageResource(R.drawable.ic_baseline_corporate_fare_24)
            val remImg:ImageView=findViewById(R.id.removeImageBizz)
            remImg.visibility= GONE
        } else {
            updateImage=false
            removedImage=true
            Toast.makeText(this,"Task Cancelled",Toast.LENGTH_SHORT).show()
            val image: ShapeableImageView =findViewById(R.id.user_compbizz_logo)
            image?.setImageResource(R.drawable.ic_baseline_corporate_fare_24)
            val remImg:ImageView=findViewById(R.id.removeImageBizz)
            remImg.visibility= GONE
        }
    }

    /**
     * Asks for confirmation first. Only a stored URL beginning with "http" leads to a Storage
     * deletion. The database field, Room row and views are cleared only inside the delete's
     * success callback, so a failed delete leaves everything unchanged apart from a log entry.
     */
    private fun imageRemove() {
        val alert: AlertDialog.Builder = AlertDialog.Builder(this)
        alert.setTitle("Remove image")
        alert.setMessage("Are you sure you want to remove image?")
        alert.setPositiveButton(android.R.string.yes){ _, _ ->
            val imgUrl = user.logoUrl
            if (!imgUrl.isNullOrEmpty()) {
                val protocol = imgUrl.substring(0, 4)
                // Only remote logos kept in Firebase Storage can be deleted
                if (protocol == "http") {
                    val storage: FirebaseStorage = FirebaseStorage.getInstance()
                    val stoDetRef = storage.getReferenceFromUrl(imgUrl)
                    stoDetRef.delete().addOnSuccessListener {
                        Log.i("image ", "deleted")
                        // updateChildren touches only logoUrl and leaves the other detail fields
                        // intact.
                        val hashMap: HashMap<String, Any?> = HashMap()
                        hashMap["logoUrl"] = ""
                        val userDetailRef =
                            FirebaseDatabase.getInstance().reference.child("UserInvoiceDetails")
                        userDetailRef.child(firebaseUser!!.uid).updateChildren(hashMap)
                        // The remote value becomes an empty string while the local one becomes
                        // null; the isNullOrEmpty checks treat both as having no logo.
                        user.logoUrl=null
                        val userDetDao = AppDatabase.getDatabase(this).UserDetailsDao()
                        userDetDao.storeImgUri(user.userFId, user.logoUrl)
                        val remImg: ImageButton =findViewById(R.id.removeImageBizz)
                        remImg.visibility = GONE
                        val image: ImageView =findViewById(R.id.user_compbizz_logo)
                        image?.setImageResource(R.drawable.ic_baseline_corporate_fare_24)
                    }.addOnFailureListener {
                        Log.i("error:business logo", it.message.toString())
                    }
                } else
                    Log.i("user", "ooh no")
            } else
                Log.i("user", "ooh no")
        }
        // Declining just closes the dialog without touching the logo.
        alert.setNegativeButton(android.R.string.no) {
                dialog, _ ->
            dialog.cancel()
        }
        alert.show()
    }

    /**
     * A null uri does nothing.
     */
    private fun uploadImageToDatabase(imageUri: Uri?) {
        if (imageUri != null) {
            val storageReference = FirebaseStorage.getInstance().reference
            // The old URL is captured before the upload so that file can be deleted once the new
            // one has replaced it.
            val imgUrl = user.logoUrl
            val fileReference =
                storageReference.child(System.currentTimeMillis().toString() + ".jpg")
            // Rethrowing the upload's exception makes the chained task fail, so the completion
            // listener sees an unsuccessful result instead of a download URL request for a missing
            // file.
            fileReference.putFile(imageUri).continueWithTask {
                if (!it.isSuccessful) {
                    it.exception?.let { it1 ->
                        throw it1
                    }
                }
                fileReference.downloadUrl
            }
                .addOnCompleteListener {
                    if (it.isSuccessful) {
                        val photoURl: Uri = it.result!!
                        val mUri = photoURl.toString()
                        val hashMap: HashMap<String, Any?> = HashMap()
                        hashMap["logoUrl"] = mUri
                        val userDetailRef =
                            FirebaseDatabase.getInstance().reference.child("UserInvoiceDetails")
                        userDetailRef.child(firebaseUser!!.uid).updateChildren(hashMap)
                            .addOnSuccessListener {
                                // The previous remote logo is deleted only once the new one is
                                // saved in its place
                                if (!imgUrl.isNullOrEmpty()) {
                                    val protocol = imgUrl.substring(0, 4)
                                    if (protocol == "http") {
                                        val storage: FirebaseStorage = FirebaseStorage.getInstance()
                                        val stoDetRef = storage.getReferenceFromUrl(imgUrl)
                                        stoDetRef.delete().addOnSuccessListener {
                                            Log.i("image ", "deleted")
                                        }.addOnFailureListener {
                                            Log.i("error:business logo", it.message.toString())
                                        }
                                    }
                                }
                                // The Room row is updated only if it already exists. For a
                                // brand-new user, the URL lives in memory and remotely until save
                                // writes the full record.
                                val db = AppDatabase.getDatabase(this)
                                user.logoUrl=mUri
                                val userDetDao = db.UserDetailsDao()
                                if (userDetDao.userExists(user.userFId)) {
                                    userDetDao.storeImgUri(user.userFId, user.logoUrl)
                                }
                                val remImg: ImageButton =findViewById(R.id.removeImageBizz)
                                remImg.visibility = VISIBLE
                            }.addOnFailureListener{
                                Log.i("image: business det", it.message.toString())
                                val remImg: ImageButton =findViewById(R.id.removeImageBizz)
                                remImg.visibility = GONE
                            }

                    } else {
                        // Reached when either the upload or the download URL lookup fails.
                        Toast.makeText(
                            this,
                            "Please upload an image",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
        }
    }
}
