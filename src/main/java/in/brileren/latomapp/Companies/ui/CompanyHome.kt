/*
 * Main company dashboard: onCreate applies the stored theme and inflates the layout. It binds a
 * navigation drawer to the toolbar and fills a ViewPager with CompaniesPagerAdapter pages kept in
 * step with a TabLayout. The bottom image buttons, the floating action button, the drawer items
 * and the overflow menu entries each start another activity, with no extras attached. The company
 * id is read from the "Company" preferences during onCreate, and selectedFragment follows the tab
 * selection. Back finishes the activity directly.
 */
package `in`.brileren.latomapp.Companies.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageButton
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabItem
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import `in`.brileren.latomapp.Calendar.ui.CalendarHome
import `in`.brileren.latomapp.Companies.Adapter.CompaniesPagerAdapter
import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.CompanySettngs.ui.CompanySettingsHome
import `in`.brileren.latomapp.Contacts.ui.CrmContacts
import `in`.brileren.latomapp.Invoicing.ui.BillingHome
import `in`.brileren.latomapp.Login.ui.NewProfileData
import `in`.brileren.latomapp.MainActivity
import `in`.brileren.latomapp.Messaging.ui.Messages
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Services.ui.ServicesHome
import `in`.brileren.latomapp.SettingsHome
import `in`.brileren.latomapp.Tasks.ui.tasksHome
import `in`.brileren.latomapp.Users.UI.MyProfilePrimary

