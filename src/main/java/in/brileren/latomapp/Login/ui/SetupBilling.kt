/*
 * Lets the signed-in user view and edit their billing details, which are kept as a User row in the
 * local Room database under their Firebase uid. onCreate applies the stored theme, reads the row,
 * fills the form through populateFields and wires the buttons. The save button validates the form,
 * copies every field back into user and writes it to Room. syncOnlineBusinessDetails then reads
 * the UserInvoiceDetails/<uid> node once and compares updatedAt stamps: it either stamps both
 * copies, or replaces the local row with a newer online one and refills the form. The company logo
 * is picked with ImagePicker; the result arrives in onActivityResult and is uploaded to Firebase
 * Storage before its download URL is stored online and in Room.
 */
package `in`.brileren.latomapp.Login.ui

import android.content.Context
import android.content.Intent
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri

import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.storage.FirebaseStorage
import com.squareup.picasso.Picasso
import com.google.firebase.storage.UploadTask

import `in`.brileren.latomapp.Invoicing.ui.EditBusinessDetails
import `in`.brileren.latomapp.MainActivity
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Users.Data.User
import `in`.brileren.latomapp.Users.UI.VisitUserProfile

import java.io.Serializable
import java.util.Date
import java.util.TimeZone

/**
 * user is the one in-memory copy shared by the form, the save handler, the sync listener and the
 * logo upload, and each of them reads or replaces it.
 */
class SetupBilling : AppCompatActivity() {

    private lateinit var stateBillName: EditText
    private lateinit var billingSurname: EditText
    private lateinit var billingCompany: EditText
    private lateinit var billPhoneNo: EditText
    private lateinit var billEmail: EditText
    private lateinit var invPaymentDets: EditText
    private lateinit var cityName: EditText
    private lateinit var countryName: EditText
    private lateinit var pobox: EditText
    private lateinit var addLine1: EditText
    private lateinit var addLine2: EditText
    private lateinit var addLine3: EditText
    private lateinit var taxValue: EditText

    lateinit var user: User
    lateinit var  removeImageBill: ImageView
    /**
     * Set by onActivityResult: true after a picked image is sent to upload, false after a picker
     * error or cancel.
     */
    private var updateImage: Boolean = false
    private lateinit var user_comp_logo: ShapeableImageView
    /**
     * Set to true by onActivityResult when picking fails or is cancelled; nothing here sets it
     * back to false.
     */
    private var removedImage: Boolean = false
    /**
     * Captured once in onCreate. syncOnlineBusinessDetails does nothing while it is null, and the
     * logo upload dereferences it.
     */
    var firebaseUser: FirebaseUser? = null

    /**
     * Entries of R.array.Currency, loaded in populateFields and used both as the spinner items and
     * to look up the stored currency.
     */
    private lateinit var currencyValue: Array<String>
    private lateinit var currSymSpin: Spinner

