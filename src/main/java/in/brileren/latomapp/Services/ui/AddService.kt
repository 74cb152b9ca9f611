/*
 * Builds the form for creating or editing one service record, saved in Firestore at
 * UserServices/{managerId}/Services/{id}. onCreate first decides whether a company (from the
 * "Company" preferences) or the signed-in user owns the data. It then fills three searchable
 * spinners for category, industry and tag from Firestore or the Realtime Database, and each
 * selection listener copies the chosen item's id into a field. A serviceId extra switches the
 * screen to edit mode and fills the form from the stored document; without it, a fresh docId is
 * generated. Picked images are uploaded to Storage and their URL is kept in
 * editServiceProfileDelExisting, which addService writes, together with the other fields, by
 * either setting a new document or updating the existing one.
 */
package `in`.brileren.latomapp.Services.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.StorageTask
import com.squareup.picasso.Picasso
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.FireBaseDataStrct.Industries
import `in`.brileren.latomapp.FireBaseDataStrct.ServiceTags
import `in`.brileren.latomapp.FireBaseDataStrct.User
import `in`.brileren.latomapp.FireBaseDataStrct.UserCategory
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.showToast
import `in`.brileren.latomapp.Services.Data.Location
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.Utilities.IDGenerator

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AddService : AppCompatActivity() {
    /**
     * Changed only by the bookService checkbox listener and written as the bookService field on
     * save.
     */
    private var bookSer: Boolean = false
    private var displaySer: Boolean = false
    private lateinit var spinServiceType: Spinner
    private lateinit var spinLocType: Spinner
    /**
     * Filled from R.array.serviceType, while spinServiceType displays SERVICE_TYPES, so a spinner
     * position is used to index this array; both arrays must list the types in the same order and
     * with the same length.
     */
    private lateinit var serviceTypeOption: Array<String>
    /**
     * Duration in minutes. The buttons change it in steps of 10, and addService saves it as a
     * string such as "90".
     */
    private var servDuration: Int = 0

    /**
     * Document id for a new service. It is generated only when no serviceId extra is given and
     * stays null in edit mode.
     */
    private var docId : String? = null
    private var imageUri: Uri? = null
    /**
     * Storage folder for uploaded images, chosen in onCreate from companyId or the signed-in
     * user's uid.
     */
    private var storageRef: StorageReference? = null
    var firebaseUser: FirebaseUser? = null
    lateinit var removeImg:ImageButton
    /**
     * Kept in the same order as serviceTagsListNames, so a spinner position indexes both lists.
     */
    var serviceTagList: MutableList<ServiceTags> = mutableListOf()
    /**
     * Id of the selected tag. It stays null until the tag spinner reports a selection.
     */
    var serviceTagId : String? = null
    val serviceTagsListNames : MutableList<String> = mutableListOf()
    lateinit var serviceTagSelected: SearchableSpinner
    private lateinit var tagAdapter: ArrayAdapter<String>

    val SERVICE_TYPES = arrayOf("Online", "In-person (Offline)", "On-site (User defined)")
    /**
     * URL of the service's current image, or "" when there is none. Uploads replace it, the remove
     * button deletes the file it points to, and addService saves it as serviceImg.
     */
    var editServiceProfileDelExisting = ""
    private val RequestCode = 438
    /**
     * Set to "profile" when the image view is tapped; the upload completion redraws the image view
     * only when it holds that value.
     */
    private var servprofileImageChk: String = ""
    private lateinit var adapter: ArrayAdapter<String>
    private lateinit var catadapter: ArrayAdapter<String>
    internal lateinit var edit_service_image: ShapeableImageView
    /**
     * Replaced with a new adapter each time loadLocations succeeds or finds nothing.
     */
    private lateinit var locTypeAdapter: ArrayAdapter<String>

    /**
     * Kept in the same order as serviceIndListNames so that spinner positions match across both
     * lists.
     */
    val serviceIndList: MutableList<Industries> = mutableListOf()
    val serviceIndListNames: MutableList<String> = mutableListOf()
    lateinit var serviceIndSelected: SearchableSpinner
    var serviceIndId: String? = null

    /**
     * A var because the category query assigns a new list to it rather than filling the old one.
     */
    var serviceCatList: MutableList<UserCategory> = mutableListOf()
    val serviceCatListNames: MutableList<String> = mutableListOf()
    lateinit var serviceCatSelected: SearchableSpinner
    var serviceCatId: String? = null

    //Location adding part
    private var listOfLocations: Array<String> = arrayOf()
    /**
     * Location picked in spinLocType. Its id is saved as serviceLocation, and addService requires
     * it for the in-person type.
     */
    private var selectedLoc: Location? = null
    /**
     * Kept in the same order as listOfLocations, the names shown by spinLocType.
     */
    private var listOfUserLocations: MutableList<Location> = mutableListOf()


    /**
     * Read from the "Company" preferences with "" as the default; an empty value means the screen
     * works for the signed-in user alone.
     */
    var companyId: String? = ""
    /**
     * Owner key for the service documents: the companyId when there is one, otherwise the user's
     * uid.
     */
    var managerId: String? = ""
    /**
     * Cache of staff members. The first provider dialog fills it from the database, and later
     * openings build their checkboxes from it.
     */
    var allCompanyStaffMember : MutableList<StaffMember> = mutableListOf()
    /**
     * Taken from the launching intent; a non-null value puts the screen into edit mode.
     */
    var serviceId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set before setContentView inflates the layout. "1" gives the dark
        // theme and "0" (also the default) the light one, while any other value leaves the theme
        // declared for the activity.
        val tm = getSharedPreferences("Theme", Context.MODE_PRIVATE)
        val modeString: String? = tm.getString("thMode", "0")
        if (modeString.equals("1", ignoreCase = true)) {
            setTheme(R.style.DarkTheme)
        } else if (modeString.equals("0", ignoreCase = true)) {
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_add_service)
        val myToolbar = findViewById<Toolbar>(R.id.toolbar_editservice)
        setSupportActionBar(myToolbar)
        // setSupportActionBar on the line above guarantees the action bar exists here.
        supportActionBar!!.setTitle("")
        myToolbar.navigationIcon?.setTint(resources.getColor(R.color.dashText))

        removeImg = findViewById(R.id.removeServiceProfile)
        edit_service_image = findViewById(R.id.edit_service_image)
        firebaseUser = FirebaseAuth.getInstance().currentUser
        val sharedPrefs = getSharedPreferences("Company", Context.MODE_PRIVATE)!!
        companyId = sharedPrefs.getString("companyId","")

        // For example, companyId "42" gives managerId "42", while an empty companyId gives the
        // signed-in uid, which then requires a signed-in user.
        managerId = if (!companyId.isNullOrEmpty()){
            companyId } else {firebaseUser!!.uid }

        storageRef =  if (!companyId.isNullOrEmpty()){
             FirebaseStorage.getInstance().reference.child("CompanyServiceImages").child(companyId!!)
         } else {
         FirebaseStorage.getInstance().reference.child("UserServiceImages").child(firebaseUser!!.uid)
        }

        // Read before the spinners are wired because the docId choice below and the edit-mode
        // loading further down both depend on it.
        serviceId = intent.getStringExtra("serviceId")
        serviceTagSelected = findViewById(R.id.serviceTagSel)
        serviceIndSelected = findViewById(R.id.serviceIndSel)
        serviceCatSelected = findViewById(R.id.serviceCatSel)

        // IDGenerator(3) is called only for new services; edit mode keeps the id from the intent.
        if (serviceId == null){
            docId = IDGenerator(3).nextId().toString()
        }

        // Each adapter wraps its name list itself, so the listeners below can clear and refill
        // that list and call notifyDataSetChanged without building a new adapter.
        adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            serviceIndListNames
        )
        tagAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            serviceTagsListNames
        )

        catadapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            serviceCatListNames
        )

        // The location spinner starts with an empty array; loadLocations fills it once an
        // in-person or on-site type is chosen.
        spinLocType = findViewById(R.id.locationSpinner)
        locTypeAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item, listOfLocations
        )
        locTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinLocType.adapter = locTypeAdapter
        spinLocType.adapter = locTypeAdapter

        // Resource strings used for comparisons, as opposed to SERVICE_TYPES, which is only
        // displayed.
        serviceTypeOption = resources.getStringArray(R.array.serviceType)
        spinServiceType = findViewById(R.id.spinServiceType)
        val spinServiceTypeAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            SERVICE_TYPES
        )

        spinServiceType.adapter = spinServiceTypeAdapter
        serviceIndSelected.adapter = adapter
        serviceCatSelected.adapter = catadapter

        // Categories live under a company document or under the user's own document, following the
        // same owner rule as managerId.
        var catRef = if (!companyId.isNullOrEmpty()){
            FirebaseFirestore.getInstance().collection("CompanyServiceCategories")
                .document(companyId!!)}else{
            FirebaseFirestore.getInstance().collection("UserServiceCategories")
                .document(firebaseUser!!.uid)}
        // A single read; categories created after the screen opens do not appear until it is
        // reopened.
        catRef.collection("Categories").get().addOnSuccessListener {
            serviceCatListNames.clear()
            serviceCatList.clear()
            serviceCatList = it.toObjects(UserCategory::class.java)
            // Names are built from the fetched list in its order, keeping positions aligned. A
            // category with a null title makes the !! throw.
            serviceCatListNames.addAll(serviceCatList.map { it.getcatTitle()!! })
            catadapter.notifyDataSetChanged()
            // With no categories the spinner stays empty and this hint tells the user to create
            // one first.
            if (serviceCatList.isEmpty()){
                findViewById<TextView>(R.id.serviceCatHelp).text = "Please create a category in order to add it to the service"
            }
        }
        serviceCatSelected.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                // Relies on serviceCatList and serviceCatListNames sharing positions.
                val cat = serviceCatList[position]
                serviceCatId = cat.getcatId()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // A persistent listener, so onDataChange runs again on every change under Industries and
        // rebuilds both lists each time.
        FirebaseDatabase.getInstance().reference.child("Industries")
            .orderByChild("industry").addValueEventListener(object :
                ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    serviceIndListNames.clear()
                    serviceIndList.clear()

                    dataSnapshot.children.forEach {
                        // Each child must map to Industries; a child that maps to null makes the
                        // !! throw.
                        val itemList = it.getValue(Industries::class.java)!!
                        serviceIndList.add(itemList)
                    }
                    serviceIndListNames.addAll(serviceIndList.map { it.getindustry() })
                    adapter.notifyDataSetChanged()
                    // Preselects this industry by name after each rebuild of the list.
                    val prof = serviceIndListNames.indexOf("Professional Training & Coaching")
                    serviceIndSelected.setSelection(prof)
                }

                override fun onCancelled(databaseError: DatabaseError) { }
            })
        serviceIndSelected.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                // Relies on serviceIndList and serviceIndListNames sharing positions.
                val ind = serviceIndList[position]
                serviceIndId = ind.getindId()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // The position from the displayed SERVICE_TYPES is mapped to the string in
        // serviceTypeOption. For example, position 2 yields serviceTypeOption[2] and takes the
        // second branch. Types 1 and 2 hide the duration row and load locations, while every other
        // type shows the duration row and hides the location picker.
        spinServiceType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                val durCont = findViewById<RelativeLayout>(R.id.durationContainer)
                val locCont = findViewById<LinearLayout>(R.id.offlineLocContainer)
                val customLoc = findViewById<LinearLayout>(R.id.customLocContainer)
                // when compares string values, so if two entries of serviceTypeOption were equal,
                // the first matching branch would win.
                when(serviceTypeOption[position]){
                    serviceTypeOption[1] ->{
                        durCont.visibility = View.GONE
                        locCont.visibility = View.VISIBLE
                        customLoc.visibility = View.GONE
                        loadLocations()
                    }
                    serviceTypeOption[2] ->{
                        durCont.visibility = View.GONE
                        locCont.visibility = View.VISIBLE
                        customLoc.visibility = View.GONE
                        loadLocations()
                    }
                    else ->{
                        durCont.visibility = View.VISIBLE
                        locCont.visibility = View.GONE
                        customLoc.visibility = View.GONE
                    }
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        spinLocType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                // The guard skips the selection while no locations have been loaded. The position
                // is valid because listOfLocations is built from listOfUserLocations in the same
                // order.
                if (listOfUserLocations.size  > 0){
                    selectedLoc = listOfUserLocations[position]

                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        findViewById<EditText>(R.id.service_Description).addTextChangedListener( object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Shows the length against a 300-character limit. For example, 305 characters shows
            // "305/300" and turns the counter to colorPrimaryDark.
            override fun afterTextChanged(s: Editable) {
                val len = findViewById<EditText>(R.id.service_Description).length()
                findViewById<TextView>(R.id.service_DescCount).text = "$len/300"
                if (len > 300){
                    findViewById<TextView>(R.id.service_DescCount).setTextColor(resources.getColor(R.color.colorPrimaryDark))
                }
            }
        })

        findViewById<CheckBox>(R.id.bookService).setOnCheckedChangeListener { _, isChecked ->
            bookSer = isChecked
        }
        findViewById<CheckBox>(R.id.dispService).setOnCheckedChangeListener { _, isChecked ->
            displaySer = isChecked
        }
        // Service providers can be chosen only in company mode. When nothing is loaded yet, an
        // empty UserServices is created so the dialog has an object to store its selection in, and
        // addService later reads the selection from serviceDetail.
        if (!companyId.isNullOrEmpty()){
            findViewById<TextView>(R.id.addServiceProvider).visibility = View.VISIBLE
            findViewById<TextView>(R.id.serviceProviderDesc).visibility = View.VISIBLE
            findViewById<TextView>(R.id.addServiceProvider).setOnClickListener {
                if (serviceDetail == null){
                    serviceDetail = UserServices()
                }
                selectServiceProvider(serviceDetail)
            }
        }else {
            findViewById<TextView>(R.id.addServiceProvider).visibility = View.GONE
            findViewById<TextView>(R.id.serviceProviderDesc).visibility = View.GONE
        }

        // Lowers the duration by 10 minutes but not below zero; for example, 30 becomes 20, and 0
        // stays 0.
        findViewById<ImageButton>(R.id.durSub).setOnClickListener {
            if (servDuration != 0){
                servDuration -= 10
            }else{
                servDuration = 0
            }
            displayDur()
        }

        // Adds 10 minutes with no upper limit; displayDur decides how large values are shown.
        findViewById<ImageButton>(R.id.durAdd).setOnClickListener {
            servDuration += 10
            displayDur()
        }

        serviceTagSelected.adapter = tagAdapter
        val firestore = FirebaseFirestore.getInstance()
        // A single read of all tags, ordered by their tag field.
        firestore.collection("ServiceTags")
            .orderBy("tag")
            .get()
            .addOnSuccessListener { tagDocuments ->
                serviceTagList.clear()
                serviceTagsListNames.clear()
                // This condition is false only when the activity is both finishing and destroyed;
                // in every other case the tag lists are filled.
                if ((!isFinishing || !isDestroyed) && tagDocuments != null) {
                    serviceTagList.addAll(tagDocuments.toObjects(ServiceTags::class.java))
                    // A tag with a null tag field makes the !! throw.
                    serviceTagsListNames.addAll(serviceTagList.map { it.gettag()!! })
                    tagAdapter.notifyDataSetChanged()
                    // Preselects this tag by name once the list has loaded.
                    val coaching = serviceTagsListNames.indexOf("Executive Coaching")
                    serviceTagSelected.setSelection(coaching)
                }
            }
            .addOnFailureListener {
            }

        serviceTagSelected.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                // Relies on serviceTagList and serviceTagsListNames sharing positions.
                val service = serviceTagList[position]
                serviceTagId = service.getserviceId()
                // This one tag id reveals the free-text field, and addService then requires that
                // field to be filled before saving.
                if (serviceTagId == "Ciywtu9uijKET4FYWSrz"){
                    findViewById<TextView>(R.id.serviceTagOthers).visibility = View.VISIBLE
                }else{
                    findViewById<TextView>(R.id.serviceTagOthers).visibility = View.GONE
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        findViewById<Button>(R.id.serviceSave).setOnClickListener {
            addService()
        }

        findViewById<ImageView>(R.id.serviceDelete).setOnClickListener {
            deleteService()
        }
        // Edit mode loads the stored document and fills the form. Each field is set only after the
        // document arrives, so the form is briefly empty.
        if (serviceId != null) {
            findViewById<TextView>(R.id.addservicetitle).text = "Edit Service"
            findViewById<ImageView>(R.id.serviceDelete).visibility = View.VISIBLE
            FirebaseFirestore.getInstance()
                .collection("UserServices")
                .document(managerId!!)
                .collection("Services")
                .document(serviceId.toString())
                .get()
                .addOnSuccessListener { documentSnapshot ->
                    if (documentSnapshot != null) {

                        // serviceDetail now holds the stored providers, which addService and the
                        // provider dialog both read.
                        serviceDetail = documentSnapshot.toObject(UserServices::class.java)
                        findViewById<EditText>(R.id.edit_service_title).setText(serviceDetail!!.getserviceTitle())
                        findViewById<EditText>(R.id.service_Description).setText(serviceDetail!!.getserviceDesc())

                        findViewById<EditText>(R.id.question1).setText(serviceDetail!!.getQuestion1())
                        findViewById<EditText>(R.id.question2).setText(serviceDetail!!.getQuestion2())
                        findViewById<EditText>(R.id.question3).setText(serviceDetail!!.getQuestion3())

                        // Holds the current image URL. It is saved as serviceImg and is the file
                        // deleted on remove or replace. A null image gives an empty string here.
                        editServiceProfileDelExisting = serviceDetail!!.getserviceImg() ?: ""
                        // With no stored image, the placeholder icon is shown and the remove
                        // button is hidden.
                        if (serviceDetail!!.getserviceImg().isNullOrEmpty()) {
                            removeImg.visibility = View.GONE
                            Picasso.get()
                                .load(R.drawable.ic_services_24)
                                .placeholder(R.drawable.ic_services_24)
                                .fit()
                                .centerCrop()
                                .into(edit_service_image)
                        } else {
                            removeImg.visibility = View.VISIBLE
                            Picasso.get()
                                .load(serviceDetail!!.getserviceImg())
                                .placeholder(R.drawable.ic_services_24)
                                .fit()
                                .centerCrop()
                                .into(edit_service_image)
                        }

                        // Maps the stored type string back to its position in serviceTypeOption,
                        // which triggers the type listener above and so the location loading for
                        // in-person or on-site services.
                        if (!serviceDetail!!.getserviceType().isNullOrEmpty()){
                            val typesAll = serviceTypeOption.indexOf(serviceDetail!!.getserviceType())
                            spinServiceType.setSelection(typesAll)
                        }

                        // Runs in lifecycleScope, so the work is cancelled if the activity is
                        // destroyed.
                        lifecycleScope.launch {
                            loadServiceCategory()
                        }

                        lifecycleScope.launch {
                            loadServiceIndustry()
                        }

                        // The tag check runs only when the stored service has a tag id.
                        if (serviceDetail != null && !serviceDetail!!.getserviceTag().isNullOrEmpty()){
                            lifecycleScope.launch {
                                ServiceTagCheck(this@AddService).check()
                            }
                        }
                        // Any value other than the empty string, including null, reveals the
                        // free-text field and copies the value into it.
                        if (serviceDetail!!.getserviceOther() != "" ){
                            findViewById<EditText>(R.id.serviceTagOthers).visibility = View.VISIBLE
                            findViewById<EditText>(R.id.serviceTagOthers).setText(serviceDetail!!.getserviceOther())
                        }
                        // The duration is stored as a string, so it is parsed back here; for
                        // example, "90" becomes 90 and displays "1 hr 30 mins".
                        if (serviceDetail!!.getduration() != null) {
                            servDuration = serviceDetail!!.getduration()!!.toInt()
                            displayDur()
                        }
                    }
                }
        }


        edit_service_image.setOnClickListener {
            // Marks the upload as the profile image so the upload completion redraws
            // edit_service_image.
            servprofileImageChk = "profile"
            selectImage()
        }

        // Deletes the current image file from Storage through its URL, then RemoveServiceImage
        // handles the screen state. A URL that getReferenceFromUrl rejects lands in the catch,
        // which calls RemoveServiceImage with null. With no URL stored, the button does nothing.
        removeImg.setOnClickListener {
            try {
                if (editServiceProfileDelExisting.isNotEmpty()) {
                    val imageRef = FirebaseStorage.getInstance().getReferenceFromUrl(editServiceProfileDelExisting)
                    imageRef.delete()
                        .addOnSuccessListener { RemoveServiceImage(this).invoke(it) }
                        .addOnFailureListener { }
                }
            } catch (e: Exception) {
                Log.i("firestore reference err", e.message.toString())
                RemoveServiceImage(this).invoke(null)
            }
        }
    }

    /**
     * The stored service in edit mode, or the empty object created by the provider button. It
     * carries the provider map into addService.
     */
    var serviceDetail: UserServices? = null

    /**
     * Configures ImagePicker to crop the image, compress it under 500 KB and keep it within 300 x
     * 300 pixels, then hands the resulting intent to selectImageIntent.
     */
    private fun selectImage() {
        ImagePicker.with(this)
            .crop()                    //Crop image(Optional), Check Customization for more option
            .compress(500)         //Final image size will be less than 500 KB(Optional)
            .maxResultSize(
                300,
                300
            )  //Final image resolution will be less than 300 x 300(Optional)
            .createIntent { intent ->
                selectImageIntent.launch(intent)
            }
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed, before it is started, as the activity result API requires.
     */
    val selectImageIntent: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){
            // A successful pick uploads the image at once, well before the service itself is
            // saved.
            result: ActivityResult ->
        val resultCode = result.resultCode
        val data = result.data

        //Image Uri will not be null for RESULT_OK
        if (resultCode == Activity.RESULT_OK && data!!.data != null) {
            // RESULT_OK with a non-null data Uri is the only path that uploads.
            imageUri = data.data
            Toast.makeText(this, "Uploading the image",Toast.LENGTH_LONG).show()
            uploadImageToDatabase()
            removeImg.visibility = View.VISIBLE
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
        }
    }

    private fun uploadImageToDatabase() {
        if (imageUri != null) {
            //storing image in firebase storage
            val fileReference = storageRef!!.child(System.currentTimeMillis().toString() + ".jpg")
            // The upload lands under storageRef as "<current millis>.jpg". continueWithTask
            // rethrows an upload failure so the chain fails instead of asking for a download URL,
            // and a successful upload chains into fetching that URL.
            val uploadTask: StorageTask<*>
            uploadTask = fileReference.putFile(imageUri!!)
            uploadTask.continueWithTask { task ->
                if (!task.isSuccessful) {
                    task.exception?.let {
                        throw it
                    }
                }
                fileReference.downloadUrl
            }.addOnCompleteListener { task ->
                if (task.isSuccessful) {

                    // The download URL is what gets stored and later passed to getReferenceFromUrl
                    // for deletion.
                    val downloadUrl = task.result
                    val url = downloadUrl.toString()
                    if (servprofileImageChk == "profile") {
                        val docData: MutableMap<String, Any> = HashMap()
                        docData["serviceImg"] = url
                        Picasso.get()
                            .load(url)
                            .placeholder(R.drawable.ic_services_24)
                            .fit()
                            .centerCrop()
                            .into(edit_service_image)
                    }
                    // Replaces the previous image: the new URL becomes the one saved with the
                    // service, and the old file is deleted.
                    val oldImg = editServiceProfileDelExisting
                    // The new URL is kept before the old file is deleted, so a failure to resolve
                    // or delete the old URL, which is only logged, does not affect the new one.
                    // Firestore receives the new URL only when addService saves.
                    editServiceProfileDelExisting = url
                    try {
                        val imageRef = FirebaseStorage.getInstance().getReferenceFromUrl(oldImg)
                        imageRef.delete()
                            .addOnFailureListener { }
                    } catch (e: Exception) {
                        Log.i("Firestore reference err", e.message.toString())
                    }
                } else {
                    Toast.makeText(this, "Please Upload an image", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    /**
     * Shows a bottom sheet with one checkbox per active staff member. staffMembIds starts as a
     * copy of the service's provider map and each checkbox toggle writes userId to a Boolean in
     * it. Confirm stores the map in the service, while dismissing the sheet any other way leaves
     * the service unchanged.
     */
    private fun selectServiceProvider(service: UserServices?){
        val view = LayoutInflater.from(this).inflate(R.layout.add_service_provider, null)
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(view)
        val staffMembIds : MutableMap<String, Any> = mutableMapOf()
        val staffMembBool : MutableList<String> = mutableListOf()

        // Ids whose value reads as true start checked. For example, {a=true, b=false} checks only
        // "a".
        if (service?.getserviceProviderId() != null){
            staffMembIds.putAll(service.getserviceProviderId()!!)
            for (i in service.getserviceProviderId()!!.entries){
                if (i.value.toString().toBoolean()){
                    staffMembBool.add(i.key)
                }
            }
        }

        // Takes effect only if service is non-null; the addServiceProvider button always passes a
        // non-null object.
        view.findViewById<Button>(R.id.confirmProviders).setOnClickListener {
            service?.setserviceProviderId(staffMembIds)
            dialog.dismiss()
        }

        val serviceProviderCont = view.findViewById<LinearLayout>(R.id.addServiceProviderCont)
        val serviceProviderContVert = LinearLayout(this)
        serviceProviderContVert.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        serviceProviderContVert.orientation = LinearLayout.VERTICAL

        // Reuses the members cached by an earlier opening of the dialog instead of querying again.
        if (allCompanyStaffMember.size > 0){
            for(staffMember in allCompanyStaffMember){
                val staffName = CheckBox(this)
                staffName.text = staffMember.getFirstname()!! + " " + staffMember.getSurname()!!
                staffName.isChecked = staffMembBool.toTypedArray().contains(staffMember.getUserId()!!)
                staffName.setPadding(0, convertDpToPixel(10F, this).toInt(), 0, convertDpToPixel(10F, this).toInt())
                staffName.textSize = 16F
                staffName.setOnCheckedChangeListener { _, isChecked ->
                    Log.i("staff", staffMember.getUserId().toString())
                    // Unchecking stores false rather than removing the key, so the saved map keeps
                    // every member that was ever toggled.
                    staffMembIds[staffMember.getUserId()!!] = isChecked
                }
                serviceProviderContVert.addView(staffName)
            }
            serviceProviderCont.addView(serviceProviderContVert)
        }else {
            FirebaseDatabase.getInstance().reference.child("StaffMembers").orderByChild("companyId")
                .equalTo(companyId!!.toDouble())
                .get()
                .addOnSuccessListener {
                    if (it.exists()){
                        for(s in it.children){
                            val staffMem = s.getValue(StaffMember::class.java)!!
                            // Only members whose status equals STAFF_STATUS[1] are listed and
                            // cached.
                            if (staffMem.getStatus() == StaffMember.STAFF_STATUS[1]) {
                                // A member record with neither name set gets its display name from
                                // Users/{userId}. That read is asynchronous, so those checkboxes
                                // can appear after members whose names were already present.
                                if (staffMem.getFirstname().isNullOrEmpty() && staffMem.getSurname().isNullOrEmpty()) {
                                    FirebaseDatabase.getInstance().reference.child("Users").child(staffMem.getUserId()!!)
                                        .get()
                                        .addOnSuccessListener { userSnapshot ->
                                            val user = userSnapshot.getValue(User::class.java)!!
                                            // The cache is filled as each name resolves, so it
                                            // grows as rows are added.
                                            run {
                                                allCompanyStaffMember.add(staffMem)
                                                val staffName = CheckBox(this)
                                                staffName.text = user.getfirstname() + " " + user.getlastname()
                                                staffName.isChecked = staffMembBool.toTypedArray().contains(staffMem.getUserId())
                                                staffName.setPadding(0, convertDpToPixel(10F, this).toInt(), 0, convertDpToPixel(10F, this).toInt())
                                                staffName.textSize = 16F
                                                staffName.setOnCheckedChangeListener { _, isChecked ->
                                                    Log.i("staff", staffMem.getUserId().toString())
                                                    staffMembIds[staffMem.getUserId()!!] = isChecked
                                                }
                                                serviceProviderContVert.addView(staffName)
                                                // The column is attached the first time a checkbox
                                                // is added. The parent check prevents adding it
                                                // again, which would throw because it already has a
                                                // parent.
                                                if (serviceProviderContVert.parent != serviceProviderCont) {
                                                    serviceProviderCont.addView(serviceProviderContVert)
                                                }
                                            }
                                        }
                                }else{
                                    // Members with a stored name are listed at once from the query
                                    // result.
                                    allCompanyStaffMember.add(staffMem)
                                    val staffName = CheckBox(this)
                                    staffName.text = staffMem.getFirstname()!! + " " + staffMem.getSurname()!!
                                    staffName.isChecked = staffMembBool.toTypedArray().contains(staffMem.getUserId()!!)
                                    staffName.setPadding(0, convertDpToPixel(10F, this).toInt(), 0, convertDpToPixel(10F, this).toInt())
                                    staffName.textSize = 16F
                                    staffName.setOnCheckedChangeListener { _, isChecked ->
                                        Log.i("staff", staffMem.getUserId().toString())
                                        staffMembIds[staffMem.getUserId()!!] = isChecked
                                    }
                                    serviceProviderContVert.addView(staffName)
                                    if (serviceProviderContVert.parent != serviceProviderCont) {
                                        serviceProviderCont.addView(serviceProviderContVert)
                                    }
                                }

                            }
                        }
                    }
                }
                .addOnFailureListener {
                    it.printStackTrace()
                }
        }
        // Shown immediately; rows loaded from the database appear as their reads complete.
        dialog.show()
    }

    /**
     * Lists the company's locations (the signed-in user's with no company) with status
     * LOC_STATUS[0]. The location type is LOC_TYPES[0] when the selected service type text equals
     * it, and LOC_TYPES[1] otherwise.
     */
    private fun loadLocations() {
        // Locations are filtered by creator uid in personal mode or by the numeric companyID in
        // company mode. A companyId that is not numeric makes toLong throw.
        FirebaseFirestore.getInstance()
            .collection("Locations")
            .run { if (companyId.isNullOrEmpty()) whereEqualTo("creatorID", firebaseUser!!.uid) else whereEqualTo("companyID", companyId!!.toLong()) }
            .whereEqualTo("status", AddLocation.LOC_STATUS[0])
            .let {
                // Compares the selected type's string with the location type constant to choose
                // which type of location to list.
                if ( serviceTypeOption[spinServiceType.selectedItemPosition].equals(AddLocation.LOC_TYPES[0]) ) {
                    it.whereEqualTo("locType", AddLocation.LOC_TYPES[0])
                } else {
                    it.whereEqualTo("locType", AddLocation.LOC_TYPES[1])
                }
            }
            .get()
            .addOnSuccessListener {
                // Both lists are rebuilt in the same order, keeping spinLocType positions aligned
                // with listOfUserLocations.
                if ( !it.isEmpty ) {
                    listOfUserLocations.clear()
                    listOfUserLocations.addAll( it.toObjects(Location::class.java) )
                    val tempList = mutableListOf<String>()
                    for ( list in listOfUserLocations ) {
                        tempList.add( list.getLocationName() )
                    }
                    listOfLocations = tempList.toTypedArray()
                    // listOfLocations is a new array, so a new adapter is built and attached
                    // instead of notifying the old one.
                    locTypeAdapter = ArrayAdapter(
                        this,
                        android.R.layout.simple_spinner_item, listOfLocations
                    )
                    locTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    spinLocType.adapter = locTypeAdapter
                    spinLocType.adapter = locTypeAdapter
                } else {
                    // With no matching locations, the spinner is emptied and the user is told to
                    // add one first.
                    Toast.makeText(this, "Sorry you have no locations added, please add location before using this feature", Toast.LENGTH_SHORT).show()
                    listOfLocations = arrayOf()
                    locTypeAdapter = ArrayAdapter(
                        this,
                        android.R.layout.simple_spinner_item, listOfLocations
                    )
                    locTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    spinLocType.adapter = locTypeAdapter
                    spinLocType.adapter = locTypeAdapter
                }
            }
            .addOnFailureListener {
                // On failure the previous list and adapter stay in place.
                Toast.makeText(this, "Could not load locations, try again later..", Toast.LENGTH_LONG).show()
            }
    }

    /**
     * Returns the first position whose item equals str, or 0 when nothing matches, which is the
     * same answer as a match at the first position.
     */
    private fun getItemIndexFromSpinner(spinner: Spinner, str: String): Int {
        val count = spinner.count
        for(c in 0..count){
            if (spinner.getItemAtPosition(c).equals(str)){
                return c
            }
        }
        return 0
    }


    /**
     * Formats servDuration for the duration label. Examples: 0 gives "0 mins", 40 gives "40 mins",
     * 90 gives "1 hr 30 mins" and 150 gives "2 hrs 30 mins". Above 24 hours, 1510 (25 hours, 10
     * minutes) gives "0 mins", while 1500 leaves the label unchanged.
     */
    @SuppressLint("SetTextI18n")
    private fun displayDur(){
        if (servDuration == 0) {
            findViewById<TextView>(R.id.durTime).text = "0 mins"
        } else {
            if (servDuration < 60) {
                findViewById<TextView>(R.id.durTime).text = "$servDuration mins"
            } else if (servDuration / 60 > 24) {
                // Reached only when the whole hours exceed 24; exactly 1440 goes to the last
                // branch and shows "24 hrs 0 mins".
                val hours = servDuration / 60
                val minute = servDuration - (hours*60)
                if (minute > 0) {
                    findViewById<TextView>(R.id.durTime).text = "0 mins"
                }
            } else {
                // The leftover minutes are the total less the whole hours; for example, 130 gives
                // hours 2 and minute 10.
                val hours = servDuration / 60
                val minute = servDuration - (hours*60)

                findViewById<TextView>(R.id.durTime).text = when {
                    hours.toLong() > 1 -> {
                        "${(hours.toLong())} hrs $minute mins"
                    }
                    else -> {
                        "${(hours.toLong())} hr $minute mins"
                    }
                }
            }
        }
    }

    /**
     * Validates the form in order, and the first failing check shows its message and stops. The
     * tag and industry checks compare with the empty string, so an id that is still null passes
     * them. A location is required only for serviceTypeOption[1].
     */
    private fun addService() {

        if (findViewById<TextView>(R.id.edit_service_title).text.toString() == "") {
            Toast.makeText(this, "Please enter a title for your service offering.",Toast.LENGTH_SHORT).show()
        } else if (findViewById<TextView>(R.id.service_Description).text.toString() == "") {
            Toast.makeText(this, "Please enter a description for your service offering.",Toast.LENGTH_SHORT).show()
        } else if (serviceTagId == ""){
            Toast.makeText(this, "Please select a specialisation for your service offering.",Toast.LENGTH_SHORT).show()
        }  else if (serviceIndId == ""){
            Toast.makeText(this, "Please select an industry for your service offering.",Toast.LENGTH_SHORT).show()
        } else if (serviceTagId == "Ciywtu9uijKET4FYWSrz"  && findViewById<TextView>(R.id.serviceTagOthers).text.toString() == ""){
            Toast.makeText(this, "Please enter an alternate specialisation.",Toast.LENGTH_SHORT).show()
        } else if ( serviceTypeOption[spinServiceType.selectedItemPosition] == serviceTypeOption[1] && selectedLoc == null ) {
            Toast.makeText(this, "Please select location address.", Toast.LENGTH_SHORT).show()
        } else {
            // Uses the providers stored on serviceDetail, whether loaded or set through the
            // dialog; otherwise the signed-in user becomes the only provider, marked true.
            val servProvIds: MutableMap<String, Any> = mutableMapOf()
            if (serviceDetail?.getserviceProviderId() != null){
                 servProvIds.putAll(serviceDetail!!.getserviceProviderId()!!)
            }else{
                servProvIds[firebaseUser!!.uid] = true
            }
            // Stored as the serviceTypeOption string, which edit mode maps back to a spinner
            // position with indexOf.
            val serType = serviceTypeOption[spinServiceType.selectedItemPosition]
            // Every save writes price 0 and status SERVICE_STATUS[0], including updates of an
            // existing service.
            val servicehashmap = hashMapOf(
                "serviceTitle" to findViewById<TextView>(R.id.edit_service_title).text.toString(),
                "serviceProviderId" to servProvIds,
                "serviceTag" to serviceTagId,
                "serviceIndustry" to serviceIndId,
                "serviceCatId" to serviceCatId,
                "bookService" to bookSer,
                "displayService" to displaySer,
                "duration" to servDuration.toString(),
                "price" to 0L,
                "status" to UserServices.SERVICE_STATUS[0],
                "serviceType" to serType,
                "serviceImg" to editServiceProfileDelExisting
            )

            // serviceLocation is written only when a location was picked, so an update without a
            // selection keeps any stored location.
            if ( selectedLoc != null ) {
                servicehashmap["serviceLocation"] = selectedLoc!!.getLocationID()
            }


            // The description is saved whatever its length; the 300 counter only changes colour.
            servicehashmap["serviceDesc"] = findViewById<TextView>(R.id.service_Description).text.toString()
            if (findViewById<TextView>(R.id.serviceTagOthers).text != null) {
                // Written from the field's text even while the field is hidden.
                servicehashmap["serviceOther"] = findViewById<TextView>(R.id.serviceTagOthers).text.toString()
            }

            val question1 = findViewById<EditText>(R.id.question1).text.toString()
            val question2 = findViewById<EditText>(R.id.question2).text.toString()
            val question3 = findViewById<EditText>(R.id.question3).text.toString()
            // Empty questions are left out of the map. On update, Firestore's update changes only
            // the keys present, so clearing a question field keeps the old stored question.
            if (question1.isNotEmpty()){
                servicehashmap["question1"] = question1
            }
            if (question2.isNotEmpty()){
                servicehashmap["question2"] = question2
            }
            if (question3.isNotEmpty()){
                servicehashmap["question3"] = question3
            }

            // New services use set() under the generated docId and also store that id as
            // serviceId, plus the numeric companyID in company mode. Success closes the screen.
            if (serviceId == null) {
                val firestore = FirebaseFirestore.getInstance().collection("UserServices")
                servicehashmap["serviceId"] = docId.toString()
                if (!companyId.isNullOrEmpty()){
                    servicehashmap["companyID"] = companyId!!.toLong()
                }
                firestore.document(managerId!!).collection("Services").document(docId.toString())
                    .set(servicehashmap)
                    .addOnSuccessListener {
                        Toast.makeText(this, "Service added successfully",Toast.LENGTH_SHORT).show()
                        finish()
                    }
                    .addOnFailureListener {
                        Toast.makeText(this, "Could not save the service, try again later..", Toast.LENGTH_LONG).show()
                    }
            } else {
                val firestore = FirebaseFirestore.getInstance().collection("UserServices")
                // update() changes only the listed fields and fails if the document no longer
                // exists. Success opens ServicesHome without finishing this activity.
                firestore.document(managerId!!).collection("Services").document(serviceId!!).update(
                    servicehashmap as Map<String, Any>
                ).addOnSuccessListener {
                    startActivity(Intent(this, ServicesHome::class.java))
                }.addOnFailureListener {
                    Toast.makeText(this, "Could not save the service, try again later..", Toast.LENGTH_LONG).show()
                }
            }

        }
    }

    private fun deleteService() {
        // Asks for confirmation; "Yes" runs archiveService in GlobalScope, which is not tied to
        // this activity's lifecycle.
        AlertDialog.Builder(this)
            .setTitle("Delete service")
            .setMessage("Do you want to archive this service?")
            .setPositiveButton("Yes") { _, _ ->
                GlobalScope.launch { archiveService() }
            }
            .setNegativeButton("No", null)
            .show()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow acts as the back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Lists industries in a custom row layout; the count and items come from mIndList, which
     * starts as the full list. Tapping a row or its title stores that industry's id in
     * serviceIndId. getFilter returns a ServiceIndSelectFilter built on this adapter.
     */
    inner class ServiceIndSelectAdapter(context: Context, private val layoutResource: Int, var allIndList: List<Industries>) : ArrayAdapter<Industries>(context, layoutResource, allIndList),
        Filterable {
        var mIndList: List<Industries> = allIndList

        override fun getCount(): Int {
            return mIndList.size
        }

        override fun getItem(position: Int): Industries {
            return mIndList[position]
        }

        override fun getItemId(p0: Int): Long {
            return p0.toLong()
        }

        /**
         * A recycled row keeps its old click listeners until the ones below replace them for the
         * current position.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.context).inflate(layoutResource, parent, false)
            }
            val title = convertView!!.findViewById<TextView>(R.id.serviceListTitle)
            val serviceListLayout = convertView.findViewById<RelativeLayout>(R.id.serviceList)

            val serviceBook = convertView.findViewById<TextView>(R.id.serviceBook)
            val serviceDetails = convertView.findViewById<RelativeLayout>(R.id.serviceDetails)
            // The shared row layout also has booking and detail parts, which are hidden so only
            // the title shows.
            serviceBook.visibility = View.GONE
            serviceDetails.visibility = View.GONE

            title.text = mIndList[position].getindustry()
            serviceListLayout.backgroundTintList = ContextCompat.getColorStateList(this@AddService, R.color.white)

            convertView.findViewById<RelativeLayout>(R.id.serviceList).setOnClickListener {
                val indSel = mIndList[position]
                serviceIndId = indSel?.getindId()
            }

            title.setOnClickListener {
                val indSel = mIndList[position]
                serviceIndId = indSel?.getindId()
            }
            // This listener on the row view shows a "click" toast; taps inside the serviceList
            // child are handled by that child's own listener above.
            convertView.setOnClickListener { showToast(this@AddService, "click") }
            return convertView
        }

        override fun getFilter(): Filter {
            return ServiceIndSelectFilter(this)
        }

    }

    /**
     * Same row layout and click behaviour as ServiceIndSelectAdapter, but over tags, and a tap
     * stores the tag's id in serviceTagId. getDropDownView reuses getView so dropdown rows look
     * the same as the closed view.
     */
    inner class ServiceTagSelectAdapter(context: Context, private val layoutResource: Int, var allTagList: List<ServiceTags>) : ArrayAdapter<ServiceTags>(context, layoutResource, allTagList),
        Filterable {
        var mTagList: List<ServiceTags> = allTagList

        override fun getCount(): Int {
            return mTagList.size
        }

        override fun getItem(position: Int): ServiceTags {
            return mTagList[position]
        }

        override fun getItemId(p0: Int): Long {
            return p0.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.context).inflate(layoutResource, parent, false)
            }
            val title = convertView!!.findViewById<TextView>(R.id.serviceListTitle)
            val serviceListLayout = convertView.findViewById<RelativeLayout>(R.id.serviceList)

            val serviceBook = convertView.findViewById<TextView>(R.id.serviceBook)
            val serviceDetails = convertView.findViewById<RelativeLayout>(R.id.serviceDetails)
            serviceBook.visibility = View.GONE
            serviceDetails.visibility = View.GONE

            title.text = mTagList[position].gettag()
            serviceListLayout.backgroundTintList = ContextCompat.getColorStateList(this@AddService, R.color.white)

            convertView.findViewById<RelativeLayout>(R.id.serviceList).setOnClickListener {
                val indSel = mTagList[position]
                serviceTagId = indSel?.getserviceId()
            }

            title.setOnClickListener {
                val indSel = mTagList[position]
                serviceTagId = indSel?.getserviceId()
            }
            convertView.setOnClickListener { showToast(this@AddService, "click") }
            return convertView
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return getView(position, convertView, parent)
        }

        override fun getFilter(): Filter {
            return ServiceTagSelectFilter(this, this@AddService)
        }

    }


    companion object{
        /**
         * Scales dp by densityDpi / 160, the default density. For example, 10 dp at 480 dpi gives
         * 10 * 3 = 30 px.
         */
        fun convertDpToPixel(dp: Float, context: Context): Float {
            return dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        }

    }
}
