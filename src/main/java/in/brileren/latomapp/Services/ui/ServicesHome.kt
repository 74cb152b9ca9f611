/*
 * Builds the services screen in one of two modes, read from the "Company" preferences. With a
 * stored companyId it swaps in the company drawer menu and the company bottom bar; otherwise it
 * shows the personal bar. A ViewPager holds three pages (the services list, categories and
 * locations), and a pair of listeners keeps it in step with the TabLayout, so a tab tap moves the
 * pager and a swipe moves the tab. The floating button opens a bottom sheet whose three choices
 * each start an add screen. The companyId read in onCreate is kept in a field so the drawer
 * handler can pick which settings screen to open.
 */
package `in`.brileren.latomapp.Services.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import `in`.brileren.latomapp.Calendar.ui.CalendarHome
import `in`.brileren.latomapp.Companies.ui.CompanyProfile
import `in`.brileren.latomapp.Companies.ui.TeamMembersHome
import `in`.brileren.latomapp.CompanyMainActivity
import `in`.brileren.latomapp.CompanySettngs.ui.CompanySettingsHome
import `in`.brileren.latomapp.Contacts.ui.CrmContacts
import `in`.brileren.latomapp.Invoicing.ui.BillingHome
import `in`.brileren.latomapp.MainActivity
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.SettingsHome
import `in`.brileren.latomapp.Tasks.ui.tasksHome
import `in`.brileren.latomapp.databinding.ServicecreateBinding

/**
 * Services home of a company (or of a provider without one): tabs for the active services,
 * the service categories and the service locations, and a button that adds any of the three.
 * In company mode the drawer and bottom bar are the company's.
 */
