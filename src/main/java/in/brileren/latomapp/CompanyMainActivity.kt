/*
 * Runs the company dashboard: it applies the saved theme, builds the toolbar and drawer, and loads
 * the company picked in the "Company" preferences from Firebase. getTotalStaffMembers finds the
 * signed-in user's staff record in currentUserStaffMember. It then refreshes the drawer, the FAB
 * and today's bookings, and starts the notification chain getBookingNotifs →
 * getPendingStaffMemberNotif → getAllNotifs → updateNotiAlert, which fills bookingList for the
 * badge. A horizontal day strip shares selectedDate and calendar with the date picker and arrow
 * buttons. Binding the selected day reloads that day's bookings. handleDeepLink decodes shared
 * Base64 JSON links into profile or booking screens.
 */
package `in`.brileren.latomapp

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.Size
import com.kizitonwose.calendarview.utils.yearMonth
import com.squareup.picasso.Picasso
import `in`.brileren.latomapp.Bookings.Adapter.myBookingsAdapter
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.Bookings.ui.AddBookServiceSelect
import `in`.brileren.latomapp.Bookings.ui.BookingDateSelect
import `in`.brileren.latomapp.Bookings.ui.BookingHome
import `in`.brileren.latomapp.Calendar.ui.CalendarHome
import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.Companies.ui.AddTeamMember
import `in`.brileren.latomapp.Companies.ui.CompanyProfile
import `in`.brileren.latomapp.Companies.ui.SelectServiceProvider
import `in`.brileren.latomapp.Companies.ui.TeamMembersHome
import `in`.brileren.latomapp.CompanySettngs.ui.CompGeneralSett
import `in`.brileren.latomapp.CompanySettngs.ui.CompanySettingsHome
import `in`.brileren.latomapp.Contacts.ui.CrmContacts
import `in`.brileren.latomapp.Contacts.ui.EditContact
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.Invoicing.SyncWorker.InvSyncWorker
import `in`.brileren.latomapp.Invoicing.ui.AddEstimate
import `in`.brileren.latomapp.Invoicing.ui.AddInvoice
import `in`.brileren.latomapp.Invoicing.ui.BillingHome
import `in`.brileren.latomapp.NotificationCenter.Data.LocalNotifs
import `in`.brileren.latomapp.NotificationCenter.ui.NotificationCenter
import `in`.brileren.latomapp.Notifications.Token
import `in`.brileren.latomapp.OrderManagement.ui.MyOrders
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Services.ui.AddService
import `in`.brileren.latomapp.Services.ui.ServicesHome
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.Tasks.ui.AddTask
import `in`.brileren.latomapp.Tasks.ui.AddTaskList
import `in`.brileren.latomapp.Tasks.ui.tasksHome
import `in`.brileren.latomapp.Users.UI.VisitUserProfile
import `in`.brileren.latomapp.databinding.CompmainfabmenuBinding
import `in`.brileren.latomapp.databinding.HomeScrollCalBinding
import java.io.Serializable
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

/**
 * Also receives drawer item taps through the NavigationView listener interface. Most fields below
 * are written by asynchronous Firebase callbacks and read by later ones, so the order in which
 * those callbacks fire matters.
 */
class CompanyMainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    var drawerLayout: DrawerLayout? = null

    /**
     * Read once in onCreate. Most methods dereference it with !!, so a signed-in Firebase user is
     * expected for the whole life of the activity.
     */
    var firebaseUser: FirebaseUser? = null
    var toggle: ActionBarDrawerToggle? = null
    var navigationView: NavigationView? = null
    private lateinit var header: View
    private lateinit var mybookingsAdapter: myBookingsAdapter
    lateinit var switchMode: TextView
    var companyId: String? = null
    /**
     * Rebuilt from scratch on each successful getTotalStaffMembers load.
     */
    var allStaffMembers: MutableList<StaffMember> = mutableListOf()
    /**
     * Null when the signed-in user has no staff record in this company. Query scope, drawer items
     * and FAB visibility all branch on it, so it must be set before those run.
     */
    var currentUserStaffMember: StaffMember? = null
    var company: Company? = null
    /**
     * Day highlighted in the strip. DayViewContainer compares each cell against it, and the
     * picker, arrows, reset button and cell taps all change it.
     */
    private var selectedDate = LocalDate.now()
    /**
     * Two-digit day of month for strip cells, so the 5th shows as "05".
     */
    private val dtf = DateTimeFormatter.ofPattern("dd")
    /**
     * Short weekday name for strip cells, such as "Mon" in an English locale.
     */
    private val dyf = DateTimeFormatter.ofPattern("EEE")
    private val mnf = DateTimeFormatter.ofPattern("MMM")

    /**
     * Mutable and shared between the date picker, the arrow buttons, DayViewContainer.bind,
     * getTodaysBookings (which zeroes its time) and updateLabel. The reset button replaces it with
     * a fresh instance.
     */
    private var calendar: Calendar = Calendar.getInstance()
    /**
     * lateinit, and read only by showCalendar and showTime. It must be assigned before either is
     * called, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var cmplytbyCalendar: Calendar
    /**
     * Tag that showCalendar and showTime check before writing the picked values into
     * cmplytbyCalendar.
     */
    private val CMPLTBY_CAL_ID = 456
    private var rvBookings: RecyclerView? = null

    /**
     * Backs the bookings RecyclerView. displayBookings sorts it and builds a new adapter over it.
     */
    var bookingsList: MutableList<Booking> = mutableListOf()
    /**
     * Builds the "date" strings for Firestore range queries. Because the timestamp is fixed-width
     * and zero-padded, string order matches time order. getTodaysBookings switches its zone to UTC
     * before use.
     */
    private val FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    private val UTC_TIMEZONE = TimeZone.getTimeZone("UTC")

    /**
     * Mixed list of Booking, StaffMember and LocalNotifs items. Its size drives the badge, and it
     * is handed to NotificationCenter as a Serializable extra.
     */
    private val bookingList = mutableListOf<Any>()


    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Theme settings
        val prefs = getSharedPreferences("Theme", Context.MODE_PRIVATE)
        // A missing key defaults to "0", the light theme. Any other stored value leaves the
        // manifest theme in place. setTheme must run before setContentView or the inflated views
        // ignore it.
        val _theme = prefs.getString("thMode", "0")
        if (_theme.equals("1", true)) {
            setTheme(R.style.DarkTheme)
        } else if (_theme.equals("0", true)) {
            setTheme(R.style.LightTheme)
        }

        setContentView(R.layout.activity_company_main)
        val toolbar = findViewById<Toolbar>(R.id.toolbar_main)
        setSupportActionBar(toolbar)
        // The blank title leaves room for the companyHomeTitle view, which shows the store name.
        supportActionBar!!.title = ""

        //Options menu icon color customization
        val overFlowMenuIcon = toolbar.overflowIcon
        if (overFlowMenuIcon != null) {
            val color =  resources.getColor(R.color.dashText)
            overFlowMenuIcon.setTint(color)
        }


        // Firebase is set up before any of the Firebase instances below are used.
        Firebase.initialize(this)
        val companySett = getSharedPreferences("Company", Context.MODE_PRIVATE)
        // A missing key yields "". The literal text "null" is also treated as no company, so later
        // isNullOrEmpty checks cover every case.
        companyId = companySett.getString("companyId", "")
        if(companyId == "null"){
            companyId = null
        }


        firebaseUser = FirebaseAuth.getInstance().currentUser
        drawerLayout = findViewById(R.id.drawerLayout)
        navigationView = findViewById(R.id.nav_view)
        navigationView!!.setNavigationItemSelectedListener(this)

        // Ties the toolbar's hamburger icon to the drawer. syncState makes the icon match the
        // drawer's current open or closed state.
        toggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open, R.string.close)
        drawerLayout!!.addDrawerListener(toggle!!)
        //Navigation drawer items color customization
        val navIconColor = resources.getColor(R.color.dashText)
        toggle!!.drawerArrowDrawable.color = navIconColor
        toggle!!.isDrawerIndicatorEnabled = true
        toggle!!.syncState()

        // The header holds the drawer logo, the company name and the switchMode link.
        header = navigationView!!.getHeaderView(0)

        // Check all StaffMembers
        val firstItem = findViewById<ImageButton>(R.id.firstItem)
        val secondItem = findViewById<ImageButton>(R.id.secondItem)
        val thirdItem = findViewById<ImageButton>(R.id.thirdItem)
        val fourthItem = findViewById<ImageButton>(R.id.fourthItem)
        // toLongOrNull yields null for a non-numeric or decimal id such as "12.0", so the query
        // then matches on a null companyId. Each match overwrites the greeting, so the last record
        // wins. An empty first name hides both the name and the greeting. No match changes
        // nothing.
        FirebaseFirestore.getInstance().collection("StaffMembers")
            .whereEqualTo("companyId", companyId?.toLongOrNull()).whereEqualTo("userId", firebaseUser!!.uid).get().addOnSuccessListener {
                val staffMembers = it.toObjects(StaffMember::class.java)
                for (staf in staffMembers) {
                    findViewById<TextView>(R.id.mainUsername).text = staf.firstname
                    if(staf.firstname.isNullOrEmpty()){
                        findViewById<TextView>(R.id.mainUsername).visibility = View.GONE
                        findViewById<TextView>(R.id.maingreet).visibility = View.GONE
                    }
                }
            }.addOnFailureListener {
                Log.i("staff" , "Staff doesnt exist")
            }


        // Removing companyId leaves company mode. MainActivity opens in its place, and finish
        // keeps back navigation from returning here.
        firstItem.setOnClickListener {
            getSharedPreferences("Company", Context.MODE_PRIVATE).edit().remove("companyId").apply()
            startActivity(Intent(this@CompanyMainActivity, MainActivity::class.java))
            finish()
        }
        secondItem.setOnClickListener {
            val compPro = Intent(this@CompanyMainActivity, CompanyProfile::class.java)
            startActivity(compPro)
        }
        thirdItem.setOnClickListener{
            // Starts another instance of this same dashboard on top of the current one.
            startActivity(Intent(this@CompanyMainActivity, CompanyMainActivity::class.java))
        }

        fourthItem.setOnClickListener{
            startActivity(Intent(this@CompanyMainActivity, CrmContacts::class.java))
        }

        findViewById<LinearLayout>(R.id.totalBookingsContainer).setOnClickListener {
            startActivity(Intent(this@CompanyMainActivity, BookingHome::class.java))
        }

        //Update the side menu
        val imgDrawerHead = header.findViewById<ShapeableImageView>(R.id.drawer_profile_image)
        val usDrawerHead = header.findViewById<TextView>(R.id.drawer_username)
        val storeName = findViewById<TextView>(R.id.companyHomeTitle)

        //Get any service id or provider id
        val deepLink = intent
        // A launch intent carrying share-link data is routed on from here. onNewIntent covers
        // links that arrive while the activity already exists.
        if(deepLink != null) {
            handleDeepLink(deepLink)
        }

        if (!companyId.isNullOrEmpty()) {

            // Reads Companies/<companyId> from the Realtime Database to fill the drawer name, the
            // page title and the logo. Picasso shows the corporate icon while loading, on error,
            // or when there is no logoUrl. Exceptions from mapping are swallowed, and a failed
            // read leaves the defaults.
            FirebaseDatabase.getInstance().reference.child("Companies").child(companyId!!)
                .get().addOnSuccessListener {
                    try {
                        if (it.exists()) {
                            company = it.getValue(Company::class.java)
                            usDrawerHead.text = company!!.companyName.toString()
                            storeName.text = company!!.companyName.toString()

                            if (!company!!.logoUrl.isNullOrEmpty()) {
                                Picasso.get().load(company!!.logoUrl)
                                    .placeholder(R.drawable.ic_baseline_corporate_fare_24).fit()
                                    .centerCrop().error(R.drawable.ic_baseline_corporate_fare_24)
                                    .into(imgDrawerHead)
                            } else {
                                Picasso.get().load(R.drawable.ic_baseline_corporate_fare_24)
                                    .placeholder(R.drawable.ic_baseline_corporate_fare_24).fit()
                                    .centerCrop().error(R.drawable.ic_baseline_corporate_fare_24)
                                    .into(imgDrawerHead)
                            }
                        }
                    } catch (ex: Exception) {
                        ex.message
                    }
                }.addOnFailureListener {
                }

                // Update all user companies
                updateUserCompanies(true)

            //Gather general configurations
            CompGeneralSett.startSyncService(this)

        }

        //Switch mode
        switchMode = header.findViewById(R.id.switchMode)
        // Same exit path as firstItem: the company choice is cleared before returning to
        // MainActivity.
        switchMode.visibility = View.VISIBLE
        switchMode.setOnClickListener {
            getSharedPreferences("Company", Context.MODE_PRIVATE).edit().remove("companyId").apply()
            startActivity(Intent(this@CompanyMainActivity, MainActivity::class.java))
            finish()
        }

        //## Update notification and cloud messaging
        val _token = FirebaseMessaging.getInstance().token
        // The token arrives asynchronously. updateToken stores it when the Task completes.
        updateToken(_token)

        //TOdays bookings
        rvBookings = findViewById(R.id.rvBookings)
        // The list starts empty. displayBookings later swaps in an adapter over the loaded
        // bookings.
        rvBookings!!.setHasFixedSize(true)
        rvBookings!!.layoutManager = LinearLayoutManager(this)

        mybookingsAdapter = myBookingsAdapter(this, bookingsList, firebaseUser!!.uid)
        rvBookings!!.adapter = mybookingsAdapter

        // Also loads the local notifications, once the user's staff role is known
        getTotalStaffMembers()

        //FAB
        findViewById<FloatingActionButton>(R.id.compmain_fab).setOnClickListener{
            displaymainmenu()
        }

        // Periodic invoice sync while connected
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        // With a unique name and ExistingPeriodicWorkPolicy.KEEP, an already enqueued job of that
        // name is kept and this request is dropped. Recreating the activity therefore never stacks
        // duplicate schedules. The job runs only while a network is connected.
        val workRequest = PeriodicWorkRequest.Builder(InvSyncWorker::class.java, 1, TimeUnit.MINUTES).setConstraints(constraints).addTag(MainActivity.INVWORKER_TAG).build()
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(MainActivity.INVWORKER_TAG, ExistingPeriodicWorkPolicy.KEEP, workRequest)


        //Notifications
        findViewById<ImageView>(R.id.bookNoti).setOnClickListener{
            val notiIntent = Intent(this@CompanyMainActivity, NotificationCenter::class.java)

            // The extra is added only when there is something to show. The list's elements must
            // themselves be Serializable for the Intent to carry them.
            if(bookingList.isNotEmpty()){
                notiIntent.putExtra("bookingList", bookingList as Serializable)
            }

            startActivity(notiIntent)
        }

        //Calendar and Date picker
        val calView = findViewById<CalendarView>(R.id.scrollCalendar)

        findViewById<TextView>(R.id.homeDay).setOnClickListener {

            Calendar.getInstance()

            val datePick = DatePickerDialog(this@CompanyMainActivity,
                R.style.DateTimePickerTheme,
                DatePickerDialog.OnDateSetListener() { view, year, month, day ->
                    calendar.set(year, month, day)
                    // Calendar months count from 0 and YearMonth months from 1, hence the +1.
                    // Picking a day in March sets up a range from January to May and then scrolls
                    // to that day.
                    val currentMonth = YearMonth.of(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1)
                    val startMonth = currentMonth.minusMonths(2)
                    val endMonth = currentMonth.plusMonths(2)
                    calView.setup(startMonth, endMonth, DayOfWeek.values().random())
                    selectedDate = LocalDate.of(calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
                    calView.scrollToDate(selectedDate)
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            datePick.show()

        }

        //Current Day button
        findViewById<ImageButton>(R.id.resetIcon).setOnClickListener {
            // Rebuilds the usual range, one month back to two ahead, and moves both selectedDate
            // and calendar back to today.
            val yearMonth = YearMonth.now()
            val startMonth = yearMonth.minusMonths(1)
            val endMonth = yearMonth.plusMonths(2)
            calView.setup(startMonth, endMonth, DayOfWeek.values().random())
            selectedDate = LocalDate.now()
            calView.scrollToDate(LocalDate.now())
            calendar = Calendar.getInstance(TimeZone.getDefault())

        }

        //Right Arrow button
        findViewById<ImageButton>(R.id.rightCalArrow).setOnClickListener{
            // Calendar rolls over month ends, so adding a day to the 31st of a month gives the 1st
            // of the next. The strip range stays anchored on today's month, one before to two
            // after, whatever date is selected.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            val currentMonth = YearMonth.now()
            val startMonth = currentMonth.minusMonths(1)
            val endMonth = currentMonth.plusMonths(2)
            calView.setup(startMonth, endMonth, DayOfWeek.values().random())
            selectedDate = LocalDate.of(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
            calView.setup(startMonth, endMonth, DayOfWeek.values().random())
            calView.scrollToDate(selectedDate)
        }

        //Left Arrow Button
        findViewById<ImageButton>(R.id.leftCalArrow).setOnClickListener{
            // Steps back one day. The second setup call sets the final range, two months before
            // today's month to two after.
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            val currentMonth = YearMonth.now()
            calView.setup(currentMonth.minusMonths(1), currentMonth.plusMonths(2), DayOfWeek.values().random())
            selectedDate = LocalDate.of(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
            val startMonth = currentMonth.minusMonths(2)
            val endMonth = currentMonth.plusMonths(2)
            calView.setup(startMonth, endMonth, DayOfWeek.values().random())
            calView.scrollToDate(selectedDate)
        }
        //Update the size of the day calendar
        val metrics = DisplayMetrics()
        val wMane = getSystemService(WINDOW_SERVICE) as WindowManager
        wMane.defaultDisplay.getMetrics(metrics)
        // Seven day cells fill the screen width. On a 1080 px wide display, integer division gives
        // 154 px square cells.
        val width = metrics.widthPixels /7

        calView.daySize = Size(width, width)

        // The calendar library reuses containers. create runs only for new cells, and bind runs
        // every time a cell shows a date.
        calView.dayBinder = object : DayBinder<DayViewContainer> {
            // Called only when a new container is needed.
            override fun create(view: View) = DayViewContainer(view)

            // Called every time we need to reuse a container.
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.bind(day)
            }
        }

        //Configure calendar start and end month
        val currentMonth = YearMonth.now()
        val startMonth = currentMonth.minusMonths(1)
        val endMonth = currentMonth.plusMonths(2)
        // The initial range runs from one month back to two ahead. updateLabel then prints
        // calendar, which still holds the current date and time.
        calView.setup(startMonth, endMonth, DayOfWeek.values().random())
        calView.scrollToDate(LocalDate.now())
        updateLabel()

        //Delete old notifications
        deleteOldReadNotifs(firebaseUser!!.uid)


    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.comp_menu_main, menu)
        // setOptionalIconsVisible is an AppCompat MenuBuilder call. The check guards it so that
        // other Menu types skip showing icons in the overflow.
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true)
        }
        return true
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The drawer closes before any screen opens. Returning false for every item keeps items
        // from staying highlighted, and the dashboard entry does nothing because the user is
        // already here.
        drawerLayout!!.closeDrawer(GravityCompat.START)
        when(item.itemId){
            R.id.navItemCompStore -> startActivity(Intent(this, CompanyProfile::class.java))
            R.id.navItemCompDash -> return false
            R.id.navItemCompServices -> startActivity(Intent(this, ServicesHome::class.java))
            R.id.navItemCompTeam -> startActivity(Intent(this, TeamMembersHome::class.java))
            R.id.navItemSet -> startActivity(Intent(this, CompanySettingsHome::class.java))
            R.id.navItemCompInvoices -> startActivity(Intent(this, BillingHome::class.java))
            R.id.navItemCompTasks -> startActivity(Intent(this, tasksHome::class.java))
            R.id.navItemCompCal -> startActivity(Intent(this, CalendarHome::class.java))

        }
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId){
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
            R.id.action_comp_support -> {
                // Opens the support page in whatever app handles ACTION_VIEW for that URL.
                val url = "https://helpdesk.example/support/home"
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)
                return true
            }
            R.id.comp_Logout -> {
                MainActivity.logout(this)
                return true
            }

            // Handle other menu items
            else -> return false
        }
    }

    // Get total number of active staff members
    private fun getTotalStaffMembers(){

        if(!companyId.isNullOrEmpty()){
            // companyId is stored as a number in the Realtime Database, so equalTo gets a Double.
            // A non-numeric id throws NumberFormatException here. If the query finds nothing, none
            // of the follow-up steps run: the drawer keeps all items and no bookings or badge
            // load.
            FirebaseDatabase.getInstance().reference.child("StaffMembers").orderByChild("companyId")
                .equalTo(companyId!!.toDouble())
                .get().addOnSuccessListener { dataSnapshot ->
                    if(dataSnapshot.exists()){

                        allStaffMembers.clear()

                        for(dsnapshot in dataSnapshot.children) {
                            // A child that cannot map to StaffMember throws here and aborts the
                            // whole callback.
                            val staffMember = dsnapshot.getValue(StaffMember::class.java)!!
                            allStaffMembers.add(staffMember)

                        }
                        // Only the first record for the signed-in user is used. With no record,
                        // the user goes to CompanyProfile and this activity finishes, but the
                        // steps below still run with a null member.
                        val userStaffMember = allStaffMembers.filter { it.userId == firebaseUser!!.uid}
                        if(userStaffMember.isNotEmpty()){
                            currentUserStaffMember = userStaffMember[0]
                        }else{
                            startActivity(Intent(this@CompanyMainActivity, CompanyProfile::class.java))
                            finish()
                        }

                        // These steps must follow the assignment above, since each one branches on
                        // currentUserStaffMember. getBookingNotifs also relies on companyId being
                        // non-empty, which the outer check guarantees.
                        updateNavigationDrawer(navigationView!!, currentUserStaffMember)
                        getTodaysBookings()
                        updateDashboardView()
                        getBookingNotifs()
                    }
                }
                .addOnFailureListener {
                    Toast.makeText(this, "Could not load data, try again later", Toast.LENGTH_LONG).show()

                }
        }

    }

    private fun updateToken(_token: Task<String>){
        // Each user's messaging token sits under Tokens/<uid>. setValue replaces whatever was
        // stored there.
        val tokenRef=FirebaseDatabase.getInstance().reference.child("Tokens")
        _token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            val token = task.result
            val tkn = Token(token)
            tokenRef.child(firebaseUser!!.uid).setValue(tkn)
        }
    }

    private fun updateDashboardView(){
        // Users without a staff record get no quick-add FAB.
        val visibilityStatus =  if(currentUserStaffMember == null ) View.GONE else View.VISIBLE

        findViewById<FloatingActionButton>(R.id.compmain_fab).visibility = visibilityStatus
    }

    private fun getTodaysBookings(){
        if(!companyId.isNullOrEmpty()) {

            // The coroutine only runs on the lifecycle scope's main dispatcher. Nothing inside
            // suspends, and the Firestore call is already asynchronous.
            lifecycleScope.launch {
                // Zeroing the time of the shared calendar gives the start of the selected day in
                // the device zone. The clone plus one day marks the next midnight.
                calendar.timeZone= TimeZone.getDefault()
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MILLISECOND] = 0

                val newCalendar = calendar.clone() as Calendar
                newCalendar.add(Calendar.DATE, 1)

                //Format bookings as UTC
                FORMAT.timeZone = UTC_TIMEZONE

                var docRef: Query? = null
                // Scope: a user with no staff record sees only bookings where they are the client.
                // Staff of type STAFF_TYPE[0] see only bookings where they are the provider. Every
                // other role sees all company bookings.
                if (currentUserStaffMember == null) {
                    docRef = FirebaseFirestore.getInstance().collection("Bookings").whereEqualTo("companyId", companyId!!.toDouble().toLong()).whereEqualTo("client.clientId", firebaseUser!!.uid)
                } else {
                    if (currentUserStaffMember!!.memberRole != StaffMember.STAFF_TYPE[0]) {
                        docRef = FirebaseFirestore.getInstance().collection("Bookings").whereEqualTo("companyId", companyId!!.toDouble().toLong())
                    } else if (currentUserStaffMember!!.memberRole == StaffMember.STAFF_TYPE[0]) {
                        docRef =  FirebaseFirestore.getInstance().collection("Bookings").whereEqualTo("companyId", companyId!!.toDouble().toLong()).whereEqualTo("provider.providerId",firebaseUser!!.uid)
                    }
                }
                Log.i("startDate", FORMAT.format(calendar.time).toString())
                Log.i("startDate12", FORMAT.format(newCalendar.time).toString())
                // Both bounds are inclusive, so a booking stored at exactly the next midnight also
                // matches. docRef is always set by then, because the branches above cover a null
                // member and both role outcomes.
                docRef!!.whereGreaterThanOrEqualTo("date", FORMAT.format(calendar.time)
                ).whereLessThanOrEqualTo("date", FORMAT.format(newCalendar.time)).get()
                    .addOnSuccessListener(
                        TodaysBookingsHandler(
                            this@CompanyMainActivity
                        )::invoke
                    ).addOnFailureListener {
                    }
            }
        }
    }

    /**
     * Runs on the UI thread so it can be called from any thread. An empty list shows the
     * placeholder layout. Sorting is skipped for a single item, and a fresh adapter replaces the
     * old one each time.
     */
    fun displayBookings(){
        this@CompanyMainActivity.runOnUiThread {
            if(bookingsList.isEmpty()){
                findViewById<LinearLayout>(R.id.nohometaskslayout).visibility = View.VISIBLE
            }else {
                if (bookingsList.size > 1) {
                    bookingsList.sortWith(BookingDateComparator<Booking>())
                }
                findViewById<LinearLayout>(R.id.nohometaskslayout).visibility = View.GONE
            }
            mybookingsAdapter = myBookingsAdapter(this@CompanyMainActivity, bookingsList, firebaseUser!!.uid)
            rvBookings!!.adapter = mybookingsAdapter
        }
    }


    /* Get all local notifications */
    private fun getBookingNotifs(){

        // The try catches a null or non-numeric companyId thrown while the query is built.
        try {
            // Booking notifs
            var docRef = FirebaseFirestore.getInstance().collection("Bookings")
                .whereEqualTo("notificationStatus", "UNREAD")
                .whereEqualTo("companyId", companyId!!.toDouble().toLong())

            if (currentUserStaffMember != null) {
                // Only staff of type STAFF_TYPE[0] are limited to bookings they provide. Other
                // roles and non-staff users see every unread company booking.
                if (currentUserStaffMember!!.memberRole == StaffMember.STAFF_TYPE[0]) {
                    docRef = docRef.whereEqualTo("provider.providerId", firebaseUser!!.uid)
                }
            }
            docRef.get().addOnSuccessListener {
                if (!it.isEmpty) {
                    // The old entries are cleared only when this query returns results. An empty
                    // result leaves bookingList as it was.
                    bookingList.clear()
                    bookingList.addAll(it.toObjects(Booking::class.java))
                    Log.i("boking list", bookingList.size.toString())
                }
                // The badge tops out at "10+", so once ten items are collected the chain stops and
                // no more queries run. Otherwise it continues with pending invitations.
                if(bookingList.size >= 10){
                    updateNotiAlert()
                }else {
                    getPendingStaffMemberNotif()
                }
            }.addOnFailureListener {
            }
        }catch (ex: Exception){
            ex.printStackTrace()
        }

    }

    //Ask staff to confirm invitation
    private fun getPendingStaffMemberNotif(){
        // Finds staff invitations for the signed-in user that still have status STAFF_STATUS[0].
        // The search is limited to this company when one is selected.
        var docRef = FirebaseFirestore.getInstance().collection("StaffMembers")
            .whereEqualTo("status", StaffMember.STAFF_STATUS[0])
            .whereEqualTo("userId", firebaseUser!!.uid)
        if (!companyId.isNullOrEmpty()) {
            docRef = docRef.whereEqualTo("companyId", companyId!!.toDouble().toLong())
        }
        docRef.get().addOnSuccessListener {
            if (!it.isEmpty) {
                bookingList.addAll(it.toObjects(StaffMember::class.java))
            }

            // Same cutoff as getBookingNotifs: ten or more items show the badge, and fewer
            // continue to the Realtime Database notifications.
            if(bookingList.size >= 10){
                updateNotiAlert()
            }else {
                getAllNotifs()
            }
        }.addOnFailureListener {
            Log.i("pending staff error", it.message.toString())
        }
    }

    private fun getAllNotifs(){

       // Reads unread notifications under Notifications/<uid>. The last step of the chain always
       // refreshes the badge on success.
       FirebaseDatabase.getInstance().reference.child("Notifications").child(firebaseUser!!.uid)
           .orderByChild("status")
           .equalTo("UNREAD")
           .get().addOnSuccessListener {
               if(it.exists()){
                   val _notifs = mutableListOf<LocalNotifs>()
                   for(noti in it.children){
                       val _notif = noti.getValue(LocalNotifs::class.java)!!
                       val calendar = Calendar.getInstance()
                       // notifId is read as epoch milliseconds. A null value throws.
                       calendar.timeInMillis = _notif.notifId!!

                       // Notifications with no companyId are dropped. Only those for the current
                       // company with a time still ahead of now are kept.
                       if(!_notif.companyId.isNullOrEmpty()){

                           if(_notif.companyId!! == companyId!!){
                               if(calendar.compareTo(Calendar.getInstance()) > 0){
                                   _notifs.add(_notif)
                               }
                           }

                       }
                   }
                   bookingList.addAll(_notifs)
               }
               updateNotiAlert()
           }.addOnFailureListener {
               Log.i("all notifications error", it.message.toString())
           }
    }

    //Notification to the user once their service has been Autobooked
    private fun getAutoBookedBookings(){
        // Bookings where the user is the provider, auto-booking is on and no meeting link exists
        // yet, dated from now onwards. NotificationCenter.getDateInString formats the lower bound.
        FirebaseFirestore.getInstance().collection("Bookings").whereEqualTo("provider.providerId", firebaseUser!!.uid)
            .whereEqualTo("companyId", companyId!!.toDouble().toLong())
            .whereEqualTo("enableAutoBook", true)
            .whereEqualTo("hasMeetingLink", false)
            .whereGreaterThanOrEqualTo("date",
                NotificationCenter.getDateInString(Calendar.getInstance().timeInMillis))
            .orderBy("date")
            .get().addOnSuccessListener {
                if(!it.isEmpty){

                    val bookings = mutableListOf<Booking>()
                    bookings.clear()
                    bookings.addAll(it.toObjects(Booking::class.java))


                    val autoBookedLinkBookings = bookings.filter { bk ->
                        val serviceType = bk.getservices()!![0].getserviceType()!!.toString().lowercase()
                        // Only unread online bookings are added, and the type test ignores case.
                        serviceType == "online" && bk.getnotificationStatus()!!.toString().uppercase() == "UNREAD"
                    }

                    bookingList.addAll(autoBookedLinkBookings)
                }
                updateNotiAlert()
            }.addOnFailureListener {
                Log.i("autobooked notif error", it.message.toString())
            }
    }

    //Update notification bullets
    private fun updateNotiAlert(){
        val notiAlert = findViewById<TextView>(R.id.notiAlert)
        if(bookingList.size>0) {
            notiAlert.visibility = View.VISIBLE
            // Three items show "3", twelve show "10+", and an empty list hides the badge.
            notiAlert.text = if(bookingList.size >= 10) "10+" else bookingList.size.toString()
        }else{
            notiAlert.visibility = View.GONE
        }
    }

    private fun updateLabel() {
        val myFormat = "MM/dd/yy"
        val sdf = SimpleDateFormat(myFormat, Locale.getDefault())
        // applyPattern replaces the initial pattern, so the label reads like "Monday, 5 Feb"
        // followed by the four-digit year, taken from the shared calendar.
        sdf.applyPattern("EEEE, d MMM yyyy")

        findViewById<TextView>(R.id.homeDay).text = sdf.format(calendar.time)
    }



    private fun showCalendar(calendarId: Int) {
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year1, month1, dayOfMonth1 ->

            if (calendarId == CMPLTBY_CAL_ID){
                cmplytbyCalendar.set(Calendar.YEAR, year1)
                cmplytbyCalendar.set(Calendar.MONTH, month1)
                cmplytbyCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth1)
            }
        }

        val datePick = DatePickerDialog(
            this@CompanyMainActivity,
            R.style.DateTimePickerTheme,
            dateSetListener,
            cmplytbyCalendar.get(Calendar.YEAR),
            cmplytbyCalendar.get(Calendar.MONTH),
            cmplytbyCalendar.get(Calendar.DAY_OF_MONTH)
        )

        datePick.show()
    }

    private fun showTime(calendarId: Int) {
        val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
            if(calendarId == CMPLTBY_CAL_ID){
                cmplytbyCalendar[Calendar.HOUR_OF_DAY] = hour
                cmplytbyCalendar[Calendar.MINUTE] = minute

            }

        }
        val is24HFormat = false
        val timePick = TimePickerDialog(
            this@CompanyMainActivity,
            R.style.DateTimePickerTheme,
            timeSetListener,
            cmplytbyCalendar[Calendar.HOUR_OF_DAY],
            cmplytbyCalendar[Calendar.MINUTE],
            is24HFormat
        )
        timePick.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
       // Back always closes this activity directly.
       finish()
    }


    private fun getColorByThemeAttr(context: Context, colorAttrId: Int,  colorResIdFallback:Int) :Int{
        val value = TypedValue()
        // With resolveRefs true, the attribute is followed to its final value. The fallback is
        // used only when the current theme does not define the attribute.
        return if(context.theme.resolveAttribute(colorAttrId, value, true)) value.data
        else context.getColor(colorResIdFallback)
    }


    //Handle deep link
    private fun handleDeepLink(intent: Intent) {
        if (intent.data != null) {
            try {
                val data = intent.data

                //#################### Notification#######################
                val id = data!!.getQueryParameter("user").toString()

                try {
                    // The MIME decoder ignores line breaks and other non-Base64 characters inside
                    // the parameter.
                    val userStr = String(Base64.getMimeDecoder().decode(id))
                    Log.i("base64", userStr)
                    val gson = Gson()
                    val hashmp = gson.fromJson(userStr, HashMap::class.java)
                    if (hashmp.containsKey("serviceId") || hashmp.containsKey("providerId")) {

                        // Absent flags read as false, because toString of a missing value gives
                        // "null".
                        val isCompany = hashmp["isCompany"].toString().toBoolean()
                        val serviceId = hashmp["serviceId"].toString()
                        val isTeamMember = hashmp["isTeamMember"].toString().toBoolean()
                        val providerId = hashmp["providerId"].toString()
                        // A provider's own link carries no companyId
                        val companyId = if (hashmp["companyId"] == null) "" else BigDecimal(hashmp["companyId"].toString().toDouble().toString()).toPlainString()

                        if (isCompany) {
                            if (isTeamMember) {
                                // A team member's service link needs all three ids. Saving the
                                // company id makes it the active company the next time the
                                // dashboard starts.
                                if (companyId.isNotEmpty() && providerId.isNotEmpty() && serviceId.isNotEmpty()) {
                                    val company = getSharedPreferences("Company", Context.MODE_PRIVATE)
                                    company.edit().putString("companyId", companyId).apply()

                                    FirebaseFirestore.getInstance().collection("UserServices").document(companyId)
                                        .collection("Services").document(serviceId)
                                        .get().addOnSuccessListener(
                                            DeepLinkCompanyHandler(
                                                companyId,
                                                this,
                                                providerId
                                            )::invoke
                                        )

                                } else {
                                    Toast.makeText(this@CompanyMainActivity, "Invalid share link5", Toast.LENGTH_LONG).show()
                                }
                            } else {
                                if (companyId.isNotEmpty()) {
                                    val company = getSharedPreferences("Company", Context.MODE_PRIVATE)
                                    company.edit().putString("companyId", companyId).apply()

                                    if(serviceId.isNotEmpty()){
                                        FirebaseFirestore.getInstance().collection("UserServices").document(companyId)
                                            .collection("Services").document(serviceId)
                                            .get().addOnSuccessListener {
                                                if(it.exists()){

                                                    val service = it.toObject(UserServices::class.java)!!
                                                    val selServices = arrayListOf<UserServices>(service)

                                                    val intent = Intent(this, SelectServiceProvider::class.java)
                                                    intent.putExtra("selectedServices", selServices as Serializable)
                                                    startActivity(intent)

                                                }else{
                                                    Toast.makeText(this@CompanyMainActivity, "Invalid share link", Toast.LENGTH_LONG).show()
                                                }
                                            }

                                    }else {
                                        // A company link without a service opens the company's
                                        // public profile.
                                        val intent = Intent(this, CompanyProfile::class.java)
                                        intent.putExtra("visit_id", companyId)
                                        startActivity(intent)
                                    }

                                } else {

                                    Toast.makeText(this@CompanyMainActivity, "Invalid share link", Toast.LENGTH_LONG).show()
                                }
                            }
                        } else {

                            // Personal providers keep their services under their own
                            // UserServices/<providerId> document. Links missing either id are
                            // ignored without a message.
                            if (serviceId.isNotEmpty() && providerId.isNotEmpty()) {
                                FirebaseFirestore.getInstance().collection("UserServices")
                                    .document(providerId).collection("Services").document(serviceId)
                                    .get().addOnSuccessListener(
                                        DeepLinkProviderHandler(
                                            providerId,
                                            this
                                        )::invoke
                                    )

                            }
                        }

                    } else {

                        // A company's id is a number; a person's share link carries their uid
                        val user = hashmp["user"].toString().let { if (hashmp["isCompany"].toString().toBoolean()) BigDecimal(it.toDouble().toString()).toPlainString() else it }
                        Log.i("user", user)
                        // Company profile links also become the active company in preferences
                        // before the profile opens. Person links open the user's profile without
                        // touching preferences.
                        if (hashmp["isCompany"].toString().toBoolean()) {

                            val company = getSharedPreferences("Company", Context.MODE_PRIVATE)
                            company.edit().putString("companyId", user).apply()

                            val intent =
                                Intent(this@CompanyMainActivity, CompanyProfile::class.java)
                            intent.putExtra("visit_id", user)
                            startActivity(intent)
                        } else {

                            val intent =
                                Intent(this@CompanyMainActivity, VisitUserProfile::class.java)
                            intent.putExtra("visit_id", user)
                            startActivity(intent)
                        }

                    }

                } catch (ex: Exception) {

                    // Decode, JSON or number errors only get logged, and the link is otherwise
                    // ignored.
                    try {
                        Log.i("error", ex.message.toString())
                    }catch (ex: Exception){
                    }
                }
                //###################################################
            }catch (ex:Exception){
            }

        }
    }

    override fun onNewIntent(intent: Intent) {
        // Links delivered to an already running instance take the same path as the launch intent.
        super.onNewIntent(intent)
        if (intent != null) {
            handleDeepLink(intent)
        }
    }

    private fun updateUserCompanies(isAdd: Boolean){
        val prefSettings = getSharedPreferences("Settings", Context.MODE_PRIVATE)
        // The set returned by SharedPreferences must not be modified, so it is copied into a new
        // list first.
        val userCompaniesIds = prefSettings.getStringSet("companyIds", null)
        var companies: MutableList<String>
        if(userCompaniesIds == null){
            companies = mutableListOf<String>()
        }else{
            companies = userCompaniesIds.toMutableList()
        }

        // Adding an id that is already there gives a duplicate in the list, which toSet removes.
        // Removing an absent id changes nothing. companyId must be non-null for both.
        if(isAdd){
            companies.add(companyId!!)
        }else{
            companies.remove(companyId!!)
        }
        //Update companies
        prefSettings.edit().putStringSet("companyIds", companies.toSet()).apply()

    }

    /**
     * Fills the lead and unpaid invoice counters from the local Room database, for the current
     * company. The DAO calls run on the calling thread.
     */
    private fun updateDashboard(currentDate: Long){
        val startDate = Calendar.getInstance()
        startDate.timeInMillis = currentDate

        val db = AppDatabase.getDatabase(this)
        val contactInstance = db.CompanyContactDataDao()
        val totLeads = contactInstance.getPipeCountByCompany("Lead", companyId!!).toString()
        findViewById<TextView>(R.id.totLeadsComp).text = totLeads

        val invoicesInstance = db.InvoicesDao()
        val totInv = invoicesInstance.getFiltInvCountByCompany("UNPAID",companyId!!).toString()
        findViewById<TextView>(R.id.totInv).text = totInv


    }

    //Open FAB menu to the user
    private fun displaymainmenu(){
        // Each tap inflates a new menu layout and a new bottom sheet. Each action opens its screen
        // and then dismisses the sheet.
        val binding = CompmainfabmenuBinding.bind(LayoutInflater.from(this).inflate(R.layout.compmainfabmenu, null))
        val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)

        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.setContentView(binding.root)
        bottomSheetDialog.show()

        //Book a service
        binding.mainfabbook.setOnClickListener{
            startActivity(Intent(this@CompanyMainActivity, AddBookServiceSelect::class.java))
            bottomSheetDialog.dismiss()
        }

        //Add staff
        binding.mainfabstaff.setOnClickListener{
            startActivity(Intent(this@CompanyMainActivity, AddTeamMember::class.java))
            bottomSheetDialog.dismiss()
        }

        //Add service
        binding.mainfabservice.setOnClickListener{
            startActivity(Intent(this@CompanyMainActivity, AddService::class.java))
            bottomSheetDialog.dismiss()
        }

        //Add invoice
        binding.mainfabinv.setOnClickListener{
            startActivity(Intent(this@CompanyMainActivity, AddInvoice::class.java))
            bottomSheetDialog.dismiss()
        }

        //Add estimate
        binding.mainfabest.setOnClickListener{
            startActivity(Intent(this@CompanyMainActivity, AddEstimate::class.java))
            bottomSheetDialog.dismiss()
        }

        //Add Contacts
        binding.mainfabcontact.setOnClickListener {
            startActivity(Intent(this@CompanyMainActivity, EditContact::class.java))
            bottomSheetDialog.dismiss()
        }

        //Add a task
        binding.mainfabtask.setOnClickListener {
            startActivity(Intent(this, AddTask::class.java))
            bottomSheetDialog.dismiss()
        }

        //Add a task list
        binding.mainfabproject.setOnClickListener {
            startActivity(Intent(this, AddTaskList::class.java))
            bottomSheetDialog.dismiss()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Handles the Google sign-in result for request code 125 or the bookings adapter's
        // permission code. Other request codes are ignored.
        if(requestCode == 125 || requestCode == myBookingsAdapter.RC_REQUEST_PERMISSION_CODE){
            when(resultCode){
                RESULT_OK -> {
                    val task = GoogleSignIn.getSignedInAccountFromIntent(data)

                    // getResult throws ApiException when sign-in failed. Nothing here catches it.
                    val account = task.getResult(ApiException::class.java)
                    if (!companyId.isNullOrEmpty()) {

                        // setValue replaces the user's whole node under
                        // CompanySettings/<companyId>, leaving only these two flags, both true.
                        var settingsObject = mutableMapOf<String, Boolean>()
                        settingsObject["googleCalendar"] = true
                        settingsObject["googleMeet"] = true
                        //Save settings
                        FirebaseDatabase.getInstance().reference.child("CompanySettings").child(companyId!!)
                            .child(firebaseUser!!.uid)
                            .setValue(settingsObject).addOnSuccessListener(
                                SettingsUpdatedLogger::invoke)
                    }
                    // After a successful sign-in the adapter is told to resume its pending event.
                    // A cancel makes it drop the event, and other result codes do neither.
                    mybookingsAdapter.recoverPendingEvent(null, null)
                }
                Activity.RESULT_CANCELED -> {
                    mybookingsAdapter.cancelPendingEvent()
                }
            }

        }
    }

    companion object{
        /**
         * Shared through the companion so other screens can apply the same rules. Users with no
         * staff record lose six items. STAFF_TYPE[0] staff lose invoices and tasks, and other
         * roles keep everything. Items are only hidden here, never shown again.
         */
        fun updateNavigationDrawer(navView: NavigationView, member: StaffMember?){
            val sideMenu = navView.menu
            if(member == null) {
                sideMenu.findItem(R.id.navItemCompTeam).isVisible = false
                sideMenu.findItem(R.id.navItemCompServices).isVisible = false
                sideMenu.findItem(R.id.navItemSet).isVisible = false
                sideMenu.findItem(R.id.navItemCompInvoices).isVisible = false

                sideMenu.findItem(R.id.navItemCompTasks).isVisible = false
                sideMenu.findItem(R.id.navItemCompCal).isVisible = false

            }else{
                if(member.memberRole == StaffMember.STAFF_TYPE[0]){
                    sideMenu.findItem(R.id.navItemCompInvoices).isVisible = false
                    sideMenu.findItem(R.id.navItemCompTasks).isVisible = false

                }
            }
        }


        //Delete old notifications
        fun deleteOldReadNotifs(userId: String){

                // The cutoff is seven days before now, written as a UTC string so it compares with
                // the stored booking dates.
                val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                timeFormat.timeZone = BookingDateSelect.UTC_TIMEZONE
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_MONTH, -7)

                Log.i("deleteNotifDate", timeFormat.format(calendar.time).toString())
                // Selects unread bookings provided by userId and dated before the cutoff, then
                // passes the result to DeleteOldReadNotifs.
                FirebaseFirestore.getInstance().collection("Bookings").whereEqualTo("provider.providerId", userId)
                    .whereLessThan("date", timeFormat.format(calendar.time).toString())
                    .whereEqualTo("notificationStatus", "UNREAD")
                    .get().addOnSuccessListener(DeleteOldReadNotifs::invoke)

        }
    }

    /**
     * One per visible day cell. inner gives it access to selectedDate, calendar, the formatters
     * and getTodaysBookings on the activity.
     */
    inner class DayViewContainer(view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay
        val bind = HomeScrollCalBinding.bind(view)
        var isFirst = true
        /**
         * Looked up once per container through the activity's views.
         */
        val scrollCalendar = findViewById<CalendarView>(R.id.scrollCalendar)

        init {
            view.setOnClickListener {
                val firstDay = scrollCalendar.findFirstVisibleDay()
                val lastDay = scrollCalendar.findLastVisibleDay()
                // Keep the tapped day in view when it sits on an edge
                if (firstDay == day) {
                    scrollCalendar.smoothScrollToDate(day.date)
                } else if (lastDay == day) {
                    scrollCalendar.smoothScrollToDate(day.date.minusDays(4))
                }
                // Both the new and the old date are rebound, so the highlight moves from one cell
                // to the other. Rebinding the new cell triggers the bookings reload in bind.
                if (selectedDate != day.date) {
                    val oldDate = selectedDate
                    selectedDate = day.date
                    scrollCalendar.notifyDateChanged(day.date)
                    if (oldDate != null) {
                        scrollCalendar.notifyDateChanged(oldDate)
                    }
                }
            }
        }

        fun bind(day: CalendarDay) {
            this.day = day
            bind.scrollDate.text = dtf.format(day.date)
            bind.scrollDay.text = dyf.format(day.date)
            bind.scrollDate.setTextColor(
                if (day.date == selectedDate) view.context.getColor(R.color.white)
                else getColorByThemeAttr(this@CompanyMainActivity, R.attr.colorHeading, R.attr.colorHeading)
            )
            bind.scrollDay.setTextColor(
                if (day.date == selectedDate) getColorByThemeAttr(this@CompanyMainActivity, R.attr.colorHeading, R.attr.colorHeading)
                else getColorByThemeAttr(this@CompanyMainActivity, R.attr.txtcolor, R.attr.txtcolor)
            )

            //Keep the activity calendar on the selected date
            calendar.set(Calendar.DAY_OF_MONTH, selectedDate.dayOfMonth)
            calendar.set(Calendar.YEAR, selectedDate.year)
            calendar.set(Calendar.MONTH, selectedDate.yearMonth.monthValue - 1)

            // Each rebind of the selected cell while a company is set runs a new bookings query
            // and refreshes the date label.
            if (day.date == selectedDate && !companyId.isNullOrEmpty()) {
                bind.scrollDate.setBackgroundResource(R.drawable.caldtbgcolor)
                getTodaysBookings()
                updateLabel()
                return
            }
            bind.scrollDate.setBackgroundResource(R.drawable.caldtbg)
        }
    }


}
