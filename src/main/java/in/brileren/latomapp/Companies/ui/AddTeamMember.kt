/*
 * Adds a contact to the current company's staff, or changes the role of an existing staff member
 * passed in through the intent. onCreate loads the company from the Realtime Database using the
 * companyId saved in preferences, links the autocomplete field to a local contact search, and
 * builds the role spinner. When an admin is moved to a non-admin role, a second spinner asks for
 * another staff member to take over as admin, and that choice is kept in newAdminId.
 * saveStaffMember reads these fields and writes to Firestore, passing each result to a listener
 * built by a separately named function. The company snapshot arrives asynchronously, so saving a
 * new member first checks that it has loaded.
 */
package `in`.brileren.latomapp.Companies.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore

import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.Contacts.Data.tomnetContact
import `in`.brileren.latomapp.Notifications.APIService
import `in`.brileren.latomapp.Notifications.Data
import `in`.brileren.latomapp.Notifications.NotiClient
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember

import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * The activity's fields hold the state shared between onCreate's listeners, the adapter's click
 * handlers and saveStaffMember.
 */
class AddTeamMember : AppCompatActivity() {

    /**
     * Local database opened in onCreate and read in saveStaffMember to find the picked contact's
     * email fields.
     */
    internal lateinit var db: AppDatabase

    /**
     * Stays null until the company snapshot arrives, and stays null if the saved companyId is
     * empty; saveStaffMember will not add a new member while its companyID is null.
     */
    internal var company: Company? = null
    internal var firebaseUser: FirebaseUser? = null
    private lateinit var staffEmailEt: AutoCompleteTextView
    internal lateinit var staffTypeSpinner: Spinner
    private var staffRoleAdapter: ArrayAdapter<String>? = null
    internal var altAdminAdapter: ArrayAdapter<String>? = null
    internal lateinit var altAdminSpinner: Spinner
    /**
     * The same list object is passed to the adapter, and the filter clears and refills it in
     * place, so positions here match the rows on screen.
     */
    val contListDisplay : MutableList<tomnetContact> = ArrayList()
    /**
     * Set only when a suggestion is tapped; adding a new member requires it, so typing a name
     * without tapping a suggestion is rejected.
     */
    var selectedContact: tomnetContact? = null
    /**
     * Non-null means edit mode for an existing member; null means a new member is being added.
     */
    internal var staffMember : StaffMember? = null
    lateinit var adapter: attendeeSelectAdapter
    /**
     * Starts as the full STAFF_TYPE array and is trimmed in onCreate; role spinner positions index
     * into this trimmed array, not into STAFF_TYPE.
     */
    private var listOfMmmberTypes = StaffMember.STAFF_TYPE
    internal var allStaffMembers: MutableList<StaffMember> = ArrayList()
    /**
     * Built from allStaffMembers after removing admins, in the same order, so the alternate-admin
     * listener can map a position back through the same filter.
     */
    internal var allStaffMembersNames = arrayOf<String>()
    /**
     * Holds the replacement admin's staffId as a string, with empty meaning none chosen; it is
     * cleared whenever the alternate-admin container is hidden.
     */
    private var newAdminId: String? = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme has to be applied before setContentView so the inflated views use it; "1"
        // picks dark, "0" light, and any other value leaves the manifest theme.
        val sharedPreferences = getSharedPreferences("Theme", Context.MODE_PRIVATE)
        val value = sharedPreferences.getString("thMode", "0")
        if(value.equals("1", ignoreCase = true)){
            setTheme(R.style.DarkTheme)
        }else if(value.equals("0", ignoreCase = true)){
            setTheme(R.style.LightTheme)
        }

        setContentView(R.layout.activity_add_team_member)

        val toolbar = findViewById<Toolbar>(R.id.toolbar_addstaff)
        setSupportActionBar(toolbar)
        supportActionBar!!.title = ""

        val navigationIcon = toolbar.navigationIcon
        if (navigationIcon != null) {
            val tintedIcon = navigationIcon
            // The navigation and overflow icons are tinted with dashText when the toolbar has
            // them.
            tintedIcon.setTint(resources.getColor(R.color.dashText))
        }

        val overflowIcon = toolbar.overflowIcon
        if (overflowIcon != null) {
            val tintedOverflowIcon = overflowIcon
            tintedOverflowIcon.setTint(resources.getColor(R.color.dashText))
        }