class ServicesHome : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned in onCreate before any listener can fire; the drawer handler relies on that with
     * !!.
     */
    var drawerLayout: DrawerLayout? = null
    var navigationView: NavigationView? = null
    /**
     * Ties the drawer to the toolbar icon. It must be added as a drawer listener and synced, as
     * onCreate does, for the icon to follow the drawer.
     */
    var toggle: ActionBarDrawerToggle? = null
    /**
     * Empty or null means personal mode; any other value switches the drawer menu, bottom bar and
     * settings target to the company ones. It is read once in onCreate and not re-read while this
     * screen lives.
     */
    var companyId: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Theme settings
        val mode = getSharedPreferences("Theme", Context.MODE_PRIVATE).getString("thMode", "0")
        // The theme is applied before setContentView so the inflated views take it. thMode
        // defaults to "0" (light), and a value other than "0" or "1" leaves the theme declared for
        // the activity.
        if (mode.equals("1", ignoreCase = true)) {
            setTheme(R.style.DarkTheme)
        } else if (mode.equals("0", ignoreCase = true)) {
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_services)
        val toolbar = findViewById<Toolbar>(R.id.toolbar_services)
        setSupportActionBar(toolbar)
        // Clears the title text the action bar would otherwise show.
        supportActionBar!!.title = ""

        companyId = getSharedPreferences("Company", Context.MODE_PRIVATE).getString("companyId", "")

        navigationView = findViewById(R.id.nav_view)
        // Company mode shows the company drawer and bottom bar, as the other company screens do
        if (!companyId.isNullOrEmpty()) {
            // The existing menu is cleared first, because inflateMenu adds to what is already
            // there and would mix the company items with the personal ones.
            navigationView!!.menu.clear()
            navigationView!!.inflateMenu(R.menu.drawnavcompmenu)
            // Both bars are in the layout and only one is visible at a time; each keeps its own
            // click handlers, set below.
            findViewById<FrameLayout>(R.id.bottomNav).visibility = View.GONE
            findViewById<FrameLayout>(R.id.companyBottomNav).visibility = View.VISIBLE
        } else {
            findViewById<FrameLayout>(R.id.bottomNav).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.companyBottomNav).visibility = View.GONE
        }
        drawerLayout = findViewById(R.id.drawerLayoutServices)
        navigationView!!.setNavigationItemSelectedListener(this)
        toggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open, R.string.close)
        drawerLayout!!.addDrawerListener(toggle!!)
        toggle!!.drawerArrowDrawable.color = resources.getColor(R.color.dashText)
        toggle!!.isDrawerIndicatorEnabled = true
        // syncState sets the icon to match whether the drawer is open right now, instead of
        // waiting for the drawer to move.
        toggle!!.syncState()

        // Services, categories and locations, one page a tab
        val tabLayout = findViewById<TabLayout>(R.id.services_home_tabs)
        val viewPager = findViewById<ViewPager>(R.id.servicesHome_view_pager)
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED, while
        // its neighbours stop at STARTED. getItem is called only for positions the manager has no
        // fragment for yet, so returning new instances here is expected.
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = when (position) {
                // Position 0 is services and 1 is categories; every higher position falls to
                // locations, so a fourth tab would show a second locations page.
                0 -> servicesList()
                1 -> ServiceCategory()
                else -> ServiceLocation()
            }

            // The page count follows the tabs declared in the layout, so pages and tabs stay equal
            // in number; with three tabs, positions 0 to 2 reach the three pages above.
            override fun getCount(): Int = tabLayout.tabCount
        }
        // The two listeners link both ways: a tab tap sets the pager's current item, and a page
        // swipe selects the matching tab.
        tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(viewPager))
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))

        findViewById<FloatingActionButton>(R.id.servicehome_fab).setOnClickListener { displayCreateMenu() }

        // Company bottom bar
        findViewById<ImageButton>(R.id.firstItem).setOnClickListener {
            // companyId is removed before MainActivity starts, so any screen that reads it
            // afterwards, this one included, sees personal mode. This activity then finishes, so
            // back does not return to the company view.
            getSharedPreferences("Company", Context.MODE_PRIVATE).edit().remove("companyId").apply()
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        findViewById<ImageButton>(R.id.secondItem).setOnClickListener { startActivity(Intent(this, CompanyProfile::class.java)) }
        findViewById<ImageButton>(R.id.thirdItem).setOnClickListener { startActivity(Intent(this, CompanyMainActivity::class.java)) }
        findViewById<ImageButton>(R.id.fourthItem).setOnClickListener { startActivity(Intent(this, CrmContacts::class.java)) }
        // Personal bottom bar
        findViewById<ImageButton>(R.id.servicefirstItem).setOnClickListener { startActivity(Intent(this, MainActivity::class.java)) }
        findViewById<ImageButton>(R.id.servicesecondItem).setOnClickListener { startActivity(Intent(this, CalendarHome::class.java)) }
        findViewById<ImageButton>(R.id.servicethirdItem).setOnClickListener { startActivity(Intent(this, tasksHome::class.java)) }
        findViewById<ImageButton>(R.id.servicefourthItem).setOnClickListener { startActivity(Intent(this, CrmContacts::class.java)) }
    }

    //Add a service, a category or a location
    private fun displayCreateMenu() {
        // A fresh binding and dialog are made on each tap, so nothing is kept between openings.
        val binding = ServicecreateBinding.inflate(LayoutInflater.from(this))
        val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(binding.root)
        // Showing before the listeners are set loses no tap, since clicks arrive later on the main
        // thread.
        bottomSheetDialog.show()
        binding.serviceCreate.setOnClickListener {
            // Each choice starts its screen and then dismisses the sheet, so the sheet is gone on
            // return.
            startActivity(Intent(this, AddService::class.java))
            bottomSheetDialog.dismiss()
        }
        binding.serviceCategory.setOnClickListener {
            startActivity(Intent(this, AddCategory::class.java))
            bottomSheetDialog.dismiss()
        }
        binding.serviceLocation.setOnClickListener {
            startActivity(Intent(this, AddLocation::class.java))
            bottomSheetDialog.dismiss()
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The drawer closes for every item, including ids with no branch below.
        drawerLayout!!.closeDrawer(GravityCompat.START)
        when (item.itemId) {
            R.id.navItemCompStore -> startActivity(Intent(this, CompanyProfile::class.java))
            R.id.navItemCompDash -> startActivity(Intent(this, CompanyMainActivity::class.java))
            R.id.navItemCompTeam -> startActivity(Intent(this, TeamMembersHome::class.java))
            // Company and personal menu ids map onto shared screens, so one handler serves
            // whichever menu onCreate inflated; navItemCont opens BillingHome.
            R.id.navItemCompInvoices, R.id.navItemCont -> startActivity(Intent(this, BillingHome::class.java))
            R.id.navItemCompTasks, R.id.navItemTasks -> startActivity(Intent(this, tasksHome::class.java))
            R.id.navItemCompCal, R.id.navItemCal -> startActivity(Intent(this, CalendarHome::class.java))
            R.id.navItemDash -> startActivity(Intent(this, MainActivity::class.java))
            // Settings depends on the mode: personal settings when companyId is null or empty,
            // company settings otherwise.
            R.id.navItemSet -> startActivity(Intent(this, if (companyId.isNullOrEmpty()) SettingsHome::class.java else CompanySettingsHome::class.java))
        }
        // Returning false tells NavigationView not to mark the tapped item as selected.
        return false
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back finishes this screen directly, even while the drawer is open.
        finish()
    }
}
