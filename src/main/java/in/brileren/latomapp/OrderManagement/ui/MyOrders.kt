/*
 * Shows the signed-in user's bookings as pages of up to ten, newest date first, inside a screen
 * with a drawer and a bottom bar whose menus depend on whether a company id is stored in
 * preferences. onCreate applies the saved theme and builds the toolbar, drawer, header and bottom
 * bar. It then sets an initial upper date bound and calls getOrders(true); the arrow buttons call
 * getOrders again and change pageNumber. getOrders picks a Firestore query by mode (personal,
 * company client, or company staff by role), limits it on the "date" field with startDate or
 * lastDate, refills ordersList in place, resets both bounds from the new page and calls
 * updatePaginator. ordersList is the same instance the adapter shows, so each change to it is
 * followed by notifyDataSetChanged.
 */
package `in`.brileren.latomapp.OrderManagement.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.squareup.picasso.Picasso
import com.taishi.flipprogressdialog.FlipProgressDialog

import `in`.brileren.latomapp.Analytics.ui.AnalyticsMain
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.Calendar.ui.CalendarHome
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
import `in`.brileren.latomapp.OrderManagement.Adapter.OrdersAdapter
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Services.ui.ServicesHome
import `in`.brileren.latomapp.SettingsHome
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.Tasks.ui.tasksHome
import `in`.brileren.latomapp.Users.UI.MyProfilePrimary
import `in`.brileren.latomapp.Utilities.CustomProgressBar

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import kotlin.collections.sortByDescending

