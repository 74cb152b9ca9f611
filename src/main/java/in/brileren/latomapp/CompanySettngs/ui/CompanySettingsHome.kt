/*
 * Shows a company's settings as swipeable tabs, with a navigation drawer, a toolbar menu and a
 * bottom bar that lead to the rest of the app. onCreate applies the stored theme, wires the
 * toolbar and drawer, and reads the selected company id from the "Company" preferences. It then
 * fetches that company from the Realtime Database to fill the drawer header. In parallel it
 * queries Firestore for the signed-in user's staff record, and either outcome of that query calls
 * loadView, which builds the pager. The staff record held in currentUserStaffMember decides which
 * tabs appear and is handed to the pager adapter.
 */
package `in`.brileren.latomapp.CompanySettngs.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabItem
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.squareup.picasso.Picasso
import `in`.brileren.latomapp.Calendar.ui.CalendarHome
import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.Companies.ui.CompanyProfile
import `in`.brileren.latomapp.Companies.ui.TeamMembersHome
import `in`.brileren.latomapp.CompanyMainActivity
import `in`.brileren.latomapp.CompanySettngs.Adapter.CompSettPagerAdapter
import `in`.brileren.latomapp.Contacts.ui.CrmContacts
import `in`.brileren.latomapp.MainActivity
import `in`.brileren.latomapp.OrderManagement.ui.MyOrders
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Services.ui.ServicesHome
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember

