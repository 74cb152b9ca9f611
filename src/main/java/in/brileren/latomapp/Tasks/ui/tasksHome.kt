/*
 * Builds the tasks hub in onCreate, then sends the user elsewhere from its drawer, bottom bars and
 * FAB. Two SharedPreferences files steer it. "Theme" picks the style before inflation. "Company"
 * supplies companyId, and whether that is empty decides company or personal mode, which sets the
 * drawer menu, the visible bottom bar and where drawer items lead. The tab layout and the pager
 * follow each other, and every tab selection stores its position in selectedFragment, which the
 * FAB reads to choose what to create. Leaving company mode means removing companyId and restarting
 * at MainActivity.
 */
package `in`.brileren.latomapp.Tasks.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentPagerAdapter

import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabItem
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

import `in`.brileren.latomapp.Analytics.ui.AnalyticsMain
import `in`.brileren.latomapp.Calendar.ui.CalendarHome
import `in`.brileren.latomapp.Companies.ui.CompanyProfile
import `in`.brileren.latomapp.Companies.ui.TeamMembersHome
import `in`.brileren.latomapp.Companies.ui.ViewCompanies
import `in`.brileren.latomapp.CompanyMainActivity
import `in`.brileren.latomapp.CompanySettngs.ui.CompanySettingsHome
import `in`.brileren.latomapp.Contacts.ui.CrmContacts
import `in`.brileren.latomapp.Invoicing.ui.BillingHome
import `in`.brileren.latomapp.MainActivity
import `in`.brileren.latomapp.Messaging.ui.Messages
import `in`.brileren.latomapp.Notes.ui.NotesHome
import `in`.brileren.latomapp.OrderManagement.ui.MyOrders
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Services.ui.ServicesHome
import `in`.brileren.latomapp.SettingsHome
import `in`.brileren.latomapp.Tasks.Adapter.TasksPagerAdapter
import `in`.brileren.latomapp.databinding.ActivityTasksHomeBinding

/**
 * Tasks hub: four tabs (the day's tasks, pending tasks, projects and archived projects) over one
 * pager, with the drawer and the bottom bar of the personal or the company mode.
 */
