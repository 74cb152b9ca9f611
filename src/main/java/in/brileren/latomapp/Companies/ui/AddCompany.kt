/*
 * Creates or edits a company ("marketplace") record in Firebase Realtime Database under
 * Companies/{companyID}. onCreate applies the saved theme, wires the views through init, fills the
 * founded-year spinner and attaches a live industry listener. If a Company arrives in the
 * "companyEdit" extra, it switches to edit mode and prefills the form. A picked logo goes from
 * selectImageIntent to uploadImageToDatabase, which stores the download URL in imageFirebaseUrl
 * and company.logoUrl for saveCompany to read later. saveCompany validates the form; when
 * creating, it checks Firestore StaffMembers before writing and then starts staff, location and
 * subscription follow-ups, and when editing it merges fields with updateChildren.
 */
package `in`.brileren.latomapp.Companies.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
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
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import com.google.gson.Gson
import com.squareup.picasso.Picasso

import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.FireBaseDataStrct.Industries
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.Services.Data.Location
import `in`.brileren.latomapp.Services.Data.SearchLocationInterface
import `in`.brileren.latomapp.Services.Data.SuggestedLocation
import `in`.brileren.latomapp.Services.ui.AddLocation
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.Utilities.CustomProgressBar

import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The form's state lives in fields because the Firebase, Firestore and Storage callbacks fire
 * later on the main thread and read or replace company, selectedLocation and imageFirebaseUrl
 * whenever they return.
 */
class AddCompany : AppCompatActivity() {
    private lateinit var companyNameET: EditText
    private lateinit var profileTitleET: EditText
    internal lateinit var compCustomLink: EditText
    /**
     * Set only by a click on an address suggestion; null means no suggestion was picked.
     * saveCompany requires it when creating, and when editing falls back to the stored coordinates
     * and address line.
     */
    private var selectedLocation: SuggestedLocation? = null
    /**
     * Null on a fresh create until a logo upload builds a placeholder with a timestamp ID. In edit
     * mode it comes from the intent extra. saveCompany replaces it with a new Company object on
     * every save.
     */
    var company: Company? = null
    private lateinit var foundedOptions: Array<String>
    private lateinit var industryOptions: Array<String>
    private lateinit var companyDescET: EditText
    private lateinit var companyAddrTV: AutoCompleteTextView

    /**
     * Rebuilt from scratch on each industries snapshot, so index i here matches index i in
     * industryOptions and in the spinner.
     */
    private val companyIndList = mutableListOf<Industries>()
    /**
     * The same list object is handed to locResultsAdapter at construction, so the adapter sees
     * whatever is later put into it.
     */
    private val locationResultsList = mutableListOf<SuggestedLocation>()
    private lateinit var foundedAdapter: ArrayAdapter<String>
    private lateinit var indAdapter: ArrayAdapter<String>

    /**
     * True only when the "companyEdit" extra held a Company. It selects the update branch of
     * saveCompany and drops the address requirement.
     */
    var isEdit = false
    private lateinit var compDescCount: TextView

    internal var firebaseUser: FirebaseUser? = null

    private lateinit var foundedSpinner: Spinner
    private lateinit var industrySpinner: Spinner
    private lateinit var compProfileTitleCount: TextView

    internal var isLocationLoading = false
    internal var companyLogo: ShapeableImageView? = null

    var imageUri: Uri? = null
    /**
     * Empty until the Storage download URL comes back; the create branch of saveCompany reads
     * whatever value it holds at the moment Save is tapped.
     */
    var imageFirebaseUrl = ""
    private lateinit var removeImageCompany: ImageView
    private lateinit var locResultsAdapter: LocationSelectAdapter

    /**
     * Shown before a logo delete; every branch of deleteCompanyProfile(true) dismisses it.
     */
    val progressBar = CustomProgressBar.getProgressDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // retrieve saved theme
        val prefs: SharedPreferences = getSharedPreferences("Theme", MODE_PRIVATE)
        // "1" selects the dark theme and "0" the light one, with "0" used when nothing is saved;
        // any other stored value keeps the manifest theme. setTheme has to run before
        // setContentView so the inflated views pick it up.
        val theme: String? = prefs.getString("thMode", "0")
        if (theme.equals("1", ignoreCase = true)) {
            setTheme(R.style.DarkTheme)
        } else if (theme.equals("0", ignoreCase = true)) {
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_add_company)
        val toolbar: Toolbar = findViewById(R.id.toolbar_editcompany)
        setSupportActionBar(toolbar)
        // The !! relies on the toolbar having been installed as the action bar on the previous
        // line.
        supportActionBar!!.title = ""
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.overflowIcon?.setTint(resources.getColor(R.color.dashText))
        toolbar.navigationIcon?.setTint(resources.getColor(R.color.dashText))