        firebaseUser = FirebaseAuth.getInstance().currentUser

        db = AppDatabase.getDatabase(this)
        val preferences = getSharedPreferences("Company", Context.MODE_PRIVATE)
        // Defaults to empty, which skips the company load, so company stays null and adding a new
        // member later shows the "not loaded yet" message.
        val companyId = preferences.getString("companyId","")

        if(!companyId.isNullOrEmpty()){
            // Asynchronous: the screen is usable before this finishes, and a failed read is not
            // reported.
            FirebaseDatabase.getInstance().reference.child("Companies").child(companyId).get()
                .addOnSuccessListener { snapshot ->
                    if(snapshot.exists()){
                        company = snapshot.getValue<Company>(Company::class.java)
                    }
                }
        }

        staffEmailEt = findViewById(R.id.staffEmailEt)

        adapter = attendeeSelectAdapter(this@AddTeamMember, R.layout.userlatomcontacts, contListDisplay)
        staffEmailEt.setAdapter(adapter)
        // Suggestions start after two typed characters, which is when the adapter's filter first
        // runs.
        staffEmailEt.setThreshold(2)

        staffTypeSpinner = findViewById(R.id.staffTypeSpinner)

        // Returns null when the extra is absent, which selects add mode.
        staffMember = intent.getSerializableExtra("staffMember") as StaffMember?

