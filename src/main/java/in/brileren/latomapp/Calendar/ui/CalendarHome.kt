/*
 * Shows the calendar screen: a toolbar, a navigation drawer, a three-tab ViewPager2 calendar and a
 * bottom bar, in either a personal mode or a company mode. The mode depends on whether the
 * "Company" preferences hold a companyId, and onCreate reads it before building any views because
 * the drawer menu, bottom bar, header data and menus all branch on it. In personal mode the drawer
 * header follows the user's record under Users through a live listener that onDestroy removes. In
 * company mode the header loads the company record once, and a staff-member lookup updates the
 * drawer afterwards. The drawer and the options menu route their items to other activities, with a
 * separate set of ids for each mode.
 */
package `in`.brileren.latomapp.Calendar.ui

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabItem
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.squareup.picasso.Picasso
import `in`.brileren.latomapp.Analytics.ui.AnalyticsMain
import `in`.brileren.latomapp.Calendar.Adapter.CalendarPagerAdapter
import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.Companies.ui.CompanyProfile
import `in`.brileren.latomapp.Companies.ui.TeamMembersHome
import `in`.brileren.latomapp.Companies.ui.ViewCompanies
import `in`.brileren.latomapp.CompanyMainActivity
import `in`.brileren.latomapp.CompanySettngs.ui.CompanySettingsHome
import `in`.brileren.latomapp.Contacts.ui.CrmContacts
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.Invoicing.ui.BillingHome
import `in`.brileren.latomapp.Login.ui.NewProfileData
import `in`.brileren.latomapp.MainActivity
import `in`.brileren.latomapp.Messaging.ui.Messages
import `in`.brileren.latomapp.Notes.ui.NotesHome
import `in`.brileren.latomapp.OrderManagement.ui.MyOrders
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Services.ui.ServicesHome
import `in`.brileren.latomapp.SettingsHome
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.EventTaskNotifications.SchedulerService
import `in`.brileren.latomapp.Tasks.ui.tasksHome
import `in`.brileren.latomapp.Users.UI.MyProfilePrimary
import java.util.EventListener

/**
 * Activity hosting the calendar tabs; java.util.EventListener is a marker interface with no
 * methods, so only the navigation listener adds behaviour here, through onNavigationItemSelected.
 */
class CalendarHome : AppCompatActivity(), EventListener, NavigationView.OnNavigationItemSelectedListener {
    // Pager Adapter
    var adapter: CalendarPagerAdapter? = null
    var drawerLayout: DrawerLayout? = null
    var toggle: ActionBarDrawerToggle? = null
    var navigationView: NavigationView? = null
    private lateinit var progressBar: ProgressDialog
    var firebaseUser: FirebaseUser? = null
    var usersReference: DatabaseReference? = null
    /**
     * Kept so onDestroy can detach the realtime listener; it stays null in company mode, where
     * only one-shot reads are made.
     */
    private var usersListener: ValueEventListener? = null
    /**
     * Read from the "Company" preferences in onCreate; null or empty selects personal mode and
     * anything else selects company mode, and every mode branch in this class tests it the same
     * way.
     */
    var companyId: String? = null
    /**
     * Tab titles indexed by pager position, so the pager adapter must not report more than these
     * three pages or the title lookup throws ArrayIndexOutOfBoundsException.
     */
    val tabArray = arrayOf(
        "3 days",
        "Week",
        "Calendar list"
    )
    private var company: Company? = null

    var switchMode: TextView? = null
    /**
     * Stays null until getCurrentUserStaffMember finds this user's staff record in the company;
     * the drawer update still receives null when no record matches.
     */
    private var currentUserStaffMember: StaffMember? = null

    private lateinit var firestore: FirebaseFirestore
    var firstItem: TabItem? = null
    var secondItem: TabItem? = null
    var thirdItem: TabItem? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedspref = getSharedPreferences("Theme", MODE_PRIVATE)
        val mode = sharedspref.getString("thMode", "0")
        // setTheme has to run before setContentView to affect the inflated views; "1" gives the
        // dark theme, the default "0" gives the light one, and any other stored value leaves the
        // manifest theme in place.
        if (mode.equals("1", ignoreCase = true)) {
            setTheme(R.style.DarkTheme)
        } else if (mode.equals("0", ignoreCase = true)) {
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_monthly_calendar)
        setSupportActionBar(findViewById(R.id.toolbar_cal))
        // The action bar is set twice. This first call only exists so the title can be cleared;
        // the Toolbar lookup below sets it again.
        supportActionBar!!.title = ""