class CompanySettingsHome : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    var firstItem: TabItem? = null
    var secondItem: TabItem? = null
    var thirdItem: TabItem? = null
    var adapter: CompSettPagerAdapter? = null
    /**
     * Read from the "Company" preferences in onCreate, defaulting to an empty string, and used as
     * a database key and, as a number, as a Firestore filter.
     */
    var companyId: String? = null
    var firebaseUser: FirebaseUser? = null
    /**
     * First set from the "company" intent extra, then replaced by the database record once the
     * header lookup succeeds.
     */
    var company: Company? = null
    private var header: View? = null
    var switchMode: TextView? = null
    var drawerLayout: DrawerLayout? = null
    var toggle: ActionBarDrawerToggle? = null
    var navigationView: NavigationView? = null
    /**
     * Stays null until the Firestore lookup finds a matching record; when null, loadView keeps
     * every tab.
     */
    var currentUserStaffMember: StaffMember? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedPreferences: SharedPreferences = getSharedPreferences("Theme", Context.MODE_PRIVATE)
        val purchased_theme = sharedPreferences.getString("thMode", "0")
        // The theme has to be applied before setContentView so the inflated views use it: "1"
        // gives the dark theme, "0" or no stored value gives the light one, and any other value
        // keeps the manifest theme.
        if (purchased_theme.equals("1", ignoreCase = true)) setTheme(R.style.DarkTheme) else if (purchased_theme.equals("0", ignoreCase = true)) setTheme(
            R.style.LightTheme
        )
        setContentView(R.layout.activity_company_settings_home)
        val toolbar: Toolbar = findViewById(R.id.toolbar_tmprofile)
        setSupportActionBar(toolbar)
        // An empty title keeps the toolbar free of text so only the drawer icon and overflow menu
        // show.
        supportActionBar!!.title = ""
        val overflow = toolbar.overflowIcon
        if (overflow != null) overflow.setTint(resources.getColor(R.color.dashText))
        company = intent.getSerializableExtra("company") as Company?
        drawerLayout = findViewById(R.id.drawerLayout)
        navigationView = findViewById(R.id.nav_view)
        navigationView!!.setNavigationItemSelectedListener(this)
        // Passing the toolbar lets the toggle handle the navigation-icon click and open the drawer
        // itself; syncState below draws the icon to match the drawer's current state.
        toggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open, R.string.close)
        drawerLayout!!.addDrawerListener(toggle!!)
        toggle!!.drawerArrowDrawable.setColor(resources.getColor(R.color.dashText))
        toggle!!.isDrawerIndicatorEnabled = true
        toggle!!.syncState()
        val drawerProfile: ShapeableImageView
        header = navigationView!!.getHeaderView(0)
        drawerProfile = header!!.findViewById(R.id.drawer_profile_image)
        val textView = header!!.findViewById<TextView>(R.id.drawer_username)
        val sharedPreferences1 = getSharedPreferences("Company", MODE_PRIVATE)
        companyId = sharedPreferences1.getString("companyId", "")
        firebaseUser = FirebaseAuth.getInstance().currentUser
        FirebaseFirestore.getInstance()
        val databaseReference = FirebaseDatabase.getInstance().reference.child("Companies")
        // Asynchronous read of Companies/<companyId>; the header is filled only if the record
        // exists, any exception inside the callback is swallowed, and a failed read leaves the
        // header unchanged.
        databaseReference.child(companyId!!).get().addOnSuccessListener { task: DataSnapshot ->
            try {
                if (task.exists()) {
                    company = task.getValue(
                        Company::class.java
                    )
                    textView.text = company!!.companyName.toString() + ""
                    val imageUri = company!!.logoUrl
                    // Without a logo URL the placeholder drawable is loaded through Picasso too,
                    // so it gets the same fit and centre crop as a real logo.
                    if (!imageUri.isNullOrEmpty()) {
                        Picasso.get().load(imageUri).placeholder(R.drawable.ic_baseline_corporate_fare_24).fit().centerCrop()
                            .error(R.drawable.ic_baseline_corporate_fare_24).into(drawerProfile)
                    } else {
                        Picasso.get().load(R.drawable.ic_baseline_corporate_fare_24)
                            .placeholder(R.drawable.ic_baseline_corporate_fare_24).fit().centerCrop()
                            .error(R.drawable.ic_baseline_corporate_fare_24).into(drawerProfile)
                    }
                }
            } catch (e: Exception) {
            }
        }.addOnFailureListener { }
        switchMode = header!!.findViewById(R.id.switchMode)
        switchMode!!.setVisibility(View.VISIBLE)
        switchMode!!.setOnClickListener(View.OnClickListener {
            // Removing the stored id before returning to MainActivity means no company is selected
            // there; finish drops this screen from the back stack.
            sharedPreferences1.edit().remove("companyId").apply()
            startActivity(
                Intent(
                    this@CompanySettingsHome,
                    MainActivity::class.java
                )
            )
            finish()
        })
        // loadView is only called from the staff lookup's callbacks, so when no company id is
        // stored the tabs are never built.
        if (!companyId.isNullOrEmpty()) {
            loadCurrentUserStaffMember()
        }

        //BottomBar
        val firstItem = findViewById<ImageButton>(R.id.firstItem)
        val secondItem = findViewById<ImageButton>(R.id.secondItem)
        val thirdItem = findViewById<ImageButton>(R.id.thirdItem)
        val fourthItem = findViewById<ImageButton>(R.id.fourthItem)
        // Behaves the same as the drawer header's switch action: it clears the selected company
        // and leaves this screen.
        firstItem.setOnClickListener(View.OnClickListener {
            val sharedPreferences1 = getSharedPreferences("Company", Context.MODE_PRIVATE)
            sharedPreferences1.edit().remove("companyId").apply()
            startActivity(Intent(this@CompanySettingsHome, MainActivity::class.java))
            finish()
        })
        secondItem.setOnClickListener(View.OnClickListener {
            startActivity(
                Intent(
                    this@CompanySettingsHome,
                    CompanyMainActivity::class.java
                )
            )
        })
        thirdItem.setOnClickListener(View.OnClickListener {
            startActivity(
                Intent(
                    this@CompanySettingsHome,
                    CompanyProfile::class.java
                )
            )
        })
        fourthItem.setOnClickListener(View.OnClickListener {
            startActivity(
                Intent(
                    this@CompanySettingsHome,
                    CrmContacts::class.java
                )
            )
        })
    }

    /**
     * Looks up the staff record whose companyId equals the stored id read as a number and whose
     * userId is the current user's uid, taking at most one match. toLong throws if the stored id
     * is not numeric, and the uid access needs a signed-in user. Success with no match and failure
     * both still call loadView, leaving currentUserStaffMember null so that every tab is shown.
     */
    private fun loadCurrentUserStaffMember() {
        FirebaseFirestore.getInstance().collection("StaffMembers")
            .whereEqualTo("companyId", companyId!!.toLong())
            .whereEqualTo("userId", firebaseUser!!.uid)
            .limit(1)
            .get().addOnSuccessListener { list: QuerySnapshot ->
                if (list.isEmpty.not()) {
                    currentUserStaffMember = list.toObjects(
                        StaffMember::class.java
                    )[0]
                }
                loadView()
            }.addOnFailureListener { e: Exception? ->
                Toast.makeText(
                    this, "Could not load data, please try again later", Toast.LENGTH_LONG
                ).show()
                loadView()
            }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.comp_menu_main, menu)
        // MenuBuilder is the concrete menu class, and setting this flag makes icons show beside
        // the overflow entries.
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true)
        }
        return true
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        drawerLayout!!.closeDrawer(GravityCompat.START)
        // The settings entry does nothing because this screen is already open. Returning false
        // means the tapped drawer item is not marked as selected.
        if (item.itemId == R.id.navItemCompStore) {
            startActivity(Intent(this@CompanySettingsHome, CompanyProfile::class.java))
        } else if (item.itemId == R.id.navItemCompDash) {
            startActivity(Intent(this@CompanySettingsHome, CompanyMainActivity::class.java))
        } else if (item.itemId == R.id.navItemCompServices) {
            startActivity(Intent(this@CompanySettingsHome, ServicesHome::class.java))
        } else if (item.itemId == R.id.navItemCompTeam) {
            startActivity(Intent(this@CompanySettingsHome, TeamMembersHome::class.java))
        } else if (item.itemId == R.id.navItemSet) {
        } else if (item.itemId == R.id.navItemCompCal) {
            startActivity(Intent(this@CompanySettingsHome, CalendarHome::class.java))
        }
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_comp_profile -> {
                startActivity(Intent(this@CompanySettingsHome, CompanyProfile::class.java))
                true
            }
            R.id.action_comp_orders -> {
                startActivity(Intent(this@CompanySettingsHome, MyOrders::class.java))
                true
            }
            R.id.action_comp_support -> {
                val uri =
                    Uri.parse("https://helpdesk.example/support/home")
                // Opens the support page in whatever app handles web links.
                startActivity(Intent(Intent.ACTION_VIEW, uri))
                true
            }
            R.id.comp_Logout -> {
                logout()
                true
            }
            // Consumed without action because this screen is already the settings screen.
            R.id.action_comp_settings -> true
            else -> false
        }
    }

    private fun logout() {
        MainActivity.logout(this)
    }

    /**
     * Builds the tab pages. The fragment list must match the order of the tabs declared in the
     * layout, because a hidden tab is found by the same index as its fragment.
     */
    private fun loadView() {
        val tabLayout = findViewById<TabLayout>(R.id.cs_home_tabs)
        val viewPager = findViewById<ViewPager>(R.id.csViewPager)
        firstItem = findViewById(R.id.csfirstItem)
        secondItem = findViewById(R.id.cssecondItem)
        thirdItem = findViewById(R.id.csthirdItem)
        val fragments = mutableListOf(
            CompGeneralSett(), CompBusinessInvSett(), CompProfileSett()
        )

        // For a known staff member whose role is not STAFF_TYPE[2], the profile page is dropped.
        // For example, with [General, BusinessInv, Profile], pos becomes 2, the list shrinks to
        // two pages, and tab 2 is hidden, so tabs 0 and 1 still line up with pages 0 and 1.
        currentUserStaffMember?.let {
            if (it.memberRole != StaffMember.STAFF_TYPE[2]) {
                var pos = -1
                fragments.forEachIndexed { index, fragment ->
                    if (fragment is CompProfileSett) pos = index
                }
                if (pos > -1) {
                    fragments.removeAt(pos)
                    // The tab's view is hidden rather than the tab removed, so TabLayout keeps its
                    // original tab count.
                    val layout = tabLayout.getTabAt(pos)?.view as LinearLayout
                    layout.visibility = View.GONE
                }
            }
        }

        // The page count is taken from the list after any removal, and the staff member is passed
        // on so pages can adapt to the user's role. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
        // only the visible page is moved to the resumed state.
        adapter = CompSettPagerAdapter(
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
            fragments,
            fragments.size,
            currentUserStaffMember
        )
        viewPager.adapter = adapter
        // Together with the page listener below, this keeps both sides in sync: tapping a tab
        // moves the pager, and swiping moves the tab indicator.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            public override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
            }

            public override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            public override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each fragment in the manager gets the result, so a page that started a request through
        // this activity still receives the reply. Every fragment sees every request code and has
        // to filter by it.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }
}
