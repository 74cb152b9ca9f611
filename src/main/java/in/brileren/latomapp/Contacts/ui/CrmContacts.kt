/*
 * Shows the user's contacts from the local Room database. It reads the personal contact table when
 * no company id is stored and the company table otherwise, and the same choice picks the bottom
 * bar and the menu. Every listing path (initial load, tag filter, text search) runs a synchronous
 * Room query and then puts a brand-new ManageContactsAdapter on rvCRM. The initial list is capped
 * by subscriptionContactLimit. getSubscriptionDetailsAndDisplayContacts asks Firebase for the plan
 * and its limit only while that field is null, and otherwise lists at once. onResume cancels all
 * WorkManager work while the screen is in front, and onDestroy schedules it again through
 * WorkerHelper.
 */
package `in`.brileren.latomapp.Contacts.ui

import android.Manifest
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore

import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Calendar.ui.CalendarHome
import `in`.brileren.latomapp.Companies.ui.CompanyProfile
import `in`.brileren.latomapp.CompanyMainActivity
import `in`.brileren.latomapp.CompanySettngs.ui.CompanySettingsHome
import `in`.brileren.latomapp.Contacts.Adapters.ManageContactsAdapter
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.Contacts.Workers.ContObserver
import `in`.brileren.latomapp.favsDirectory.ui.favsDirectory
import `in`.brileren.latomapp.Contacts.Workers.WorkerHelper
import `in`.brileren.latomapp.Login.ui.NewProfileData
import `in`.brileren.latomapp.MainActivity
import `in`.brileren.latomapp.Messaging.ui.Messages
import `in`.brileren.latomapp.OrderManagement.ui.MyOrders
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.SettingsHome
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.Users.UI.MyProfilePrimary

import java.util.Calendar
import java.util.Collections

/**
 * Acts as its own SearchView listener, so each keystroke and each submit reruns the contact
 * search.
 */
class CrmContacts : AppCompatActivity(), SearchView.OnQueryTextListener {
    var reference: DatabaseReference? = null