class MyOrders : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    private lateinit var firestore: FirebaseFirestore
    private var firebaseUser: FirebaseUser? = null
    var drawerLayout: DrawerLayout? = null
    var toggle: ActionBarDrawerToggle? = null
    var navigationView: NavigationView? = null
    private lateinit var header: View

    /**
     * Loaded from the Realtime Database node Companies/<companyId> in onCreate; used only to fill
     * the drawer header's name and logo.
     */
    private var company: Company? = null
    /**
     * Set by getOrders from the first matching StaffMembers document. Once set it keeps its value
     * on later pages, even if a later lookup comes back empty, and it decides which booking query
     * runs.
     */
    private var staffmember: StaffMember? = null
    /**
     * Read from the "Company" preferences with "" as the default. Null or empty means personal
     * mode; any other value switches the menus, the bottom bar and the queries. It must also parse
     * as a Long, because the company queries call toLong() on it.
     */
    private var companyId: String? = null

    /**
     * The only list the adapter displays. getOrders clears and refills this same object instead of
     * assigning a new list, because OrdersAdapter holds a reference to it.
     */
    var ordersList: MutableList<Booking> = arrayListOf()
    /**
     * Newest booking date on the current page. It stays null until the first non-empty page
     * arrives, and it is the inclusive lower bound when the user pages back.
     */
    var lastDate: String? = null
    lateinit var ordersAdapter: OrdersAdapter
    lateinit var ordersRV: RecyclerView
    /**
     * Oldest booking date on the current page, used as the inclusive upper bound when paging
     * forward; onCreate seeds it with a far-future value so the first query starts from the newest
     * booking.
     */
    var startDate: String? = null

    /**
     * Empty-state text. It is hidden as soon as any page returns rows, and nothing here shows it
     * again.
     */
    lateinit var messages_none: TextView
    lateinit var paginator: LinearLayout

    /**
     * Page size for every query. It is also the test for whether more pages may exist: a page
     * holding at least this many rows keeps the next arrow usable.
     */
    val limit = 10
    /**
     * One-based page counter shown on the pageNo button. The click handlers change it right after
     * calling getOrders, so it already holds the new page when the query callback runs
     * updatePaginator.
     */
    var pageNumber: Int = 1
    /**
     * Set true when a fetch starts, and set false again on each success and failure path of that
     * fetch.
     */
    var isOrdersLoading: Boolean = false

    /**
     * Points at Users/<uid> in personal mode. The listener added to it fires on every change to
     * that record, so the drawer header keeps up with profile edits.
     */
    var usersReference: DatabaseReference? = null
    /**
     * Header link that leaves company mode; it is only shown and wired when a company id is
     * present.
     */
    var switchMode: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme is read and applied before setContentView, because setTheme only affects views
        // inflated after it. A stored value other than "1" or "0" leaves the activity's default
        // theme in place.
        val sharedPref = getSharedPreferences("Theme", Context.MODE_PRIVATE)
        val mode = sharedPref.getString("thMode", "0")
        when {
            mode.equals("1", true) -> {
                setTheme(R.style.DarkTheme)
            }
            mode.equals("0", true) -> {
                setTheme(R.style.LightTheme)
            }
        }

        setContentView(R.layout.activity_my_orders)

        val toolbar: Toolbar = findViewById(R.id.toolbar_orders)
        setSupportActionBar(toolbar)
        // setSupportActionBar just above installs the action bar, so the !! here cannot fail; the
        // title is blanked so only the toolbar's own layout shows.
        supportActionBar!!.title = ""
        val overflowIcon = toolbar.overflowIcon
        if (overflowIcon != null) {
            // Tints the three-dot overflow icon to the dashboard text color, so it matches the
            // drawer arrow tinted further down.
            overflowIcon.setTint(getResources().getColor(R.color.dashText))
        }

        firebaseUser = FirebaseAuth.getInstance().currentUser
        firestore = FirebaseFirestore.getInstance()
        val companySharedPref: SharedPreferences =
            getSharedPreferences("Company", Context.MODE_PRIVATE)
        // An empty default means a missing key behaves exactly like personal mode in every
        // isNullOrEmpty check below.
        companyId = companySharedPref.getString("companyId", "")

        messages_none = findViewById(R.id.messages_none)
        paginator = findViewById(R.id.paginator)

        // Upper date bound for the first page, twenty years ahead in UTC
        val calobj: Calendar = Calendar.getInstance(TimeZone.getDefault())
        calobj.add(Calendar.YEAR, 20)
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        // The calendar is in the device zone but is printed in UTC, so the same instant comes out
        // as UTC wall-clock digits in the fixed "yyyy-MM-dd HH:mm:ss" form that the date queries
        // compare against.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        startDate = sdf.format(calobj.time)

        ordersRV = findViewById(R.id.rv_orderlist)
        // The adapter is given ordersList itself, so later in-place edits plus
        // notifyDataSetChanged are enough to refresh the list.
        ordersAdapter = OrdersAdapter(this, ordersList)
        val layoutManager = LinearLayoutManager(this)
        ordersRV.layoutManager = layoutManager
        ordersRV.adapter = ordersAdapter

        // Loads the first page with next = true, that is, dates up to the far-future startDate,
        // newest first.
        getOrders(true)

        val previousPagination = findViewById<ImageButton>(R.id.backPagination)
        val nextPagination = findViewById<ImageButton>(R.id.nextPagination)
        // Going back queries dates from lastDate upward and then decrements the counter locally.
        // For example, on page 3 a click fetches the earlier window and the button shows 2 before
        // the results arrive. Going back also re-enables the next arrow, since a later page is
        // known to exist.
        previousPagination.setOnClickListener {
            if (pageNumber > 1) {
                getOrders(false)
                pageNumber--
                val pageNoTv = findViewById<Button>(R.id.pageNo)
                pageNoTv.text = pageNumber.toString()
                nextPagination.isEnabled = true
                nextPagination.isClickable = true
            } else {
                // On page 1 the back arrow disables itself; updatePaginator also hides it whenever
                // pageNumber is 1.
                it.isEnabled = false
                it.isClickable = false
            }
        }
        nextPagination.setOnClickListener {
            // Forward paging only happens when the current page is full. With 10 rows shown, the
            // next window below startDate is fetched; with 7 rows, the arrow disables itself,
            // because a short page is treated as the last one.
            if (ordersList.size >= limit) {
                getOrders(true)
                pageNumber++
                previousPagination.isEnabled = true
                previousPagination.isClickable = true
                val pageNoTv = findViewById<Button>(R.id.pageNo)
                pageNoTv.text = pageNumber.toString()
            } else {
                it.isEnabled = false
                it.isClickable = false
            }
        }
        val pageNoTv = findViewById<Button>(R.id.pageNo)
        pageNoTv.text = pageNumber.toString()

        drawerLayout = findViewById(R.id.drawerLayout)
        navigationView = findViewById(R.id.nav_view)
        // Company mode inflates the company drawer menu and shows the company bottom bar; personal
        // mode does the reverse. Only one of the two bottom bars is visible at a time.
        if (!companyId.isNullOrEmpty()) {
            navigationView!!.menu.clear()
            navigationView!!.inflateMenu(R.menu.drawnavcompmenu)
            findViewById<FrameLayout>(R.id.bottomNav).visibility = View.GONE
            findViewById<FrameLayout>(R.id.companyBottomNav).visibility = View.VISIBLE
        } else {
            navigationView!!.menu.clear()
            navigationView!!.inflateMenu(R.menu.drawnavmenu)
            findViewById<FrameLayout>(R.id.bottomNav).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.companyBottomNav).visibility = View.GONE
        }
        navigationView!!.setNavigationItemSelectedListener(this)
        header = navigationView!!.getHeaderView(0)
        // Switching mode removes companyId from preferences, opens MainActivity and finishes this
        // screen, so Back cannot return to the company view.
        if (!companyId.isNullOrEmpty()) {
            switchMode = header.findViewById(R.id.switchMode)
            switchMode!!.visibility = View.VISIBLE
            switchMode!!.setOnClickListener {
                companySharedPref.edit().remove("companyId").apply()
                val i = Intent(this, MainActivity::class.java)
                startActivity(i)
                finish()
            }
        }
        // Links the drawer to the toolbar's hamburger icon. syncState is called after the listener
        // is added so the icon matches the drawer's current open or closed state.
        toggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open, R.string.close)
        drawerLayout!!.addDrawerListener(toggle!!)
        toggle!!.drawerArrowDrawable.color = getResources().getColor(R.color.dashText)
        toggle!!.isDrawerIndicatorEnabled = true
        toggle!!.syncState()
        header = navigationView!!.getHeaderView(0)
        val header = navigationView!!.getHeaderView(0)
        val drawerProfileImageView = header.findViewById<ShapeableImageView>(R.id.drawer_profile_image)
        val drawerUserNameTextView = header.findViewById<TextView>(R.id.drawer_username)
        // Personal mode fills the header from the user's Realtime Database record; company mode
        // reads the company record once instead.
        if (companyId.isNullOrEmpty()) {
            usersReference = FirebaseDatabase.getInstance().reference.child("Users").child(firebaseUser!!.uid)
            usersReference!!
                .addValueEventListener(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        if (snapshot.exists()) {
                            val user = snapshot.getValue(Users::class.java)
                            if (drawerProfileImageView != null) {
                                // A profile picture is loaded only when the URL is non-empty;
                                // otherwise the image view keeps whatever the layout gave it.
                                if (user!!.profile != null && user!!.profile!!.isNotEmpty()) {
                                    Picasso.get().load(user!!.profile).placeholder(R.drawable.defusericon)
                                        .fit().centerCrop().into(drawerProfileImageView)
                                }
                            }
                            val name = user!!.firstName + " " + user.surName
                            drawerUserNameTextView.text = name
                        }
                    }

                    override fun onCancelled(error: DatabaseError) {}
                })
        } else {
            FirebaseFirestore.getInstance()
            val compRef = FirebaseDatabase.getInstance().reference.child("Companies")
            // A single get() rather than a listener, so the company name and logo are read once
            // per onCreate.
            compRef.child(companyId!!).get().addOnSuccessListener { snapshot ->
                try {
                    if (snapshot.exists()) {
                        company = snapshot.getValue(Company::class.java)
                        findViewById<TextView>(R.id.drawer_username).text =
                            company!!.companyName.toString()
                        // Any missing or empty logo URL falls back to the built-in company icon,
                        // which also serves as the placeholder and error image.
                        if (company!!.logoUrl != null && company!!.logoUrl!!.isNotEmpty()) {
                            Picasso.get().load(company!!.logoUrl)
                                .placeholder(R.drawable.ic_baseline_corporate_fare_24).fit()
                                .centerCrop().error(R.drawable.ic_baseline_corporate_fare_24)
                                .into(drawerProfileImageView)
                        } else {
                            Picasso.get().load(R.drawable.ic_baseline_corporate_fare_24)
                                .placeholder(R.drawable.ic_baseline_corporate_fare_24).fit()
                                .centerCrop().error(R.drawable.ic_baseline_corporate_fare_24)
                                .into(drawerProfileImageView)
                        }
                    }
                } catch (e: Exception) {
                    e.message
                }
            }.addOnFailureListener {

            }
        }
        // findItem returns null when the inflated menu has no analytics entry, so the visibility
        // rule only runs for a menu that contains it.
        if (navigationView!!.menu.findItem(R.id.navItemAnalytics) != null) {
            var navItem = navigationView!!.menu.findItem(R.id.navItemAnalytics)
            // The analytics entry is shown only when the signed-in uid equals this fixed value,
            // and it is hidden for every other account.
            if (firebaseUser!!.uid == "nAD6V2dHFgNhMnAwVOl7hRFWi873") {
                navItem.setVisible(true)
            } else {
                navItem.setVisible(false)
            }
        }
        // Tapping the header picture opens the personal profile or the company profile, depending
        // on the same mode test used everywhere else.
        drawerProfileImageView.setOnClickListener {
            if (companyId.isNullOrEmpty()) {
                startActivity(Intent(this, MyProfilePrimary::class.java))
            } else {
                startActivity(Intent(this, CompanyProfile::class.java))
            }
        }
        // The two bottom bars use different button ids. Only the bar made visible above gets
        // listeners.
        if (companyId.isNullOrEmpty()) {
            val secondItem = findViewById<ImageButton>(R.id.servicesecondItem)
            val fourthItem = findViewById<ImageButton>(R.id.servicefourthItem)
            val firstItem = findViewById<ImageButton>(R.id.servicefirstItem)
            val thirdItem = findViewById<ImageButton>(R.id.servicethirdItem)
            secondItem.setOnClickListener {
                startActivity(Intent(this, CalendarHome::class.java))
            }
            fourthItem.setOnClickListener {
                startActivity(Intent(this, CrmContacts::class.java))
            }
            firstItem.setOnClickListener {
                startActivity(Intent(this, MainActivity::class.java))
            }
            thirdItem.setOnClickListener {
                val messagefSharedPref: SharedPreferences =
                    getSharedPreferences("MessagesAccess", Context.MODE_PRIVATE)
                val msgAccess = messagefSharedPref.getString("noVerified", "0")
                if (msgAccess.equals("1", true)) {
                    startActivity(Intent(this, Messages::class.java))
                } else {
                    startActivity(Intent(this, Messages::class.java))
                }
            }
        } else {
            val firstItem = findViewById<ImageButton>(R.id.firstItem)
            val secondItem = findViewById<ImageButton>(R.id.secondItem)
            val thirdItem = findViewById<ImageButton>(R.id.thirdItem)
            val fourthItem = findViewById<ImageButton>(R.id.fourthItem)
            // In company mode the first button leaves company mode in the same way as the header
            // switch: it clears companyId, starts MainActivity and finishes this screen.
            firstItem.setOnClickListener {
                companySharedPref.edit().remove("companyId").apply()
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
                // Starts a new instance of this same screen on top of the current one.
                startActivity(Intent(this, MyOrders::class.java))
            }
        }
    }

    /**
     * Fetches one page of bookings and replaces ordersList with it. With next = true the window is
     * date <= startDate, sorted descending; with next = false it is date >= lastDate, sorted
     * ascending, so the page nearest the current one comes first. Both cases use limit 10 and are
     * then re-sorted descending locally, so the list always reads newest first. Bounds are only
     * moved when a query returns rows, so an empty result leaves the old page and its bounds in
     * place.
     */
    private fun getOrders(next: Boolean) {
        val reference = FirebaseFirestore.getInstance()
        val progressDialog: FlipProgressDialog = CustomProgressBar.getProgressDialog()
        // The progress dialog is dismissed on each success and failure path below, including the
        // failure of the first staff lookup.
        progressDialog.show(fragmentManager, "Loading, Please wait..")
        isOrdersLoading = true

        if (!companyId.isNullOrEmpty()) {
            // Company mode first looks the user up in StaffMembers. companyId is compared as a
            // Long, so a non-numeric stored id throws NumberFormatException before any query is
            // sent.
            reference.collection("StaffMembers")
                .whereEqualTo("companyId", companyId!!.toLong())
                .whereEqualTo("userId", firebaseUser!!.uid).get()
                .addOnSuccessListener { snapshot ->
                    if (!snapshot.isEmpty) {
                        val jobsView: List<StaffMember> =
                            snapshot.toObjects(StaffMember::class.java)
                        // When several staff documents match, the first one returned decides the
                        // role.
                        staffmember = jobsView[0]
                    }
                    // A user who is not staff in this company sees only bookings in which they are
                    // the client.
                    if (staffmember == null) {
                        var oreferencedd = reference.collection("Bookings")
                            .whereEqualTo("companyId", companyId!!.toLong())
                            .whereEqualTo("client.clientId", firebaseUser!!.uid)
                        if (next) {
                            oreferencedd = oreferencedd.whereLessThanOrEqualTo("date", startDate!!)
                        } else {
                            oreferencedd = oreferencedd.whereGreaterThanOrEqualTo("date", lastDate!!)
                        }
                        // The direction follows the paging direction, so the limit of 10 keeps the
                        // rows nearest the current page edge.
                        oreferencedd.orderBy("date", if (next) Query.Direction.DESCENDING else Query.Direction.ASCENDING).limit(limit.toLong()).get().addOnSuccessListener { snapshot2 ->

                            if (!snapshot2.isEmpty) {
                                // The list is cleared only when rows came back, so an empty window
                                // keeps the previous page on screen.
                                ordersList.clear()
                                val jobsView: List<Booking> = snapshot2.toObjects(Booking::class.java)
                                ordersList.addAll(jobsView)
                                // The sort turns an ascending backward page into newest-first
                                // order, which makes the first and last elements the page's newest
                                // and oldest rows.
                                ordersList.sortByDescending { it.getdate() }
                                ordersAdapter.notifyDataSetChanged()
                                // After the descending sort, the last row holds the oldest date
                                // and the first row the newest. For a page dated A > B > C,
                                // startDate becomes C and lastDate becomes A.
                                startDate = ordersList[ordersList.size - 1].getdate()!!
                                lastDate = ordersList[0].getdate()!!
                                messages_none.visibility = View.GONE
                                paginator.visibility = View.VISIBLE
                            }
                            progressDialog.dismiss()
                            // Called after the list is refilled, so updatePaginator's size check
                            // sees the new page.
                            updatePaginator(next)
                            isOrdersLoading = false
                        }.addOnFailureListener {
                            isOrdersLoading = false
                            progressDialog.dismiss()
                        }
                    } else {
                        // Staff whose role equals the first STAFF_TYPE entry see only bookings
                        // they provide; every other role falls through to all bookings of the
                        // company.
                        if (staffmember!!.memberRole == StaffMember.STAFF_TYPE[0]) {
                            var oreferencedd = reference.collection("Bookings")
                                .whereEqualTo("companyId", companyId!!.toLong())
                                .whereEqualTo("provider.providerId", firebaseUser!!.uid)
                            if (next) {
                                oreferencedd =
                                    oreferencedd.whereLessThanOrEqualTo("date", startDate!!)
                            } else {
                                oreferencedd =
                                    oreferencedd.whereGreaterThanOrEqualTo("date", lastDate!!)
                            }
                            oreferencedd.orderBy("date", if (next) Query.Direction.DESCENDING else Query.Direction.ASCENDING).limit(limit.toLong()).get().addOnSuccessListener { snapshot2 ->

                                if (!snapshot2.isEmpty) {
                                    ordersList.clear()
                                    val jobsView: List<Booking> =
                                        snapshot2.toObjects(Booking::class.java)
                                    ordersList.addAll(jobsView)
                                    ordersList.sortByDescending { it.getdate() }
                                    ordersAdapter.notifyDataSetChanged()
                                    startDate = ordersList[ordersList.size - 1].getdate()!!
                                    lastDate = ordersList[0].getdate()!!
                                    messages_none.visibility = View.GONE
                                    paginator.visibility = View.VISIBLE
                                }
                                progressDialog.dismiss()
                                isOrdersLoading = false
                                updatePaginator(next)
                            }.addOnFailureListener {
                                Log.i("error", it.message.toString())
                                isOrdersLoading = false
                                progressDialog.dismiss()
                            }
                        } else {
                            if (staffmember!!.memberRole != StaffMember.STAFF_TYPE[0]) {
                                // Query for non-first-role staff: every booking with this company
                                // id, with no client or provider filter.
                                var oreferencedd = reference.collection("Bookings")
                                    .whereEqualTo("companyId", companyId!!.toLong())
                                if (next) {
                                    oreferencedd =
                                        oreferencedd.whereLessThanOrEqualTo("date", startDate!!)
                                } else {
                                    oreferencedd =
                                        oreferencedd.whereGreaterThanOrEqualTo("date", lastDate!!)
                                }
                                oreferencedd.orderBy("date", if (next) Query.Direction.DESCENDING else Query.Direction.ASCENDING).limit(limit.toLong()).get().addOnSuccessListener { snapshot2 ->

                                    if (!snapshot2.isEmpty) {
                                        ordersList.clear()
                                        val jobsView: List<Booking> =
                                            snapshot2.toObjects(Booking::class.java)
                                        ordersList.addAll(jobsView)
                                        ordersList.sortByDescending { it.getdate() }
                                        ordersAdapter.notifyDataSetChanged()
                                        startDate = ordersList[ordersList.size - 1].getdate()!!
                                        lastDate = ordersList[0].getdate()!!
                                        Log.i("startDate", startDate.toString())
                                        Log.i("lastDate", lastDate.toString())
                                        messages_none.visibility = View.GONE
                                        paginator.visibility = View.VISIBLE
                                    }
                                    progressDialog.dismiss()
                                    updatePaginator(next)
                                    isOrdersLoading = false
                                }.addOnFailureListener {
                                    progressDialog.dismiss()
                                    Log.i("error", it.message.toString())
                                    isOrdersLoading = false
                                }
                            }
                        }
                    }
                }.addOnFailureListener {
                // A failed staff lookup ends the load without running any booking query, so the
                // current page stays as it was.
                isOrdersLoading = false
                progressDialog.dismiss()
                it.printStackTrace()
                Log.i("error", it.message.toString())
            }
        } else {
            // Personal mode runs two queries with the same bounds, one for bookings where the user
            // is the client and then one where the user is the provider. Each is limited to 10, so
            // a merged page can hold up to 20 rows.
            var oreferenced = reference.collection("Bookings")
                .whereEqualTo("client.clientId", firebaseUser!!.uid)
            if (next) {
                oreferenced = oreferenced.whereLessThanOrEqualTo("date", startDate!!)
            } else {
                oreferenced = oreferenced.whereGreaterThanOrEqualTo("date", lastDate!!)
            }
            oreferenced.orderBy("date", if (next) Query.Direction.DESCENDING else Query.Direction.ASCENDING).limit(limit.toLong()).get().addOnSuccessListener { snapshot ->
                if (!snapshot.isEmpty) {
                    // Client rows go in first; the bounds are left alone until the provider
                    // results are known, so both queries use the same window.
                    ordersList.clear()
                    val jobsView: List<Booking> = snapshot.toObjects(Booking::class.java)
                    ordersList.addAll(jobsView)
                    ordersList.sortByDescending { it.getdate() }
                    Log.i("ordersList12", ordersList.size.toString())
                }
                // The provider query is nested in the client callback, so both result sets are
                // available when the bounds are worked out.
                var oreferencedd = reference.collection("Bookings")
                    .whereEqualTo("provider.providerId", firebaseUser!!.uid)
                if (next) {
                    oreferencedd = oreferencedd.whereLessThanOrEqualTo("date", startDate!!)
                } else {
                    oreferencedd = oreferencedd.whereGreaterThanOrEqualTo("date", lastDate!!)
                }
                oreferencedd.orderBy("date", if (next) Query.Direction.DESCENDING else Query.Direction.ASCENDING).limit(limit.toLong()).get().addOnSuccessListener { snapshot2 ->
                    if (!snapshot2.isEmpty) {
                        val jobsView2: List<Booking> =
                            snapshot2.toObjects(Booking::class.java).sortedByDescending { it.getdate() }

                        // Page bounds take the smaller date of client and provider results
                        if (snapshot.isEmpty) {
                            // With no client rows, the old page is removed so that only provider
                            // rows remain.
                            ordersList.clear()
                        }
                        // Only provider rows: the bounds come straight from that sorted list's
                        // last and first dates.
                        if (ordersList.isEmpty()) {
                            startDate = jobsView2[jobsView2.size - 1].getdate()!!
                            lastDate = jobsView2[0].getdate()!!
                        } else {
                            // The new startDate is the earlier of the two oldest dates. For
                            // example, with a client oldest of B and a provider oldest of A, where
                            // A < B as strings, startDate becomes A.
                            val minStart: String =
                                if (ordersList[ordersList.size - 1].getdate()!!.compareTo(jobsView2[jobsView2.size - 1].getdate()!!) > 0) {
                                    jobsView2[jobsView2.size - 1].getdate()!!
                                } else {
                                    ordersList[ordersList.size - 1].getdate()!!
                                }
                            startDate = minStart
                            // lastDate takes the smaller of the two lists' newest dates, compared
                            // as strings, in the same way.
                            val min: String =
                                if (ordersList[0].getdate()!!.compareTo(jobsView2[0].getdate()!!) > 0) {
                                    jobsView2[0].getdate()!!
                                } else {
                                    ordersList[0].getdate()!!
                                }
                            lastDate = min
                        }

                        // Provider rows are appended to the client rows; the combined list is
                        // sorted once below.
                        ordersList.addAll(jobsView2)

                        messages_none.visibility = View.GONE
                        paginator.visibility = View.VISIBLE
                    }
                    isOrdersLoading = false
                    progressDialog.dismiss()

                    // This sort covers the merged list and also the case where only client rows
                    // arrived, since those were sorted earlier but the sort is cheap to repeat.
                    ordersList.sortByDescending { it.getdate() }
                    // Only client rows arrived, so the bounds come from them alone. When both
                    // queries are empty, the list and the bounds stay unchanged.
                    if (snapshot2.isEmpty && !snapshot.isEmpty) {
                        startDate = ordersList[ordersList.size - 1].getdate()!!
                        lastDate = ordersList[0].getdate()!!
                    }
                    ordersAdapter.notifyDataSetChanged()
                    updatePaginator(next)
                }.addOnFailureListener {
                    // If the provider query fails, the client rows already added are still shown,
                    // but the bounds keep their old values.
                    isOrdersLoading = false
                    if (ordersList.size > 1) {
                        ordersList.sortByDescending { it.getdate() }
                    }
                    ordersAdapter.notifyDataSetChanged()
                    Log.i("error", it.message.toString())
                    progressDialog.dismiss()
                }
            }.addOnFailureListener {
                // If the client query fails, the provider query never runs and the list is left
                // untouched.
                isOrdersLoading = false
                progressDialog.dismiss()
            }


        }
    }

    /**
     * The back arrow is hidden on page 1 and shown otherwise. The next arrow is shown after a full
     * page (at least 10 rows) or after any backward move, since a later page is known to exist
     * then. For example, a forward page of 4 rows hides it, and a forward page of 10 shows it.
     */
    private fun updatePaginator(next: Boolean) {
        var nextPagination = findViewById<ImageButton>(R.id.nextPagination)
        findViewById<ImageButton>(R.id.backPagination).visibility =
            if (pageNumber == 1) View.GONE else View.VISIBLE
        if (ordersList.size >= limit || !next) {
            nextPagination.visibility = View.VISIBLE
        } else {
            nextPagination.visibility = View.GONE
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The drawer is closed first. Then the handler branches on mode, because the two menus
        // share some ids, such as navItemSet, which opens a different settings screen in each
        // mode.
        drawerLayout!!.closeDrawer(GravityCompat.START)
        if (companyId.isNullOrEmpty()) {
            when {
                item.itemId == R.id.navItemDash -> {
                    startActivity(Intent(this, MainActivity::class.java))
                }
                item.itemId == R.id.navItemCal -> {
                    startActivity(Intent(this, CalendarHome::class.java))
                }
                item.itemId == R.id.navItemTasks -> {
                    startActivity(Intent(this, tasksHome::class.java))
                }
                item.itemId == R.id.navItemCont -> {
                    startActivity(Intent(this, BillingHome::class.java))
                }
                item.itemId == R.id.navItemAnalytics -> {
                    startActivity(Intent(this, AnalyticsMain::class.java))
                }
                item.itemId == R.id.navItemNotes -> {
                    startActivity(Intent(this, NotesHome::class.java))
                }
                item.itemId == R.id.navItemSet -> {
                    startActivity(Intent(this, SettingsHome::class.java))
                }
                item.itemId == R.id.drawer_profile_image -> {
                    startActivity(Intent(this, MyProfilePrimary::class.java))
                }
                item.itemId == R.id.drawer_username -> {
                    startActivity(Intent(this, MyProfilePrimary::class.java))
                }
                item.itemId == R.id.navItemCompanies -> {
                    startActivity(Intent(this, ViewCompanies::class.java))
                }
            }
        } else {
            when {
                item.itemId == R.id.navItemCompStore -> {
                    startActivity(Intent(this, CompanyProfile::class.java))
                }
                item.itemId == R.id.navItemCompDash -> {
                    startActivity(Intent(this, CompanyMainActivity::class.java))
                }
                item.itemId == R.id.navItemCompServices -> {
                    startActivity(Intent(this, ServicesHome::class.java))
                }
                item.itemId == R.id.navItemCompTeam -> {
                    startActivity(Intent(this, TeamMembersHome::class.java))
                }
                item.itemId == R.id.navItemSet -> {
                    startActivity(Intent(this, CompanySettingsHome::class.java))
                }
                item.itemId == R.id.navItemCompInvoices -> {
                    startActivity(Intent(this, BillingHome::class.java))
                }
                item.itemId == R.id.navItemCompTasks -> {
                    startActivity(Intent(this, tasksHome::class.java))
                }
                item.itemId == R.id.navItemCompCal -> {
                    startActivity(Intent(this, CalendarHome::class.java))
                }
            }
        }
        // Returning false leaves the tapped item unmarked as selected in the drawer.
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The options menu follows the same mode test as the drawer. The MenuBuilder check below
        // makes the overflow show the icons of its items.
        if (!companyId.isNullOrEmpty()) {
            menuInflater.inflate(R.menu.comp_menu_main, menu)
        } else {
            menuInflater.inflate(R.menu.menu_main, menu)
        }
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // One handler serves the ids of both options menus. Ids it does not handle return false so
        // the default handling can run.
        when (item.itemId) {
            R.id.action_profile -> {
                startActivity(Intent(this, MyProfilePrimary::class.java))
                return true
            }
            R.id.Logout -> {
                logout()
                return true
            }
            R.id.action_support -> {
                // Opens the support page in an external browser through an ACTION_VIEW intent.
                val browserIntent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://helpdesk.example/support/home"
                    )
                )
                startActivity(browserIntent)
                return true
            }
            R.id.action_settings -> {
                startActivity(Intent(this, SettingsHome::class.java))
                return true
            }
            R.id.action_setup -> {
                startActivity(Intent(this, NewProfileData::class.java))
                return true
            }
            R.id.action_comp_profile -> {
                startActivity(Intent(this, CompanyProfile::class.java))
                return true
            }
            R.id.action_comp_orders -> {
                startActivity(Intent(this, MyOrders::class.java))
                return true
            }
            R.id.action_comp_settings -> {
                startActivity(Intent(this, CompanySettingsHome::class.java))
                return true
            }
            R.id.comp_Logout -> {
                logout()
                return true
            }
            R.id.action_comp_support -> {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://helpdesk.example/support/home"
                    )
                )
                startActivity(browserIntent)
                return true
            }
        }
        return false
    }

    private fun logout() {
        // Sign-out is handed to MainActivity.logout, with this activity passed as the context.
        MainActivity.logout(this)
    }

    override fun onResume() {
        super.onResume()

    }
}
