/*
 * Lets the user add a new contact or edit an existing one, and saves it to the device contacts
 * provider, to a Room table and to Firestore. onCreate reads the theme and the companyId
 * preference and binds the form. In edit mode it also fills the form from the passed Contacts
 * object and its Room row. A null or empty companyId selects the personal DAO and the
 * UserClientBase collection; any other value selects the company DAO and CompanyUserBase. Pressing
 * save runs askForContactPermission, which calls saveContact when both READ_CALL_LOG and
 * WRITE_CONTACTS are granted, and otherwise calls addWithoutPermission, a Room-only write.
 * saveContact hands the form values to updateContact, which compares them with the shared contact
 * object to queue provider inserts, updates and deletes, applies them, updates Room, writes
 * Firestore, and applies the queued email deletes and, a second later, the email inserts before
 * opening ContactDetailsHome.
 */
package `in`.brileren.latomapp.Contacts.ui

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.OperationApplicationException
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.provider.ContactsContract
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.gms.tasks.Task
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.squareup.picasso.Picasso

import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Contacts.Adapters.ManageContactsAdapter
import `in`.brileren.latomapp.Contacts.Data.CompanyContacts
import `in`.brileren.latomapp.Contacts.Data.CompanyContactsDao
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.Contacts.Data.ContactsDao
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Utilities.IDGenerator

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Calendar
import java.util.Locale
import java.util.UUID

class EditContact : AppCompatActivity() {

    private lateinit var cont_profile_image: ShapeableImageView
    private lateinit var contEdit_name: EditText
    private lateinit var addLine1: EditText
    private lateinit var addLine2Cont: EditText
    private lateinit var addLine3Cont: EditText
    private lateinit var cityNameCont: EditText
    private lateinit var stateBillNameCont: EditText
    private lateinit var countryNameCont: EditText
    private lateinit var contpobox: EditText

    private lateinit var mobile : EditText
    private lateinit var number_layout : RelativeLayout
    private lateinit var home_number_layout : RelativeLayout

    private lateinit var home : EditText
    private lateinit var work_number_layout : RelativeLayout
    private lateinit var work : EditText
    private lateinit var emailLayout : RelativeLayout
    private lateinit var home_email_layout : RelativeLayout
    private lateinit var home_email : TextView
    private lateinit var work_email_layout : RelativeLayout
    private lateinit var work_email : EditText
    private lateinit var other_email_layout : RelativeLayout
    private lateinit var other_email : EditText
    private lateinit var phoneLayout: RelativeLayout

    private lateinit var contFavEdit: ImageButton
    private lateinit var salesLabel: CardView
    private lateinit var salesLabelText: TextView

    /**
     * Read from the "Company" preferences in onCreate, with the stored string "null" turned into
     * null. Every later branch tests it with isNullOrEmpty. Null or "" selects ContactDataDao and
     * the user's UserClientBase collection; any other value selects CompanyContactDataDao and the
     * company's CompanyUserBase collection.
     */
    var companyId: String? = null

    private lateinit var removeImage: ImageButton
    private lateinit var addMobile: ImageButton
    private lateinit var addEmail: ImageButton
    private lateinit var removeMobile: ImageButton
    private lateinit var removeHomeEmail: ImageButton
    private lateinit var removeWorkEmail: ImageButton
    private lateinit var removeOtherEmail: ImageButton
    private lateinit var removeHome: ImageButton
    private lateinit var removeWork: ImageButton
    /**
     * True unless onCreate finds a "contact" extra. It selects the create branches in saveContact,
     * addWithoutPermission, updateContact and the Firestore writes. The duplicate listeners set it
     * to false after a merge, so the Firestore write updates the existing document instead of
     * setting a new one.
     */
    private var addMode = true
    /**
     * The working record shared by all save steps. onCreate loads it from Room in edit mode, and
     * the add branches replace it with a fresh object. updateContact overwrites its fields one by
     * one with the form values, so Room, Firestore and ContactDetailsHome all receive the edited
     * state.
     */
    private var contact: CompanyContacts = CompanyContacts()
    /**
     * Mirror of the favourite star. It starts from the loaded row's favorite value, flips with
     * each tap on the star, and is copied into contact.favorite by both save paths.
     */
    private var fav: Boolean = false
    /**
     * When true, updatePicture writes a null PHOTO value instead of the bitmap bytes. imageRemove
     * sets it. The picker callback sets it on error or cancel and clears it when a picture is
     * chosen.
     */
    private var removedImage: Boolean = false
    /**
     * The Contacts object passed in the "contact" extra. onCreate fills the phone fields from it,
     * and saveContactToFirebase serializes it as the baseline for picking which Firestore fields
     * changed.
     */
    private var contactTrans: Contacts ? = null
    private lateinit var db: AppDatabase
    private lateinit var prefManager: PrefManager
    /**
     * Holds the passed contact's contactId in edit mode, and the new raw contact id as text in the
     * add branch of saveContact. updatePicture parses it with toLong to build the photo URI.
     */
    private lateinit var id: String
    /**
     * Set only when the image picker returns RESULT_OK. It makes updateContact copy the shown
     * bitmap into the contacts provider through updatePicture on the next save.
     */
    private var updateImage: Boolean = false
    var firebaseUser: FirebaseUser? = null
    /**
     * Email delete operations queued by deleteEmail when a stored address is cleared.
     * updateContact applies them as a separate batch only after the main batches, the Room update
     * and the Firestore step, and then opens ContactDetailsHome directly.
     */
    var deleteArray: ArrayList<ContentProviderOperation> = ArrayList()
    /**
     * Email insert operations queued by updateEmail when an address is replaced. updateContact
     * applies them one second after its other batches, so they follow the delete of the old row
     * that sits in the main batch.
     */
    var updateArray: ArrayList<ContentProviderOperation> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme has to be set before setContentView inflates the layout. A missing preference
        // reads as "0" and gives the light theme; any value other than "0" or "1" keeps the theme
        // declared for the activity.
        val sharedPref: SharedPreferences = getSharedPreferences("Theme", MODE_PRIVATE)
        if(sharedPref.getString("thMode", "0").contentEquals("1", true)){
            setTheme(R.style.DarkTheme)
        }else if(sharedPref.getString("thMode", "0").contentEquals("0", true)){
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_edit_contact)


        // A missing key reads as "", which the later isNullOrEmpty checks treat the same as null.
        var sharedPreferences = getSharedPreferences("Company", Context.MODE_PRIVATE)
        companyId = sharedPreferences.getString("companyId", "")
        if (companyId == "null")
            companyId = null

        // Can be null when nobody is signed in. saveContact and the personal Firestore paths
        // dereference it with !!, so a signed-in user is a precondition for a save that has the
        // permissions.
        firebaseUser = FirebaseAuth.getInstance().currentUser
        db = AppDatabase.getDatabase(this)

        cont_profile_image = findViewById(R.id.cont_profile_image)
        contEdit_name = findViewById(R.id.contEdit_name)
        addLine1 = findViewById(R.id.addLine1)
        addLine2Cont = findViewById(R.id.addLine2Cont)
        addLine3Cont = findViewById(R.id.addLine3Cont)
        cityNameCont = findViewById(R.id.cityNameCont)
        stateBillNameCont = findViewById(R.id.stateBillNameCont)
        countryNameCont = findViewById(R.id.countryNameCont)
        contpobox = findViewById(R.id.cont_pobox)

        contFavEdit = findViewById(R.id.contFavEdit)
        salesLabel = findViewById(R.id.salesLblTitle)
        salesLabelText = findViewById(R.id.salesLblEdit)

        phoneLayout = findViewById(R.id.phoneLayout)
        mobile = findViewById(R.id.mobile_edit)
        number_layout = findViewById(R.id.number_layout)
        home_number_layout = findViewById(R.id.home_number_layout)
        home = findViewById(R.id.home_edit)
        work_number_layout = findViewById(R.id.work_number_layout)
        work = findViewById(R.id.work_edit)
        emailLayout = findViewById(R.id.emailLayout)
        home_email_layout = findViewById(R.id.home_email_layout)
        home_email = findViewById(R.id.home_email_edit)
        work_email_layout = findViewById(R.id.work_email_layout)
        work_email = findViewById(R.id.work_email_edit)
        other_email_layout = findViewById(R.id.other_email_layout)
        other_email = findViewById(R.id.other_email_edit)

        removeImage = findViewById(R.id.removeImage)
        addMobile = findViewById(R.id.addMobile)
        addEmail = findViewById(R.id.addEmail)
        removeMobile = findViewById(R.id.removeMobile)
        removeHomeEmail = findViewById(R.id.removeHomeEmail)
        removeWorkEmail = findViewById(R.id.removeWorkEmail)
        removeOtherEmail = findViewById(R.id.removeOtherEmail)
        removeHome = findViewById(R.id.removeHome)
        removeWork = findViewById(R.id.removeWork)

        var toolbar : Toolbar = findViewById(R.id.toolbar_addcontact)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = ""

        var upArrow = toolbar.navigationIcon
        // navigationIcon is null when the toolbar has no icon, hence the check before tinting.
        if(upArrow != null)
            upArrow.setTint(resources.getColor(R.color.dashText))