    private val _contsCRMLiveData: MutableLiveData<ArrayList<Contacts>> = MutableLiveData<ArrayList<Contacts>>()
    /**
     * Replaced, not updated, by every listing path. onQueryTextSubmit dereferences it with !!, so
     * a listing must have run before the first submit.
     */
    var managecontactsadapter: ManageContactsAdapter? = null
    var rvCRM: RecyclerView? = null
    private lateinit var progressBar: ProgressDialog
    private var contObserver: ContObserver? = null
    private lateinit var roomDB: AppDatabase
    /**
     * One map per local contact, with keys name, id, custom, home_phone, mobile, other and work.
     * onResume appends to it and then sorts it by name.
     */
    private lateinit var arrayList: ArrayList<HashMap<String, String>>
    private var emails: HashMap<String, HashMap<String, String>>? = null
    private lateinit var prefManager: PrefManager
    /**
     * A null or empty value means personal mode: personal DAO, personal bottom bar and menu_main.
     * Any other value means company mode.
     */
    var companyId : String? = null
    var firebaseUser: FirebaseUser? = null
    /**
     * Used as the row limit of the initial listing and as the threshold of the scroll warning.
     * While it is non-null, the Firebase plan lookup is skipped.
     */
    var subscriptionContactLimit : Int? = 2000000000
    /**
     * Replaced by the stored subscriptionType only when the subscription term is still running.
     * The scroll warning compares it case-insensitively with free and premium.
     */
    var planType = "FREE"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set before setContentView to apply. thMode "1" picks dark and "0"
        // (also the default when the key is missing) picks light. Any other value leaves the
        // manifest theme.
        val sharedPreferences = getSharedPreferences("Theme",Context.MODE_PRIVATE)
        if ("1".equals(sharedPreferences.getString("thMode","0"),true))
            setTheme(R.style.DarkTheme)
        else if ("0".equals(sharedPreferences.getString("thMode","0"),true))
            setTheme(R.style.LightTheme)
        setContentView(R.layout.activity_crm_contacts)
        val myToolbar = findViewById<Toolbar>(R.id.toolbar_crmcontacts)
        setSupportActionBar(myToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = ""
        myToolbar.overflowIcon?.setTint(resources.getColor(R.color.dashText))
        myToolbar.navigationIcon?.setTint(resources.getColor(R.color.dashText))

        firebaseUser = FirebaseAuth.getInstance().currentUser
        val context = this
        val mSharedPreferences=context.getSharedPreferences("Company", MODE_PRIVATE)
        // Read with an empty default, and a stored literal "null" is turned into a real null.
        // Either way isNullOrEmpty then selects personal mode.
        companyId = mSharedPreferences.getString("companyId","")
        if (companyId.equals("null")) {
            companyId = null
        }
        // Exactly one of the two bottom bars is visible, chosen by the same company-id test used
        // everywhere else.
        if ((!companyId.isNullOrEmpty())) {
            findViewById<FrameLayout>(R.id.bottomNav).visibility = View.GONE
            findViewById<FrameLayout>(R.id.companyBottomNav).visibility = View.VISIBLE
        }else {
            findViewById<FrameLayout>(R.id.bottomNav).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.companyBottomNav).visibility = View.GONE
        }
        // Not cancellable by the user. It is configured here but never shown by the code in this
        // class.
        progressBar = ProgressDialog(this)
        progressBar.setCancelable(false)
        progressBar.setMessage("Syncing contacts, events and tasks...")
        prefManager = PrefManager(this)
        roomDB = AppDatabase.getDatabase(this)
        arrayList = ArrayList()
        emails = HashMap()
        val searchView = findViewById<SearchView>(R.id.search_crm_contacts)
        // Looks up the framework's search_plate view by name so its underline background can be
        // made transparent.
        val searchPlate = searchView.findViewById<View>(searchView.context.resources.getIdentifier("android:id/search_plate", null, null))
        searchPlate.setBackgroundColor(Color.TRANSPARENT)
        // Reaches the text field by walking fixed child indexes (0, then 2, then 1, then 0). A
        // different SearchView layout would make one of these casts throw ClassCastException.
        val linearLayout1 = searchView.getChildAt(0) as LinearLayout
        val linearLayout2 = linearLayout1.getChildAt(2) as LinearLayout
        val linearLayout3 = linearLayout2.getChildAt(1) as LinearLayout
        val autoComplete = linearLayout3.getChildAt(0) as AutoCompleteTextView
        autoComplete.setTextSize(14f)
        searchView.setOnQueryTextListener(this)
        searchView.isFocusable = false
        rvCRM = findViewById<RecyclerView>(R.id.rvCRM);
        rvCRM!!.setHasFixedSize(true);
        rvCRM!!.layoutManager = LinearLayoutManager(this)

