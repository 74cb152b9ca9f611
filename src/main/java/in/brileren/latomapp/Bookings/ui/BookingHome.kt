/*
 * Hosts the bookings screen, which has three parts: a tabbed pager of booking fragments, a row of
 * image buttons that open the app's other sections, and a floating button that opens
 * AddBookServiceSelect to start a new booking. Tabs and pager are linked both ways, so tapping a
 * tab moves the pager and swiping the pager moves the selected tab. Every activity result that
 * arrives here is passed on to each attached fragment.
 */
package `in`.brileren.latomapp.Bookings.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabItem
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.Bookings.Adapter.BookingsPagerAdapter
import `in`.brileren.latomapp.Calendar.ui.CalendarHome
import `in`.brileren.latomapp.Contacts.ui.CrmContacts
import `in`.brileren.latomapp.MainActivity
import `in`.brileren.latomapp.Messaging.ui.Messages
import `in`.brileren.latomapp.R

class BookingHome : AppCompatActivity() {
    var adapter: BookingsPagerAdapter? = null
    var firebaseUser: FirebaseUser? = null
    var firstItem: TabItem? = null
    var secondItem: TabItem? = null
    var firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    /**
     * Starts at 3 and afterwards holds the position of the last tab selected.
     */
    var selectedFragment = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs: SharedPreferences = getSharedPreferences("Theme",
            Context.MODE_PRIVATE)
        // The theme is chosen before setContentView so the layout inflates with it. A value other
        // than "1" or "0" leaves the default theme.
        val switchTheme = prefs.getString("thMode", "0")
        if (switchTheme.equals("1", ignoreCase = true)) {
            setTheme(R.style.DarkTheme)
        } else if (switchTheme.equals("0", ignoreCase = true)) {
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_booking_home)

        //LOAD TOOLBAR SETTINGS
        val toolbar = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_book)
        setSupportActionBar(toolbar)
        //REMOVE TITLE FROM TOOLBAR
        supportActionBar!!.title = ""

        //TOOLBAR ICONS COLOR CHANGE
        if (toolbar.navigationIcon != null) {
            toolbar.navigationIcon!!.setTint(resources.getColor(R.color.dashText))
        }
        if (toolbar.overflowIcon != null) {
            toolbar.overflowIcon!!.setTint(resources.getColor(R.color.dashText))
        }

        firebaseUser = FirebaseAuth.getInstance().currentUser
        firestore = FirebaseFirestore.getInstance()

        val tabLayout = findViewById<TabLayout>(R.id.book_home_tabs)
        val viewPager = findViewById<ViewPager>(R.id.bookHome_view_pager)
        firstItem = findViewById(R.id.bookfirstItem)
        secondItem = findViewById(R.id.booksecondItem)
        // The adapter receives the number of tabs declared in the layout, taken from the
        // TabLayout.
        adapter = BookingsPagerAdapter(supportFragmentManager, 1, tabLayout.tabCount)
        viewPager.adapter = adapter
        // Selecting a tab moves the pager to the same position and records it in selectedFragment.
        // Unselecting and reselecting a tab do nothing.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
                selectedFragment = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // This listener sends pager swipes back to the tab bar, which completes the two-way link
        // with the tab listener above.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))

        // Holds the activity as the Context for every Intent built in the click handlers below.
        val bookHome = this
        findViewById<ImageButton>(R.id.bksecondItem).setOnClickListener{startActivity(
            Intent(bookHome, CalendarHome::class.java))}

        findViewById<ImageButton>(R.id.bkfourthItem).setOnClickListener{startActivity(
            Intent(bookHome, CrmContacts::class.java))}

        findViewById<ImageButton>(R.id.bkfirstItem).setOnClickListener{startActivity(
            Intent(bookHome, MainActivity::class.java))}

        // Reads the "noVerified" flag from the "MessagesAccess" preferences, with "0" as the
        // default. Either branch starts Messages.
        findViewById<ImageButton>(R.id.bkthirdItem).setOnClickListener{
            val sharedPref: SharedPreferences = this.getSharedPreferences("MessagesAccess",
                Context.MODE_PRIVATE)
            val verified = sharedPref.getString("noVerified", "0")
            if (verified.equals("1", ignoreCase = true)) {
                startActivity(
                    Intent(
                        bookHome,
                        Messages::class.java
                    )
                )
            } else {
                startActivity(
                    Intent(
                        bookHome,
                        Messages::class.java
                    )
                )
            }
        }

        //FAB- for adding Bookings
        val bookingsFab = findViewById<FloatingActionButton>(R.id.book_fab)
        // Starts AddBookServiceSelect, where the user picks a service for a new booking.
        bookingsFab.setOnClickListener{
            startActivity(
                Intent(
                    bookHome,
                    AddBookServiceSelect::class.java
                )
            )
        }
    }

    /**
     * Each result goes to every fragment the support manager holds, whatever its request code.
     * Each fragment must therefore ignore request codes it did not start.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragmentManager = supportFragmentManager
        val fragments = fragmentManager.fragments
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

}