        init()
        loadYearsToFoundedSpinner()
        loadIndustries()


        // A missing extra yields null, which leaves the screen in create mode.
        company = intent.getSerializableExtra("companyEdit") as Company?
        if (company != null) {
            isEdit = true
            val addCompanytitle: TextView = findViewById(R.id.addCompanytitle)
            addCompanytitle.text = "Edit profile"
            removeImageCompany = findViewById(R.id.removeImageCompany)
            setUpView()
        }

    }

    private fun init() {
        // Null when nobody is signed in; later code dereferences firebaseUser!!.uid when saving.
        firebaseUser = FirebaseAuth.getInstance().currentUser
        companyNameET = findViewById(R.id.companyName)
        profileTitleET = findViewById(R.id.profileTitle)
        compCustomLink = findViewById(R.id.compCustomLink)
        companyDescET = findViewById(R.id.company_desc)
        compDescCount = findViewById(R.id.company_DescCount)
        compProfileTitleCount = findViewById(R.id.profileTitleCount)

        foundedSpinner = findViewById(R.id.companyFoundedSpinner)
        companyAddrTV = findViewById(R.id.companyAddrTv)
        industrySpinner = findViewById(R.id.companyIndSpinner)

        // Empty arrays give the spinners something to bind to; both are replaced with filled
        // arrays and new adapters later.
        foundedOptions = emptyArray()
        industryOptions = emptyArray()

        companyLogo = findViewById(R.id.companyLogo)

        val foundedAdapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_item,
            foundedOptions
        )
        foundedAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        foundedSpinner.adapter = foundedAdapter

        this@AddCompany.foundedAdapter = foundedAdapter

        val indAdapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_item,
            industryOptions
        )
        indAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        industrySpinner.adapter = indAdapter

        this@AddCompany.indAdapter = indAdapter

        // With a threshold of 2, the dropdown starts filtering only once at least two characters
        // have been typed in the address field.
        locResultsAdapter = LocationSelectAdapter(this, R.layout.location_search_layout, locationResultsList)
        companyAddrTV.setAdapter(locResultsAdapter)
        companyAddrTV.threshold = 2


        // getItem returns entries from the adapter's mLocList, so the picked SuggestedLocation is
        // the one shown at that row. Its addressTitle replaces the typed text.
        companyAddrTV.setOnItemClickListener { parent, _, pos, _ ->
            selectedLocation = parent.adapter.getItem(pos) as SuggestedLocation
            companyAddrTV.setText(selectedLocation!!.addressTitle)
        }


        val saveCompany: Button = findViewById(R.id.companySave)
        saveCompany.setOnClickListener { saveCompany() }

        // select company logo
        companyLogo!!.setOnClickListener {
            // The picker crops the image, compress(500) caps the file size, and maxResultSize
            // limits the result to 500 by 500 pixels. The result comes back through
            // selectImageIntent.
            ImagePicker.with(this)
                .crop()
                .compress(500)
                .maxResultSize(500, 500)
                .createIntent { intent ->
                    selectImageIntent.launch(intent)
                }
        }

        val removeImageCompany: ImageButton = findViewById(R.id.removeImageCompany)
        // init runs before company is read from the intent, so company is still null here and the
        // button always starts hidden; setUpView shows it again in edit mode when a logo exists.
        removeImageCompany.visibility = if (company?.logoUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        removeImageCompany.setOnClickListener {
            AlertDialog.Builder(this).setTitle("Delete image")
                .setMessage("Are you sure you want to delete the marketplace profile image?")
                .setPositiveButton("Yes") { dialog, _ ->
                    dialog.dismiss()
                    // The isAdded check keeps the dialog fragment from being shown twice if the
                    // confirmation is accepted again while it is up.
                    if (!progressBar.isAdded) progressBar.show(fragmentManager, "Loading please wait...")
                    deleteCompanyProfile(true)
                }
                    .setNegativeButton("No") { dialog, _ -> dialog.dismiss() }.show()
        }

        companyDescET.addTextChangedListener(object : TextWatcher {
            // The count is taken from the field as it stands before this edit is applied. Above
            // 300 characters the colour switches, and nothing here switches it back.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                val d: Int = companyDescET.text.length
                compDescCount.text = "$d/300"
                if (d > 300) {
                    compDescCount.setTextColor(resources.getColor(R.color.colorPrimaryDark))
                }
            }

            override fun onTextChanged(txt: CharSequence, start: Int, end: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {}
        })


        profileTitleET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                val d: Int = profileTitleET.text.length
                findViewById<TextView>(R.id.profileTitleCount).text = "$d/100"
                // The title counter changes colour at 100 or more characters, unlike the
                // description's strictly-greater-than-300 rule.
                if (d >= 100) {
                    findViewById<TextView>(R.id.profileTitleCount).setTextColor(
                        resources.getColor(
                            R.color.colorPrimaryDark
                        )
                    )
                }
            }

            override fun onTextChanged(txt: CharSequence, start: Int, end: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {}
        })

        // Only one uniqueness lookup runs at a time; text typed while a lookup is pending is
        // checked once that lookup returns.
        var isChecking = false
        compCustomLink.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val txt = s.toString().trim()
                // Only trimmed links longer than 10 characters are looked up; for example, a
                // 10-character link triggers no query at all.
                if (txt.length > 10 && !isChecking) {
                    isChecking = true
                    // Queries Companies for any record whose profileURLLink equals the trimmed
                    // text; the single-value listener detaches after one answer.
                    FirebaseDatabase.getInstance().reference.child("Companies").orderByChild("profileURLLink").equalTo(txt)
                        .addListenerForSingleValueEvent(object : ValueEventListener {
                            override fun onDataChange(dataSnapshot: DataSnapshot) {
                                if (dataSnapshot.exists()) {
                                    // A match equal to this company's own current link, as in edit
                                    // mode, is not reported. A clash only shows a toast and does
                                    // not block saving.
                                    if (company?.profileURLLink != txt) {
                                        Toast.makeText(
                                                this@AddCompany,
                                                "This url is taken, try again using another.", Toast
                                                .LENGTH_LONG
                                        ).show()
                                    }
                                }
                                isChecking = false
                                // The current Editable goes back through the same length and flag
                                // checks, so the latest text gets its own lookup.
                                if (compCustomLink.text.toString().trim() != txt) afterTextChanged(compCustomLink.text)
                            }

                            override fun onCancelled(databaseError: DatabaseError) {
                                // On cancellation the flag is released but no recheck runs, so the
                                // next keystroke starts the next lookup.
                                isChecking = false
                            }
                        })
                }

            }
        })
    }

    private fun setUpView() {
        // The !! calls on companyName, getFounded() and addLine1 throw if the passed company lacks
        // them.
        companyNameET.setText(company!!.companyName!!)
        profileTitleET.setText(company!!.shortCompanyDesc)
        companyDescET.setText(company!!.longCompanyDesc)
        // The founded value is matched as text against the year list; with current year Y, founded
        // year F sits at index Y − F.
        foundedSpinner.setSelection(foundedOptions.indexOf(company!!.getFounded()!!.toString()))
        companyAddrTV.setText(company!!.addLine1!!)
        compCustomLink.setText(company!!.profileURLLink)

        val removeImageCompany: ImageButton = findViewById(R.id.removeImageCompany)
        // Picasso fits and centre-crops the logo and shows the corporate icon both while loading
        // and on error.
        if (!company!!.logoUrl.isNullOrEmpty()) {
            Picasso.get().load(company!!.logoUrl)
                    .placeholder(R.drawable.ic_baseline_corporate_fare_24).fit().centerCrop()
                    .error(R.drawable.ic_baseline_corporate_fare_24).into(companyLogo)
            removeImageCompany.visibility = View.VISIBLE

        } else removeImageCompany.visibility = View.GONE
    }

    //loading founded Year to spinners
    private fun loadYearsToFoundedSpinner() {
        // The list runs from the current year down to 1940, so with current year Y it holds Y −
        // 1939 entries, with index 0 being Y.
        val currentYear = Calendar.getInstance()[Calendar.YEAR]
        val list = foundedOptions.toMutableList()
        for (price in currentYear downTo 1940) {
            list.add(price.toString())
        }
        foundedOptions = list.toTypedArray()
        val foundedYearsa = ArrayAdapter(
            this, android.R.layout.simple_spinner_item,
            foundedOptions
        )
        foundedYearsa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // This adapter replaces the empty one set up in init, and foundedAdapter is kept pointing
        // at it.
        foundedSpinner.adapter = foundedYearsa

        foundedAdapter = foundedYearsa


    }

    // load industries from firebase to spinner
    private fun loadIndustries() {
        // addValueEventListener stays registered, so every change under Industries rebuilds the
        // list, installs a new adapter and re-applies the selection.
        FirebaseDatabase.getInstance().reference.child("Industries")
                .orderByChild("industry")
                .addValueEventListener(object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        companyIndList.clear()
                        for (item in dataSnapshot.children) {
                            // The !! throws if a child cannot be mapped to Industries.
                            val t: Industries = item.getValue(Industries::class.java)!!
                            companyIndList.add(t)
                        }

                        industryOptions = companyIndList.map { it.getindustry() }.toTypedArray()
                        val indAdapter = ArrayAdapter(
                                this@AddCompany, android.R.layout.simple_spinner_item,
                                industryOptions
                        )
                        indAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        industrySpinner.adapter = indAdapter

                        this@AddCompany.indAdapter = indAdapter
                        var selection = -1
                        if (company != null) {
                            //index the selected
                            for ((i, ind) in companyIndList.withIndex()) {
                                // Industries are compared case-insensitively with Locale.ROOT. If
                                // several match, the last one wins, and the !! throws when the
                                // company has no companyIndustry.
                                if (ind.getindustry().lowercase(Locale.ROOT) == company!!.companyIndustry!!
                                                .lowercase(Locale.ROOT)
                                ) {
                                    selection = i
                                }
                            }
                        } else selection = industryOptions.indexOf("Professional Training & Coaching")
                        //make selection
                        if (selection > -1) industrySpinner.setSelection(selection)
                    }
                    override fun onCancelled(databaseError: DatabaseError) {}
                })
    }

    // delete the current company logo
    private fun deleteCompanyProfile(showToast: Boolean) {
        // Runs only when there is a company whose logoUrl is non-empty; otherwise it just reports
        // that there is no logo.
        if (company != null && !company!!.logoUrl.isNullOrEmpty()) {
            try {
                // getReferenceFromUrl throws for a URL that is not a Storage location, which lands
                // in the catch block below.
                val logoFrStorage: StorageReference =
                    FirebaseStorage.getInstance().getReferenceFromUrl(company!!.logoUrl!!)
                logoFrStorage.delete()
                        .addOnSuccessListener {
                            // With showToast false, as called from the upload path, a successful
                            // delete changes no state; the new upload later overwrites
                            // company.logoUrl.
                            if (showToast) {
                                progressBar.dismiss()
                                Toast.makeText(this, "Deleted image successfully", Toast.LENGTH_SHORT).show()
                                findViewById<ImageButton>(R.id.removeImageCompany).visibility = View.GONE
                                // Only the local copy is cleared here. The stored record changes
                                // when the form is saved, because the edit branch copies
                                // company.logoUrl.
                                company!!.logoUrl = ""
                                imageFirebaseUrl = ""
                            }
                        }
                        .addOnFailureListener {
                            if (showToast) {
                                progressBar.dismiss()
                                Toast.makeText(this, "Could not delete image, try again later.", Toast.LENGTH_SHORT).show()
                            }
                        }
            } catch (e: Exception) {
                Log.i("fstore reference err", e.message.toString())
                if (showToast) {
                    progressBar.dismiss()
                    Toast.makeText(this,
                            "Could not delete image, try again later.",
                            Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            if (showToast) {
                progressBar.dismiss()
                Toast.makeText(this, "Marketplace has no profile logo.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    //listener for company logo
    val selectImageIntent: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val resultCode = result.resultCode
        val data: Intent? = result.data
        when {
            // The data!! throws if RESULT_OK comes back with no intent; a result with no URI falls
            // through to the cancelled branch.
            resultCode == Activity.RESULT_OK && data!!.data != null -> {
                imageUri = data.data
                Toast.makeText(this, "Uploading the image", Toast.LENGTH_LONG).show()
                // The remove button is shown right away, before the upload or its download URL has
                // finished.
                uploadImageToDatabase()
                val removeImageCompany: ImageButton = findViewById(R.id.removeImageCompany)
                removeImageCompany.visibility = View.VISIBLE
            }
            // ImagePicker.getError pulls the picker's error message out of the returned intent.
            resultCode == ImagePicker.RESULT_ERROR -> {
                Toast.makeText(
                        this, ImagePicker.getError(data), Toast
                        .LENGTH_SHORT
                ).show()
            }
            else -> {
                // Covers RESULT_CANCELED as well as any other code not matched above.
                Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
            }
        }

    }

    //upload logo image to firebase
    private fun uploadImageToDatabase() {
        // On a first-time create, a placeholder Company gets a timestamp ID so the upload has a
        // folder; saveCompany reuses that ID, keeping the logo path and the record key the same.
        if (company == null) {
            company = Company()
            company!!.companyID = Calendar.getInstance().timeInMillis
        }
        if (imageUri != null) {
            // Removes the previous logo quietly before uploading. A fresh placeholder has no
            // logoUrl, so in that case nothing is deleted.
            deleteCompanyProfile(false)
            // The path is Company/{companyID}/Profile/{current millis}.jpg, so each upload gets a
            // new file name.
            val logoRef: StorageReference = FirebaseStorage.getInstance().getReference().child("Company")
                .child(company!!.companyID!!.toString()).child("Profile").child(System.currentTimeMillis().toString() + ".jpg")
            logoRef.putFile(imageUri!!)
                .addOnSuccessListener {
                        // Getting the download URL is a second async call, and only when it
                        // succeeds are imageFirebaseUrl and company.logoUrl set.
                        taskSnapshot: UploadTask.TaskSnapshot ->
                    taskSnapshot.metadata!!.reference!!.downloadUrl
                            .addOnSuccessListener { uri: Uri ->
                                imageFirebaseUrl = uri.toString()
                                company!!.logoUrl = imageFirebaseUrl
                            }
                }
                .addOnFailureListener {
                        // An upload failure is only logged; the user sees no message and the URL
                        // fields keep their old values.
                        e: Exception ->
                    Log.i("error", e.message.toString())
                }
        }


    }

    private fun saveCompany() {
        // Checks run top to bottom, and the first one that fails focuses its field and returns
        // without saving.
        when {
            companyNameET.text.toString().isEmpty() -> {
                companyNameET.error = "This field is required"
                companyNameET.requestFocus()
                return
            }
            profileTitleET.text.toString().isEmpty() -> {
                profileTitleET.error = "This field is required"
                profileTitleET.requestFocus()
                return
            }
            companyDescET.text.toString().isEmpty() -> {
                companyDescET.error = "This field is required"
                companyDescET.requestFocus()
                return
            }
            industrySpinner.selectedItem.toString().isEmpty() -> {
                industrySpinner.requestFocus()
                Toast.makeText(this, "Industry field is required", Toast.LENGTH_SHORT)
                        .show()
                return
            }
            // The address is required only when creating; an edit without a new pick keeps the
            // stored lat, long and addLine1.
            selectedLocation == null && !isEdit -> {
                Toast.makeText(this, "Address field is required", Toast.LENGTH_SHORT).show()
                companyAddrTV.requestFocus()
                return
            }
            foundedSpinner.selectedItem.toString().isEmpty() -> {
                foundedSpinner.requestFocus()
                Toast.makeText(this, "Founded field is required", Toast.LENGTH_SHORT).show()
                return
            }
            compCustomLink.text.toString().isEmpty() -> {
                compCustomLink.requestFocus()
                Toast.makeText(this, "Custom link is required", Toast.LENGTH_SHORT)
                        .show()
                return
            }
        }

        if (!isEdit) {
            // Reuses the placeholder ID made by a logo upload, so the record key matches the
            // Storage folder; otherwise the current time in milliseconds becomes the ID.
            val id: Long = if (company != null && company!!.companyID != null) {
                company!!.companyID!!
            } else Calendar.getInstance().timeInMillis

            // The last two arguments are filled from two separate Calendar reads taken one after
            // the other.
            company = Company(id,
                    companyNameET.text.toString(),
                    compCustomLink.text.toString(),
                    imageFirebaseUrl,
                    profileTitleET.text.toString(),
                    companyDescET.text.toString(),
                    industrySpinner.selectedItem.toString(),
                    foundedSpinner.selectedItem.toString().toLong(),
                    selectedLocation!!.lat,
                    selectedLocation!!.long,
                    selectedLocation!!.addressTitle,
                    firebaseUser!!.uid,
                    Calendar.getInstance().timeInMillis,
                    Calendar.getInstance().timeInMillis)

            val staffReference = FirebaseFirestore.getInstance().collection("StaffMembers")

            // Looks for StaffMembers entries for this user with STAFF_STATUS[1] and STAFF_TYPE[2];
            // any match blocks a second registration.
            staffReference.whereEqualTo("userId", firebaseUser!!.uid)
                .whereEqualTo("status", StaffMember.STAFF_STATUS[1])
                .whereEqualTo("memberRole", StaffMember.STAFF_TYPE[2])
                .get().addOnSuccessListener { documents ->
                    if (documents.isEmpty) {
                        FirebaseDatabase.getInstance().reference.child("Companies")
                            .child(company!!.companyID!!.toString()).setValue(company)
                                .addOnSuccessListener {
                                    // The three follow-ups start only after the company write
                                    // succeeds, and each runs on its own without waiting for the
                                    // others. The create path shows no success message and stays
                                    // on this screen.
                                    addCreatorAsDefaultStaff(company!!)
                                    addDefaultLocation(company!!)
                                    companyAutoSubscribe(company!!)
                                }
                                .addOnFailureListener {
                                    Toast.makeText(this, "Could not add marketplace, please try again later..",
                                            Toast.LENGTH_SHORT).show()
                                }
                    } else {
                        val staffList = documents.toObjects(StaffMember::class.java)
                        if (staffList.size < 1) {
                            FirebaseDatabase.getInstance().reference.child("Companies")
                                    .child(company!!.companyID!!.toString()).setValue(company!!)
                                    .addOnSuccessListener {
                                        addCreatorAsDefaultStaff(company!!)
                                        addDefaultLocation(company!!)
                                        companyAutoSubscribe(company!!)
                                    }
                                    .addOnFailureListener {
                                        Toast.makeText(this, "Could not add marketplace, try again later..",
                                            Toast.LENGTH_SHORT).show()
                                    }
                        } else {
                            // Nothing is written in this branch; the dialog only explains why.
                            AlertDialog.Builder(this).setTitle("Add marketplace error")
                                .setMessage("You already have registered a marketplace. " +
                                    "You can only register one marketplace per your subscription")
                                .setPositiveButton("Close", null).show()
                        }
                    }

                }.addOnFailureListener {
                    Toast.makeText(this, "Could not add marketplace, please try again later..",
                        Toast.LENGTH_SHORT).show()
                }
        } else {
            // Editing keeps the ID, the current logoUrl (updated by upload or delete), creatorID
            // and createdAt, and stamps a fresh update time.
            val id: Long? = company!!.companyID
            company = Company(id,
                    companyNameET.text.toString(),
                    compCustomLink.text.toString(),
                    company!!.logoUrl,
                    profileTitleET.text.toString(),
                    companyDescET.text.toString(),
                    industrySpinner.selectedItem.toString(),
                    foundedSpinner.selectedItem.toString().toLong(),
                    if (selectedLocation != null) selectedLocation!!.lat else company!!.lat,
                    if (selectedLocation != null) selectedLocation!!.long else company!!.long,
                    if (selectedLocation != null) selectedLocation!!.addressTitle else company!!.addLine1,
                    company!!.creatorID,
                    company!!.createdAt,
                    Calendar.getInstance().timeInMillis)

            // convert the company to a map so only its fields are updated
            val gson = Gson()
            // Gson leaves null fields out by default, so only fields with values end up in the
            // map.
            val companyUpdate = gson.fromJson(gson.toJson(company), Map::class.java) as Map<String, Any>
            // updateChildren sets only the keys present in the map, and stored keys that are
            // absent stay as they were.
            FirebaseDatabase.getInstance().reference.child("Companies")
                .child(company!!.companyID!!.toString()).updateChildren(companyUpdate)
                    .addOnSuccessListener {
                        Toast.makeText(this, "Marketplace updated successfully", Toast.LENGTH_SHORT).show()
                        val intent = Intent(this, CompanyHome::class.java)
                        // Clearing the task makes CompanyHome the only activity, so Back does not
                        // return to this form.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                    .addOnFailureListener {
                        Toast.makeText(this, "Could not update marketplace, try again later..",
                                Toast.LENGTH_SHORT).show()
                    }

        }
    }

    internal fun addCreatorAsDefaultStaff(company: Company) {
        // Reads the signed-in user's record once; if it does not exist, no staff entry is
        // attempted.
        val userReference = FirebaseDatabase.getInstance().reference.child("Users").child(firebaseUser!!.uid)

        userReference.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(p0: DataSnapshot) {
                if (p0.exists()) {
                    val user = p0.getValue(Users::class.java)
                    val fullname = "${user!!.firstName} ${user.surName}"

                    // The user record and the company go to addCreatorAsDefaultStaffOnDataChange
                    // in a GlobalScope coroutine, which is not tied to this activity's lifecycle.
                    GlobalScope.launch {
                        addCreatorAsDefaultStaffOnDataChange(company, user)

                    }

                }
            }
            override fun onCancelled(p0: DatabaseError) {
            }

        })
    }

    internal fun addDefaultLocation(company: Company) {
        GlobalScope.launch {
            // The current time in milliseconds serves as both the location ID and the Firestore
            // document ID.
            val refID = Calendar.getInstance().timeInMillis.toString()

            // Only the create path calls this, and there selectedLocation was checked non-null.
            // Its addressTitle fills both name fields, and longitude is passed before latitude in
            // this constructor.
            val location = Location(
                    refID,
                    selectedLocation!!.addressTitle,
                    selectedLocation!!.addressTitle,
                    null,
                    firebaseUser!!.uid,
                    firebaseUser!!.uid,
                    company.companyID!!,
                    AddLocation.LOC_TYPES[0],
                    AddLocation.LOC_STATUS[0],
                    company.long,
                    company.lat,
                    Calendar.getInstance().timeInMillis,
                    Calendar.getInstance().timeInMillis)

            //adding location to the company
            FirebaseFirestore.getInstance()
                    .collection("Locations")
                    .document(location.locationID!!)
                    .set(location)
                    .addOnSuccessListener { }
        }
    }

    /**
     * Puts the creator of a new company on the FREE plan (Subscriptions/Users/{uid}, the record
     * CrmContacts reads) unless the creator already has a subscription; it grants no paid term.
     */
    internal fun companyAutoSubscribe(company: Company) {
        // The !! requires creatorID, which the create branch sets from the signed-in user's uid.
        val subscription = FirebaseDatabase.getInstance().reference.child("Subscriptions").child("Users").child(company.creatorID!!)
        subscription.get().addOnSuccessListener {
            if (!it.exists()) subscription.setValue(mapOf("subscriptionType" to "FREE"))
        }
    }

    // fetch suggested locations for the address search
    internal fun getHereMapSuggestedLocs(lat: String, long: String, query: String,
                                         locInterface: SearchLocationInterface) {
        // Returns immediately; the lookup runs in a GlobalScope coroutine with locInterface passed
        // along.
        GlobalScope.launch { getHereMapSuggestedLocations(lat, long, query,
                locInterface)}
    }

    //location result adapter
    //* start of location adapter
    inner class LocationSelectAdapter(context: Context, private val layoutResource: Int,
                           internal var allLocList: List<SuggestedLocation>) :
            ArrayAdapter<SuggestedLocation>(context, layoutResource, allLocList), Filterable {
        /**
         * getView, getItem and getCount all read this list rather than the ArrayAdapter's own
         * storage; the init block starts it as the same list as allLocList.
         */
        internal var mLocList: List<SuggestedLocation>

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            // A recycled row is reused, and a new row is inflated from layoutResource only when
            // none is passed in.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.context).inflate(layoutResource,
                        parent, false)
            }
            convertView!!.findViewById<TextView>(R.id.locationName).text = mLocList[position].addressTitle

                return convertView
        }

        override fun getItem(position: Int): SuggestedLocation {
            return mLocList[position]
        }

        override fun getItemId(position: Int): Long {
            // The position doubles as the ID, so IDs are not stable when the list changes.
            return position.toLong()
        }

        override fun getCount(): Int {
            return mLocList.size
        }

        override fun getFilter(): Filter {
            // Each call builds a new LocationFilter bound to this adapter and the activity.
            return LocationFilter(this, this@AddCompany)
        }

        init {
            mLocList = allLocList
        }
    }

    //* end of location adapter


    // on back pressed
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    // on options menu selected
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow finishes the activity rather than navigating to a parent, and the
        // superclass result is still returned.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }


}