        val toolbar = findViewById<Toolbar>(R.id.toolbar_cal)
        setSupportActionBar(toolbar)
        val overflowIcon = toolbar.overflowIcon
        if (overflowIcon != null) overflowIcon.setTint(resources.getColor(R.color.dashText))

        val compPref = getSharedPreferences("Company", MODE_PRIVATE)
        companyId = compPref.getString("companyId", null)
        firebaseUser = FirebaseAuth.getInstance().currentUser
        firestore = FirebaseFirestore.getInstance()
        // Arms the daily event and task reminder sweeps (set once; later starts change nothing)
        startService(Intent(this, SchedulerService::class.java))
        // Started before navigationView is assigned below; this works because Firebase task
        // callbacks run on the main thread after onCreate returns, by which time the view and the
        // company menu inflated below are in place.
        if (!companyId.isNullOrEmpty()) {
            getCurrentUserStaffMember()
        }
        val calHomeTabs = findViewById<TabLayout>(R.id.cal_home_tabs)
        val calHomeViewPager = findViewById<ViewPager2>(R.id.calHome_view_pager)
        firstItem = findViewById(R.id.calfirstItem)
        secondItem = findViewById(R.id.calsecondItem)
        thirdItem = findViewById(R.id.calthirdItem)
        progressBar = ProgressDialog(this)
        progressBar.setCancelable(false)
        progressBar.setMessage("Loading...")
        navigationView = findViewById(R.id.nav_view)
        if (!companyId.isNullOrEmpty()) {
            // The default drawer menu is cleared and replaced with the company menu, whose ids are
            // matched by the company branch of onNavigationItemSelected.
            navigationView!!.menu.clear()
            navigationView!!.inflateMenu(R.menu.drawnavcompmenu)
            findViewById<FrameLayout>(R.id.bottomNav).visibility = View.GONE
            findViewById<FrameLayout>(R.id.companyBottomNav).visibility = View.VISIBLE
        } else {
            findViewById<FrameLayout>(R.id.bottomNav).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.companyBottomNav).visibility = View.GONE
        }
        drawerLayout = findViewById(R.id.drawerLayoutCal)
        navigationView!!.setNavigationItemSelectedListener(this)
        toggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.open,
            R.string.close
        )
        drawerLayout!!.addDrawerListener(toggle!!)
        toggle!!.drawerArrowDrawable.color = resources.getColor(R.color.dashText)
        toggle!!.isDrawerIndicatorEnabled = true
        // syncState brings the drawer indicator in line with the drawer's current open or closed
        // state after the toggle is attached.
        toggle!!.syncState()
        val headerView = navigationView!!.getHeaderView(0)
        val headerImage =
            headerView.findViewById<ShapeableImageView>(R.id.drawer_profile_image)
        val headerName = headerView.findViewById<TextView>(R.id.drawer_username)
        if (!companyId.isNullOrEmpty()) {
            // Only company mode shows this switch; removing companyId makes every later check in
            // this class take the personal branch, and finish drops this company-mode screen from
            // the back stack.
            switchMode = headerView.findViewById(R.id.switchMode)
            switchMode!!.visibility = View.VISIBLE
            switchMode!!.setOnClickListener {
                compPref.edit().remove("companyId").apply()
                val homepage = Intent(this@CalendarHome, MainActivity::class.java)
                startActivity(homepage)
                finish()
            }
        }

        // Connect the Adapter with the pager
        calHomeViewPager.isUserInputEnabled = false
        val fragmentManager: FragmentManager = supportFragmentManager
        val lifecycle: Lifecycle = lifecycle
        // The adapter uses this activity's fragment manager and lifecycle so its page fragments
        // follow the activity; with swiping disabled above, pages change only through the tabs.
        calHomeViewPager.adapter = CalendarPagerAdapter(fragmentManager, lifecycle)

        // Connect the pager with the Tabs
        TabLayoutMediator(calHomeTabs, calHomeViewPager) { tab, position ->
            tab.text = tabArray[position]
        }.attach()
        // Personal mode keeps a live listener on Users/<uid>, so the header name and picture
        // refresh whenever that record changes; firebaseUser!! means a signed-in user is required
        // here, otherwise onCreate throws NullPointerException.
        if (companyId.isNullOrEmpty()) {
            usersReference = FirebaseDatabase.getInstance().reference.child("Users").child(
                firebaseUser!!.uid
            )
            usersListener = usersReference!!.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    if (dataSnapshot.exists()) {
                        val users = dataSnapshot.getValue(
                            Users::class.java
                        )
                        // A snapshot that exists but maps to null, or a null profile field on the
                        // next line, throws here; for fields "A" and "B" the header shows "A B".
                        val fullname = users!!.firstName + " " + users.surName
                        // Picasso loads only for a non-empty profile URL, and fit() waits until
                        // the header image has been measured before sizing the picture; otherwise
                        // the image from the layout stays.
                        if (users.profile!!.isNotEmpty()) {
                            Picasso.get().load(users.profile).placeholder(R.drawable.defusericon)
                                .fit().centerCrop().error(R.drawable.defusericon).into(
                                    headerImage
                                )
                        }
                        headerName.text = fullname
                    }
                }

                // A cancelled read leaves the header as it was.
                override fun onCancelled(databaseError: DatabaseError) {}
            })
        } else {
            // Company mode reads Companies/<companyId> once with get(), so later edits to the
            // company record do not show until the activity is created again.
            val firestore = FirebaseFirestore.getInstance()
            val ref = FirebaseDatabase.getInstance().reference.child("Companies").child(companyId!!)
            ref.get().addOnSuccessListener { dataSnapshot: DataSnapshot ->
                try {
                    // Any failure while mapping the record, or a null company after mapping, is
                    // caught below and leaves the header unchanged.
                    if (dataSnapshot.exists()) {
                        company = dataSnapshot.getValue(Company::class.java)
                        val name = findViewById<TextView>(R.id.drawer_username)
                        name.text = company!!.companyName.toString()
                        val imageRef = company!!.logoUrl
                        // Without a logo URL the bundled corporate icon is also loaded through
                        // Picasso, so both branches size and crop the header image the same way.
                        if (!imageRef.isNullOrEmpty()) {
                            Picasso.get().load(company!!.logoUrl).placeholder(R.drawable.ic_baseline_corporate_fare_24)
                                .fit().centerCrop().error(R.drawable.ic_baseline_corporate_fare_24)
                                .into(headerImage)
                        } else {
                            Picasso.get().load(R.drawable.ic_baseline_corporate_fare_24).placeholder(R.drawable.ic_baseline_corporate_fare_24)
                                .fit().centerCrop().error(R.drawable.ic_baseline_corporate_fare_24)
                                .into(
                                    headerImage
                                )
                        }
                    }
                } catch (e: Exception) {
                    val error = e.message
                }
            }.addOnFailureListener {
            }
        }
        // The header image opens the user's profile in both modes.
        headerImage.setOnClickListener {
            val i2 = Intent(this@CalendarHome, MyProfilePrimary::class.java)
            startActivity(i2)
        }
        val quickMsg = findViewById<ImageButton>(R.id.mnthlythirdItem)
        quickMsg.setOnClickListener {
            val msgpref = getSharedPreferences("MessagesAccess", MODE_PRIVATE)
            val msgFof = msgpref.getString("noVerified", "0")
            val msgintent = Intent(this@CalendarHome, Messages::class.java)
            if (msgFof.equals("1", ignoreCase = true)) {
                startActivity(msgintent)
            } else {
                startActivity(msgintent)
            }
        }
        // Unlike the switch in the drawer header, this leaves companyId stored and keeps this
        // activity on the back stack.
        val homeIcon = findViewById<ImageButton>(R.id.mnthlyfirstItem)
        homeIcon.setOnClickListener {
            val homepage = Intent(this@CalendarHome, MainActivity::class.java)
            startActivity(homepage)
        }
        val contacts = findViewById<ImageButton>(R.id.mnthlyfourthItem)
        contacts.setOnClickListener {
            val todointent = Intent(this@CalendarHome, CrmContacts::class.java)
            startActivity(todointent)
        }
        val fab = findViewById<FloatingActionButton>(R.id.mnthly_fab)
        fab.setOnClickListener {
            val i3 = Intent(this@CalendarHome, AddEvent::class.java)
            startActivity(i3)
        }
    }

    /**
     * Detaches the realtime listener so later changes to the user record no longer reach this
     * activity's views; in company mode both fields are null and nothing is removed.
     */
    override fun onDestroy() {
        usersListener?.let { usersReference?.removeEventListener(it) }
        super.onDestroy()
    }

    private fun getCurrentUserStaffMember() {

        FirebaseDatabase.getInstance().reference.child("StaffMembers")
            .orderByChild("companyId").equalTo(companyId!!.toDouble()).get()
            .addOnSuccessListener { dataSnapshot ->
                if (dataSnapshot.exists()) {
                    for (snapshot in dataSnapshot.children) {
                        val staffMember = snapshot.getValue(StaffMember::class.java) ?: continue
                        // firebaseUser!! throws if the user has signed out by the time the result
                        // arrives.
                        if (staffMember.userId== firebaseUser!!.uid) {
                            currentUserStaffMember = staffMember
                            break
                        }
                    }
                }

                CompanyMainActivity.updateNavigationDrawer(
                    navigationView!!,
                    currentUserStaffMember
                )
            }
            .addOnFailureListener {
                CompanyMainActivity.updateNavigationDrawer(
                    navigationView!!,
                    currentUserStaffMember
                )
            }

    }

    /**
     * Closes the drawer first, then routes by mode: personal ids in the first when, company ids in
     * the second, so an id from the other mode's menu does nothing. Each match starts a new
     * activity without finishing this one, and returning false tells NavigationView not to mark
     * the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        drawerLayout!!.closeDrawer(GravityCompat.START)
        if (companyId.isNullOrEmpty()) {
            when (item.itemId) {
                R.id.navItemDash -> {
                    val dashIntent = Intent(this@CalendarHome, MainActivity::class.java)
                    startActivity(dashIntent)
                }
                // Starts a fresh CalendarHome on top of this one rather than reusing it.
                R.id.navItemCal -> {
                    val calIntent = Intent(this@CalendarHome, CalendarHome::class.java)
                    startActivity(calIntent)
                }
                R.id.navItemAnalytics -> {
                    val analytics = Intent(this@CalendarHome, AnalyticsMain::class.java)
                    startActivity(analytics)
                }
                R.id.navItemTasks -> {
                    val taskIntent = Intent(this@CalendarHome, tasksHome::class.java)
                    startActivity(taskIntent)
                }
                R.id.navItemServices -> {
                    val services = Intent(this@CalendarHome, ServicesHome::class.java)
                    startActivity(services)
                }
                // navItemCont opens BillingHome, the same screen as the company invoices item.
                R.id.navItemCont -> {
                    val contacts = Intent(this@CalendarHome, BillingHome::class.java)
                    startActivity(contacts)
                }
                R.id.navItemNotes -> {
                    val notesIntent = Intent(this@CalendarHome, NotesHome::class.java)
                    startActivity(notesIntent)
                }
                R.id.navItemSet -> {
                    val settingsIntent = Intent(this@CalendarHome, SettingsHome::class.java)
                    startActivity(settingsIntent)
                }
                R.id.drawer_profile_image -> {
                    val profileIntent = Intent(this@CalendarHome, MyProfilePrimary::class.java)
                    startActivity(profileIntent)
                }
                R.id.drawer_username -> {
                    val profileIntent = Intent(this@CalendarHome, MyProfilePrimary::class.java)
                    startActivity(profileIntent)
                }
                R.id.navItemCompanies -> {
                    val companies = Intent(this@CalendarHome, ViewCompanies::class.java)
                    startActivity(companies)
                }
            }
        } else {
            when (item.itemId) {
                R.id.navItemCompStore -> {
                    val store = Intent(this@CalendarHome, CompanyProfile::class.java)
                    startActivity(store)
                }
                R.id.navItemCompDash -> {
                    val dashIntent = Intent(this@CalendarHome, CompanyMainActivity::class.java)
                    startActivity(dashIntent)
                }
                R.id.navItemCompServices -> {
                    val services = Intent(this@CalendarHome, ServicesHome::class.java)
                    startActivity(services)
                }
                R.id.navItemCompTeam -> {
                    val team = Intent(this@CalendarHome, TeamMembersHome::class.java)
                    startActivity(team)
                }
                R.id.navItemCompInvoices -> {
                    val contacts = Intent(this@CalendarHome, BillingHome::class.java)
                    startActivity(contacts)
                }
                R.id.navItemCompTasks -> {
                    val taskIntent = Intent(this@CalendarHome, tasksHome::class.java)
                    startActivity(taskIntent)
                }
                // The same navItemSet id leads to CompanySettingsHome here but to SettingsHome in
                // personal mode.
                R.id.navItemSet -> {
                    val settingsIntent = Intent(this@CalendarHome, CompanySettingsHome::class.java)
                    startActivity(settingsIntent)
                }
                R.id.drawer_profile_image -> {
                    val profileIntent = Intent(this@CalendarHome, MyProfilePrimary::class.java)
                    startActivity(profileIntent)
                }
                R.id.drawer_username -> {
                    val profileIntent = Intent(this@CalendarHome, MyProfilePrimary::class.java)
                    startActivity(profileIntent)
                }
            }
        }
        return false
    }

    // Inflates the company or personal options menu
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The mode is fixed by companyId when the menu is created; onOptionsItemSelected matches
        // the ids of both menus.
        if (!companyId.isNullOrEmpty()) // specifying the location of the XML
            menuInflater.inflate(R.menu.comp_menu_main, menu) else menuInflater.inflate(
            R.menu.menu_main, menu
        )
        // Overflow icons are hidden by default; setOptionalIconsVisible shows them when the menu
        // is AppCompat's MenuBuilder implementation.
        if (menu is MenuBuilder) menu.setOptionalIconsVisible(true) else false
        return true
    }

    // An item was selected. You can specify
// the action to be performed for each item here.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Ids from both modes' menus share one when, and only one set is inflated at a time. Each
        // handled id returns true to consume the event.
        when (item.itemId) {
            R.id.Logout -> {
                // Both logout ids call the shared MainActivity.logout with this activity as
                // context.
                MainActivity.logout(this)
                return true
            }
            R.id.comp_Logout -> {
                MainActivity.logout(this)
                return true
            }
            R.id.action_settings -> {
                val settings = Intent(this@CalendarHome, SettingsHome::class.java)
                startActivity(settings)
                return true
            }
            R.id.action_comp_settings -> {
                val settings = Intent(this@CalendarHome, CompanySettingsHome::class.java)
                startActivity(settings)
                return true
            }
            R.id.action_profile -> {
                val profile = Intent(this@CalendarHome, MyProfilePrimary::class.java)
                startActivity(profile)
                return true
            }
            R.id.action_comp_profile -> {
                val addProduct = Intent(this@CalendarHome, CompanyProfile::class.java)
                startActivity(addProduct)
                return true
            }
            R.id.action_orders -> {
                val orders = Intent(this@CalendarHome, MyOrders::class.java)
                startActivity(orders)
                return true
            }
            R.id.action_comp_orders -> {
                val orders = Intent(this@CalendarHome, MyOrders::class.java)
                startActivity(orders)
                return true
            }
            R.id.action_setup -> {
                val setup = Intent(this@CalendarHome, NewProfileData::class.java)
                startActivity(setup)
                return true
            }
            R.id.action_support -> {
                // ACTION_VIEW hands the link to an external app; startActivity throws
                // ActivityNotFoundException if no installed app can open it.
                val shopsupportintent = Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://helpdesk.example/support/home")
                )
                startActivity(shopsupportintent)
                return true
            }
            R.id.action_comp_support -> {
                val shopsupportintent = Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://helpdesk.example/support/home")
                )
                startActivity(shopsupportintent)
                return true
            }
            else -> {}
        }
        // Unmatched ids return false so the event goes on to default handling.
        return false
    }
}