        // Offers only the phone rows that are currently hidden, so a row cannot be added twice.
        // With all three rows visible the list is empty and the dialog shows only its title and
        // the cancel button.
        addMobile.setOnClickListener {
            var adapter: ArrayAdapter<String> =
                ArrayAdapter(
                    this,
                    android.R.layout.select_dialog_singlechoice
                )
            if(number_layout.visibility == View.GONE)
                adapter.add("Mobile")
            if(home_number_layout.visibility == View.GONE)
                adapter.add("Home")
            Log.e("TAG", "start third layout")
            if(work_number_layout.visibility == View.GONE)
                adapter.add("Work")



            var builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.setTitle("Select Type")
            builder.setNegativeButton(
                "cancel"
            ) { di, i ->
                di.dismiss()
            }
            builder.setAdapter(adapter) { dialog, which ->
                Log.e("TAG", "which $which")
                // The item is looked up by its text, not by its position, because the list is
                // filtered. For example, with the mobile row already visible the list is Home,
                // Work, so which = 0 means Home.
                val strName: String = adapter.getItem(which)!!
                if (strName == "Mobile") {
                    runOnUiThread {
                        number_layout.visibility = View.VISIBLE
                    }
                }
                if (strName == "Home") {
                    runOnUiThread {
                        home_number_layout.visibility = View.VISIBLE
                    }
                }
                if (strName == "Work") {
                    runOnUiThread {
                        work_number_layout.visibility = View.VISIBLE
                    }
                }
            }
            builder.show()
        }

        // Same filtering as for the phone rows, applied to the home, work and other email rows.
        addEmail.setOnClickListener {
            var adapter: ArrayAdapter<String> =
                ArrayAdapter(
                    this,
                    android.R.layout.select_dialog_singlechoice
                )
            if(home_email_layout.visibility == View.GONE)
                adapter.add("Home")
            if(work_email_layout.visibility == View.GONE)
                adapter.add("Work")
            Log.e("TAG", "start third layout")
            if(other_email_layout.visibility == View.GONE)
                adapter.add("Other")



            var builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.setTitle("Select Type")
            builder.setNegativeButton(
                "cancel"
            ) { di, i ->
                di.dismiss()
            }
            builder.setAdapter(adapter) { dialog, which ->
                Log.e("TAG", "which $which")
                val strName: String = adapter.getItem(which)!!
                if (strName == "Home") {
                    runOnUiThread {
                        home_email_layout.visibility = View.VISIBLE
                    }
                }
                if (strName == "Work") {
                    runOnUiThread {
                        work_email_layout.visibility = View.VISIBLE
                    }
                }
                if (strName == "Other") {
                    runOnUiThread {
                        other_email_layout.visibility = View.VISIBLE
                    }
                }
            }
            builder.show()
        }

        // The text is cleared as well as the row hidden because the save paths read every field
        // whatever its visibility. An empty value is what makes updateContact delete or skip the
        // stored number.
        removeMobile.setOnClickListener {
            mobile.setText("")
            number_layout.visibility = View.GONE
        }

        removeHome.setOnClickListener {
            home.setText("")
            home_number_layout.visibility = View.GONE
        }

        removeWork.setOnClickListener {
            work.setText("")
            work_number_layout.visibility = View.GONE
        }

        // The same applies to emails: a cleared field with a stored address makes updateContact
        // queue a delete through deleteEmail.
        removeHomeEmail.setOnClickListener {
            home_email.setText("")
            home_email_layout.visibility = View.GONE
        }

        removeWorkEmail.setOnClickListener {
            work_email.setText("")
            work_email_layout.visibility = View.GONE
        }

        removeOtherEmail.setOnClickListener {
            other_email.setText("")
            other_email_layout.visibility = View.GONE
        }

        // Must exist before any save, because saveContact clears its first-launch flag.
        prefManager = PrefManager(applicationContext)

        // Opens the picker with cropping, compression and a 500 by 500 maximum. The chosen file
        // comes back through startForProfileImageResult, which shows it and sets updateImage.
        // Nothing is written to the provider until save.
        cont_profile_image.setOnClickListener {
            ImagePicker.with(this)
                .crop()
                .compress(1024)
                .maxResultSize(500, 500)
                .createIntent { intent ->
                    startForProfileImageResult.launch(intent)
                }
        }


        salesLabelText.setOnClickListener {
            // Positions 0 to 5 set the label text and a matching background colour; "Clear" at
            // position 6 sets an empty label on white. salesLblEdit is the same view as
            // salesLabelText, whose text both save paths store as contact.label. salesTag exists
            // only inside this dialog.
            val options : Array<CharSequence> = arrayOf("Lead", "Qualified", "Proposal", "Client", "Invoiced", "Unpaid", "Clear")

            val salesLblEdit = findViewById<TextView>(R.id.salesLblEdit)
            var salesTag = ""
            val builder: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(this)
            builder.setTitle("Contact is a?")
            builder.setItems(options){ _, which ->
                if(which == 0){
                    salesTag = "Lead"
                    salesLblEdit.text = salesTag
                    salesLblEdit.setBackgroundColor(resources.getColor(R.color.ColorPurple))
                }
                if(which == 1){
                    salesTag = "Qualified"
                    salesLblEdit.text = salesTag
                    salesLblEdit.setBackgroundColor(resources.getColor(R.color.ColorBlueNote))
                }
                if(which == 2){
                    salesTag = "Proposal"
                    salesLblEdit.text = salesTag
                    salesLblEdit.setBackgroundColor(resources.getColor(R.color.ColorMaroon))
                }
                if(which == 3){
                    salesTag = "Client"
                    salesLblEdit.text = salesTag
                    salesLblEdit.setBackgroundColor(resources.getColor(R.color.ColorGreen))
                }
                if(which == 4){
                    salesTag = "Invoiced"
                    salesLblEdit.text = salesTag
                    salesLblEdit.setBackgroundColor(resources.getColor(R.color.ColorYellow))
                }
                if(which == 5){
                    salesTag = "Unpaid"
                    salesLblEdit.text = salesTag
                    salesLblEdit.setBackgroundColor(resources.getColor(R.color.ColorRed))
                }
                if(which == 6){
                    salesTag = ""
                    salesLblEdit.text = salesTag
                    salesLblEdit.setBackgroundColor(resources.getColor(R.color.white))
                }
            }
            builder.show()
        }

        // The favourite toggle is written to Room right away, without waiting for save. The fav
        // field read by save is changed along with it.
        contFavEdit.setOnClickListener {
            // Tests contact.favorite, not fav, so in edit mode the toggle starts from the Room
            // row. updatefav receives contact itself and is keyed by its contactId.
            if (contact.favorite) {
                contact.favorite = false
                fav = false
                contFavEdit.setImageResource(R.drawable.ic_fav)
                updatefav(contact, false)
            } else {
                contact.favorite = true
                fav = true
                contFavEdit.setImageResource(R.drawable.ic_favsel)
                updatefav(contact, true)
            }
        }

        // Edit mode is chosen only by the presence of the "contact" extra.
        if (intent.hasExtra("contact")) {
            contactTrans = intent.getSerializableExtra("contact") as Contacts
            addMode = false
        } else {
            // contactTrans is still null at this point in onCreate, so this branch always yields
            // add mode.
            addMode = contactTrans == null
        }