        // In onCreate the limit field still holds its initial value, so this lists contacts
        // directly on the main thread.
        getSubscriptionDetailsAndDisplayContacts()
        // Warns about the plan once the last visible row comes within five of the end and the list
        // already holds at least the limit. For example, with a limit and list size of 50, the
        // warning starts when row 45 is visible (45 + 5 = 50). It repeats on each later scroll
        // event.
        rvCRM!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager: LinearLayoutManager? = recyclerView.layoutManager as LinearLayoutManager?
                val contactsCount: Int = layoutManager?.itemCount ?: 0
                val lastScrolled = layoutManager?.findLastVisibleItemPosition() ?: 0
                if(contactsCount > 0) {
                    if (lastScrolled + 5 >= contactsCount) {
                        if(planType.lowercase() == "free" || planType.lowercase() == "premium") {
                            if (contactsCount >= subscriptionContactLimit!!) {
                                Toast.makeText(this@CrmContacts, "Please upgrade your plan to view more contacts", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        })

        // Personal-mode bar: crmfirstItem opens MainActivity, crmsecondItem opens CalendarHome,
        // crmthirdItem opens Messages whatever noVerified holds, and crmfourthItem opens
        // favsDirectory.
        if (companyId.isNullOrEmpty()) {
            val contactsItem = findViewById<ImageButton>(R.id.crmfirstItem);
            val CalendarItem = findViewById<ImageButton>(R.id.crmthirdItem);
            val MsgItem = findViewById<ImageButton>(R.id.crmsecondItem);
            CalendarItem.setOnClickListener {
                if ("1".equals(getSharedPreferences("MessagesAccess", MODE_PRIVATE).getString("noVerified", "0"), true)) {
                    val intent = Intent(this@CrmContacts, Messages::class.java)
                    startActivity(intent)
                } else {
                    val intent = Intent(this@CrmContacts, Messages::class.java)
                    startActivity(intent)
                }
            }
            contactsItem!!.setOnClickListener {
                val intent = Intent(this@CrmContacts, MainActivity::class.java)
                startActivity(intent)
            }
            MsgItem!!.setOnClickListener {
                val intent = Intent(this@CrmContacts, CalendarHome::class.java)
                startActivity(intent)
            }
            // The fourth item opens the favourites directory, whose own fourth item comes back here.
            findViewById<ImageButton>(R.id.crmfourthItem).setOnClickListener {
                startActivity(Intent(this@CrmContacts, favsDirectory::class.java))
            }
            // In both modes the FAB opens EditContact with Edit=false, which is the create path.
            val mSignOut = findViewById<FloatingActionButton>(R.id.contact_fab)
            mSignOut.setOnClickListener {
                val intent = Intent(this@CrmContacts,EditContact::class.java)
                intent.putExtra("Edit",false)
                startActivity(intent)
            }
        }else{
            // Company-mode bar. firstItem clears the stored company id before opening MainActivity
            // and finishing, so screens opened afterwards run in personal mode.
            val imageButton=findViewById<ImageButton>(R.id.firstItem)
            val imageButton2=findViewById<ImageButton>(R.id.secondItem)
            val imageButton3=findViewById<ImageButton>(R.id.thirdItem)
            val imageButton4=findViewById<ImageButton>(R.id.fourthItem)
            imageButton!!.setOnClickListener {
                mSharedPreferences.edit().remove("companyId").apply()
                val i = Intent(this@CrmContacts, MainActivity::class.java)
                startActivity(i)
                finish()
            }
            imageButton2!!.setOnClickListener {
                val i = Intent(this@CrmContacts, CompanyProfile::class.java)
                startActivity(i)
            }
            imageButton3!!.setOnClickListener {
                val i = Intent(this@CrmContacts, CompanyMainActivity::class.java)
                startActivity(i)
            }
            // Starts a fresh instance of this same screen on top of the current one.
            imageButton4!!.setOnClickListener {
                val i = Intent(this@CrmContacts, CrmContacts::class.java)
                startActivity(i)
            }
            val mSignOut = findViewById<FloatingActionButton>(R.id.contact_fab)
            mSignOut.setOnClickListener {
                val intent = Intent(this@CrmContacts,EditContact::class.java)
                intent.putExtra("Edit",false)
                startActivity(intent)
            }
        }
        // The dialog's item index selects the tag: for example, which 4 is the fifth entry and
        // filters by "Client". Index 10, "Clear Filter", reloads the capped listing and hides the
        // empty-state message.
        findViewById<ImageButton>(R.id.crmFilter).setOnClickListener(View.OnClickListener {
            val items = arrayOf(
                "New",
                "Lead",
                "Qualified",
                "Proposal",
                "Client",
                "Invoiced",
                "Unpaid",
                "Archived",
                "Personal",
                "Guest",
                "Clear Filter")
            var salesTag = ""
            val alertDialog: AlertDialog.Builder?
            val sharedPreferences = getSharedPreferences("Theme", MODE_PRIVATE)
            // The dialog builder is themed from the same thMode preference as the activity.
            alertDialog = if ("1".equals(sharedPreferences.getString("thMode", "0"), true)) {
                AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogDarkTheme))
            } else if ("0".equals(sharedPreferences.getString("thMode", "0"), true)) {
                AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogLightTheme))
            } else {
                null
            }
            alertDialog!!.setTitle("Filter by?")
            alertDialog.setItems(
                items
            ) { _, which ->
                if (which == 0) {
                    salesTag = "New"
                    filtercontactby(salesTag)
                }
                if (which == 1) {
                    salesTag = "Lead"
                    filtercontactby(salesTag)
                }
                if (which == 2) {
                    salesTag = "Qualified"
                    filtercontactby(salesTag)
                }
                if (which == 3) {
                    salesTag = "Proposal"
                    filtercontactby(salesTag)
                }
                if (which == 4) {
                    salesTag = "Client"
                    filtercontactby(salesTag)
                }
                if (which == 5) {
                    salesTag = "Invoiced"
                    filtercontactby(salesTag)
                }
                if (which == 6) {
                    salesTag = "Unpaid"
                    filtercontactby(salesTag)
                }
                if (which == 7) {
                    salesTag = "Archived"
                    filtercontactby(salesTag)
                }
                if (which == 8) {
                    salesTag = "Personal"
                    filtercontactby(salesTag)
                }
                if (which == 9) {
                    salesTag = "Guest"
                    filtercontactby(salesTag)
                }
                if (which == 10) {
                    // Clear Filter goes through the subscription check, which lists at once while
                    // the limit field is non-null.
                    getSubscriptionDetailsAndDisplayContacts()
                    findViewById<TextView>(R.id.noContacts).setVisibility(View.GONE)
                }
            }
            alertDialog.show()
        })
    }

    /**
     * In company mode the comp_menu_main menu is inflated, otherwise menu_main.
     * MenuBuilder.setOptionalIconsVisible makes the items' icons show in the overflow list as
     * well.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        if(!companyId.isNullOrEmpty()) {
            menuInflater.inflate(R.menu.comp_menu_main, menu)
            if (menu is MenuBuilder) {
                val m = menu
                m.setOptionalIconsVisible(true)
            }
        }else{
            menuInflater.inflate(R.menu.menu_main, menu)
            if (menu is MenuBuilder) {
                val m = menu
                m.setOptionalIconsVisible(true)
            }
        }
        return true
    }

    /**
     * Returning true marks the item as handled. Unknown ids return false so the framework can
     * handle them.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_profile-> {
                val intent = Intent(this, MyProfilePrimary::class.java)
                startActivity(intent)
                true
            }
            R.id.action_settings -> {
                val settings = Intent(this, SettingsHome::class.java)
                startActivity(settings)
                true
            }
            // Opens the help page in whatever app handles ACTION_VIEW for that web address. The
            // company menu's support item does the same.
            R.id.action_support -> {
                val uri =
                    Uri.parse("https://helpdesk.example/support/home")
                val support = Intent(Intent.ACTION_VIEW, uri)
                startActivity(support)
                true
            }
            R.id.action_setup -> {
                val setup = Intent(this, NewProfileData::class.java)
                startActivity(setup)
                true
            }
            R.id.Logout -> {
                MainActivity.logout(this)
                true
            }
            // The toolbar's up arrow behaves like the system back key.
            android.R.id.home->{
                onBackPressed()
                true
            }
            R.id.action_comp_profile-> {
                val intent = Intent(this, CompanyProfile::class.java)
                startActivity(intent)
                true
            }
            R.id.action_comp_settings -> {
                val settings = Intent(this, CompanySettingsHome::class.java)
                startActivity(settings)
                true
            }
            R.id.action_comp_support -> {
                val uri =
                    Uri.parse("https://helpdesk.example/support/home")
                val support = Intent(Intent.ACTION_VIEW, uri)
                startActivity(support)
                true
            }
            R.id.comp_Logout -> {
                MainActivity.logout(this);
                true
            }
            R.id.action_comp_orders->{
                val i = Intent(this@CrmContacts, MyOrders::class.java)
                startActivity(i)
                true
            }
            else -> false
        }
    }


    /**
     * Lists only the contacts carrying the given sales tag. This replaces the adapter without
     * reapplying the subscription limit in this code.
     */
    private fun filtercontactby(salesTag: String) {
        val contactList: ArrayList<Contacts> = ArrayList()
        val roomDb = AppDatabase.getDatabase(this@CrmContacts)
        // Company mode reads the company contact table, as the rest of the screen does; the Room
        // query runs on the calling thread.
        val filtered = if (companyId.isNullOrEmpty()) roomDb.ContactDataDao().getFilterContacts(salesTag)
            else roomDb.CompanyContactDataDao().getFilterContacts(salesTag)
        // An empty result shows a message naming the tag, for example "No Contacts have been
        // tagged as Lead!".
        if (filtered.isEmpty()){
            val noContacts: TextView = findViewById<TextView>(R.id.noContacts);
            noContacts.visibility = View.VISIBLE;
            noContacts.text = "No Contacts have been tagged as "+ salesTag+"!"
        }
        contactList.clear()
        for (contact in filtered) {
            contactList.add(contact)
        }
        // firebaseUser!! requires a signed-in user. Without one this throws instead of showing the
        // list.
        managecontactsadapter = ManageContactsAdapter(this@CrmContacts, contactList, companyId, firebaseUser!!.uid)
        rvCRM!!.adapter = managecontactsadapter
    }

    /**
     * Lists contacts, passing the "Archived" tag and the current limit to the DAO. The company
     * query also takes the company id. Results are returned to the UI through runOnUiThread, which
     * runs the block immediately when already on the main thread.
     */
    private fun displayContacts() {
        val contactList: ArrayList<Contacts> = ArrayList()
        val roomDb = AppDatabase.getDatabase(this@CrmContacts)
        val noContacts: TextView = findViewById<TextView>(R.id.noContacts);
        val contacts: List<Contacts>
        Log.i("subscriptionContactLimit", subscriptionContactLimit.toString())
        if(companyId.isNullOrEmpty()) {
            contacts = roomDb.ContactDataDao().getDisplayContacts("Archived", subscriptionContactLimit!!)
        }else{
            // A local copy holds one stable value of the mutable field for the company query.
            val companyId = companyId
            contacts = roomDb.CompanyContactDataDao().getDisplayContacts(companyId!!,"Archived", subscriptionContactLimit!!)
        }
        runOnUiThread {
            if (contacts.isEmpty()){
                noContacts.visibility = View.VISIBLE;
                // The empty-state text says "phone" in personal mode and "CRM" in company mode.
                noContacts.text = "Sync your "+ (if (companyId.isNullOrEmpty()) "phone" else "CRM") + " contacts to add them here.!"
            }else{
                noContacts.visibility = View.GONE;
            }
        }


        for (contact in contacts) {
            contactList.add(contact)
        }
        this@CrmContacts.runOnUiThread {
            managecontactsadapter = ManageContactsAdapter(this@CrmContacts, contactList, companyId, firebaseUser!!.uid)
            rvCRM!!.adapter = managecontactsadapter
        }
    }

    /**
     * Reads the plan's settings from Firestore under PlanTypes, one fixed document, then a
     * subcollection named after the plan. The plan name is capitalised first, so "PREMIUM" and
     * "premium" both become "Premium".
     */
    private fun getSubscriptionPlan(planType: String) {
        val planTypesCollection = FirebaseFirestore.getInstance().collection("PlanTypes").document("ay8NfC27dPfTm1E6lW9n")
        val updatedPlanType = planType.lowercase().replaceFirstChar { it.uppercase() }
        planTypesCollection.collection(updatedPlanType).get()
            .addOnSuccessListener { querySnapshot ->
                if(!querySnapshot.isEmpty) {
                    // Only the first document is used. Its Contacts field must parse as an Int, or
                    // toInt throws NumberFormatException.
                    val planDetails = querySnapshot.documents[0]
                    if(planDetails.contains("Contacts")) {
                        subscriptionContactLimit = planDetails.get("Contacts").toString().toInt()
                    }
                }
                // Runs after every successful read, including an empty one, so the list is shown
                // with the old limit if no limit is found. A failed read has no listener, so
                // nothing is listed.
                displayContacts()
            }
    }

    /**
     * With a non-null limit this lists immediately and returns. Otherwise it resolves whose
     * subscription applies: the signed-in user in personal mode, or the company's staff member
     * with role STAFF_TYPE[2] in company mode.
     */
    private fun getSubscriptionDetailsAndDisplayContacts() {
        if(subscriptionContactLimit != null) {
            displayContacts()
            return
        }
        if(companyId.isNullOrEmpty()) {
            getUserSubscriptionInfo(firebaseUser!!.uid)
        } else {
            //Get subscription info via the company's staff member.
            val staffMembers = FirebaseFirestore.getInstance().collection("StaffMembers")
            // Matches companyId as a number, so a stored id that is not numeric throws
            // NumberFormatException here. If no staff member matches, no listing follows.
            staffMembers.whereEqualTo("companyId", companyId!!.toDouble())
                .whereEqualTo("memberRole", StaffMember.STAFF_TYPE.get(2)).get()
                .addOnSuccessListener { querySnapshot ->
                    if (!querySnapshot.isEmpty) {
                        val staffMember = querySnapshot.documents.get(0).toObject(
                            StaffMember::class.java)!!
                        getUserSubscriptionInfo(staffMember.userId!!)
                    }
                }
        }
    }

    /**
     * Reads Subscriptions/Users/<userId> from the Realtime Database. Each outcome ends in
     * getSubscriptionPlan, which then lists the contacts.
     */
    private fun getUserSubscriptionInfo(userId: String) {
        FirebaseDatabase.getInstance().getReference("Subscriptions").child("Users").child(userId).get()
            .addOnSuccessListener { dataSnapshot ->
                if (!dataSnapshot.exists()) {
                    getSubscriptionPlan(planType)
                    return@addOnSuccessListener
                }
                // Both fields must be present. currentTermEnd is epoch milliseconds: a term ending
                // tomorrow compares greater than now, so subscriptionType is adopted. An expired
                // term or a missing field keeps the current planType.
                if(dataSnapshot.hasChild("subscriptionType") && dataSnapshot.hasChild("currentTermEnd")) {
                    //Check for currentTermEnd
                    val currentTermEnd = dataSnapshot.child("currentTermEnd").value.toString().toLong()
                    val endTime: Calendar? = Calendar.getInstance()
                    endTime!!.timeInMillis = currentTermEnd
                    if (endTime.compareTo(Calendar.getInstance()) > 0) {
                        //Valid subscription.
                        planType = dataSnapshot.child("subscriptionType").value.toString()
                    }
                }
                getSubscriptionPlan(planType)
            }
            .addOnFailureListener {
                // On failure the limit for "FREE" is fetched, but the planType field is left as it
                // was, so the scroll check still uses the old value.
                getSubscriptionPlan("FREE")
            }
    }

    /**
     * Expects the caller to supply the full search pattern. Only that pattern, and the company id
     * in company mode, reaches the DAO, and the result replaces the current adapter.
     */
    private fun searchForContacts(searchString:String) {
        val searchedList: ArrayList<Contacts> = ArrayList()
        val noContacts: TextView = findViewById<TextView>(R.id.noContacts);
        val roomDb = AppDatabase.getDatabase(this@CrmContacts)
        var search: List<Contacts>? = null
        if(companyId.isNullOrEmpty()) {
            search = roomDb.ContactDataDao().getBySearch(searchString)
        }else{
            search =roomDb.CompanyContactDataDao().getBySearch(searchString,companyId!!)
        }
        // A non-empty result hides the message, unlike the tag filter, which only ever shows it.
        if (search!!.isEmpty()){
            noContacts.visibility = View.VISIBLE;
            noContacts.text = "Search is empty, try again?!"
        }
        else{
            noContacts.visibility = View.GONE;
        }
        searchedList.clear()
        for (searched in search) {
            searchedList.add(searched)
        }
        managecontactsadapter = ManageContactsAdapter(this@CrmContacts, searchedList, companyId, firebaseUser!!.uid)
        rvCRM!!.adapter = managecontactsadapter
    }

    /**
     * Notifies the current adapter before searchForContacts replaces it. Returning true tells the
     * SearchView the submit was handled.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        managecontactsadapter!!.notifyDataSetChanged()
        if (query != null) {
            // The query is wrapped in % on both sides; an empty query becomes "%%".
            searchForContacts("%$query%")
        }
        return true
    }

    /**
     * Runs a synchronous Room search on every text change, from the main thread.
     */
    override fun onQueryTextChange(keyWord: String?):Boolean {
        if (keyWord != null) {
            searchForContacts("%$keyWord%");
        }
        return true
    }

    /**
     * Builds the photo sub-URI of a system contact without checking that a photo exists. Id 42
     * gives ContactsContract.Contacts.CONTENT_URI + "/42/photo".
     */
    fun getPhotoUri(context: Context, contactId: Long): Uri? {
        val contentUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId)
        return Uri.withAppendedPath(contentUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY)
    }

    /**
     * Cancels all of the app's WorkManager work, not just this screen's, so no background work
     * runs while the list is visible. onDestroy schedules it again.
     */
    override fun onResume() {
        super.onResume()
        WorkManager.getInstance(this).cancelAllWork()
        // Skipped on first launch. Otherwise the phone list is rebuilt and the contacts are listed
        // again, on top of the listing from onCreate.
        if (!prefManager.isFirstTimeLaunch) {

            val phones = roomDB.ContactDataDao().getAll()
            val length = phones.size
            for (i in 0 until length) {
                val temp: MutableMap<String, String> = HashMap()
                // A null name or custom number becomes the text "null" through toString, while
                // null home, mobile, other and work numbers become empty strings.
                temp["name"] = phones[i].name.toString()
                temp["id"] = "" + phones[i].id
                temp["custom"] = phones[i].custom_no.toString()
                if (phones[i].home_no != null) {
                    temp["home_phone"] = phones[i].home_no.toString()
                } else temp["home_phone"] = ""
                if (phones[i].mobile_no != null) {
                    temp["mobile"] = phones[i].mobile_no.toString()
                } else temp["mobile"] = ""
                if (phones[i].other_no != null) {
                    temp["other"] = phones[i].other_no.toString()
                } else temp["other"] = ""
                if (phones[i].work_no != null) {
                    temp["work"] = phones[i].work_no.toString()
                } else temp["work"] = ""
                arrayList.add(temp as HashMap<String, String>)
            }
            // The sort uses plain String.compareTo, so it is case-sensitive: "Zed" sorts before
            // "adam".
            Collections.sort(arrayList) { o1, o2 ->
                o1["name"].toString().compareTo(
                    o2["name"].toString()
                )
            }
            getSubscriptionDetailsAndDisplayContacts()
        }
        // The shared flag is reset on every resume, whatever mode the screen is in.
        AppGlobals.deletedByMe = false
    }

    override fun onDestroy() {
        // Scheduled before super.onDestroy, while the activity context is still valid.
        WorkerHelper.scheduleWork(this, 1)
        super.onDestroy()
    }

    /**
     * Checks only READ_CALL_LOG and WRITE_CONTACTS, but asks for all four permissions under
     * request code 1001, which onRequestPermissionsResult matches.
     */
    private fun askForContactPermission() {
        if (ContextCompat.checkSelfPermission(this,Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.WRITE_CONTACTS,
                    Manifest.permission.READ_CALL_LOG,
                    Manifest.permission.WRITE_CALL_LOG
                ), 1001
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1001) {

            // Only the first result, READ_CONTACTS in the order requested, is checked. An empty
            // array, which is given when the request is interrupted, also shows the denial toast.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            } else {
                Toast.makeText(this,
                                "Permission denied, please grant permission for the app to work.",
                                Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }
}
