/*
 * Shows the staff members of the company whose id is stored in the "Company" preferences, inside a
 * toolbar-and-drawer screen that links to the other company screens. onCreate applies the stored
 * theme, wires the drawer, search box, bottom buttons and filter icon, fills the drawer header
 * with the company's name and logo, and then calls getCompanyStaffMembers to fill the list. The
 * three loaders (the full list, a role filter and a first-name search) all query the
 * "StaffMembers" node of Firebase Realtime Database. Each one clears and refills the same
 * listOfStaffMember that the adapter holds, then notifies the adapter. When the signed-in user's
 * fetched record has the first StaffMember.STAFF_TYPE role, the loaders keep only members whose
 * status is StaffMember.STAFF_STATUS[1].
 */
package `in`.brileren.latomapp.Companies.ui

import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.FirebaseDatabase
import com.squareup.picasso.Picasso

import `in`.brileren.latomapp.Calendar.ui.CalendarHome
import `in`.brileren.latomapp.Companies.Adapter.AllTeamMemberAdapter
import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.CompanyMainActivity
import `in`.brileren.latomapp.CompanySettngs.ui.CompanySettingsHome
import `in`.brileren.latomapp.Contacts.ui.CrmContacts
import `in`.brileren.latomapp.Invoicing.ui.BillingHome
import `in`.brileren.latomapp.MainActivity
import `in`.brileren.latomapp.OrderManagement.ui.MyOrders
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Services.ui.ServicesHome
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.Tasks.ui.tasksHome

/**
 * Acts as its own drawer-item listener and search-text listener, so the callbacks below receive
 * the events set up in onCreate.
 */
