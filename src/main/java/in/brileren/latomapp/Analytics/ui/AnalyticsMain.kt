/*
 * Applies the saved theme, then starts two independent groups of asynchronous Firebase reads, and
 * each success listener fills its own text views. User figures come from one Realtime Database
 * value and one full read of the UserAnalytics collection. Booking figures come from one full read
 * of Bookings plus one date-range query per entry of periods. Both methods walk periods by index,
 * so the i-th period always fills the i-th view of each list. There are no failure listeners, so a
 * failed read leaves its views as the layout set them.
 */
package `in`.brileren.latomapp.Analytics.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.Calendar.ui.CalendarHome
import `in`.brileren.latomapp.Contacts.ui.CrmContacts
import `in`.brileren.latomapp.MainActivity
import `in`.brileren.latomapp.Messaging.ui.Messages
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.databinding.ActivityAnalyticsMainBinding
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Usage figures of the platform: signed-in users (all, Android, web, both) from the per-user
 * analytics documents and the Realtime Database counter, the users active over the last day,
 * month, quarter and year, and the bookings and booking providers over the same periods.
 */
class AnalyticsMain : AppCompatActivity() {

    /**
     * Assigned in onCreate before any read starts; every success listener writes through it.
     */
    private lateinit var binding: ActivityAnalyticsMainBinding

    // Booking dates are stored as UTC text in this pattern, so text order is time order
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).apply {
        // getBookingCounts builds both query bounds with this formatter, so they compare as plain
        // strings against the stored date values.
        timeZone = TimeZone.getTimeZone("UTC")
    }
    /**
     * Window lengths in days: 1, 30, 90 and 365 map by position to the yesterday/daily, month,
     * quarter and year views in both methods, so reordering this list reorders every figure.
     */
    private val periods = listOf(1L, 30L, 90L, 365L)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default is "0", so a missing preference gives the light theme; any other stored
        // value keeps the theme from the manifest.
        val mode = getSharedPreferences("Theme", Context.MODE_PRIVATE).getString("thMode", "0")
        if (mode.equals("1", true)) {
            setTheme(R.style.DarkTheme)
        } else if (mode.equals("0", true)) {
            setTheme(R.style.LightTheme)
        }
        // The theme must be set before this inflation, or the views are built with the old theme.
        binding = ActivityAnalyticsMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarAn)
        // The !! relies on the toolbar having just been installed as the action bar.
        supportActionBar!!.title = ""
        // Links the drawer to the toolbar's navigation icon; syncState makes the icon match the
        // drawer's current open or closed state.
        val toggle = ActionBarDrawerToggle(this, binding.drawerLayoutAnalytics, binding.toolbarAn, R.string.open, R.string.close)
        binding.drawerLayoutAnalytics.addDrawerListener(toggle)
        toggle.syncState()

        // Each drawer item starts its screen on top of this one without finishing it.
        binding.anfirstItem.setOnClickListener { startActivity(Intent(this, MainActivity::class.java)) }
        binding.ansecondItem.setOnClickListener { startActivity(Intent(this, CalendarHome::class.java)) }
        binding.anthirdItem.setOnClickListener { startActivity(Intent(this, Messages::class.java)) }
        binding.anfourthItem.setOnClickListener { startActivity(Intent(this, CrmContacts::class.java)) }

        // Both calls only start asynchronous reads and return at once, so the order in which their
        // figures appear is not fixed.
        getUserCounts()
        getBookingCounts()
    }

    /**
     * Total signed-in users from BrilerenAnalytics/totalLoggedUsers; the platform split and the
     * active users from the "UserAnalytics" documents.
     */
    private fun getUserCounts() {
        // A missing node has a null value and is shown as 0.
        FirebaseDatabase.getInstance().reference.child("BrilerenAnalytics").child("totalLoggedUsers").get()
            .addOnSuccessListener { binding.totalNoUsers.text = (it.value ?: 0).toString() }
        FirebaseFirestore.getInstance().collection("UserAnalytics").get().addOnSuccessListener { users ->
            val docs = users.documents
            // A document holding both fields is counted in Android, web and both, so Android plus
            // web minus both gives the users of either platform.
            binding.totalAndroidUserCount.text = docs.count { it.get("android") != null }.toString()
            binding.totalWebUserCount.text = docs.count { it.get("web") != null }.toString()
            binding.totalBothUserCount.text = docs.count { it.get("android") != null && it.get("web") != null }.toString()
            val active = listOf(binding.userActiveYesterday, binding.totalUsersMonth, binding.totalUserQuarter, binding.totalActUsersYear)
            periods.forEachIndexed { i, days ->
                val since = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)
                // lastActive is read as epoch milliseconds; a missing or non-numeric value becomes
                // 0 and is never active. Example: for 30 days, since is now minus 2,592,000,000
                // ms.
                active[i].text = docs.count { ((it.get("lastActive") as? Number)?.toLong() ?: 0L) >= since }.toString()
            }
        }
    }

    /**
     * All bookings, and per period the bookings dated since its start and their distinct
     * providers.
     */
    private fun getBookingCounts() {
        val bookings = FirebaseFirestore.getInstance().collection("Bookings")
        // Reads the whole collection only to take its size.
        bookings.get().addOnSuccessListener { binding.totalNoBookings.text = it.size().toString() }
        val bookingViews = listOf(binding.totaldailyBooks, binding.totalMnthlyBks, binding.totalQtrlyBks, binding.totalYrlyBks)
        val providerViews = listOf(binding.totalDailyProviders, binding.totalMnthlyProviders, binding.totalQtrlyProviders, binding.totalYrlyProviders)
        // Each window takes its own now, so the four windows end at slightly different instants.
        periods.forEachIndexed { i, days ->
            val now = System.currentTimeMillis()
            // Example: for 1 day, since is the UTC text of now minus 86,400,000 ms; both bounds
            // are inclusive, so bookings dated after now are left out.
            val since = format.format(now - TimeUnit.DAYS.toMillis(days))
            bookings.whereGreaterThanOrEqualTo("date", since).whereLessThanOrEqualTo("date", format.format(now)).get().addOnSuccessListener {
                bookingViews[i].text = it.size().toString()
                // Bookings without a provider map or without a providerId are skipped, and
                // distinct counts each provider once per window.
                providerViews[i].text = it.documents.mapNotNull { doc ->
                    (doc.get("provider") as? Map<*, *>)?.get("providerId")
                }.distinct().size.toString()
            }
        }
    }
}