        val save = findViewById<ImageView>(R.id.save_contact)
        // Only a name of length zero is rejected, so a name made of spaces passes.
        // askForContactPermission then picks the save path from the permissions already granted.
        save.setOnClickListener {
            val new_name = contEdit_name.text
            if (new_name.isEmpty()){
                Toast.makeText(this, "Name should not be empty", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            askForContactPermission()
        }

        removeImage.setOnClickListener {
            imageRemove()
        }

        if (!addMode) {
            val contactL: Contacts? = (contactTrans as Contacts)
            // toString on a null value gives the text "null". A missing contactId therefore
            // becomes the id "null", and a missing name shows "null" in the field.
            id = (contactL?.contactId).toString()
            contEdit_name.setText((contactL?.name).toString())

            // A null result leaves the default user icon. Picasso shows the same icon as a
            // placeholder while a found image loads.
            val contactImageRawURI = ManageContactsAdapter.getContactImageUriByRawId(this, contactTrans!!)

            if (contactImageRawURI != null) {
                Picasso.get()
                    .load((contactImageRawURI).toString())
                    .placeholder(R.drawable.defusericon)
                    .fit()
                    .centerCrop()
                    .into(cont_profile_image)
            } else {
                Picasso.get()
                    .load(R.drawable.defusericon)
                    .placeholder(R.drawable.defusericon)
                    .fit()
                    .centerCrop()
                    .into(cont_profile_image)
            }


            // The three numbers are read from the passed object, while the emails, address,
            // favourite and label below come from the Room row. Each number is set only when
            // non-blank. The safe-call toString yields null for a missing value, which
            // isNullOrBlank also rejects.
            if ((contactTrans?.home_no).toString() != "") {
                if (!contactTrans?.home_no?.toString().isNullOrBlank()) {
                    home.setText((contactTrans?.home_no).toString())
                }
            }

            if ((contactTrans?.mobile_no).toString() != null) {
                if (!contactTrans?.mobile_no?.toString().isNullOrBlank()) {
                    mobile.setText((contactTrans?.mobile_no).toString())
                }
            }

            if ((contactTrans?.other_no).toString() != null) {
                if ((contactTrans?.other_no).toString().trim().isNotEmpty()) {

                }
            }

            if ((contactTrans?.work_no).toString() != null) {
                if (!contactTrans?.work_no?.toString().isNullOrBlank()) {
                    work.setText((contactTrans?.work_no).toString())
                }
            }

            // The personal table's row is copied field by field into a CompanyContacts, so the
            // rest of the activity handles one type whichever table was read.
            if(companyId.isNullOrEmpty()) {
                val contactDao: ContactsDao = db.ContactDataDao()
                val com = contactDao.getContactInfo(id)
                contact = CompanyContacts()
                contact.contactId = com.contactId
                contact.id = com.id
                contact.primaryId = com.primaryId
                contact.rawId = com.rawId
                contact.brilerenId = com.brilerenId
                // The personal table keeps no guestId: a contact that is no app user is a guest,
                // whose guestId copies its contactId (as in saveContact)
                if (com.brilerenId.isNullOrEmpty()) contact.guestId = com.contactId
                contact.name = com.name
                contact.lookupKey = com.lookupKey
                contact.label = com.label
                contact.type = com.type
                contact.createdBy = com.createdBy
                contact.assignTo = com.assignTo
                contact.imageUri = com.imageUri
                contact.mobile_no = com.mobile_no
                contact.home_no = com.home_no
                contact.work_no = com.work_no
                contact.other_no = com.other_no
                contact.custom_no = com.custom_no
                contact.personal_email = com.personal_email
                contact.work_email = com.work_email
                contact.other_email = com.other_email
                contact.custom_email = com.custom_email
                contact.favorite = com.favorite
                contact.cont_add1 = com.cont_add1
                contact.cont_add2 = com.cont_add2
                contact.cont_add3 = com.cont_add3
                contact.cont_city = com.cont_city
                contact.cont_state = com.cont_state
                contact.cont_country = com.cont_country
                contact.cont_pobox = com.cont_pobox
                contact.created_at = com.created_at
                contact.updatedAt = com.updatedAt
            } else {
                // The company table's row is already a CompanyContacts and replaces contact
                // directly.
                val contactDao : CompanyContactsDao = db.CompanyContactDataDao()
                contact = contactDao.getContactInfo(id)
            }

            if (contact != null) {

                // A row is shown only when the stored value differs from "". A null value also
                // differs, so its row is shown with setText(null), which displays an empty field.
                if(contact.personal_email != ""){
                    home_email.setText(contact.personal_email)
                    home_email_layout.visibility = View.VISIBLE
                }
                else
                    home_email_layout.visibility = View.GONE
                if(contact.work_email != ""){
                    work_email.setText(contact.work_email)
                    work_email_layout.visibility = View.VISIBLE
                }
                else
                    work_email_layout.visibility = View.GONE
                if(contact.other_email != ""){
                    other_email.setText(contact.other_email)
                    other_email_layout.visibility = View.VISIBLE
                }
                else
                    other_email_layout.visibility = View.GONE

                // Only the home and work number rows are toggled here, by the Room values. Their
                // text was filled from contactTrans above, and the mobile row keeps the layout's
                // visibility.
                if(contact.home_no != ""){
                    home_number_layout.visibility = View.VISIBLE
                }
                else
                    home_number_layout.visibility = View.GONE
                if(contact.work_no != ""){
                    work_number_layout.visibility = View.VISIBLE
                }
                else
                    work_number_layout.visibility = View.GONE


                if (contact.cont_add1 != ""){
                    addLine1.setText(contact.cont_add1)
                }
                if (contact.cont_add2 != ""){
                    addLine2Cont.setText(contact.cont_add2)
                }
                if (contact.cont_add3 != ""){
                    addLine3Cont.setText(contact.cont_add3)
                }
                if (contact.cont_city != ""){
                    cityNameCont.setText(contact.cont_city)
                }
                if (contact.cont_state != ""){
                    stateBillNameCont.setText(contact.cont_state)
                }
                if (contact.cont_country != ""){
                    countryNameCont.setText(contact.cont_country)
                }
                if (contact.cont_pobox != ""){
                    contpobox.setText(contact.cont_pobox)
                }

                // fav follows the stored flag, so an untouched star saves the value the row
                // already had.
                if (contact.favorite) {
                    contFavEdit.setImageResource(R.drawable.ic_favsel)
                    fav = true
                } else {
                    contFavEdit.setImageResource(R.drawable.ic_fav)
                    fav = false
                }
                // The stored label is shown as text whatever it is. "LEAD" and "Lead" both map to
                // purple, and the other known labels map to their dialog colours. An unknown label
                // keeps the layout's background, and "" turns both background and text white.
                if (contact.label != null) {
                    val salesLblEdit = findViewById<TextView>(R.id.salesLblEdit)!!
                    salesLblEdit.text = contact.label
                    if(contact.label == "LEAD" || contact.label == "Lead"){
                        salesLblEdit.setBackgroundColor(resources.getColor(R.color.ColorPurple))
                    }
                    else if(contact.label == "Qualified"){
                        salesLblEdit.setBackgroundColor(resources.getColor(R.color.ColorBlueNote))
                    }
                    else if(contact.label == "Proposal"){
                        salesLblEdit.setBackgroundColor(resources.getColor(R.color.ColorMaroon))
                    }
                    else if(contact.label == "Client"){
                        salesLblEdit.setBackgroundColor(resources.getColor(R.color.ColorGreen))
                    }
                    else if(contact.label == "Invoiced"){
                        salesLblEdit.setBackgroundColor(resources.getColor(R.color.ColorYellow))
                    }
                    else if(contact.label == "Unpaid"){
                        salesLblEdit.setBackgroundColor(resources.getColor(R.color.ColorRed))
                    }
                    else if(contact.label == ""){
                        salesLblEdit.setBackgroundColor(resources.getColor(R.color.white))
                        salesLblEdit.setTextColor(resources.getColor(R.color.white))
                    }
                }
            }
        } else {
            // A new contact starts with the default icon and no remove-image button. The mobile
            // row and the home email row keep the visibility set in the layout.
            cont_profile_image.setImageDrawable(getDrawable(R.drawable.defusericon))
            removeImage.visibility = View.GONE
            work_number_layout.visibility = View.GONE
            home_number_layout.visibility = View.GONE
            work_email_layout.visibility = View.GONE
            other_email_layout.visibility = View.GONE
        }
    }

    /**
     * Writes the favourite flag straight to the table chosen by companyId, keyed by the contact's
     * contactId, so a tap is stored even if the form is never saved.
     */
    private fun updatefav(contactL: Contacts, fav: Boolean) {
        if(companyId.isNullOrEmpty())
            db.ContactDataDao().updatefav(contactL.contactId, fav)
        else
            db.CompanyContactDataDao().updatefav(contactL.contactId, fav)
    }


    /**
     * Runs only when both READ_CALL_LOG and WRITE_CONTACTS are granted. In add mode it first
     * creates a raw contact and its name row in the provider and a matching Room row. In both
     * modes it then copies the label, favourite, owner and companyId into contact and passes the
     * form values to updateContact with the provider's contact id.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun saveContact() {
        val s = contEdit_name.text.toString()
        if (addMode) {
            try {
                // Creates a new contact
                val values = ContentValues()
                // Both the account type and the account name are the app's package name, so the
                // new raw contact is filed under an account with that type and name.
                values.put(ContactsContract.RawContacts.ACCOUNT_TYPE, getPackageName())
                values.put(ContactsContract.RawContacts.ACCOUNT_NAME, getPackageName())
                val rawContactUri: Uri? =
                    contentResolver.insert(ContactsContract.RawContacts.CONTENT_URI, values)
                // parseId reads the numeric last path segment of the returned URI. A null URI
                // throws at !!, the catch shows the message in a Toast, and the method carries on
                // to updateContact with whatever contact then holds.
                val rawContactId = ContentUris.parseId(rawContactUri!!)

                // Inserts the name row of the raw contact
                values.clear()
                values.put(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, rawContactId)
                values.put(
                    ContactsContract.CommonDataKinds.StructuredName.MIMETYPE,
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                )
                values.put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, contact.name)
                contentResolver.insert(ContactsContract.Data.CONTENT_URI, values)
                // The raw contact id goes into id as text, into contact.id through toInt, and into
                // rawId as text. getAggregateContactId later maps rawId to the aggregate contact
                // id.
                id = "" + rawContactId
                contact = CompanyContacts()
                contact.id = id.toInt()
                contact.rawId = rawContactId.toString()
                // A random UUID with its four hyphens removed leaves 32 hex characters. It serves
                // as the local key until a Firestore save in add mode replaces contactId with an
                // IDGenerator value and writes that back to Room.
                contact.contactId = UUID.randomUUID().toString().replace("-", "")
                contact.guestId = contact.contactId
                // The row's generated primaryId is taken back, so that the update after the
                // provider writes finds the row
                if(companyId.isNullOrEmpty()) {
                    db.ContactDataDao().insert(contact)
                    contact.primaryId = db.ContactDataDao().getSingleContactByContactId(contact.contactId!!).primaryId
                } else {
                    db.CompanyContactDataDao().insert(contact)
                    contact.primaryId = db.CompanyContactDataDao().getSingleContactByContactId(contact.contactId!!).primaryId
                }

                // The first save that reaches this point clears the first-launch flag kept by
                // PrefManager.
                if (prefManager.isFirstTimeLaunch) {
                    prefManager.isFirstTimeLaunch = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(applicationContext, "Error: " + e.message, Toast.LENGTH_SHORT).show()
                Log.i("Contact error", e.message.toString())
            }
        }
        // Only company contacts get companyId here; a personal contact keeps whatever value it
        // already had.
        if(!companyId.isNullOrEmpty()) {
            contact.companyId = this.companyId
        }
        contact.favorite = fav
        contact.label = salesLabelText.text.toString()
        // Both owner fields are set to the signed-in user on every save, edits included.
        contact.assignTo = firebaseUser!!.uid
        contact.createdBy = firebaseUser!!.uid
        // These locals take the names of the view fields, so from here on mobile, home, work and
        // the three email names refer to the strings.
        var mobile : String = mobile.text.toString()
        var home : String = home.text.toString()
        var work : String = work.text.toString()
        // The custom values stay empty, and the call below passes false for both custom flags, so
        // updateContact does not enter its custom blocks from here.
        var custom : String = ""
        var home_email : String = home_email.text.toString()
        var work_email : String = work_email.text.toString()
        var other_email : String = other_email.text.toString()
        var custom_email : String = ""



        try {
            // Arguments come in flag and value pairs, in the order work, mobile, home, home email,
            // name, work email, other email, custom email, custom number. The id is the provider's
            // contact id for a raw contact created here, or contact.id as text otherwise.
            updateContact(getAggregateContactId(contact.rawId) ?: contact.id.toString(), this, true, work, true, mobile, true, home, true, home_email, true, s, true, work_email, true, other_email, false, custom_email, false, custom)
        } catch (e: RemoteException) {
            e.printStackTrace()
        } catch (e: OperationApplicationException) {
            e.printStackTrace()
        }
    }


    /**
     * Used when either permission is missing. The form is written only to the Room table chosen by
     * companyId, with no provider or Firestore write, and ContactDetailsHome opens one second
     * later with the saved contact.
     */
    private fun addWithoutPermission() {

        val mobileH : String = mobile.text.toString()
        val home : String = home.text.toString()
        val workH : String = work.text.toString()
        val home_email : String = home_email.text.toString()
        val work_email : String = work_email.text.toString()
        val other_email : String = other_email.text.toString()
        // An edited contact keeps its row, which the insert below replaces by primaryId
        if (addMode) {
            contact = CompanyContacts()
            // toInt keeps only the low 32 bits of the millisecond clock, so the value can be
            // negative: 1,700,000,000,000 ms gives -807,049,216. id and rawId come from two
            // separate clock reads and can differ by a millisecond.
            contact.id = System.currentTimeMillis().toInt()
            contact.rawId = System.currentTimeMillis().toInt().toString()
            // The contact's own id, as saveContact makes it
            contact.contactId = UUID.randomUUID().toString().replace("-", "")
            contact.guestId = contact.contactId
        }
        if(!companyId.isNullOrEmpty()) {
            contact.companyId = this.companyId
        }
        contact.name = contEdit_name.text.toString()
        contact.favorite = fav
        // The chosen sales label text, which is "" when the label was cleared.
        contact.label = salesLabelText.text.toString().toString()
        contact.mobile_no = mobileH
        contact.home_no = home
        contact.work_no = workH
        contact.personal_email = home_email
        contact.work_email = work_email
        contact.other_email = other_email
        contact.cont_city = cityNameCont.text.toString()
        contact.cont_country = countryNameCont.text.toString()
        contact.cont_add1 = addLine1.text.toString()
        contact.cont_add2 = addLine2Cont.text.toString()
        contact.cont_add3 = addLine3Cont.text.toString()
        contact.cont_state = stateBillNameCont.text.toString()
        contact.cont_pobox = contpobox.text.toString()
        if(companyId.isNullOrEmpty())
            db.ContactDataDao().insert(contact)
        else
            db.CompanyContactDataDao().insert(contact)
        // Navigation is posted 1000 ms later on the main thread, and the extra carries the contact
        // object as built here.
        Handler(mainLooper).postDelayed({
            val main = Intent(this, ContactDetailsHome::class.java)
            main.putExtra("contact", contact)
            startActivity(main)
        }, 1000)
    }


    /**
     * Returns the _ID of the first raw contact whose CONTACT_ID equals the given aggregate id.
     * With no match, moveToNext returns false and the getInt call throws.
     */
    private fun getRawContactId(contactId: Int): Int {
        val projection = arrayOf(ContactsContract.RawContacts._ID)
        val selection = ContactsContract.RawContacts.CONTACT_ID + "=?"
        val selectionArgs: Array<String> = arrayOf(contactId.toString())
        val c: Cursor = contentResolver.query(
            ContactsContract.RawContacts.CONTENT_URI,
            projection, selection, selectionArgs, null
        )!!
        c.moveToNext()
        return c.getInt(c.getColumnIndexOrThrow(ContactsContract.RawContacts._ID))
    }

    // Only a contact added here (it has no lookup key) keeps a raw contact id in id and rawId; one
    // read from the phone keeps its contact id in both, so it is used as it is.
    private fun getAggregateContactId(rawId: String?): String? {
        // Returning null here makes saveContact fall back to contact.id as text.
        if (rawId.isNullOrEmpty() || !contact.lookupKey.isNullOrEmpty()) return null
        val c = contentResolver.query(
            ContactsContract.RawContacts.CONTENT_URI,
            arrayOf(ContactsContract.RawContacts.CONTACT_ID),
            ContactsContract.RawContacts._ID + "=?",
            arrayOf(rawId), null
        ) ?: return null
        // use closes the cursor on every path. A missing row or a null CONTACT_ID both give null.
        c.use { return if (it.moveToFirst() && !it.isNull(0)) it.getString(0) else null }
    }

    /**
     * Each Boolean decides whether the value after it is processed. Each new value is compared
     * with the current one in contact: empty before and non-empty now inserts a row, non-empty
     * before and empty now deletes, and other changes replace or update. Operations go to four
     * queues. operationList and opsNumber are applied here in that order, deleteArray after Room
     * and Firestore, and updateArray one second later. contact is updated as the method goes, so
     * Room and Firestore see the new values.
     */
    @Throws(RemoteException::class, OperationApplicationException::class)
    fun updateContact(
        contactId: String?, act: Activity,
        updateWork: Boolean, newWorkNumber: String,
        updateMobile: Boolean, newMobileNumber: String,
        updateHome: Boolean, newHomeNumber: String,
        updateEmail: Boolean, newEmail: String,
        updateName: Boolean, newName: String?,
        updateWorkEmail: Boolean, newWorkEmail: String,
        updateOtherEmail: Boolean, newOtherEmail: String,
        updateCustomEmail: Boolean, newCustomEmail: String,
        updateCustom: Boolean, newCustomNumber: String?
    ) {

        // The shown drawable must be a BitmapDrawable, or the cast throws. The raw id stored on
        // contact is preferred over the passed contact id because updatePicture looks the row up
        // by raw contact _ID.
        if (updateImage) {
            val drawable: Drawable = cont_profile_image.getDrawable()
            val bitmap: Bitmap = (drawable as BitmapDrawable).getBitmap()
            updatePicture(contact.rawId.takeUnless { it.isNullOrEmpty() } ?: contactId, bitmap)
        }

        Log.e("TAG", " updateEmail " + updateEmail)

        val operationList = ArrayList<ContentProviderOperation>()

        // Update Email Id's
        if (updateEmail) {
            // Matches only this contact's email rows whose TYPE is the home type, the same type
            // the insert below writes.
            val email_selection = ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.CommonDataKinds.Email.TYPE + " = ?"
            var email_params = arrayOf(contactId, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Email.TYPE_HOME.toString())


            if ((contact.personal_email == "" && contact.personal_email.toString().trim().isEmpty()) && newEmail.trim().isNotEmpty()) {
                Log.e("TAG", "email if ")
                operationList.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(
                            ContactsContract.Data.RAW_CONTACT_ID,
                            contact.rawId
                        )
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
                        )
                        .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS, newEmail)
                        .withValue(
                            ContactsContract.CommonDataKinds.Email.TYPE,
                            ContactsContract.CommonDataKinds.Email.TYPE_HOME
                        )
                        .build()
                )
                contact.personal_email = newEmail
            }
            else if ((contact.personal_email != "" && contact.personal_email.toString().isNotEmpty()) && newEmail.trim().isEmpty()) {
                Log.e("TAG", "email else if ")
                deleteEmail(contactId, 1)
                contact.personal_email = newEmail
            } else {
                Log.e("TAG", "email else " + newEmail)
                if (newEmail != "") {
                    // Replace branch: it runs only when the new address is non-blank and differs,
                    // so an unchanged address queues nothing. The old home row is deleted in the
                    // main batch, and the new one is inserted from updateArray a second later.
                    if (newEmail.trim().isNotEmpty() && contact.personal_email != newEmail) {
                        // This delete is in the same batch as the inserts. Its selection matches
                        // only the home email rows of the contact.
                        operationList.add(
                            ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                                .withSelection(email_selection, email_params).build()
                        )
                        contact.personal_email = newEmail
                        updateEmail(contactId, newEmail, 1, true)
                    }
                }
            }
        }

        // Custom Email
        if (updateCustomEmail) {
            // Without a TYPE clause, this selection matches every email row of the contact, not
            // only custom ones.
            val email_selection = ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?"
            var email_params = arrayOf(contactId, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
            if ((contact.custom_email == "" && contact.custom_email.toString().trim()
                    .isEmpty()) && newCustomEmail.trim().isNotEmpty()
            ) {
                Log.e("TAG", "Custom if ")
                operationList.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(
                            ContactsContract.Data.RAW_CONTACT_ID,
                            contact.rawId
                        )
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
                        )
                        .withValue(
                            ContactsContract.CommonDataKinds.Email.ADDRESS,
                            newCustomEmail
                        )
                        .withValue(
                            ContactsContract.CommonDataKinds.Email.TYPE,
                            ContactsContract.CommonDataKinds.Email.TYPE_CUSTOM
                        )
                        .build()
                )
                contact.custom_email = newCustomEmail
            } else if ((contact.custom_email != null && contact.custom_email.toString()
                    .isNotEmpty()) && newCustomEmail.trim().isEmpty()
            ) {
                Log.e("TAG", "Custom else if ")
                deleteEmail(contactId, 0)
                contact.custom_email = newCustomEmail
            } else {
                if (newCustomEmail != "") {
                    if (newCustomEmail.trim()
                            .isNotEmpty() && contact.custom_email != newCustomEmail
                    ) {
                        Log.e("TAG", "else " + newCustomEmail)
                        contact.custom_email = newCustomEmail
                        operationList.add(
                            ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                                .withSelection(email_selection, email_params).build()
                        )
                        updateEmail(contactId, newCustomEmail, 0, true)
                    }
                }
            }
        }


        // Work Email
        if (updateWorkEmail) {
            // The literal "2" is compared with the email TYPE column. deleteEmail and updateEmail
            // below use the same value 2 for this field.
            val email_selection = ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.CommonDataKinds.Email.TYPE + " = ?"
            var email_params = arrayOf(contactId, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, "2")
            if ((contact.work_email == "" && contact.work_email.toString().trim()
                    .isEmpty()) && newWorkEmail.trim().isNotEmpty()
            ) {
                Log.e("TAG", "work email if ")
                operationList.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(
                            ContactsContract.Data.RAW_CONTACT_ID,
                            contact.rawId
                        )
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
                        )
                        .withValue(
                            ContactsContract.CommonDataKinds.Email.ADDRESS,
                            newWorkEmail
                        )
                        .withValue(
                            ContactsContract.CommonDataKinds.Email.TYPE,
                            ContactsContract.CommonDataKinds.Email.TYPE_WORK
                        )
                        .build()
                )
                contact.work_email = newWorkEmail
            } else if ((contact.work_email != null && contact.work_email.toString()
                    .isNotEmpty()) && newWorkEmail.trim().isEmpty()
            ) {
                Log.e("TAG", "work email else if ")
                deleteEmail(contactId, 2)
                contact.work_email = newWorkEmail
            } else {
                if (newWorkEmail != "") {
                    if (newWorkEmail.trim()
                            .isNotEmpty() && contact.work_email != newWorkEmail
                    ) {
                        Log.e("TAG", "work else " + newWorkEmail)
                        operationList.add(
                            ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                                .withSelection(email_selection, email_params).build()
                        )
                        updateEmail(contactId, newWorkEmail, 2, true)
                        contact.work_email = newWorkEmail
                    }
                }
            }
        }

        // Other Email
        if (updateOtherEmail) {
            val email_selection = ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.CommonDataKinds.Email.TYPE + " = ?"
            var email_params = arrayOf(contactId, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, "3")
            // Unlike the home and work blocks, the insert test accepts any non-null stored value
            // that is blank, so "" or "  " before and a non-blank address now both insert. A
            // stored null goes to the replace branch.
            if ((contact.other_email != null && contact.other_email.toString().trim()
                    .isEmpty()) && newOtherEmail.trim().isNotEmpty()
            ) {
                Log.e("TAG", "other if ")
                operationList.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(
                            ContactsContract.Data.RAW_CONTACT_ID,
                            contact.rawId
                        )
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
                        )
                        .withValue(
                            ContactsContract.CommonDataKinds.Email.ADDRESS,
                            newOtherEmail
                        )
                        .withValue(
                            ContactsContract.CommonDataKinds.Email.TYPE,
                            ContactsContract.CommonDataKinds.Email.TYPE_OTHER
                        )
                        .build()
                )
                contact.other_email = newOtherEmail
            } else if ((contact.other_email != null && contact.other_email.toString()
                    .isNotEmpty()) && newOtherEmail.trim().isEmpty()
            ) {
                Log.e("TAG", "other else if ")
                deleteEmail(contactId, 3)
                contact.other_email = newOtherEmail
            } else {
                if (newOtherEmail != "") {
                    if (newOtherEmail.trim()
                            .isNotEmpty() && contact.other_email != newOtherEmail
                    ) {
                        Log.e("TAG", "other else " + newOtherEmail)
                        operationList.add(
                            ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                                .withSelection(email_selection, email_params).build()
                        )
                        updateEmail(contactId, newOtherEmail, 3, true)
                        contact.other_email = newOtherEmail
                    }
                }
            }
        }

        // saveContact always passes true here. In add mode a StructuredName row is inserted under
        // contact.rawId. In edit mode DISPLAY_NAME is set on every structured-name row the
        // selection matches for this contact id.
        if (updateName) {
            /*Update Name*/
            if (addMode) {
                operationList.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(
                            ContactsContract.Data.RAW_CONTACT_ID,
                            contact.rawId
                        )
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                        )
                        .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, newName)
                        .build()
                )
            } else {
                val name_selection = ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?"
                val name_params = arrayOf(contactId, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                operationList.add(
                    ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                        .withSelection(name_selection, name_params)
                        .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, newName)
                        .build()
                )
            }
            contact.name = newName
            Log.e("TAG", " name")
        }
        // The address fields are copied into contact only, and no provider operation is built for
        // them, so they reach Room and Firestore but not the device contact.
        contact.cont_city = cityNameCont.text.toString()
        contact.cont_country = countryNameCont.text.toString()
        contact.cont_add1 = addLine1.text.toString()
        contact.cont_add2 = addLine2Cont.text.toString()
        contact.cont_add3 = addLine3Cont.text.toString()
        contact.cont_state = stateBillNameCont.text.toString()
        contact.cont_pobox = contpobox.text.toString()

        // Phone updates and deletes collect here and run as a second batch after operationList;
        // phone inserts go into operationList.
        val opsNumber = ArrayList<ContentProviderOperation>()

        // The stored number picks one of three cases. A blank non-null number with a non-blank new
        // one inserts. A non-blank number with a new value of exactly "" deletes by selection.
        // Anything else becomes an update by selection. For example, "555" kept as "555" issues an
        // update with the same number, and "" kept as "" issues an update writing an empty number
        // to any matching row.
        if (updateWork) {
            val selection = "contact_id=? AND mimetype='vnd.android.cursor.item/phone_v2' AND data2=?"
            val params = arrayOf(contactId, "3")

            if ((contact.work_no != null && contact.work_no.toString().trim()
                    .isEmpty()) && newWorkNumber.trim().isNotEmpty()
            ) {
                operationList.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(
                            ContactsContract.Data.RAW_CONTACT_ID,
                            contact.rawId
                        )
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                        )
                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, newWorkNumber)
                        .withValue(
                            ContactsContract.CommonDataKinds.Phone.TYPE,
                            ContactsContract.CommonDataKinds.Phone.TYPE_WORK
                        )
                        .build()
                )
            } else {
                if ((contact.work_no != null && contact.work_no.toString().trim()
                        .isNotEmpty()) && newWorkNumber == ""
                ) {
                    opsNumber.add(
                        ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                            .withSelection(selection, params).build()
                    )
                } else {
                    opsNumber.add(
                        ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                            .withSelection(selection, params)
                            .withValue(
                                ContactsContract.CommonDataKinds.Phone.NUMBER,
                                newWorkNumber
                            )
                            .build()
                    )
                }
            }
            // Stored on contact whichever branch ran, so Room and Firestore get the form value
            // even when the provider operation matched no row.
            contact.work_no = newWorkNumber
            Log.e("TAG", " work")
        }

        // Same three cases as the work number, with the literal "2" in the selection.
        if (updateMobile) {
            val selection = "contact_id=? AND mimetype='vnd.android.cursor.item/phone_v2' AND data2=?"
            val params = arrayOf(contactId, "2")

            if ((contact.mobile_no != null && contact.mobile_no.toString().trim()
                    .isEmpty()) && newMobileNumber.trim().isNotEmpty()
            ) {
                operationList.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(
                            ContactsContract.Data.RAW_CONTACT_ID,
                            contact.rawId
                        )
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                        )
                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, newMobileNumber)
                        .withValue(
                            ContactsContract.CommonDataKinds.Phone.TYPE,
                            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                        )
                        .build()
                )
            } else {
                if ((contact.mobile_no != null && contact.mobile_no.toString().trim()
                        .isNotEmpty()) && newMobileNumber == ""
                ) {
                    opsNumber.add(
                        ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                            .withSelection(selection, params).build()
                    )
                } else {
                    opsNumber.add(
                        ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                            .withSelection(selection, params)
                            .withValue(
                                ContactsContract.CommonDataKinds.Phone.NUMBER,
                                newMobileNumber
                            )
                            .build()
                    )
                }
            }
            contact.mobile_no = newMobileNumber
            Log.e("TAG", " mobile")
        }

        // Same three cases again, with the literal "1" in the selection.
        if (updateHome) {
            val selection = "contact_id=? AND mimetype='vnd.android.cursor.item/phone_v2' AND data2=?"
            val params = arrayOf(contactId, "1")
            if ((contact.home_no != null && contact.home_no.toString().trim()
                    .isEmpty()) && newHomeNumber.trim().isNotEmpty()
            ) {
                operationList.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(
                            ContactsContract.Data.RAW_CONTACT_ID,
                            contact.rawId
                        )
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                        )
                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, newHomeNumber)
                        .withValue(
                            ContactsContract.CommonDataKinds.Phone.TYPE,
                            ContactsContract.CommonDataKinds.Phone.TYPE_HOME
                        )
                        .build()
                )
            } else {
                if ((contact.home_no != null && contact.home_no.toString().trim()
                        .isNotEmpty()) && newHomeNumber == ""
                ) {
                    opsNumber.add(
                        ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                            .withSelection(selection, params).build()
                    )
                } else {
                    opsNumber.add(
                        ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                            .withSelection(selection, params)
                            .withValue(
                                ContactsContract.CommonDataKinds.Phone.NUMBER,
                                newHomeNumber
                            )
                            .build()
                    )
                }
            }
            contact.home_no = newHomeNumber
            Log.e("TAG", " home")
        }

        Log.e("TAG", " updateCustom " + updateCustom)

        // The main batch runs first, then opsNumber only if it holds anything. An exception from
        // either skips Room, Firestore and navigation and ends in the catch at the bottom.
        try {
            // Updating Contacts
            var updated = act.contentResolver.applyBatch(
                ContactsContract.AUTHORITY,
                operationList)
            Log.e("TAG", "updated"+updated[0])
            Log.e("TAG", "opsNumber size" + opsNumber.size)

            if(opsNumber.size>0) {
                updated = act.contentResolver.applyBatch(
                    ContactsContract.AUTHORITY,
                    opsNumber
                )
                Log.e("TAG", "updated" + updated[0])
            }

            // A sync is requested after the provider writes. updatedAt becomes the current time in
            // milliseconds as text, for example "1700000000000".
            requestSync()
            Toast.makeText(act,"Contact details updated.", Toast.LENGTH_SHORT).show()
            contact.updatedAt = Calendar.getInstance().timeInMillis.toString()

            // The same companyId test as everywhere picks the table. contact now holds the form
            // values set above.
            if(!companyId.isNullOrEmpty()) {
                db.CompanyContactDataDao().updateData(contact)
            }
            else {
                db.ContactDataDao().updateData(contact)
            }

            // Firestore is written from the values already on contact, before the queued email
            // deletes and inserts reach the provider.
            saveContactToFirebase()

            // Set just before the delete batch is applied.
            AppGlobals.deletedByMe = true
            Log.e("TAG", "updateArray"+updateArray.size)
            // When deletes were queued, they are applied now and ContactDetailsHome opens at once.
            // The delayed block below checks deleteArray.size, so it does not open the screen a
            // second time.
            if(deleteArray.size > 0) {
                val updated = contentResolver.applyBatch(
                    ContactsContract.AUTHORITY,
                    deleteArray
                )
                Log.e("TAG", "updateArray"+updated[0])
                requestSync()
                val main = Intent(this, ContactDetailsHome::class.java)
                main.putExtra("contact", contact)
                startActivity(main)
            }

            // Email inserts are applied a second later, after the deletes above
            if (updateArray.size > 0) {
                // This runs after the enclosing try has finished, so it needs its own catch. A
                // failure there is only logged, and when no deletes were queued the screen stays
                // open.
                Handler(mainLooper).postDelayed({
                    try {
                        val updated = contentResolver.applyBatch(
                            ContactsContract.AUTHORITY,
                            updateArray
                        )
                        Log.e("TAG", "updateArray"+updated[0])
                        requestSync()
                        if (deleteArray.size == 0) {
                            val main = Intent(this, ContactDetailsHome::class.java)
                            main.putExtra("contact", contact)
                            startActivity(main)
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        Log.e("TAG", "Exception encountered while inserting contact: $e")
                    }
                }, 1000)
            } else if (deleteArray.size == 0) {
                Handler(mainLooper).postDelayed({
                    val main = Intent(this, ContactDetailsHome::class.java)
                    main.putExtra("contact", contact)
                    startActivity(main)
                }, 1000)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Toast.makeText(applicationContext, "error", Toast.LENGTH_SHORT).show()
            Log.e("TAG", "Exception encountered while inserting contact: $e")
            Log.e("TAG", "Exception encountered while inserting contact: ${contact.rawId}")
        }

    }

    /**
     * Builds the Firestore fields from contact. Gson turns it into a map, local field names are
     * renamed to the remote ones, userId and type are derived, local-only keys are dropped and the
     * name is split. In edit mode only changed keys are sent, as an update to the document named
     * by the passed contact's contactId. In add mode the whole map is sent, after an optional
     * duplicate check.
     */
    private fun saveContactToFirebase() {
        val gson: Gson = GsonBuilder().create()
        // Serializing and parsing back into an untyped map turns every number into a Double, so an
        // id of 42 appears as 42.0.
        val map: MutableMap<String, Any?> = Gson().fromJson(gson.toJson(contact), MutableMap::class.java) as MutableMap<String, Any?>
        val updatedValues: MutableMap<String, Any?> = LinkedHashMap()

        // toString on a missing key gives the text "null", so a contact with no personal email
        // gets email = "null". In edit mode the diff below skips such values for keys the baseline
        // also has; otherwise they are written as they are.
        map["email"] = map["personal_email"].toString()
        map["updatedAt"] = map["updatedAt"].toString()
        map["createdAt"] = map["created_at"].toString()
        map["profile"] = map["imageUri"].toString()
        map["phoneNo"] = map["mobile_no"].toString()
        // userId is brilerenId when that is non-empty, and guestId otherwise. If brilerenId is empty and
        // guestId is absent, the !! throws.
        map["userId"] = if(map.containsKey("brilerenId")) {
            if(map["brilerenId"].toString().isNotEmpty()) {
                map["brilerenId"].toString()
            } else {
                map["guestId"]!!.toString()
            }
        } else {
            map["guestId"]!!.toString()
        }
        // Gson leaves out null fields, so the key is present only when guestId was set. This
        // happens in the add path of saveContact, where guestId copies contactId, and for a
        // personal contact that is no app user.
        if(map.containsKey("guestId")) {
            map["type"] = "GUEST"
        }
        // Keys that are neither removed nor renamed go to Firestore under the names Gson gives
        // them. These include home_no, work_no, the address lines, label and favorite.
        map.remove("updated_at")
        map.remove("created_at")
        map.remove("primaryId")
        map.remove("guestId")
        map.remove("brilerenId")
        map.remove("personal_email")
        map.remove("imageUri")
        map.remove("mobile_no")
        map.remove("id")

        var name: List<String> = arrayListOf()
        if(map.containsKey("name")){
            // The name is split on single spaces and only the first two parts are kept. "A B C"
            // gives fName "A" and sName "B", and "" gives fName "" with no sName.
            name = map["name"].toString().split(" ")
        }
        if(name.isNotEmpty()) {
            map["fName"] = name[0]
            if (name.size > 1)
                map["sName"] = name[1]
            map.remove("name")
        }

        // The passed Contacts object is serialized the same way to serve as the baseline. A key is
        // sent when the baseline lacks it, or when its value is non-null, non-empty, not "null" in
        // any letter case, and differs from the baseline as text. A field cleared to "" is
        // therefore not sent for a key the baseline has, while favorite changing from false to
        // true is sent.
        if(!addMode) {
            val contactBrilerenValues = gson.toJson(contactTrans!!)
            val brilerenValuesMap: MutableMap<String, Any?> = Gson().fromJson(contactBrilerenValues, MutableMap::class.java) as MutableMap<String, Any?>

            if(brilerenValuesMap != map) {
                for(mapData in map.keys){
                    if(!brilerenValuesMap.containsKey(mapData) || (((map[mapData] != null) && (map[mapData].toString().isNotEmpty())) && (map[mapData].toString().lowercase(Locale.ROOT) != "null") && (brilerenValuesMap[mapData].toString() != map[mapData].toString()))) {
                        updatedValues[mapData] = map[mapData]
                    }
                }
                // The document key is the passed contact's contactId. The new updatedAt and, for
                // company contacts, the companyId are added even when unchanged.
                updatedValues["contactId"] = contactTrans!!.contactId
                updatedValues["updatedAt"] = contact.updatedAt
                if(!companyId.isNullOrEmpty()) {
                    updatedValues["companyId"] = companyId!!
                }
            }
        } else {
            // In add mode every remaining key is sent, with updatedAt replaced by the current
            // time.
            updatedValues.putAll(map)
            updatedValues["updatedAt"] = Calendar.getInstance().timeInMillis.toString()
        }

        // Only contacts being added are checked; edits go straight to the update.
        val checkExisting = addMode && !(contact.personal_email.isNullOrEmpty() && contact.mobile_no.isNullOrEmpty())
        if(!companyId.isNullOrEmpty()) {
            if(checkExisting) {
                // Before creating a new document, this checks for an existing one that matches on
                // email, or on phoneNo when there is no email. When both are empty no check is
                // made and a new document is created.
                FirebaseFirestore.getInstance().collection("CompanyUserBase").document(companyId!!).collection("Users")
                    .whereEqualTo(if(contact.personal_email.isNullOrEmpty()) "phoneNo" else "email", if(contact.personal_email.isNullOrEmpty()) contact.mobile_no!! else contact.personal_email!!).get().addOnSuccessListener(
                        CompanyContactExistsListener(updatedValues)
                    )
            } else {
                saveCompanyContactToFirebase(updatedValues)
            }
        } else {
            // The same check runs against the signed-in user's own Users collection.
            if(checkExisting) {
                FirebaseFirestore.getInstance().collection("UserClientBase").document(firebaseUser!!.uid).collection("Users")
                    .whereEqualTo(if(contact.personal_email.isNullOrEmpty()) "phoneNo" else "email", if(contact.personal_email.isNullOrEmpty()) contact.mobile_no!! else contact.personal_email!!).get().addOnSuccessListener(
                        ProviderContactExistsListener(updatedValues)
                    )
            } else {
                saveProviderContactToFirebase(updatedValues)
            }
        }
    }


    /**
     * Success handler of the duplicate query. With no match it saves the new document; with a
     * match it asks the user. On Yes, the first match's contactId and userId replace those in
     * updatedValues and addMode becomes false, so the write updates that document instead of
     * creating one. On No nothing is written to Firestore, although the provider and Room were
     * already saved.
     */
    private inner class CompanyContactExistsListener(val updatedValues: MutableMap<String, Any?>): (QuerySnapshot)->Unit {

        override fun invoke(p1: QuerySnapshot) {
            if(p1.isEmpty) {
                saveCompanyContactToFirebase(updatedValues)
            } else {
                var companyExists: DocumentSnapshot? = if(p1.documents.isNotEmpty()) p1.documents[0] else null
                AlertDialog.Builder(this@EditContact)
                    .setTitle("Contact Exists")
                    .setMessage("A contact with these contact info exists, do you wish to merge and update contact?")
                    .setPositiveButton("Yes"
                    ) { _, _ ->
                        if(companyExists != null) {
                            updatedValues["contactId"] = companyExists?.get("contactId")
                            updatedValues["userId"] = companyExists?.get("userId")
                            this@EditContact.addMode = false
                        }
                        saveCompanyContactToFirebase(updatedValues)
                    }
                    .setNegativeButton("No"
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }
        }

    }

    /**
     * Same flow as the company listener, for the personal collection and
     * saveProviderContactToFirebase.
     */
    private inner class ProviderContactExistsListener(val updatedValues: MutableMap<String, Any?>): (QuerySnapshot)->Unit {

        override fun invoke(p1: QuerySnapshot) {
            if(p1.isEmpty) {
                saveProviderContactToFirebase(updatedValues)
            } else {
                var clientContactExists: DocumentSnapshot? = if(p1.documents.isNotEmpty()) p1.documents[0] else null
                AlertDialog.Builder(this@EditContact)
                    .setTitle("Contact Exists")
                    .setMessage("A contact with these contact info exists, do you wish to merge and update contact?")
                    .setPositiveButton("Yes"
                    ) { _, _ ->
                        if(clientContactExists != null) {
                            updatedValues["contactId"] = clientContactExists?.get("contactId")
                            updatedValues["userId"] = clientContactExists?.get("userId")
                            this@EditContact.addMode = false
                        }
                        saveProviderContactToFirebase(updatedValues)
                    }
                    .setNegativeButton("No"
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }
        }

    }

    private fun saveCompanyContactToFirebase(updatedValues: MutableMap<String, Any?>) {
        // A new contact gets an ID from IDGenerator(9), and that ID is written back to the local
        // contact object and its Room row. The label is forced to "New", replacing the label
        // chosen on screen.
        if(addMode) {
            updatedValues["contactId"] = IDGenerator(9).nextId()
            contact.contactId = updatedValues["contactId"]!!.toString()
            db.CompanyContactDataDao().updateData(contact)
            updatedValues["label"] = "New"
        }
        // set writes the new document whole. update changes only the given keys and fails when the
        // document does not exist, so an edit relies on contactId already naming a Firestore
        // document.
        val task: Task<Void> = if(addMode) {
            FirebaseFirestore.getInstance().collection("CompanyUserBase").document(companyId!!).collection("Users").document(updatedValues["contactId"].toString()).set(updatedValues)
        } else {
            FirebaseFirestore.getInstance().collection("CompanyUserBase").document(companyId!!).collection("Users").document(updatedValues["contactId"].toString()).update(updatedValues)
        }
        // CompanyContactWriteListener runs only after the write succeeds.
        task.addOnSuccessListener { CompanyContactWriteListener().invoke(it) }
    }

    /**
     * Reads the company's analytics node only after a new document was written, that is when
     * addMode is still true. The read's success handler does nothing with the value.
     */
    private inner class CompanyContactWriteListener: (Void?)->Unit {
        override fun invoke(p1: Void?) {
            if(addMode) {
                FirebaseDatabase.getInstance().reference.child("CompanyAnalytics").child(companyId!!).child("Analytics").get().addOnSuccessListener { }
            }
        }
    }

    /**
     * Follows the same steps as the company version, keyed by the signed-in user's id. A new
     * contact gets an IDGenerator(9) id, written back to Room, and the label "New". The document
     * is then set or updated, and a failed write is logged.
     */
    private fun saveProviderContactToFirebase(updatedValues: MutableMap<String, Any?>) {
        if(addMode) {
            updatedValues["contactId"] = IDGenerator(9).nextId()
            contact.contactId = updatedValues["contactId"]!!.toString()
            db.ContactDataDao().updateData(contact)
            updatedValues["label"] = "New"
        }
        val task: Task<Void> = if(addMode) {
            FirebaseFirestore.getInstance().collection("UserClientBase").document(firebaseUser!!.uid).collection("Users").document(updatedValues["contactId"].toString()).set(updatedValues)
        } else {
            FirebaseFirestore.getInstance().collection("UserClientBase").document(firebaseUser!!.uid).collection("Users").document(updatedValues["contactId"].toString()).update(updatedValues)
        }
        task.addOnSuccessListener { ProviderContactWriteListener().invoke(it) }.addOnFailureListener {
            Log.i("Contact updated", it.message.toString())
        }
    }

    /**
     * Logs success and, for a new document, reads the user's analytics node; the value read is not
     * used.
     */
    private inner class ProviderContactWriteListener: (Void?)->Unit {
        override fun invoke(p1: Void?) {
            Log.i("Contact updated", "true")
            if(addMode) {
                FirebaseDatabase.getInstance().reference.child("ProviderClientBaseAnalytics").child(firebaseUser!!.uid).child("Analytics").get().addOnSuccessListener { }
            }
        }
    }

    /**
     * Queues the delete of this contact's email rows of the given type. updateContact applies
     * deleteArray after Room and Firestore.
     */
    private fun deleteEmail(contactId: String?, type: Int){
        val email_selection = "contact_id=? AND mimetype='vnd.android.cursor.item/email_v2' AND data2=?"
        val email_params = arrayOf(contactId, type.toString())
        deleteArray.add(
            ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                .withSelection(email_selection, email_params).build()
        )
    }

    /**
     * Queues an insert of a new email row of the given type, under contact.rawId as it stands at
     * call time. updateArray is applied one second after the other batches.
     */
    private fun updateEmail(contactId: String?, mail: String, type: Int, run: Boolean) {
        updateArray.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValue(ContactsContract.Data.RAW_CONTACT_ID, contact.rawId)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS, mail)
                .withValue(ContactsContract.CommonDataKinds.Email.TYPE, type)
                .build()
        )

    }

    /**
     * Finds the raw contact, first by _ID equal to contactId and then by the contact's lookup key,
     * and writes its photo. The bitmap is stored as JPEG at quality 100, or PHOTO is set to null
     * when removedImage is set. An existing photo row is updated in place; otherwise a row is
     * inserted. Any exception is only logged.
     */
    private fun updatePicture(contactId: String?, mBitmap: Bitmap?) {
        if (mBitmap != null) {
            try {

                val quality = 100 //0 to 100 here where 100 is max
                val copy = mBitmap
                val stream = ByteArrayOutputStream()
                copy.compress(Bitmap.CompressFormat.JPEG, quality, stream)


                var cursor = contentResolver.query(
                    ContactsContract.RawContacts.CONTENT_URI,
                    arrayOf(ContactsContract.RawContacts._ID),
                    ContactsContract.RawContacts._ID + " = " + contactId,
                    null,
                    null
                )!!;
                var rawContactUri: Uri? = null
                // isAfterLast is true on an empty cursor, so the URI is built only when a row came
                // back. A null contactId gives the selection "_id = null", which matches no row.
                if (!cursor.isAfterLast()) {
                    cursor.moveToFirst();
                    rawContactUri = ContactsContract.RawContacts.CONTENT_URI.buildUpon()
                        .appendPath("" + cursor.getLong(0)).build()
                }
                cursor.close()

                if (rawContactUri == null) {
                    // This fallback runs only for a contact read from the phone, which has a
                    // lookup key.
                    if (!contact.lookupKey.isNullOrEmpty()) {
                        cursor = contentResolver.query(
                            ContactsContract.RawContacts.CONTENT_URI,
                            arrayOf(ContactsContract.RawContacts._ID),
                            "lookup = ?",
                            arrayOf(contact.lookupKey),
                            null
                        )!!;
                        if (!cursor.isAfterLast()) {
                            cursor.moveToFirst();
                            rawContactUri = ContactsContract.RawContacts.CONTENT_URI.buildUpon()
                                .appendPath("" + cursor.getLong(0)).build()
                        }
                    }
                }

                cursor.close();


                val values = ContentValues()
                var photoRow = -1;
                // This searches for an existing photo row, matching Data.RAW_CONTACT_ID against the raw
                // contact id. When a row is found it is updated in place; otherwise a new row is
                // inserted.
                val cursor1 = contentResolver.query(
                    ContactsContract.Data.CONTENT_URI,
                    null,
                    ContactsContract.Data.RAW_CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ? ",
                    arrayOf(
                        (if (rawContactUri != null) ContentUris.parseId(rawContactUri) else null).toString(),
                        ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
                    ),
                    null
                );
                val idIdx = cursor1!!.getColumnIndexOrThrow(ContactsContract.Data._ID);
                if (cursor1.moveToFirst()) {
                    photoRow = cursor1.getInt(idIdx);
                }
                cursor1.close()

                values.put(
                    ContactsContract.Data.RAW_CONTACT_ID,
                    if (rawContactUri != null) ContentUris.parseId(rawContactUri) else null
                );
                // IS_SUPER_PRIMARY set to 1 marks this photo as the default one for the aggregate
                // contact.
                values.put(ContactsContract.Data.IS_SUPER_PRIMARY, 1);
                // With removedImage set, the row stays but its PHOTO becomes null, so the picture
                // is cleared rather than its row deleted.
                if (removedImage)
                    values.put(ContactsContract.CommonDataKinds.Photo.PHOTO, null as ByteArray?);
                else
                    values.put(ContactsContract.CommonDataKinds.Photo.PHOTO, stream.toByteArray());


                values.put(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
                );

                if (photoRow >= 0) {
                    contentResolver.update(ContactsContract.Data.CONTENT_URI, values, "_id = " + photoRow, null)
                } else {
                    contentResolver.insert(ContactsContract.Data.CONTENT_URI, values)
                }

                requestSync()
                // contact.imageUri records the photo URI that getPhotoUri builds from id. An id
                // that is not a number throws in toLong, and only the log records it.
                val photoUri = getPhotoUri(id.toLong())
                contact.imageUri = "" + photoUri


            } catch (e: Exception) {
                Log.e("!_@@Image_Exception", "" + e)
            }
        }
    }

    /**
     * Asks every device account that reports the contacts authority as syncable, with a result
     * above 0, for a manual sync. Accounts reporting 0, or a negative value for an unknown state,
     * are skipped.
     */
    private fun requestSync() {
        val accountManager = AccountManager.get(applicationContext)
        val accounts: Array<Account> = accountManager.accounts
        for (account in accounts) {
            val syncable: Int = ContentResolver.getIsSyncable(account, "com.android.contacts")
            if (syncable > 0) {
                val extras = Bundle()
                extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true)
                ContentResolver.requestSync(account, "com.android.contacts", extras)
            }
        }
    }

    /**
     * Confirmation dialog for removing the picture. On Yes, the photo is cleared in the provider
     * right away through updatePicture with contact.id, the default icon is shown, and
     * ContactDetailsHome opens one second later; No cancels. The shown drawable must be a
     * BitmapDrawable, or the cast throws before anything is written.
     */
    private fun imageRemove() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle("Remove Image")
        builder.setMessage("Are you sure you want to remove image?")