class TeamMembersHome : AppCompatActivity(),
    NavigationView.OnNavigationItemSelectedListener, SearchView.OnQueryTextListener {

    var drawerLayout: DrawerLayout? = null
    var navigationView: NavigationView? = null
    var switchMode: TextView? = null
    var toggle: ActionBarDrawerToggle? = null
    private var company: Company? = null
    private var companyId: String? = null
    private lateinit var staffMembersRv: RecyclerView
    private lateinit var allTeamMemberAdapter: AllTeamMemberAdapter
    private var firebaseUser: FirebaseUser? = null
    /**
     * The adapter is given this same list object in onCreate. Every loader clears and refills it
     * in place instead of assigning a new list, and then calls notifyDataSetChanged.
     */
    private var listOfStaffMember : MutableList<StaffMember> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)


        // The theme must be set before setContentView so that the views are inflated with it. The
        // default "0" selects the light theme, and any value other than "1" or "0" sets neither,
        // leaving the activity's declared theme.
        val settings: SharedPreferences = getSharedPreferences("Theme", MODE_PRIVATE)
        val themeMode: String? = settings.getString("thMode", "0")

        if (themeMode.equals("1", ignoreCase = true)) {
            setTheme(R.style.DarkTheme)
        } else if (themeMode.equals("0", ignoreCase = true)) {
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_team_members)

        val toolbar: Toolbar = findViewById(R.id.toolbar_companies)
        setSupportActionBar(toolbar)
        // Clears the action bar title so that the toolbar shows only the drawer toggle and the
        // menu.
        supportActionBar!!.title = ""
        toolbar.overflowIcon?.setTint(resources.getColor(R.color.dashText))

        drawerLayout = findViewById(R.id.drawerLayoutTeamMember)
        navigationView = findViewById(R.id.nav_view1)
        navigationView!!.setNavigationItemSelectedListener(this)
        // Draws the drawer indicator on the toolbar. syncState makes the icon match whether the
        // drawer is open after the listener is attached.
        toggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open, R.string.close)
        drawerLayout!!.addDrawerListener(toggle!!)
        toggle!!.drawerArrowDrawable.color = resources.getColor(R.color.dashText)
        toggle!!.isDrawerIndicatorEnabled = true
        toggle!!.syncState()

        val headView: View = navigationView!!.getHeaderView(0)
        val uProfileImage: ShapeableImageView = headView.findViewById(R.id.drawer_profile_image)
        val uName = headView.findViewById<TextView>(R.id.drawer_username)
        val sharedPref3: SharedPreferences = getSharedPreferences("Company", MODE_PRIVATE)
        // Defaults to an empty string when no company has been chosen. All three loaders do
        // nothing while the id is null or empty.
        companyId = sharedPref3.getString("companyId", "")
        firebaseUser = FirebaseAuth.getInstance().currentUser

        val searchView: SearchView = findViewById(R.id.search_tm_contacts)

        // Looks up the framework's search plate id by name. Making that view's background
        // transparent removes its underline.
        val searchPlateId = searchView.context.resources.getIdentifier("android:id/search_plate", null, null)
        val searchPlate = searchView.findViewById<View>(searchPlateId)
        searchPlate.setBackgroundColor(Color.TRANSPARENT)

        // Reaches the search text field through fixed child positions of the platform SearchView
        // layout, in order to shrink its text to 14sp.
        val parent1 = searchView.getChildAt(0) as LinearLayout // Search Bar
        val parent2 = parent1.getChildAt(2) as LinearLayout
        val parent3 = parent2.getChildAt(1) as LinearLayout // Search edit box
        val autoText = parent3.getChildAt(0) as AutoCompleteTextView
        autoText.textSize = 14f
        searchView.setOnQueryTextListener(this)
        // Leaves the search box unfocused so the keyboard does not open on its own.
        searchView.isFocusable = false

        val companyRef = FirebaseDatabase.getInstance().reference.child("Companies")
        // Makes a single read of the company node, not a live listener, so later edits to the
        // company do not reach the header while this screen is open.
        companyRef.child(companyId!!).get().addOnSuccessListener {
            // Mapping the snapshot and binding views run inside try, so an exception there stays
            // inside the listener.
            try {
                val compDocRef = it
                if(compDocRef.exists()) {
                    company = compDocRef.getValue(Company::class.java)

                    uName.text =
                        company!!.companyName.toString()

                    // Loads the logo URL when one is present. Otherwise it loads the bundled
                    // building icon through Picasso, so that both paths get the same fit and
                    // centre crop.
                    if (!company!!.logoUrl.isNullOrEmpty()) {
                        Picasso.get()
                            .load(company!!.logoUrl)
                            .placeholder(R.drawable.ic_baseline_corporate_fare_24)
                            .fit().centerCrop()
                            .error(R.drawable.ic_baseline_corporate_fare_24)
                            .into(uProfileImage)
                    } else {
                        Picasso.get()
                            .load(R.drawable.ic_baseline_corporate_fare_24)
                            .placeholder(R.drawable.ic_baseline_corporate_fare_24)
                            .fit().centerCrop()
                            .error(R.drawable.ic_baseline_corporate_fare_24)
                            .into(uProfileImage)
                    }
                }
            } catch (e: Exception) {
                e.message
            }
        }.addOnFailureListener {
        }

        switchMode = headView.findViewById(R.id.switchMode)
        switchMode!!.visibility = View.VISIBLE
        switchMode!!.setOnClickListener {
            // Removing companyId clears the company choice that this screen reads. MainActivity is
            // then started and this activity is finished, so Back does not return here.
            sharedPref3.edit().remove("companyId").apply()

            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }

        val firstItem: ImageButton = findViewById(R.id.firstItem)
        val secondItem: ImageButton = findViewById(R.id.secondItem)
        val thirdItem: ImageButton = findViewById(R.id.thirdItem)
        val fourthItem: ImageButton = findViewById(R.id.fourthItem)

        // Does the same as the drawer's switch-mode entry: it forgets the company and leaves for
        // MainActivity.
        firstItem.setOnClickListener {
            sharedPref3.edit().remove("companyId").apply()

            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        secondItem.setOnClickListener {
            startActivity(Intent(this, CompanyProfile::class.java))
        }
        thirdItem.setOnClickListener {
            startActivity(Intent(this, CompanyMainActivity::class.java))
        }
        fourthItem.setOnClickListener {
            startActivity(Intent(this, CrmContacts::class.java))
        }

        firebaseUser = FirebaseAuth.getInstance().currentUser
        // Reads the same preference again and gets the same value as earlier in onCreate.
        companyId = getSharedPreferences("Company", MODE_PRIVATE).getString("companyId", "")
        staffMembersRv = findViewById(R.id.staffMembersRv)
        // The adapter receives the signed-in user's uid, so a user must be signed in when this
        // runs.
        allTeamMemberAdapter = AllTeamMemberAdapter(this, listOfStaffMember, firebaseUser!!.uid)
        staffMembersRv.layoutManager = LinearLayoutManager(this)
        staffMembersRv.adapter = allTeamMemberAdapter

        // Fills the list with every member of the company when the screen first opens.
        getCompanyStaffMembers()
        val staffMembers: FloatingActionButton = findViewById(R.id.staffMembers_fab)
        staffMembers.setOnClickListener {
            startActivity(Intent(this, AddTeamMember::class.java))
        }

        val tmFilter: ImageView = findViewById(R.id.tmFilter)
        tmFilter.setOnClickListener {


            // Positions 0 to 2 give the exact role text that filtertmby compares with memberRole.
            // Position 3, "Clear Filter", reloads the unfiltered list.
            val listForFilter = arrayOf("Admin", "Manager", "Team member", "Clear Filter")
            val sett:SharedPreferences = getSharedPreferences("Theme", MODE_PRIVATE)
            val themed = sett.getString("thMode", "0")

            // Uses the same "thMode" preference as the activity theme: "1" gives the dark dialog
            // style and "0" gives the light one.
            val builder: AlertDialog.Builder?
            if (themed.equals("1", ignoreCase = true)) {
                builder = AlertDialog.Builder(
                    ContextThemeWrapper(
                        this,
                        R.style.AlertDialogDarkTheme
                    )
                )
            }else if (themed.equals("0", ignoreCase = true)){
                builder = AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogLightTheme))
            }else{
                builder = null
            }
            builder!!.setTitle("Filter by?")
            var filterText : String? = ""
            // For example, tapping "Manager" gives i = 1, which sets filterText to "Manager" and
            // calls filtertmby("Manager").
            builder.setItems(listForFilter) { _, i ->
                if (i == 0) {
                    filterText = "Admin"
                    filtertmby(filterText!!)
                }
                if (i == 1) {
                    filterText = "Manager"
                    filtertmby(filterText!!)
                }
                if(i == 2){
                    filterText = "Team member"
                    filtertmby(filterText!!)
                }
                if(i == 3){
                    getCompanyStaffMembers()
                }
            }
            builder.show()
        }

    }

    private fun filtertmby(trigger: String){
        if (!companyId.isNullOrEmpty()) {

            val stfRef = FirebaseDatabase.getInstance().reference.child("StaffMembers")
            val stfQuery = stfRef.orderByChild("companyId")
            // One child can order a query: this company's members, then the role among them
            stfQuery.equalTo(companyId!!.toDouble())
                .get().addOnSuccessListener {
                    // When the query returns nothing, the list and the screen keep whatever they
                    // showed before.
                    if (it.exists()) {
                        listOfStaffMember.clear()
                        for (members in it.children) {
                            val members = members.getValue(StaffMember::class.java)!!
                            if (members.memberRole == trigger) listOfStaffMember.add(members)
                        }
                        // The signed-in user's role is looked up in the whole snapshot, not in the
                        // filtered list. This means it is found even when the chosen role excludes
                        // the user.
                        if(it.children.mapNotNull { c -> c.getValue(StaffMember::class.java) }
                                .firstOrNull { sm -> sm.userId == firebaseUser!!.uid }?.memberRole == StaffMember.STAFF_TYPE[0]) {
                            // Takes a copy before clearing, because the status filter has to read
                            // the members that clear() would otherwise remove.
                            val x = listOfStaffMember.toList()
                            listOfStaffMember.clear()
                            listOfStaffMember.addAll(x.filter { sm -> sm.status == StaffMember.STAFF_STATUS[1] })
                        }
                        allTeamMemberAdapter.notifyDataSetChanged()
                    }

                }.addOnFailureListener {
                    Toast.makeText(this,"Could not load staff members, please try again later", Toast.LENGTH_LONG).show()
                    it.printStackTrace()
                }
        }
    }

    /**
     * Searches members by first-name prefix across all companies, then keeps only this company's
     * members. For example, "Ra" matches "Ravi" and "Rahul", but not "ravi", because the match is
     * case-sensitive.
     */
    private fun searchForTm(trigger: String){
        if (!companyId.isNullOrEmpty()) {

            val stfRef = FirebaseDatabase.getInstance().reference.child("StaffMembers")
            // One child can order a query: a first-name prefix, then this company's members only;
            // the high private-use character closes the prefix range
            stfRef.orderByChild("firstname")
                .startAt(trigger).endAt(trigger+"\uf8ff")
                .get().addOnSuccessListener {
                    // Unlike the other loaders, this one clears the list before the exists check,
                    // so a search with no matches empties the screen.
                    listOfStaffMember.clear()
                    if (it.exists()) {
                        for (members in it.children) {
                            val members = members.getValue(StaffMember::class.java)!!
                            // companyId is compared as text, through toString on the member's
                            // field.
                            if (members.companyId.toString() == companyId) listOfStaffMember.add(members)
                        }
                        // The status restriction applies here only when the signed-in user's own
                        // record is among the search results. If the prefix does not match the
                        // user's name, every status is shown.
                        if(listOfStaffMember.filter { sm -> sm.userId == firebaseUser!!.uid }.isNotEmpty()&&
                            listOfStaffMember.filter { sm -> sm.userId == firebaseUser!!.uid }[0].memberRole == StaffMember.STAFF_TYPE[0]) {
                            val x = listOfStaffMember.toList()
                            listOfStaffMember.clear()
                            listOfStaffMember.addAll(x.filter { sm -> sm.status == StaffMember.STAFF_STATUS[1] })
                        }
                    }
                    allTeamMemberAdapter.notifyDataSetChanged()

                }.addOnFailureListener {
                    Toast.makeText(this,"Could not load staff members, please try again later", Toast.LENGTH_LONG).show()
                    it.printStackTrace()
                }
        }
    }

    /**
     * Returning true tells SearchView that the submit was handled. The query is sent again even
     * though typing has already searched for the same text.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        allTeamMemberAdapter.notifyDataSetChanged()
        if (query != null) {
            searchForTm(query)
        }
        return true
    }

    /**
     * Runs a database query on every text change. When the box is cleared, the empty prefix spans
     * from "" to the closing character, so it matches every first name in the company.
     */
    override fun onQueryTextChange(keyWord: String?): Boolean {
        if (keyWord != null) {
            searchForTm(keyWord)
        }
        return true
    }

    /**
     * Loads every member of the company, with the same numeric companyId precondition as
     * filtertmby. It is used both at startup and by "Clear Filter".
     */
    private fun getCompanyStaffMembers() {
        if (!companyId.isNullOrEmpty()) {

            val stfRef = FirebaseDatabase.getInstance().reference.child("StaffMembers")
            val stfQuery = stfRef.orderByChild("companyId")
            stfQuery.equalTo(companyId!!.toDouble())
                .get().addOnSuccessListener {
                    if (it.exists()) {
                        listOfStaffMember.clear()
                        // Every fetched child must map to a StaffMember. A null mapping throws
                        // here, because of the !! on the loop variable.
                        for (members in it.children) {
                            val members = members.getValue(StaffMember::class.java)!!
                            listOfStaffMember.add(members)
                        }
                        if(listOfStaffMember.filter { sm -> sm.userId == firebaseUser!!.uid }.isNotEmpty()&&
                            listOfStaffMember.filter { sm -> sm.userId == firebaseUser!!.uid }[0].memberRole == StaffMember.STAFF_TYPE[0]) {
                            val x = listOfStaffMember.toList()
                            listOfStaffMember.clear()
                            listOfStaffMember.addAll(x.filter { sm -> sm.status == StaffMember.STAFF_STATUS[1] })
                        }
                        allTeamMemberAdapter.notifyDataSetChanged()
                    }

                }.addOnFailureListener {
                    Toast.makeText(this,"Could not load staff members, please try again later", Toast.LENGTH_LONG).show()
                    it.printStackTrace()
                }
        }
    }

    /**
     * Closes the drawer first and then opens the chosen screen. Choosing the team item starts a
     * new instance of this activity on top of this one. Returning false leaves the item unselected
     * in the drawer.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        drawerLayout!!.closeDrawer(GravityCompat.START)
        if (item.itemId == R.id.navItemCompStore) {
            startActivity(Intent(this, CompanyProfile::class.java))
        } else if (item.itemId == R.id.navItemCompDash) {
            startActivity(Intent(this, CompanyMainActivity::class.java))
        } else if (item.itemId == R.id.navItemCompServices) {
            startActivity(Intent(this, ServicesHome::class.java))
        } else if (item.itemId == R.id.navItemCompTeam) {
            startActivity(Intent(this, TeamMembersHome::class.java))
        } else if (item.itemId == R.id.navItemCompInvoices) {
            startActivity(Intent(this, BillingHome::class.java))
        } else if (item.itemId == R.id.navItemCompTasks) {
            startActivity(Intent(this, tasksHome::class.java))
        } else if (item.itemId == R.id.navItemSet) {
            startActivity(Intent(this, CompanySettingsHome::class.java))
        } else if (item.itemId == R.id.navItemCompCal) {
            startActivity(Intent(this, CalendarHome::class.java))
        }
        return false
    }

    /**
     * Asks the menu to show icons beside the overflow entries. The check on the MenuBuilder type
     * guards the call, and menus of any other type are left as they are.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.comp_menu_main, menu)
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true)
        }
        return true
    }

    /**
     * Returns true for each item it handles. Any other id returns false, so the framework's
     * default handling still applies.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            R.id.action_comp_profile -> {
                startActivity(Intent(this, CompanyProfile::class.java))
                true
            }
            R.id.action_comp_orders -> {
                startActivity(Intent(this, MyOrders::class.java))
                true
            }
            R.id.action_comp_support -> {
                // Opens the support page with a view intent, which leaves it to whatever app
                // handles web links on the device.
                val helpIntent = Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://helpdesk.example/support/home"))
                startActivity(helpIntent)
                true
            }
            R.id.action_comp_settings -> {
                startActivity(Intent(this, CompanySettingsHome::class.java))
                true
            }
            R.id.comp_Logout -> {
                // Logging out goes through the companion of MainActivity and passes this activity
                // as the context.
                MainActivity.Companion.logout(this)
                true
            }
            else -> {
                false
            }
        }

    }
}
