/*
 * Shows one contact's details on a tabbed screen. start puts the contact into the intent as a
 * Serializable, and onCreate applies the saved theme, sets up the toolbar, tabs and pager, then
 * reads that contact back to show its name. Tab taps and page swipes are linked both ways. The
 * menu's archive action relabels the contact and stores the new label through the Room DAO.
 */
package `in`.brileren.latomapp.Contacts.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabItem
import com.google.android.material.tabs.TabLayout
import `in`.brileren.latomapp.Contacts.Adapters.ContactPagerAdapter
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import java.io.Serializable

class ContactDetailsHome : AppCompatActivity() {
    var firstItem: TabItem? = null
    var secondItem: TabItem? = null
    var thirdItem: TabItem? = null
    var fourthItem: TabItem? = null
    var fifthItem: TabItem? = null
    var adapter: ContactPagerAdapter? = null
    private lateinit var contact: Contacts
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme is chosen before setContentView so inflated views use it. "1" gives the dark
        // theme and "0", also the default when nothing is saved, gives the light one; any other
        // value keeps the theme the activity already has.
        val sharedPref = getSharedPreferences("Theme", MODE_PRIVATE)

        val theme = sharedPref.getString("thMode", "0");

        if (theme.equals("1", ignoreCase = true)){

            setTheme(R.style.DarkTheme)

        } else if (theme.equals("0", ignoreCase = true)){

            setTheme(R.style.LightTheme)

        }

        setContentView(R.layout.activity_view_contact_home)

        val toolbar: Toolbar = findViewById(R.id.toolbar_main)
        setSupportActionBar(toolbar)
        // The title is blanked because the contact's name is shown in its own TextView.
        supportActionBar!!.title = ""
        toolbar.navigationIcon?.setTint(resources.getColor(R.color.dashText))
        toolbar.overflowIcon?.setTint(resources.getColor(R.color.dashText))

        val tabLayout: TabLayout = findViewById(R.id.tab_cont)
        val viewPager: ViewPager = findViewById(R.id.cont_view_pager)
        firstItem = findViewById(R.id.firstItem)
        secondItem = findViewById(R.id.secondItem)
        val fragmentManager = supportFragmentManager
        // The page count follows the tabs declared in the layout, so a tab added there also needs
        // a page the adapter can supply.
        val numberOfTabs = tabLayout.tabCount
        adapter = ContactPagerAdapter(fragmentManager, 1, numberOfTabs)
        viewPager.adapter = adapter

        // This cast throws if the intent lacks a "contact" extra, so the activity must be opened
        // with one, as start does.
        contact = intent?.getSerializableExtra("contact") as Contacts
        val contactName = findViewById<TextView>(R.id.contName)
        contactName.text = contact.name

        // Tapping a tab moves the pager, and the page listener below moves the tab indicator when
        // the user swipes, keeping both in step.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

        })
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.contact_menu, menu)
        // Only a MenuBuilder offers setOptionalIconsVisible, which makes overflow items show their
        // icons.
        if (menu is MenuBuilder)
            menu.setOptionalIconsVisible(true)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            R.id.contact_block -> {
                // archive the contact
                contact.label = "Archived"
                val contactDatabase = AppDatabase.getDatabase(this).ContactDataDao()
                // The label is set on the in-memory contact first, then saved by contactId, so the
                // screen's object and the stored row agree; returning true marks the click as
                // handled.
                contactDatabase.updateContact(contact.contactId, contact.label!!)
                true
            }
            // The toolbar's up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                super.onOptionsItemSelected(item)
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, contact: Contacts?, isEdit: Boolean) {
            // Starts this activity, passing the contact and the edit flag as extras.
            context.startActivity(Intent(context, ContactDetailsHome::class.java).putExtra("contact", contact as Serializable).putExtra("Edit", isEdit))
        }
    }
}