class CompanyHome : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    var firstItem: TabItem? = null
    var secondItem: TabItem? = null
    var toggle: ActionBarDrawerToggle? = null
    var navigationView: NavigationView? = null
    var drawerLayout: DrawerLayout? = null
    /**
     * Starts at 3 and is overwritten with the tab position whenever onTabSelected fires.
     */
    var selectedFragment = 3
    /**
     * Read from the "Company" preferences under "companyId"; it is an empty string rather than
     * null when nothing was saved.
     */
    var companyId: String? = null
    var company: Company? = null
    var newCompanyTitle = ""
    var adapter: CompaniesPagerAdapter? = null
    var firebaseUser: FirebaseUser? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme has to be set before setContentView so inflated views use its attributes.
        // "thMode" defaults to "0", which gives LightTheme, and "1" gives DarkTheme. Any other
        // stored value leaves the manifest theme in place.
        val preferences = getSharedPreferences("Theme", MODE_PRIVATE)
        val mode = preferences.getString("thMode", "0")
        if (mode.equals("1", ignoreCase = true)) {
            setTheme(R.style.DarkTheme)
        } else if (mode.equals("0", ignoreCase = true)) {
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_company_home)

        val toolbar: androidx.appcompat.widget.Toolbar = findViewById(R.id.toolbar_company)
        setSupportActionBar(toolbar)
        // An empty title keeps the activity label off the toolbar.
        supportActionBar!!.title = ""
        val menu = toolbar.overflowIcon
        // overflowIcon can be null, so the tint is only applied when a drawable exists. It uses
        // the same dashText colour as the drawer arrow.
        menu?.setTint(resources.getColor(R.color.dashText))


        companyId = getSharedPreferences("Company", MODE_PRIVATE).getString("companyId", "")

        firebaseUser = FirebaseAuth.getInstance().currentUser
        val tabLayout: TabLayout = findViewById(R.id.company_home_tabs)
        val viewPager: ViewPager = findViewById(R.id.companyHome_view_pager)
        firstItem = findViewById(R.id.myCompaniesItem)
        secondItem = findViewById(R.id.addedToItem)
        drawerLayout = findViewById(R.id.drawerLayoutComp)
        navigationView = findViewById(R.id.nav_view)
        // Taps on drawer items are routed to onNavigationItemSelected in this activity.
        navigationView!!.setNavigationItemSelectedListener(this)
        // The toggle ties the drawer to the toolbar's navigation button. The later syncState call
        // makes the indicator match the drawer's current open or closed state.
        toggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open, R.string.close)
        drawerLayout!!.addDrawerListener(toggle!!)
        toggle!!.drawerArrowDrawable.color = resources.getColor(R.color.dashText)
        toggle!!.isDrawerIndicatorEnabled = true
        toggle!!.syncState()
        val fragmentManager: FragmentManager = supportFragmentManager
        // The page count is taken from the tabs declared in the layout, so each tab there needs a
        // matching page. Only the visible fragment is moved to the resumed state.
        adapter = CompaniesPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, tabLayout.tabCount)
        viewPager.adapter = adapter
        // Tapping a tab moves the pager. The page-change listener added after this does the
        // reverse, so a swipe selects the matching tab.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
                selectedFragment = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        val imageButton: ImageButton = findViewById(R.id.servicesecondItem)
        imageButton.setOnClickListener {
            startActivity(
                Intent(this, CalendarHome::class.java)
            )
        }

        val imageView: ImageButton = findViewById(R.id.servicefourthItem)
        imageView.setOnClickListener {
            startActivity(
                Intent(this, CrmContacts::class.java)
            )
        }

        val imageButton2: ImageButton = findViewById(R.id.servicefirstItem)
        imageButton2.setOnClickListener {
            startActivity(
                Intent(this, MainActivity::class.java)
            )
        }


        val imageButton3: ImageButton = findViewById(R.id.servicethirdItem)
        imageButton3.setOnClickListener {
            val validPrefs = getSharedPreferences("MessagesAccess", Context.MODE_PRIVATE)
            val noValid = validPrefs.getString("noVerified", "0")
            if (noValid.equals("1", ignoreCase = true)) {
                startActivity(Intent(this, Messages::class.java))
            } else {
                startActivity(Intent(this, Messages::class.java))
            }
        }


        // The floating action button opens AddCompany to create a new company.
        val fab: FloatingActionButton = findViewById(R.id.companyHome_fab)
        fab.setOnClickListener {
            startActivity(
                Intent(
                    this, AddCompany::class.java
                )
            )
        }

    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The drawer is closed before the new screen starts, so it is shut when the user comes
        // back.
        drawerLayout!!.closeDrawer(GravityCompat.START)
        if (item.itemId == R.id.navItemCompStore) {
            startActivity(Intent(this, CompanyProfile::class.java))
        } else if (item.itemId == R.id.navItemCompDash) {
            // No flags are set, so this stacks a new CompanyHome on top of the current one instead
            // of reusing it.
            startActivity(Intent(this, CompanyHome::class.java))
        } else if (item.itemId == R.id.navItemCompServices) {
            val serviceIntent = Intent(this, ServicesHome::class.java)
            startActivity(serviceIntent)
        } else if (item.itemId == R.id.navItemCompTeam) {
            startActivity(Intent(this, TeamMembersHome::class.java))
        } else if (item.itemId == R.id.navItemCompInvoices) {
            startActivity(Intent(this, BillingHome::class.java))
        } else if (item.itemId == R.id.navItemCompTasks) {
            startActivity(Intent(this, tasksHome::class.java))
        } else if (item.itemId == R.id.navItemSet) {
            startActivity(Intent(this, CompanySettingsHome::class.java))
        }
        // Returning false means the tapped item is not marked as selected in the drawer.
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        // MenuBuilder is AppCompat's concrete menu class. setOptionalIconsVisible shows icons
        // beside overflow entries, which are hidden by default.
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handled ids return true. Any other id returns false without calling super.
        return when (item.itemId) {
            R.id.action_profile -> {
                startActivity(Intent(this, MyProfilePrimary::class.java))
                true
            }
            R.id.action_settings -> {
                startActivity(Intent(this, SettingsHome::class.java))
                true
            }
            R.id.Logout -> {
                MainActivity.logout(this)
                true
            }
            R.id.action_support -> {

                // The support entry opens a help page through an ACTION_VIEW intent, handled by
                // whichever app is registered for that URI.
                val uri =
                    Uri.parse("https://helpdesk.example/support/home")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
                true
            }
            R.id.action_setup -> {
                startActivity(Intent(this, NewProfileData::class.java))
                true
            }
            else -> false
        }
    }

    /**
     * Calling finish directly skips the default back handling, so an open drawer is not closed
     * first; the whole activity goes away.
     */
    override fun onBackPressed() {
        this.finish()
    }
}