    companion object {
        @JvmStatic
        fun start(context: Context, user: User?) {
            // Passes the user under the "user" extra as a Serializable; onCreate itself loads the
            // user from Room by uid.
            context.startActivity(Intent(context, SetupBilling::class.java)
                .putExtra("user", user as Serializable?))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set before setContentView inflates the layout. thMode "1" gives the
        // dark theme, and "0" or a missing key (default "0") gives the light one. Any other value
        // keeps the manifest theme.
        val sharedPref = getSharedPreferences("Theme", Context.MODE_PRIVATE)
        val mode = sharedPref.getString("thMode", "0")
        if (mode.equals("1", ignoreCase = true))
            setTheme(R.style.DarkTheme)
        else if (mode.equals("0", ignoreCase = true))
            setTheme(R.style.LightTheme)

        setContentView(R.layout.activity_setup_billing)

        val mFirebaseAuth = FirebaseAuth.getInstance()
        firebaseUser = mFirebaseAuth.currentUser

        setSupportActionBar(findViewById(R.id.toolbar_addbilldetlog) as androidx.appcompat.widget.Toolbar)
        supportActionBar!!.title = ""

        user_comp_logo = findViewById(R.id.userCompLogolog)

        stateBillName = findViewById(R.id.stateBillNamelog)
        billingSurname = findViewById(R.id.billingSurnamelog)
        billingCompany = findViewById(R.id.billingCompanylog)
        billPhoneNo = findViewById(R.id.billPhoneNolog)
        billEmail = findViewById(R.id.billEmaillog)
        addLine1 = findViewById(R.id.addLine1log)
        addLine2 = findViewById(R.id.addLine2log)
        addLine3 = findViewById(R.id.addLine3log)
        pobox = findViewById(R.id.poboxlog)
        cityName = findViewById(R.id.cityNamelog)
        countryName = findViewById(R.id.countryNamelog)
        invPaymentDets = findViewById(R.id.invPaymentDetslog)
        taxValue = findViewById(R.id.taxValuelog)
        currSymSpin = findViewById(R.id.currSymSpinlog)
        removeImageBill = findViewById(R.id.remove_imageBilllog)

        // Both !! assertions throw if no one is signed in or if Room has no row for the uid, so
        // this screen needs a stored user.
        val db = AppDatabase.getDatabase(this).UserDetailsDao()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        user = db.getUser(uid)!!
        // populateFields runs before syncOnlineBusinessDetails below, so the form first shows
        // local data and may be refilled once the online copy arrives.
        populateFields()

        user_comp_logo.setOnClickListener {
            // The picker crops the image, compresses it to at most 1024 KB and caps it at 300 x
            // 300 pixels; the chosen image comes back in onActivityResult.
            ImagePicker.with(this@SetupBilling)
                .crop()
                .compress(1024)
                .maxResultSize(300, 300)
                .start()
        }

        removeImageBill.setOnClickListener {
            imageRemove()
        }

        findViewById<TextView>(R.id.skipBillingSetup).setOnClickListener {
            // An empty or missing visit_id sends the skip to MainActivity; otherwise the saved id
            // is forwarded to VisitUserProfile.
            val sp = getSharedPreferences("visit_id", MODE_PRIVATE)
            val visitProfileId = sp.getString("visit_id", "")
            val intent: Intent
            if(visitProfileId==""){
                intent = Intent(this, MainActivity::class.java)
            }else{
                intent = Intent(this, VisitUserProfile::class.java)
                intent.putExtra("visit_id",visitProfileId)

            }
            startActivity(intent)
        }
        findViewById<ImageView>(R.id.new_billdet_savelog).setOnClickListener {
            // Checks run in order, and the first failure shows a toast and stops the save. Tax is
            // optional, but when filled it must parse as a Double no greater than 100. For
            // example, "12.5" passes, "abc" is cleared and rejected, "150" is rejected and "100"
            // passes.
            when {
                findViewById<TextView>(R.id.billingNamelog).text.toString().isNullOrEmpty() -> {
                    Toast.makeText(this, "Please enter your name", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                billingSurname.text.toString().isNullOrEmpty() -> {
                    Toast.makeText(this, "Please enter your surname", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                (taxValue.text.toString() != "") -> {
                    if(taxValue.text.toString().toDoubleOrNull()==null){
                        taxValue.setText("")
                        Toast.makeText(this, "Please enter a valid number.",
                            Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    if(taxValue.text.toString().toDouble()>100){
                        Toast.makeText(this, "Please enter a valid number below 100.",
                            Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }
            }
            // The first name is read from billingNamelog, not from stateBillName, which holds the
            // state.
            user.fname = findViewById<TextView>(R.id.billingNamelog).text.toString()
            user.sname = billingSurname.text.toString()
            user.company = billingCompany.text.toString()
            user.bphoneno = billPhoneNo.text.toString()
            user.bemail = billEmail.text.toString()
            user.addLine1 = addLine1.text.toString()
            user.addLine2 = addLine2.text.toString()
            user.addLine3 = addLine3.text.toString()
            user.pobox = pobox.text.toString()
            user.city = cityName.text.toString()
            user.state = stateBillName.text.toString()
            user.country = countryName.text.toString()
            // An empty tax field is stored as null, which populateFields turns back into an empty
            // field.
            if(taxValue.text.toString()==""){
                user.taxRate = null
            }
            else {
                val tv = taxValue.text.toString()
                user.taxRate = tv
            }
            user.invOtherDet = invPaymentDets.text.toString()
            // The full spinner text is stored, so the contains lookup in populateFields finds this
            // same entry again.
            user.currValue = currSymSpin.selectedItem.toString()

            val db = AppDatabase.getDatabase(this).UserDetailsDao()
            // Only Room is written here; MainActivity is then opened.
            db.updateUser(user)
            Toast.makeText(this, "Billing details updated successfully.",
                Toast.LENGTH_SHORT).show()

            val userProfileIntent = Intent(this, MainActivity::class.java)
            startActivity(userProfileIntent)
        }

        syncOnlineBusinessDetails()
    }

    private fun populateFields() {

        // A non-null logoUrl shows the remove button and loads the image, while null hides the
        // button and shows the default icon.
        if(user.logoUrl!=null){
            removeImageBill.visibility= View.VISIBLE
            val imageUri:Uri = user.logoUrl!!.toUri()
            try {
                // A web URL is loaded by Picasso. ImageDecoder exists only from API 28; older
                // devices use MediaStore.getBitmap. A decoding error is printed and the view keeps
                // its current image.
                if (user.logoUrl!!.startsWith("http")) {
                    Picasso.get().load(user.logoUrl).into(user_comp_logo)
                } else if (Build.VERSION.SDK_INT < 28) {
                    val bitmap = MediaStore.Images.Media.getBitmap(
                        this.contentResolver,
                        imageUri
                    )
                    user_comp_logo.setImageBitmap(bitmap)

                } else {
                    val source = ImageDecoder.createSource(this.contentResolver, imageUri)
                    val bitmap = ImageDecoder.decodeBitmap(source)
                    user_comp_logo.setImageBitmap(bitmap)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        else{
            removeImageBill.visibility= View.GONE
            user_comp_logo.setImageResource(R.drawable.defusericon)
        }
        findViewById<TextView>(R.id.billingNamelog).setText(user.fname)
        billingSurname.setText(user.sname)
        billingCompany.setText(user.company)
        billPhoneNo.setText(user.bphoneno)
        billEmail.setText(user.bemail)
        addLine1.setText(user.addLine1)
        addLine2.setText(user.addLine2)
        addLine3.setText(user.addLine3)
        pobox.setText(user.pobox)
        cityName.setText(user.city)
        stateBillName.setText(user.state)
        countryName.setText(user.country)
        invPaymentDets.setText(user.invOtherDet)
        // A stored rate is shown through toString; null clears the field.
        if(user.taxRate!=null) {
            val tr = user.taxRate.toString()
            taxValue.setText(tr)
        }else{
            taxValue.setText("")
        }

        currencyValue = resources.getStringArray(R.array.Currency)
        // A new adapter is set on every call, so a refill after sync rebuilds the spinner before
        // the stored currency is reselected.
        val aa = ArrayAdapter(this, android.R.layout.simple_spinner_item, currencyValue)
        currSymSpin.adapter = aa
        currSymSpin.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Every entry that contains the stored value is selected in turn, so the last matching
        // entry wins, and indexOf gives the first position of an equal string. With no match, the
        // fresh adapter leaves the spinner on its first entry.
        if(user.currValue!=null)
            for (s in currencyValue){
                if(s.contains(user.currValue!!)){
                    currSymSpin.setSelection(currencyValue.indexOf(s))
                }
            }
    }

    private fun syncOnlineBusinessDetails()
    {
        // Without a signed-in user there is no node to read.
        if(firebaseUser==null) return
        val onlineDataRef = FirebaseDatabase.getInstance().getReference().child("UserInvoiceDetails").child(firebaseUser!!.uid)
        // Reads the node once. onCancelled ignores errors, so a failed read leaves the local data
        // unchanged.
        onlineDataRef.addListenerForSingleValueEvent(object: ValueEventListener
        {
            override fun onDataChange(snapshot: DataSnapshot)
            {
                if(snapshot.exists())
                {
                    val onlineUserData = snapshot.getValue(User::class.java)
                    val db = AppDatabase.getDatabase(this@SetupBilling)

                    // The formatter is shared through EditBusinessDetails, so setting UTC here
                    // applies to every use of it; stamps are written and parsed in UTC.
                    EditBusinessDetails.dateFormat.timeZone = TimeZone.getTimeZone("UTC")

                    if (onlineUserData == null) return
                    else if(onlineUserData.updatedAt.isNullOrEmpty()|| user.updatedAt.isNullOrEmpty())
                    {
                        // If either copy lacks a stamp, the local row gets the current time and
                        // the same string is written online. Both copies then hold the same stamp,
                        // so the next sync compares them as equal and keeps the local data.
                        val dao = db.UserDetailsDao()
                        user.updatedAt = EditBusinessDetails.dateFormat.format(Date())
                        dao.updateUpdatetdAt(user.updatedAt!!, user.userFId)

                        val onlineDataMap = HashMap<String, Any?>()
                        onlineDataMap["updatedAt"] = user.updatedAt
                        FirebaseDatabase.getInstance().reference
                            .child("UserInvoiceDetails").child(firebaseUser!!.uid)
                            .updateChildren(onlineDataMap)
                            .addOnSuccessListener { }
                    }
                    else
                    {
                        // the newer of the online and local copies wins
                        val onlineDate = EditBusinessDetails.dateFormat.parse(onlineUserData.updatedAt)
                        // Only a strictly later online stamp replaces the local user. For example,
                        // online 10:05 against local 10:00 replaces it, but 10:00 against 10:00
                        // does not.
                        val localDate = EditBusinessDetails.dateFormat.parse(user.updatedAt)
                        if (onlineDate != null && localDate != null && onlineDate.compareTo(localDate) > 0)
                        {
                            // Replacing user, saving it to Room and refilling the form keeps
                            // memory, database and screen in step.
                            user = onlineUserData
                            db.UserDetailsDao().updateUser(user)
                            populateFields()
                        }
                    }
                }
            }

            override fun onCancelled(error: DatabaseError) {}
        })

    }

    private fun imageRemove() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Remove Image")
        builder.setMessage("Are you sure you want to remove image?")
        // Confirming shows a placeholder, clears logoUrl in memory and in Room, and finishes the
        // activity one second later on the main looper.
        builder.setPositiveButton(android.R.string.yes) { _, _ ->
            // remove the user image
            findViewById<ImageView>(R.id.userCompLogolog).setImageResource(R.drawable.ic_baseline_whatshot_24)
            Handler(mainLooper).postDelayed({
                finish()
            }, 1000)
            user.logoUrl = null
            val db = AppDatabase.getDatabase(this).UserDetailsDao()
            db.storeImgUri(user.userFId, user.logoUrl)
        }
        builder.setNegativeButton(android.R.string.no) { dialog, _ ->
            dialog.cancel()
        }
        builder.show()
    }

    private fun uploadImageToDatabase(imageUri:Uri?) {
        // A null uri does nothing.
        if(imageUri != null){

            val storageReference = FirebaseStorage.getInstance().getReference()

            // An existing http logo is deleted from Storage before the new upload. The result of
            // the delete is ignored, so a failed delete does not stop the upload.
            if(!user.logoUrl.isNullOrEmpty()){

                if(user.logoUrl!!.startsWith("http"))
                    FirebaseStorage.getInstance().getReferenceFromUrl(user.logoUrl!!).delete().addOnSuccessListener {
                        // File deleted successfully
                    }.addOnFailureListener {
                        // Uh-oh, an error occurred!
                    }
            }

            // Files go to the Storage root, named by the current time in milliseconds plus ".jpg".
            val fileReference = storageReference.child(System.currentTimeMillis().toString()+".jpg")

            val uploadTask = fileReference.putFile(imageUri)
            // Rethrowing the upload's exception fails the chain, so the listener below sees an
            // unsuccessful task; otherwise the chain continues with the file's download URL.
            uploadTask.continueWithTask(Continuation<UploadTask.TaskSnapshot, Task<Uri>> { task ->
                if (!task.isSuccessful) {
                    task.exception?.let {
                        throw it
                    }
                }
                return@Continuation fileReference.downloadUrl
            }).addOnCompleteListener { task: Task<Uri> ->
                        if (task.isSuccessful) {

                            val downloadUri = task.result
                            val  logoUrl= downloadUri.toString()

                            val onlineDataMap = HashMap<String, Any?>()
                            onlineDataMap.put("logoUrl", logoUrl)
                            val onlineDataRef = FirebaseDatabase.getInstance().reference
                                .child("UserInvoiceDetails").child(firebaseUser!!.uid)
                            // user and Room get the new URL only after the online write succeeds;
                            // if it fails, neither is changed.
                            onlineDataRef.updateChildren(onlineDataMap).addOnSuccessListener {
                                user.logoUrl = logoUrl
                                AppDatabase.getDatabase(this).UserDetailsDao().storeImgUri(user.userFId, logoUrl)
                            }.addOnFailureListener {
                            }

                        } else{
                            // Reached when either the upload or the download-URL lookup fails.
                            Toast.makeText(this,"Please Upload an Image",Toast.LENGTH_SHORT).show()
                        }
                    }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, since the ImagePicker on the logo is the only thing here
        // that starts an activity for a result. On success, the picked image is shown at once,
        // before the upload finishes.
        if (resultCode == RESULT_OK) {
            val fileUri = data!!.data
            findViewById<ShapeableImageView>(R.id.userCompLogolog).setImageURI(fileUri)
            uploadImageToDatabase(fileUri!!)
            updateImage = true
            findViewById<ImageButton>(R.id.remove_imageBilllog).visibility = View.VISIBLE

        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            // Error and cancel both reset the logo to the placeholder and hide the remove button,
            // and only the toast differs. The stored logoUrl is not changed in either case.
            updateImage = false
            removedImage = true
            findViewById<ShapeableImageView>(R.id.userCompLogolog).setImageResource(R.drawable.ic_baseline_whatshot_24)
            findViewById<ImageButton>(R.id.remove_imageBilllog).visibility = View.GONE
            Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
        } else {
            updateImage = false
            removedImage = true
            findViewById<ShapeableImageView>(R.id.userCompLogolog).setImageResource(R.drawable.ic_baseline_whatshot_24)
            findViewById<ImageButton>(R.id.remove_imageBilllog).visibility = View.GONE
            Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
        }
    }


}