// Set up the buttons
        builder.setPositiveButton(
            android.R.string.yes
        ) { dialog, which ->
            removedImage = true

            val drawable: Drawable = cont_profile_image.getDrawable()
            val bitmap: Bitmap = (drawable as BitmapDrawable).getBitmap()
            updatePicture(contact.id.toString(), bitmap)
            cont_profile_image.setImageResource(R.drawable.defusericon)
            Handler(mainLooper).postDelayed({
                val main = Intent(this, ContactDetailsHome::class.java)
                main.putExtra("contact", contact)
                startActivity(main)
            }, 1000)
        }

        builder.setNegativeButton(
            android.R.string.no
        ) { dialog, which ->
            dialog.cancel()
        }

        builder.show() // Display the alert dialog on the screen

    }

    /**
     * Reads the aggregate contact's photo blob and decodes it, returning null when there is no row
     * or no data. It proceeds when either READ_CALL_LOG or WRITE_CONTACTS is not denied; otherwise
     * it shows a toast and runs askForContactPermission.
     */
    private fun getPhoto(context: Context, contactId: Long): Bitmap? {

        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG)
                    != PackageManager.PERMISSION_DENIED) || (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_DENIED)) {
            val contactUri: Uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId)
            val photoUri: Uri = Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY)
            val cursor = context.contentResolver.query(
                photoUri,
                arrayOf(ContactsContract.Contacts.Photo.PHOTO), null, null, null
            ) ?: return null
            try {
                if (cursor.moveToFirst()) {
                    val data = cursor.getBlob(0)
                    if (data != null) {
                        return BitmapFactory.decodeStream(ByteArrayInputStream(data))
                    }
                }
            } finally {
                // The finally block closes the cursor on the early return as well.
                cursor.close()
            }
        } else {
            Toast.makeText(this, "Permission Denied", Toast.LENGTH_LONG).show()
            askForContactPermission()
        }
        return null
    }

    /**
     * Appends the id and the photo directory to the contacts URI, so 42 gives
     * Contacts.CONTENT_URI/42/photo. No query is made, so the URI is returned whether or not a
     * photo exists.
     */
    private fun getPhotoUri(contactId: Long): Uri {
        val contactUri: Uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId)
        val photoUri: Uri = Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY)
        return photoUri
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // The toolbar's up button acts like the back button.
            android.R.id.home -> {onBackPressed(); return true}
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Registered in a property initializer so the registration happens before the activity starts,
     * as registerForActivityResult requires. RESULT_OK shows the picked file and sets updateImage
     * for the next save. An error or a cancel restores the default icon, sets removedImage and
     * hides the remove button.
     */
    val startForProfileImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data


            when (resultCode) {
                RESULT_OK -> {
                    val fileUri = data!!.data
                    cont_profile_image.setImageURI(fileUri)
                    updateImage = true
                    removedImage = false
                    removeImage.visibility = View.VISIBLE
                }
                ImagePicker.RESULT_ERROR -> {
                    updateImage = false
                    removedImage = true
                    cont_profile_image.setImageResource(R.drawable.defusericon)
                    removeImage.visibility = View.GONE
                    Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
                }
                else ->{
                    updateImage = false
                    removedImage = true
                    cont_profile_image.setImageResource(R.drawable.defusericon)
                    removeImage.visibility = View.GONE
                    Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
                }
            }
        }


    /**
     * Requests nothing; it only checks READ_CALL_LOG and WRITE_CONTACTS. If both are granted it
     * runs saveContact, with its provider and Firestore writes. If either is missing it runs
     * addWithoutPermission, which saves to Room only. The log line prints whether WRITE_CONTACTS
     * is not granted.
     */
    private fun askForContactPermission() {
        val permission = Manifest.permission.WRITE_CONTACTS
        Log.e("TAG", " contacts permission " + (ContextCompat.checkSelfPermission(
            this,
            permission
        ) != PackageManager.PERMISSION_GRANTED))
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED)
            && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED)) {
            Log.e("TAG", "start main else")
            saveContact()
        }  else {
            addWithoutPermission()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Handles request code 1001, checks only the first result, and runs saveContact when it is
        // granted.
        if (requestCode == 1001) {
            // This is caught when the user responds to the permission request.
            if (grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                saveContact()
            } else
                Toast.makeText(this, "Permission denied, please grant permission for the app to work.", Toast.LENGTH_SHORT).show()
        }
    }

    companion object{
        /**
         * Opens the screen with the contact and the isEdit flag as extras. onCreate decides the
         * mode only from whether the "contact" extra is present.
         */
        @JvmStatic
        fun start(context: Context, contact: Contacts?, isEdit: Boolean){
            val intent = Intent(context, EditContact::class.java)
                .putExtra("contact", contact)
                .putExtra("Edit", isEdit)
            context.startActivity(intent)
        }
    }

}