        // Only an existing admin keeps the last (admin) role in the list
        if(staffMember!=null){
            if(staffMember!!.memberRole!=StaffMember.STAFF_TYPE[2]){
                listOfMmmberTypes = listOfMmmberTypes.dropLast(1).toTypedArray()
            }
        }else{
            listOfMmmberTypes = listOfMmmberTypes.dropLast(1).toTypedArray()
        }
        // Built from the trimmed array, so spinner position p shows listOfMmmberTypes[p], which
        // the role listener relies on.
        val roleAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            listOfMmmberTypes
        )
        roleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        staffTypeSpinner.adapter = roleAdapter
        staffRoleAdapter = roleAdapter

        val staffSaveBut = findViewById<ImageButton>(R.id.staffSave)
        staffSaveBut.setOnClickListener {
            saveStaffMember()
        }

        // Puts the contact's name, not an email, into the field; the index works because the
        // adapter shows this same list.
        staffEmailEt.setOnItemClickListener { _, _, position, _ ->
            selectedContact = contListDisplay[position]
            staffEmailEt.setText(contListDisplay[position].name!!)
            staffEmailEt.dismissDropDown()
        }
        // Runs after the role adapter is set, because it selects the member's role by its index in
        // listOfMmmberTypes.
        populateFields()

        // Must be assigned before its listener is attached below.
        altAdminSpinner = findViewById(R.id.altAdminSpinner)

        staffTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The replacement picker appears only when editing a current admin who is given
                // another role. Example: an admin picks a non-admin role and the container shows;
                // picking the admin role again hides it and clears newAdminId.
                if(staffMember!=null&&staffMember!!.memberRole==StaffMember.STAFF_TYPE[2]&& listOfMmmberTypes[position]!=StaffMember.STAFF_TYPE[2]){
                    findViewById<LinearLayout>(R.id.altAdminContainer).visibility = View.VISIBLE
                    if(allStaffMembers.size>0){
                        // Each name is "firstname surname"; admins are left out because the
                        // replacement must be someone who is not yet admin.
                        allStaffMembersNames = allStaffMembers
                            .filter { staff -> staff.memberRole!=StaffMember.STAFF_TYPE[2] }
                            .map { staffMember -> "${staffMember.firstname} ${staffMember.surname}" }
                            .toTypedArray()
                        // Create ArrayAdapter
                        altAdminSpinner = findViewById(R.id.altAdminSpinner)
                        val altAdapter = ArrayAdapter(this@AddTeamMember,
                            android.R.layout.simple_spinner_item,
                            allStaffMembersNames
                        )
                        altAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        altAdminSpinner.adapter = altAdapter
                        altAdminAdapter = altAdapter

                    }else{
                        // The saved id is parsed to a Double because this query compares companyId
                        // as a number; the snapshot goes to staffMembersLoaded.
                        FirebaseDatabase.getInstance().reference.child("StaffMembers").orderByChild("companyId").equalTo(companyId!!.toDouble()).get()
                            .addOnSuccessListener(staffMembersLoaded(this@AddTeamMember)).addOnFailureListener {
                                Toast.makeText(this@AddTeamMember, "Could not load staff members, please try again later",
                                    Toast.LENGTH_LONG).show()
                                it.printStackTrace()
                            }
                    }

                }else{
                    findViewById<LinearLayout>(R.id.altAdminContainer).visibility = View.GONE
                    newAdminId = ""

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // Not implemented
            }
        }

        altAdminSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Maps the position through the same non-admin filter used to build the names, so
                // the indexes match only while allStaffMembers is unchanged between building the
                // adapter and the tap.
                newAdminId = allStaffMembers.filter { it.memberRole != StaffMember.STAFF_TYPE[2] }[position].staffId?.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("Not yet implemented")
            }
        }
    }

    /**
     * Edit mode only: shows the member's email, locks the field and preselects the current role.
     */
    private fun populateFields() {

        if (staffMember != null) {
            staffEmailEt.setText(staffMember!!.primaryEmail)
            // Inside this branch staffMember is never null, so the expression is always false and
            // the field is always disabled here.
            staffEmailEt.isEnabled = staffMember == null // Disable editing if reassigning
            staffTypeSpinner.setSelection(listOfMmmberTypes.indexOf(staffMember!!.memberRole))
        }
    }

    /**
     * Two paths: with no staffMember it builds and saves a new member from selectedContact;
     * otherwise it updates the role of the member being edited. Each failed check shows a toast
     * and returns before anything is written.
     */
    private fun saveStaffMember() {
        if (selectedContact==null&&staffMember==null) {
            Toast.makeText(this@AddTeamMember, "Staff name is required", Toast.LENGTH_SHORT).show()
            staffEmailEt.requestFocus()
            return
        }else {
            // The role comes from the spinner's current item, so it is always one of the entries
            // left in listOfMmmberTypes.
            val staffRole = staffTypeSpinner.selectedItem.toString()
            if (staffRole.isEmpty()) {
                    Toast.makeText(this@AddTeamMember, "Staff role is required", Toast.LENGTH_SHORT).show()
                    staffTypeSpinner.requestFocus()
                    return
                }
            val staffRef = FirebaseFirestore.getInstance().collection("StaffMembers")
            if(staffMember==null){
                var email : String ?
                val staffaccount = selectedContact!!
                // Email preference order is personal, then other, then custom, then work. Work is
                // taken even when empty, and a contact with no email at all gets an empty one.
                val contactData = db.ContactDataDao().getSingleContact(staffaccount.id.toString())
                if(!contactData.personal_email.isNullOrEmpty()){
                    email = contactData.personal_email
                }else if(!contactData.other_email.isNullOrEmpty()){
                    email = contactData.other_email
                }else if(!contactData.custom_email.isNullOrEmpty()){
                    email = contactData.custom_email
                }else{
                    email = contactData.work_email
                }
                // Checked after the email lookup; company may still be null if the snapshot hasn't
                // arrived.
                if (company?.companyID == null) {
                    Toast.makeText(this@AddTeamMember, "Company details are not loaded yet, please try again.",
                        Toast.LENGTH_SHORT).show()
                    return
                }
                // The first argument, read back below as staffId, is the creation time in
                // milliseconds, and the created and updated times come from separate clock reads;
                // status is STAFF_STATUS[0].
                val staffToAdd = StaffMember(
                    Calendar.getInstance().timeInMillis,
                    selectedContact!!.firebase_id,
                    staffTypeSpinner.selectedItem.toString(), company!!.companyID!!, StaffMember.STAFF_STATUS[0],
                    Calendar.getInstance().timeInMillis,
                    Calendar.getInstance().timeInMillis)

                // A contact whose work email is also null is stored with an empty email.
                staffToAdd.primaryEmail = email ?: ""

                val name = selectedContact!!.name
                if (!name.isNullOrEmpty()) {
                    // Splits on single spaces: "Ana Maria Lopez" gives firstname "Ana" and surname
                    // "Maria", and the rest is dropped; a leading space gives an empty firstname,
                    // which is then left out of the map.
                    val parts = name.split(" ")
                    staffToAdd.firstname = parts[0]
                    if (parts.size > 1) {
                        staffToAdd.surname = parts[1]
                    }
                }

                selectedContact!!.profileLink?.let { staffToAdd.profile = it }
                // Convert staffToAdd to Map
                val staffMemberMap = mutableMapOf<String, Any>(
                    "staffId" to staffToAdd.staffId!!,
                    "userId" to staffToAdd.userId!!,
                    "memberRole" to staffToAdd.memberRole!!,
                    "companyId" to staffToAdd.companyId!!,
                    "status" to staffToAdd.status!!,
                    "createdAt" to staffToAdd.createdAt!!,
                    "updatedAt" to staffToAdd.updatedAt!!
                )

                // Optional fields are added only when non-empty, so the document has no key at all
                // rather than an empty value.
                if (!staffToAdd.profile.isNullOrEmpty()) staffMemberMap["profile"] = staffToAdd.profile!!
                if (!staffToAdd.firstname.isNullOrEmpty()) staffMemberMap["firstname"] = staffToAdd.firstname!!
                if (!staffToAdd.surname.isNullOrEmpty()) staffMemberMap["surname"] = staffToAdd.surname!!

                // Load the company's staff members before saving the new one
                staffRef.whereEqualTo("companyId", staffToAdd.companyId!!).get()
                    .addOnSuccessListener(newStaffQueryResult(staffRef, staffToAdd, staffMemberMap, this@AddTeamMember))
            }else{
                // Compared without regard to case; demoting an admin is blocked until a
                // replacement is picked in the alternate-admin spinner.
                if(staffMember!!.memberRole.toString().lowercase(Locale.ROOT)==StaffMember.STAFF_TYPE[2].toString().lowercase(Locale.ROOT)&&
                    staffTypeSpinner.selectedItem.toString().lowercase(Locale.ROOT)!=StaffMember.STAFF_TYPE[2].lowercase(Locale.ROOT)){
                    if(newAdminId.isNullOrEmpty()){
                        Toast.makeText(this@AddTeamMember, "Please select a new admin to continue.",
                            Toast.LENGTH_LONG).show()
                        altAdminSpinner.requestFocus()
                        return
                    }
                }
                // By default the main update targets the member being edited.
                var staffId = staffMember!!.staffId!!.toString()

                if(!newAdminId.isNullOrEmpty()){
                    if(staffMember!!.memberRole==StaffMember.STAFF_TYPE[2]){
                        // With a replacement chosen, the main update below targets the
                        // replacement, and the demoted admin gets its new role through this
                        // separate update.
                        staffId = newAdminId!!.toString()
                        val adminUpdate = mutableMapOf<String, Any>(
                            "memberRole" to staffTypeSpinner.selectedItem.toString(),
                            "updatedAt" to Calendar.getInstance().timeInMillis
                        )
                        // Firestore is updated first, and the Realtime Database "StaffMembers"
                        // node is changed only after that succeeds; a failure of the Firestore
                        // step shows no message.
                        staffRef.document(staffMember!!.staffId!!.toString()).update(adminUpdate).addOnSuccessListener {
                            FirebaseDatabase.getInstance().reference.child("StaffMembers")
                                .child(staffMember!!.staffId!!.toString())
                                .updateChildren(adminUpdate)
                                .addOnSuccessListener(staffUserUpdated(this@AddTeamMember)).addOnFailureListener {
                                    it.printStackTrace()
                                    Toast.makeText(this@AddTeamMember, "Could not add staff member, please try " +
                                            "again later.", Toast.LENGTH_LONG).show()
                                }
                        }
                    }
                }

                // Example: admin A is demoted and B is chosen, so A gets the selected role above
                // while B's document gets STAFF_TYPE[2] here; the two writes start independently
                // and may finish in either order.
                val updates = mutableMapOf<String, Any>(
                    "memberRole" to if (newAdminId.isNullOrEmpty()) staffTypeSpinner.selectedItem.
                    toString() else StaffMember.STAFF_TYPE[2],
                    "updatedAt" to Calendar.getInstance().timeInMillis
                )

                // Both the target id and the update map go to existingStaffUpdated.
                staffRef.document(staffId.toString()).update(updates)
                    .addOnSuccessListener(existingStaffUpdated(staffId.toString(), updates, this@AddTeamMember)).addOnFailureListener {
                        it.printStackTrace()
                        Toast.makeText(this@AddTeamMember, "Could not add staff member, please try again later.",
                            Toast.LENGTH_LONG).show()
                    }
            }
        }
    }

    /**
     * Reads Users/<userId> from the Realtime Database and hands the snapshot, along with the same
     * staff object, to defaultStaffDetailsLoaded; staff and its userId must be non-null.
     */
    internal fun saveDefaultStaffDetails(staff: StaffMember?) {
        FirebaseDatabase.getInstance().reference.child("Users").child(staff!!.userId!!).get()
            .addOnSuccessListener(defaultStaffDetailsLoaded(staff))
    }

    /**
     * Inner class, so its row click handlers can set the activity's selectedContact and the text
     * field directly.
     */
    inner class attendeeSelectAdapter (context: Context, private val layoutResource: Int, private var contListDisplay: MutableList<tomnetContact>) : ArrayAdapter<tomnetContact>(context, layoutResource, contListDisplay), Filterable {

        /**
         * Count, items and ids are all read from here; the filter points it at contListDisplay
         * after each search.
         */
        private var mContact: List<tomnetContact>? = contListDisplay

        override fun getCount(): Int {
            return mContact!!.size
        }

        override fun getItem(position: Int): tomnetContact {
            return mContact!![position]
        }

        override fun getItemId(position: Int): Long {
            // A contact's own id serves as the row id.
            return mContact!![position].id.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView

            // Inflates a row only when there is no recycled view to reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.context).inflate(layoutResource, parent, false)
            }

            val layout = convertView!!.findViewById<RelativeLayout>(R.id.attendeeLayout)
            val invClientName = convertView.findViewById<TextView>(R.id.invClientName)
            val tomnetContact = mContact!![position]
            invClientName.text = tomnetContact.name

            // The row and the name view both get the same handler, because a clickable child takes
            // its own taps instead of passing them to the row.
            convertView.setOnClickListener {
                // Handle the click event for each item
                Log.i("email clicked", tomnetContact.name!!)
                // contListDisplay here is the constructor property, the same list object as the
                // activity's, so the position matches what is shown.
                selectedContact = contListDisplay[position]
                staffEmailEt.setText(contListDisplay[position].name!!)
                staffEmailEt.dismissDropDown()
            }

            invClientName.setOnClickListener {
                // Handle the click event for each item
                Log.i("email clicked", tomnetContact.name!!)
                selectedContact = contListDisplay[position]
                staffEmailEt.setText(contListDisplay[position].name!!)
                staffEmailEt.dismissDropDown()
            }

            return convertView
        }

        override fun getFilter(): Filter {
            return object : Filter() {
                /**
                 * Posts the database search to the main executor and returns the FilterResults
                 * right away, so the suggestions come from the posted task's notify calls rather
                 * than from this return value.
                 */
                override fun performFiltering(constraint: CharSequence?): FilterResults {
                    val result = FilterResults()
                    if (constraint != null) {
                        val executor = ContextCompat.getMainExecutor(this@AddTeamMember)
                        executor.execute {
                            val searchResult: List<tomnetContact>
                            val contFound = ArrayList<tomnetContact>()
                            // The typed text is wrapped in % signs for a LIKE match, so typing
                            // "an" matches any name containing "an".
                            searchResult = AppDatabase.getDatabase(this@AddTeamMember).ContactDataDao().searchNames("%${constraint}%")
                            contFound.addAll(searchResult)

                            // With no matches the previous suggestions stay in the list.
                            if(contFound.isNotEmpty()) {
                                contListDisplay.clear()
                                contListDisplay.addAll(contFound)
                                this@AddTeamMember.runOnUiThread {
                                    // Update the adapter and notify the dataset change
                                    result.values = contListDisplay
                                    result.count = contListDisplay.size
                                    adapter.notifyDataSetInvalidated()
                                    adapter.mContact = contListDisplay
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                    return result
                }

                /**
                 * Only invalidates the view; the rows shown come from the list that the posted
                 * search task filled.
                 */
                override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                    adapter.notifyDataSetInvalidated()
                }
            }
        }

        override fun toString(): String {
            return super.toString()
        }
    }

    companion object {
        /**
         * Builds an API service, looks up the Tokens entry whose key equals notifData.sented, and
         * hands every result to tokenListener.
         */
        fun sendFcmNotification(notifData: Data, context: Context) {
            val apiService = NotiClient.Client.getClient("https://fcm.googleapis.com/")!!.create(
                APIService::class.java)
            val tokens = FirebaseDatabase.getInstance().reference.child("Tokens")
            val query = tokens.orderByKey().equalTo(notifData.sented!!)
            // A value event listener fires for the current data and again on every later change
            // until it is removed.
            query.addValueEventListener(tokenListener(notifData, apiService))
        }
    }
}