class tasksHome : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var binding: ActivityTasksHomeBinding
    var adapter: TasksPagerAdapter? = null
    var firebaseUser: FirebaseUser? = null
    var drawerLayout: DrawerLayout? = null
    var toggle: ActionBarDrawerToggle? = null
    var navigationView: NavigationView? = null
    var firstItem: TabItem? = null
    var secondItem: TabItem? = null
    var thirdItem: TabItem? = null
    var fourthItem: TabItem? = null
    /**
     * Read once in onCreate with "" as the default, so an absent key gives an empty string; every
     * mode check tests it with isNullOrEmpty.
     */
    private var companyId: String? = null

    /**
     * Holds 0 until a tab is picked, then the tab position; the FAB reads it.
     */
    var selectedFragment = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be applied before the layout is inflated. Stored values other than "0"
        // or "1" keep the manifest theme.
        val prefs: SharedPreferences = getSharedPreferences("Theme", Context.MODE_PRIVATE)
        // With nothing stored, the default "0" applies, so the screen starts in LightTheme.
        val switchTheme = prefs.getString("thMode", "0")
        if (switchTheme.equals("1", ignoreCase = true)) {
            setTheme(R.style.DarkTheme)
        } else if (switchTheme.equals("0", ignoreCase = true)) {
            setTheme(R.style.LightTheme)
        }
        binding = ActivityTasksHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //LOAD TOOLBAR SETTINGS
        val toolbar = binding.toolbarTasks
        setSupportActionBar(toolbar)
        supportActionBar!!.title = ""
        // overflowIcon can be null when the toolbar has no overflow menu, hence the safe call.
        toolbar.overflowIcon?.setTint(resources.getColor(R.color.dashText))

        firebaseUser = FirebaseAuth.getInstance().currentUser
        val companySharedPref = getSharedPreferences("Company", Context.MODE_PRIVATE)
        companyId = companySharedPref.getString("companyId", "")

        val tabLayout: TabLayout = binding.tasksHomeTabs
        val viewPager = binding.tasksHomeViewPager
        firstItem = binding.tasksfirstItem
        secondItem = binding.taskssecondItem
        thirdItem = binding.tasksthirdItem
        fourthItem = binding.tasksfourthItem
        // One page per tab declared in the layout: tasks, pending, projects, archives.
        adapter = TasksPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, tabLayout.tabCount)
        viewPager.adapter = adapter
        // Tab clicks move the pager, and the page listener moves the tab indicator on swipe.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
                selectedFragment = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // On a swipe, this listener selects the matching tab, which also runs onTabSelected above,
        // so selectedFragment follows swipes as well as tab clicks.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))

        drawerLayout = binding.drawerLayoutTasks
        navigationView = binding.navView
        // A non-empty companyId means company mode. It picks the drawer menu and the bottom bar.
        navigationView!!.menu.clear()
        if (!companyId.isNullOrEmpty()) {
            navigationView!!.inflateMenu(R.menu.drawnavcompmenu)
            binding.bottomNav.visibility = View.GONE
            binding.companyBottomNav.visibility = View.VISIBLE
        } else {
            navigationView!!.inflateMenu(R.menu.drawnavmenu)
            binding.bottomNav.visibility = View.VISIBLE
            binding.companyBottomNav.visibility = View.GONE
        }
        navigationView!!.setNavigationItemSelectedListener(this)
        val header = navigationView!!.getHeaderView(0)
        // The switch in the drawer header is shown and wired only in company mode; in personal
        // mode it keeps the visibility the header layout gives it.
        if (!companyId.isNullOrEmpty()) {
            val switchMode = header.findViewById<TextView>(R.id.switchMode)
            switchMode.visibility = View.VISIBLE
            switchMode.setOnClickListener {
                // Removing companyId returns the app to personal mode.
                companySharedPref.edit().remove("companyId").apply()
                startActivity(Intent(this, MainActivity::class.java))
                // finish takes this hub off the back stack, so Back cannot return to the
                // company-mode screen once the preference is gone.
                finish()
            }
        }
        toggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open, R.string.close)
        drawerLayout!!.addDrawerListener(toggle!!)
        toggle!!.drawerArrowDrawable.color = resources.getColor(R.color.dashText)
        toggle!!.isDrawerIndicatorEnabled = true
        // syncState sets the icon to the drawer's current open or closed state, and runs after the
        // listener and indicator are set up.
        toggle!!.syncState()

        // Personal bottom bar: dashboard, calendar, messages, contacts.
        binding.tskfirstItem.setOnClickListener { startActivity(Intent(this, MainActivity::class.java)) }
        binding.tsksecondItem.setOnClickListener { startActivity(Intent(this, CalendarHome::class.java)) }
        binding.tskthirdItem.setOnClickListener { startActivity(Intent(this, Messages::class.java)) }
        binding.tskfourthItem.setOnClickListener { startActivity(Intent(this, CrmContacts::class.java)) }
        // Company bottom bar: back to personal mode, company profile, company dashboard, orders.
        binding.firstItem.setOnClickListener {
            companySharedPref.edit().remove("companyId").apply()
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        binding.secondItem.setOnClickListener { startActivity(Intent(this, CompanyProfile::class.java)) }
        binding.thirdItem.setOnClickListener { startActivity(Intent(this, CompanyMainActivity::class.java)) }
        binding.fourthItem.setOnClickListener { startActivity(Intent(this, MyOrders::class.java)) }

        // FAB: a new project on the projects tab, a new task on the others.
        binding.tskhomeFab.setOnClickListener {
            // For example, on the projects tab (position 2) the FAB opens AddTaskList; on
            // positions 0, 1 or 3, or before any tab is picked, it starts AddTask.
            if (selectedFragment == 2) {
                startActivity(Intent(this, AddTaskList::class.java))
            } else {
                AddTask.start(this, null)
            }
        }
    }

    /**
     * Closes the drawer first, then opens the activity mapped to the tapped item for the current
     * mode.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        drawerLayout!!.closeDrawer(GravityCompat.START)
        // Each mode needs its own table because the two drawer menus use different ids. navItemSet
        // sits in both menus and opens SettingsHome in personal mode but CompanySettingsHome in
        // company mode.
        val target: Class<*>? = if (companyId.isNullOrEmpty()) {
            when (item.itemId) {
                R.id.navItemDash -> MainActivity::class.java
                R.id.navItemCal -> CalendarHome::class.java
                R.id.navItemCont -> BillingHome::class.java
                R.id.navItemNotes -> NotesHome::class.java
                R.id.navItemCompanies -> ViewCompanies::class.java
                R.id.navItemServices -> ServicesHome::class.java
                R.id.navItemAnalytics -> AnalyticsMain::class.java
                R.id.navItemSet -> SettingsHome::class.java
                else -> null
            }
        } else {
            when (item.itemId) {
                R.id.navItemCompDash -> CompanyMainActivity::class.java
                R.id.navItemCompCal -> CalendarHome::class.java
                R.id.navItemCompStore -> CompanyProfile::class.java
                R.id.navItemCompServices -> ServicesHome::class.java
                R.id.navItemCompTeam -> TeamMembersHome::class.java
                R.id.navItemCompInvoices -> BillingHome::class.java
                R.id.navItemSet -> CompanySettingsHome::class.java
                else -> null
            }
        }
        // The tasks items stay here: this screen is already the tasks hub.
        if (target != null) startActivity(Intent(this, target))
        // Returning false leaves the tapped item unhighlighted in the drawer.
        return false
    }
}
