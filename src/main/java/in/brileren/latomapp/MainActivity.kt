/*
 * Builds the home screen for the signed-in user from the local Room copies, keyed on one selected
 * day held in selectedDate, which the day strip, arrows and date picker change through selectDate.
 * onCreate checks the signed-in user, loads the cached companyId and local user, and builds the
 * drawer and the Google Calendar client. It then writes first-sign-in records when asked, wires
 * every button and starts the periodic sync work. The bell count comes from two chained Firestore
 * reads: unread bookings first, then task-list invitations. Zoom token refreshes run one at a time
 * on a single-lane dispatcher, and share links are handled from both onCreate and onNewIntent.
 */
package `in`.brileren.latomapp

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.json.gson.GsonFactory
import com.google.api.client.util.ExponentialBackOff
import com.google.api.services.calendar.CalendarScopes
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.squareup.picasso.Picasso
import `in`.brileren.latomapp.Analytics.ui.AnalyticsMain
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.Bookings.ui.AddBookServiceSelect
import `in`.brileren.latomapp.Bookings.ui.BookingDateSelect
import `in`.brileren.latomapp.Bookings.Zoom.ZoomAccessToken
import `in`.brileren.latomapp.Bookings.Zoom.ZoomConfigs
import `in`.brileren.latomapp.Bookings.Zoom.ZoomMeetingData
import `in`.brileren.latomapp.Bookings.Zoom.ZoomUser
import `in`.brileren.latomapp.Calendar.Adapter.EventInterface
import `in`.brileren.latomapp.Calendar.Adapter.EventsAdapter
import `in`.brileren.latomapp.Calendar.Data.MyEvent
import `in`.brileren.latomapp.Calendar.ui.AddEvent
import `in`.brileren.latomapp.Calendar.ui.CalendarHome
import `in`.brileren.latomapp.Calendar.ui.ViewEvent
import `in`.brileren.latomapp.Companies.ui.AddCompany
import `in`.brileren.latomapp.Companies.ui.CompanyProfile
import `in`.brileren.latomapp.Companies.ui.ViewCompanies
import `in`.brileren.latomapp.Contacts.ui.CrmContacts
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.Invoicing.Adapter.AllInvoicesAdapter
import `in`.brileren.latomapp.Invoicing.Data.Invoice
import `in`.brileren.latomapp.Invoicing.Data.InvoiceFireStoreModel
import `in`.brileren.latomapp.Invoicing.SyncWorker.InvSyncWorker
import `in`.brileren.latomapp.Invoicing.ui.AddEstimate
import `in`.brileren.latomapp.Invoicing.ui.AddInvoice
import `in`.brileren.latomapp.Invoicing.ui.BillingHome
import `in`.brileren.latomapp.Invoicing.ui.InvoiceInterface
import `in`.brileren.latomapp.Login.WelcomeActivity
import `in`.brileren.latomapp.Login.ui.NewProfileData
import `in`.brileren.latomapp.Messaging.ui.Messages
import `in`.brileren.latomapp.Notes.ui.EditNote
import `in`.brileren.latomapp.Notes.ui.NotesHome
import `in`.brileren.latomapp.NotificationCenter.ui.NotificationCenter
import `in`.brileren.latomapp.Notifications.Token
import `in`.brileren.latomapp.OrderManagement.ui.MyOrders
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Services.ui.AddLocation
import `in`.brileren.latomapp.Services.ui.AddService
import `in`.brileren.latomapp.Services.ui.ServicesHome
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.Tasks.Adapter.AllTasksAdapter
import `in`.brileren.latomapp.Tasks.Data.TaskDetails
import `in`.brileren.latomapp.Tasks.Data.TaskListFireStoreModel
import `in`.brileren.latomapp.Tasks.Data.TaskListNotification
import `in`.brileren.latomapp.Tasks.Data.Tasks
import `in`.brileren.latomapp.Tasks.Data.TasksList
import `in`.brileren.latomapp.Tasks.sync.TaskSyncWorker
import `in`.brileren.latomapp.Tasks.ui.AddTaskList
import `in`.brileren.latomapp.Tasks.ui.UpdateTasksInterface
import `in`.brileren.latomapp.Tasks.ui.tasksHome
import `in`.brileren.latomapp.Users.Data.User
import `in`.brileren.latomapp.Users.UI.MyProfilePrimary
import `in`.brileren.latomapp.Users.UI.VisitUserProfile
import `in`.brileren.latomapp.Utilities.IDGenerator
import `in`.brileren.latomapp.databinding.ActivityMainBinding
import `in`.brileren.latomapp.databinding.CreatetsklistBinding
import `in`.brileren.latomapp.databinding.HomeScrollCalTasksBinding
import `in`.brileren.latomapp.databinding.MainCreateTaskBinding
import `in`.brileren.latomapp.databinding.MainfabmenudisplayBinding
import `in`.brileren.latomapp.databinding.NavHeaderBinding
import `in`.brileren.latomapp.favsDirectory.ui.favsDirectory
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.Serializable
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The personal home: the day's events, tasks and unpaid invoices with their counts, a scrolling
 * day strip, the notification bell, the drawer and bottom bar to the other hubs, and the quick
 * task and project sheets. With no signed-in user it hands over to WelcomeActivity. Opened with
 * "mobileLogin" or "googleLogin" after a sign-in, it first writes the user's missing records.
 */
class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener,
    EventInterface, UpdateTasksInterface, InvoiceInterface {

    /**
     * Set only after the signed-in check passes, so code that can run without it, such as
     * onResume, tests ::binding.isInitialized first.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Also serves as the fallback handler in onOptionsItemSelected for the drawer icon.
     */
    private lateinit var toggle: ActionBarDrawerToggle
    private lateinit var navHeader: NavHeaderBinding

    /**
     * Read in onCreate, which returns early when it is null, so the rest of the class dereferences
     * it with !!.
     */
    var firebaseUser: FirebaseUser? = null
    /**
     * The user's "First Last" name, trimmed, filled by createUserRecords or loadUserName. It stays
     * empty until one of those reads returns, and it feeds the Zoom meeting topic and new
     * projects' client name.
     */
    var userNM: String = ""
    /**
     * Null when the "Company" preferences hold nothing, an empty string or the literal text
     * "null", so only a real id ever reaches the invoice adapter.
     */
    var companyId: String? = null
    /**
     * The project chosen in the quick task sheet. It is reset to null whenever the sheet opens,
     * and saving is refused while it is still null.
     */
    var taskListId: String? = null
    var taskId: String? = null
    lateinit var taskDB: TaskDetails
    /**
     * Due date and time of the quick task. It is reset to now when the sheet opens, and the date
     * and time pickers change its fields in place.
     */
    var cmplytbyCalendar: Calendar = Calendar.getInstance()
    lateinit var notiAlert: TextView
    /**
     * Filled with the unread bookings, counted into the bell, and passed to NotificationCenter
     * only when it is non-empty.
     */
    var bookingList: ArrayList<Booking>? = ArrayList()
    /**
     * The same list instance is handed to EventsAdapter, so a swipe position from the agenda
     * indexes straight into it in updateEventData.
     */
    var listOfEvents: MutableList<MyEvent> = mutableListOf()
    lateinit var mService: com.google.api.services.calendar.Calendar
    lateinit var firestore: FirebaseFirestore

    // Pending task-list invitations, counted into the bell beside the unread bookings
    private var taskListNotifs = 0
    private var currentUser: User? = null
    /**
     * The one day the whole home shows. It changes only through selectDate and is read by
     * displayHome and every day cell's bind.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * Two-digit day of month, e.g. "07", for the day strip; dyf below gives the short weekday name
     * in the default locale.
     */
    private val dtf = DateTimeFormatter.ofPattern("dd")
    private val dyf = DateTimeFormatter.ofPattern("EEE")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Theme settings
        val mode = getSharedPreferences("Theme", Context.MODE_PRIVATE).getString("thMode", "0")
        // Must come before the layout is inflated so the views take the chosen theme.
        if (mode.equals("1", true)) {
            setTheme(R.style.DarkTheme)
        } else if (mode.equals("0", true)) {
            setTheme(R.style.LightTheme)
        }

        // Nobody signed in: the sign-in screen comes first
        firebaseUser = FirebaseAuth.getInstance().currentUser
        // Returning right after finish keeps the rest of onCreate from touching the unset binding
        // or a null user.
        if (firebaseUser == null) {
            startActivity(Intent(this, WelcomeActivity::class.java))
            finish()
            return
        }

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarMain)
        supportActionBar!!.title = ""
        binding.toolbarMain.overflowIcon?.setTint(resources.getColor(R.color.dashText))

        notiAlert = binding.notiAlert
        firestore = FirebaseFirestore.getInstance()
        companyId = getSharedPreferences("Company", Context.MODE_PRIVATE).getString("companyId", "")
            .let { if (it.isNullOrEmpty() || it == "null") null else it }
        // May give no row for a user new to this device until createUserRecords stores one and
        // sets currentUser again.
        currentUser = AppDatabase.getDatabase(this).UserDetailsDao().getUser(firebaseUser!!.uid)

        // The drawer goes first because the name reads started below write into navHeader, which
        // setUpDrawer creates.
        setUpDrawer()
        setUpCalendarService()

        // Records of a user who has just signed in for the first time
        if (intent.getStringExtra("mobileLogin") == "true" || intent.getStringExtra("googleLogin") == "true") {
            // The "mobileLogin" flag also decides how the default task list is made inside
            // createUserRecords.
            createUserRecords(intent.getStringExtra("mobileLogin") == "true")
        }
        loadUserName()

        // Bottom bar
        binding.firstItem.setOnClickListener { displayHome() }
        binding.secondItem.setOnClickListener { startActivity(Intent(this, CalendarHome::class.java)) }
        binding.thirdItem.setOnClickListener { startActivity(Intent(this, Messages::class.java)) }
        binding.fourthItem.setOnClickListener { startActivity(Intent(this, CrmContacts::class.java)) }

        // Dashboard tiles and section titles
        binding.homelin1.setOnClickListener { startActivity(Intent(this, CalendarHome::class.java)) }
        binding.hEventsTitle.setOnClickListener { startActivity(Intent(this, CalendarHome::class.java)) }
        binding.homelin2.setOnClickListener { startActivity(Intent(this, tasksHome::class.java)) }
        binding.hTasksTitle.setOnClickListener { startActivity(Intent(this, tasksHome::class.java)) }
        binding.homelin3.setOnClickListener { startActivity(Intent(this, BillingHome::class.java)) }
        binding.hInvoiceTitle.setOnClickListener { startActivity(Intent(this, BillingHome::class.java)) }
        binding.invpending.setOnClickListener { startActivity(Intent(this, BillingHome::class.java)) }
        binding.homelin4.setOnClickListener { startActivity(Intent(this, CrmContacts::class.java)) }
        binding.addhomeEvent.setOnClickListener { startActivity(Intent(this, AddEvent::class.java)) }
        binding.addhomeInvoice.setOnClickListener { startActivity(Intent(this, AddInvoice::class.java)) }
        binding.addhomeTask.setOnClickListener { displayCreateTask() }
        binding.homeFab.setOnClickListener { displaymainmenu() }
        binding.favUsers.setOnClickListener { startActivity(Intent(this, favsDirectory::class.java)) }
        // Opens the notification center with whatever bookings have arrived so far. A tap before
        // the booking query returns passes none.
        binding.bookNoti.setOnClickListener {
            val notiIntent = Intent(this, NotificationCenter::class.java)
            // ArrayList is Serializable, so the list travels whole as an extra. With no unread
            // bookings no extra is added at all.
            if (bookingList!!.isNotEmpty()) {
                notiIntent.putExtra("bookingList", bookingList as Serializable)
            }
            startActivity(notiIntent)
        }

        binding.homeAgenda.layoutManager = LinearLayoutManager(this)
        ItemTouchHelper(EventSwipeHandler(this, binding.homeAgenda)).attachToRecyclerView(binding.homeAgenda)
        binding.rvhomeTasks.layoutManager = LinearLayoutManager(this)
        binding.rvHInvoices.layoutManager = LinearLayoutManager(this)

        // The strip is set up before the first displayHome so it already shows selectedDate
        // highlighted.
        setUpDayStrip()
        displayHome()

        // Unread bookings, then pending task-list invitations, fill the bell
        getBookingNotifs()

        // Periodic task and invoice sync while connected
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        // KEEP leaves an already enqueued unique work of the same name untouched, so opening the
        // home again does not restart its schedule. Both requests run only while a network
        // connection is up.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(WORKER_TAG, ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(TaskSyncWorker::class.java, 15, TimeUnit.MINUTES)
                .setConstraints(constraints).addTag(WORKER_TAG).build())
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(INVWORKER_TAG, ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(InvSyncWorker::class.java, 1, TimeUnit.MINUTES)
                .setConstraints(constraints).addTag(INVWORKER_TAG).build())

        //## Update notification and cloud messaging
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Overwrites Tokens/<uid> with the current messaging token on every launch. A
                // failed token fetch writes nothing.
                FirebaseDatabase.getInstance().reference.child("Tokens").child(firebaseUser!!.uid)
                    .setValue(Token(task.result))
            }
        }

        // Android usage analytics of this user
        val analyticsRef = firestore.collection("UserAnalytics").document(firebaseUser!!.uid)
        // The callback gets the document reference and uid so it can write back to the same
        // UserAnalytics/<uid> document it was read from.
        analyticsRef.get().addOnSuccessListener(BrilerenAnalyticsUserCallback(analyticsRef, firebaseUser!!.uid))

        // Covers the launch intent; onNewIntent covers links delivered while this activity already
        // exists.
        handleDeepLink(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is not called, so getIntent still returns the intent the activity was first
        // started with.
        handleDeepLink(intent)
    }

    override fun onResume() {
        super.onResume()
        // Coming back from another screen reloads counts and lists from Room. The check skips the
        // case where onCreate bailed out before binding was set.
        if (::binding.isInitialized) {
            displayHome()
        }
    }

    /**
     * Drawer toggle, the personal drawer menu and its header with the user's name and picture.
     */
    private fun setUpDrawer() {
        toggle = ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbarMain, R.string.open, R.string.close)
        binding.drawerLayout.addDrawerListener(toggle)
        // The drawer arrow takes the same dashboard text colour as the overflow icon.
        toggle.drawerArrowDrawable.color = resources.getColor(R.color.dashText)
        toggle.isDrawerIndicatorEnabled = true
        toggle.syncState()

        val navView = binding.navView
        navView.setNavigationItemSelectedListener(this)
        // The menu and header are added here only if the layout did not already declare them, so
        // they never appear twice.
        if (navView.menu.size() == 0) {
            navView.inflateMenu(R.menu.drawnavmenu)
        }
        val header = if (navView.headerCount > 0) navView.getHeaderView(0) else navView.inflateHeaderView(R.layout.nav_header)
        navHeader = NavHeaderBinding.bind(header)
        navHeader.drawerProfileImage.setOnClickListener { startActivity(Intent(this, MyProfilePrimary::class.java)) }
        navHeader.drawerUsername.setOnClickListener { startActivity(Intent(this, MyProfilePrimary::class.java)) }
        // The companies the user belongs to are chosen from the companies list
        navHeader.switchMode?.setOnClickListener { startActivity(Intent(this, ViewCompanies::class.java)) }
    }

    /**
     * Google Calendar client for the account last signed in with Google; without one its calls
     * fail and the local copies are used.
     */
    private fun setUpCalendarService() {
        // The OAuth credential is limited to the Calendar scope, and exponential back-off retries
        // failed requests with growing waits.
        val credential = GoogleAccountCredential.usingOAuth2(this, listOf(CalendarScopes.CALENDAR))
            .setBackOff(ExponentialBackOff())
        // With no Google account signed in the name is null, and the client is built without an
        // account.
        credential.selectedAccountName = GoogleSignIn.getLastSignedInAccount(this)?.account?.name
        mService = com.google.api.services.calendar.Calendar.Builder(
            AndroidHttp.newCompatibleTransport(), GsonFactory.getDefaultInstance(), credential
        ).setApplicationName(getString(R.string.app_name)).build()
    }

    /**
     * Writes what a first sign-in leaves missing: the local user with its invoice numbering (from
     * UserInvoiceDetails when stored), the directory entry, and the default "Personal" task list.
     * A user with no profile name yet goes on to create the profile.
     */
    private fun createUserRecords(mobileLogin: Boolean) {
        // Every step depends on the Users/<uid> read below; if that read fails, none of the
        // records are written.
        val uid = firebaseUser!!.uid
        val db = AppDatabase.getDatabase(this)
        // A missing node gives null names, so the local user and directory entry get empty strings
        // and the profile screen opens at the end.
        FirebaseDatabase.getInstance().reference.child("Users").child(uid).get().addOnSuccessListener { snap ->
            val user = if (snap.exists()) snap.getValue(Users::class.java) else null
            val firstNm = user?.getFirstName() ?: ""
            val surNm = user?.getSurName() ?: ""
            userNM = "$firstNm $surNm".trim()

            // Only when this device has no Room row for the uid, so a user signing in again on the
            // same device keeps the local row.
            if (!db.UserDetailsDao().userExists(uid)) {
                // CurrentUserCallback puts the stored record into element. If the read fails or
                // finds nothing, element stays null and the fallback User below is stored instead.
                val storedUser = Ref.ObjectRef<User>()
                FirebaseDatabase.getInstance().reference.child("UserInvoiceDetails").child(uid).get()
                    .addOnSuccessListener(CurrentUserCallback(storedUser))
                    .addOnCompleteListener {
                        // The fallback carries the uid and names, nulls for the other profile
                        // fields, the two numeric fields at 100, and the creation time formatted
                        // in the device's zone.
                        db.UserDetailsDao().addUser(storedUser.element ?: User(
                            uid, null, firstNm, surNm, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null,
                            100, 100, null, SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())
                        ))
                        // Read back from Room so currentUser is exactly the stored row.
                        currentUser = db.UserDetailsDao().getUser(uid)
                    }
            }

            val phoneNumber = Ref.ObjectRef<String>()
            // Accounts with no phone number, such as Google or email ones, pass an empty string.
            phoneNumber.element = firebaseUser!!.phoneNumber ?: ""
            // Finds the user's directory entry by userId; UserDirectoryListener receives the name,
            // email and phone to work with.
            FirebaseDatabase.getInstance().reference.child("UserDirectory").orderByChild("userId").equalTo(uid)
                .addListenerForSingleValueEvent(UserDirectoryListener(this, phoneNumber, firstNm, surNm, firebaseUser!!.email))

            if (mobileLogin) {
                // A phone sign-in creates the default list directly, while a Google sign-in first
                // queries TaskLists for one of this user's of type "Default".
                CreateDefaultTaskListRunner(this, firstNm, surNm).run()
            } else {
                // AddTaskList.format is a shared formatter, so setting UTC here changes its zone
                // for every other user of it as well.
                AddTaskList.format.timeZone = AddTaskList.UTC
                firestore.collection("TaskLists").whereEqualTo("userId", uid).whereEqualTo("projectType", "Default").get()
                    .addOnSuccessListener(CreateTaskListCallback(this, Calendar.getInstance(), IDGenerator(8).nextId().toString(), 799423992))
            }

            // An empty first name, including when Users/<uid> was missing, sends the user on to
            // fill in the profile.
            if (firstNm.isEmpty()) {
                startActivity(Intent(this, NewProfileData::class.java))
            }
        }
    }

    /**
     * Name and picture of the user from Users/<uid>, on the home greeting and the drawer header.
     */
    private fun loadUserName() {
        // Before 12 gives morning, 12 to 16 afternoon, and 17 on evening; e.g. hour 16 gives "Good
        // afternoon" and hour 17 "Good evening".
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        binding.homegreet.text = if (hour < 12) "Good morning" else if (hour < 17) "Good afternoon" else "Good evening"
        // If Users/<uid> is missing or the read fails, the greeting name and drawer header keep
        // their layout text.
        FirebaseDatabase.getInstance().reference.child("Users").child(firebaseUser!!.uid).get().addOnSuccessListener {
            val user = if (it.exists()) it.getValue(Users::class.java) else null
            if (user != null) {
                userNM = "${user.getFirstName()} ${user.getSurName()}".trim()
                binding.homeUsername.text = user.getFirstName()
                navHeader.drawerUsername.text = userNM
                // An empty profile URL keeps the drawer image as it is. Otherwise Picasso shows
                // the default icon while loading and if loading fails.
                if (user.profile.isNotEmpty()) {
                    Picasso.get().load(user.profile).placeholder(R.drawable.defusericon).fit().centerCrop()
                        .error(R.drawable.defusericon).into(navHeader.drawerProfileImage)
                }
            }
        }
    }

    /**
     * Refreshes the day label, the counts and the three lists for the selected day.
     */
    private fun displayHome() {
        // Every count and list below keys on the same midnight from selectedDayStart, so they
        // always describe one day.
        binding.homeDay.text = SimpleDateFormat("EEEE, d MMM yyyy", Locale.getDefault()).format(selectedDayStart())
        val db = AppDatabase.getDatabase(this)
        // This Room count is shown first, then getEvents overwrites it with the size of its own
        // overlap-filtered list.
        binding.totEvent.text = db.eventsDao().getEventsCount(selectedDayStart()).toString()
        binding.totTasks.text = db.TasksDao().getTasksCount(selectedDayStart()).toString()
        // Unpaid invoices and leads are counted over all dates, not just the selected day.
        binding.totInv.text = db.InvoicesDao().getFiltInvCount("UNPAID").toString()
        binding.totLead.text = db.ContactDataDao().getPipeCount("Lead").toString()
        getEvents()
        displayTasksByDate()
        displayInvoices()
    }

    // Midnight that starts the selected day, in the device zone
    private fun selectedDayStart(): Long =
        selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /**
     * The selected day's events from the local calendar copy into the agenda.
     */
    fun getEvents() {
        val dayStart = selectedDayStart()
        // The end is the next midnight, exclusive, as used by the until ranges below.
        val dayEnd = dayStart + TimeUnit.DAYS.toMillis(1)
        val events = AppDatabase.getDatabase(this).eventsDao().getEvents(dayStart)
        runOnUiThread {
            listOfEvents.clear()
            // An event is kept if it starts in the day, ends in the day, or covers it whole. An
            // event from 22:00 the day before to 01:00 passes the second test; one running from
            // the day before to the day after passes the third. One ending exactly at midnight
            // that opens the day is kept, since until includes the start.
            listOfEvents.addAll(events.filter {
                (it.eventStart in dayStart until dayEnd) || (it.eventEnd in dayStart until dayEnd) ||
                        (it.eventStart < dayStart && it.eventEnd >= dayEnd)
            })
            binding.noEvents.visibility = if (listOfEvents.isEmpty()) View.VISIBLE else View.GONE
            // A fresh adapter on every refresh, given the shared list, the day start and this
            // activity for row actions.
            binding.homeAgenda.adapter = EventsAdapter(this, listOfEvents, dayStart, this)
            binding.totEvent.text = listOfEvents.size.toString()
        }
    }

    /**
     * A swiped event is marked done in the local copy and in the user's Firestore events.
     */
    fun updateEventData(position: Int) {
        // The position must still match listOfEvents, which only getEvents rebuilds.
        val event = listOfEvents[position]
        event.eventCmpltStatus = true
        AppDatabase.getDatabase(this).eventsDao().updatecmpltStatus(event.eventId, true)
        // Only the eventCmpltStatus field of Users/<uid>/events/<eventId> changes; a failed
        // Firestore update is not reported.
        firestore.collection("Users").document(firebaseUser!!.uid).collection("events").document(event.eventId)
            .update(mapOf<String, Any>("eventCmpltStatus" to true))
        binding.totEvent.text = (listOfEvents.size - 1).toString()
        Toast.makeText(this, "Event marked as done", Toast.LENGTH_SHORT).show()
    }

    // An event row's menu: open it or delete it
    override fun onAction(eventId: String) {
        // Item 0 is "Open" and anything else is "Delete".
        AlertDialog.Builder(this).setItems(arrayOf("Open", "Delete")) { _, which ->
            if (which == 0) {
                startActivity(Intent(this, ViewEvent::class.java).putExtra("eventId", eventId))
            } else {
                // The calendar calls block, so they run off the main thread
                GlobalScope.launch(Dispatchers.IO) { deleteEvent(this@MainActivity, eventId) }
            }
        }.show()
    }

    override fun displayTasksByDate() {
        // Tasks due on the selected day, with the empty-state layout shown when there are none.
        val tasks = AppDatabase.getDatabase(this).TasksDao().getTasksbyDate(selectedDayStart())
        binding.nohometaskslayout.visibility = if (tasks.isEmpty()) View.VISIBLE else View.GONE
        binding.rvhomeTasks.adapter = AllTasksAdapter(this, ArrayList(tasks), "", this)
    }

    override fun filterTaskby(taskStatus: String) {
        // The same day, narrowed to one task status.
        val tasks = AppDatabase.getDatabase(this).TasksDao().getFilterTasks(taskStatus, selectedDayStart())
        binding.rvhomeTasks.adapter = AllTasksAdapter(this, ArrayList(tasks), "", this)
    }

    private fun displayInvoices() {
        // A null result or null rows from the DAO become an empty list, which shows the
        // no-invoices image.
        val invoices = AppDatabase.getDatabase(this).InvoicesDao().getFilterInvoice("UNPAID")?.filterNotNull() ?: listOf()
        binding.noinvimg.visibility = if (invoices.isEmpty()) View.VISIBLE else View.GONE
        // currentUser and companyId may both be null here.
        binding.rvHInvoices.adapter = AllInvoicesAdapter(this, ArrayList(invoices), this, currentUser, companyId)
    }

    // An invoice row's menu: open it or duplicate it
    override fun oninvAction(invNo: String) {
        AlertDialog.Builder(this).setItems(arrayOf("Open", "Duplicate")) { _, which ->
            val invoice = AppDatabase.getDatabase(this).InvoicesDao().getSingleInvoice(invNo) ?: return@setItems
            if (which == 0) {
                startActivity(Intent(this, AddInvoice::class.java).putExtra("invoice", invoice as Serializable))
            } else {
                duplicateInvoice(invoice)
            }
        }.show()
    }

    /**
     * Copies an invoice under the next invoice number of the user's business record; once the
     * copy is stored in Firestore, InvoiceDuplicateAction copies its items and the numbering.
     */
    private fun duplicateInvoice(source: Invoice) {
        val db = AppDatabase.getDatabase(this)
        // The items are read under the source's number before the number changes below.
        val items = db.InvoiceItemsDao().getinvItem(source.invNo)
        val ref = FirebaseDatabase.getInstance().reference.child("UserInvoiceDetails").child(firebaseUser!!.uid)
        ref.get().addOnSuccessListener {
            // The stored business record comes first, then the local user; with neither, nothing
            // is duplicated.
            val invUser = (if (it.exists()) it.getValue(User::class.java) else null) ?: currentUser ?: return@addOnSuccessListener
            // The next number is one past the stored count, padded to six digits: 41 becomes 42,
            // giving "INV000042". A seven-digit count such as 1234567 keeps every digit:
            // "INV1234567".
            invUser.invNo += 1
            val dupInvoice = source
            dupInvoice.invoiceTitle = "Copy - " + source.invoiceTitle
            dupInvoice.invNo = "INV" + invUser.invNo.toString().padStart(6, '0')
            dupInvoice.invoiceCreatedAt = Calendar.getInstance().timeInMillis
            dupInvoice.updatedAt = Calendar.getInstance().timeInMillis
            // The Firestore copy carries only the fields set below.
            val invFire = InvoiceFireStoreModel()
            invFire.setuserId(dupInvoice.userId)
            invFire.setinvoiceTitle(dupInvoice.invoiceTitle)
            invFire.setothComments(dupInvoice.othComments)
            invFire.setdueDate(dupInvoice.dueDate)
            invFire.setinvoiceClientId(dupInvoice.invoiceClientId)
            invFire.setinvoiceClientName(dupInvoice.invoiceClientName)
            invFire.setinvNo(dupInvoice.invNo)
            invFire.setinvoiceStatus(dupInvoice.invoiceStatus)
            invFire.setinvoiceTotal(dupInvoice.invoiceTotal)
            invFire.setupdatedAt(dupInvoice.updatedAt)
            // The new invoice number doubles as the document id under Users/<uid>/Invoices, so the
            // same number written again replaces that document.
            firestore.collection("Users").document(firebaseUser!!.uid).collection("Invoices").document(dupInvoice.invNo)
                .set(invFire).addOnSuccessListener {
                    // Runs only after Firestore accepts the copy; displayInvoices then rebuilds
                    // the home list from Room.
                    InvoiceDuplicateAction(db, dupInvoice, items, this, invUser)(it)
                    displayInvoices()
                }
        }
    }

    /**
     * Unread bookings where the user is the provider; BookingSnapshotHandler fills bookingList
     * and moves on to the task-list invitations.
     */
    private fun getBookingNotifs() {
        // A dotted path matches the nested providerId inside each booking's provider map.
        firestore.collection("Bookings").whereEqualTo("provider.providerId", firebaseUser!!.uid)
            .whereEqualTo("notificationStatus", "UNREAD").get()
            .addOnSuccessListener(BookingSnapshotHandler(this))
            .addOnFailureListener { Log.i("booking notif error", it.message.toString()) }
    }

    /**
     * Task-list invitations to the user not yet accepted, then the bell.
     */
    fun getTaskListNotifications() {
        firestore.collection("TaskListNotifications").whereEqualTo("teamMember", firebaseUser!!.uid).get()
            .addOnSuccessListener {
                // Only invitations not yet approved count, e.g. three invitations with one
                // approved give 2.
                taskListNotifs = it.toObjects(TaskListNotification::class.java).count { invite -> !invite.isApproved }
                updateNotiAlert()
            }.addOnFailureListener { updateNotiAlert() }
    }

    //Update notification bullets
    fun updateNotiAlert() {
        // Bookings and open invitations add up, and anything from 10 shows as "10+": 7 bookings
        // and 4 invitations show "10+", 9 in all shows "9".
        val count = bookingList!!.size + taskListNotifs
        if (count > 0) {
            notiAlert.visibility = View.VISIBLE
            notiAlert.text = if (count >= 10) "10+" else count.toString()
        } else {
            notiAlert.visibility = View.GONE
        }
    }

    /**
     * Makes sure the stored Zoom token is fresh (refreshing it once it has expired), then with
     * startMeeting schedules the booking's meeting; ZoomMeetingUserListener stores the links.
     * Calls run one at a time, so a refresh token (good for one use) is spent once and the next
     * booking reads the token it gave.
     */
    fun refreshAccessTokens(startMeeting: Boolean, booking: Booking) {
        GlobalScope.launch(zoomTokenDispatcher) {
            // The token is kept as JSON under the same key in its own preferences file and written
            // back there after a refresh.
            val prefs = getSharedPreferences("ZOOM_ACCESS_TOKEN", Context.MODE_PRIVATE)
            val value = prefs.getString("ZOOM_ACCESS_TOKEN", "")
            val zoomToken = if (value.isNullOrEmpty()) null else Gson().fromJson(value, ZoomAccessToken::class.java)
            // With no saved token or an empty access token, the message goes to the UI thread and
            // no meeting is attempted.
            if (zoomToken == null || zoomToken.getAccessToken().isNullOrEmpty()) {
                runOnUiThread {
                    Toast.makeText(this@MainActivity, "Could not create zoom meeting, please reauthorize zoom in settings", Toast.LENGTH_LONG).show()
                }
                return@launch
            }
            try {
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                // The expiry is parsed in the device's zone. A parse failure lands in the catch
                // below, so it is only logged and no meeting is made.
                if (Date().after(format.parse(zoomToken.getExpiresAt()))) {
                    // Standard OAuth refresh form body, with the refresh token URL-encoded.
                    val data = "refresh_token=" + URLEncoder.encode(zoomToken.getRefreshToken(), "UTF-8") + "&grant_type=refresh_token"
                    val conn = URL(ZoomConfigs.getZoomTokenUrl()).openConnection() as HttpURLConnection
                    conn.requestMethod = "POST"
                    // HTTP Basic auth over the client id and secret joined by a colon and
                    // Base64-encoded, as OAuth token endpoints accept.
                    conn.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(
                        "YOUR_ZOOM_CLIENT_ID:YOUR_ZOOM_CLIENT_SECRET".toByteArray(StandardCharsets.UTF_8)))
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                    conn.doOutput = true
                    OutputStreamWriter(conn.outputStream).use { it.write(data) }
                    // HttpURLConnection throws when reading the body of an error status, so a
                    // rejected refresh also ends in the catch below.
                    val response = BufferedReader(InputStreamReader(conn.inputStream)).use { it.readText() }
                    val responseMap = GsonBuilder().create().fromJson(response, HashMap::class.java)
                    // A reply without an access token ends the call silently, and the saved token
                    // stays as it was.
                    if (!responseMap.containsKey("access_token")) return@launch
                    zoomToken.setAccessToken(responseMap["access_token"].toString())
                    zoomToken.setRefreshToken(responseMap["refresh_token"].toString())
                    zoomToken.setExpiresAt(format.format(Date(System.currentTimeMillis() + 36000)))
                    // Saved before any meeting call, so the next queued call reads the new token.
                    prefs.edit().putString("ZOOM_ACCESS_TOKEN", Gson().toJson(zoomToken)).apply()
                }
                // With startMeeting false the call only renews the token.
                if (startMeeting) {
                    // The booking date is stored in UTC as "yyyy-MM-dd HH:mm:ss"
                    val inFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                    // Both formats use UTC, so only the layout changes: a stored " 14:30:00"
                    // becomes "T14:30:00" with the same clock time.
                    inFormat.timeZone = BookingDateSelect.UTC_TIMEZONE
                    val outFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                    outFormat.timeZone = BookingDateSelect.UTC_TIMEZONE
                    val meeting = ZoomMeetingData()
                    meeting.setStart_time(outFormat.format(inFormat.parse(booking.getdate())!!))
                    // The services' durations are added up, e.g. 30 and 45 give "75"; a booking
                    // with no services list throws here and is caught.
                    meeting.setDuration(booking.getservices()!!.sumOf { it.getduration().toInt() }.toString())
                    meeting.setTopic("Appointment with $userNM")
                    meeting.setTimezone(BookingDateSelect.UTC_TIMEZONE.id)
                    ZoomUser(ZoomMeetingUserListener(meeting, zoomToken, booking)).getUserId(zoomToken)
                }
            } catch (error: Exception) {
                Log.i("zoom token", error.message.toString())
            }
        }
    }

    /**
     * The day strip: seven days across, the selected one highlighted, with arrows, a date picker
     * on the day label and a button back to today.
     */
    private fun setUpDayStrip() {
        val calView = binding.scrollCalendar
        // Each cell is a square one seventh of the screen width, e.g. 1080 pixels wide gives
        // 154-pixel cells.
        val width = resources.displayMetrics.widthPixels / 7
        calView.daySize = com.kizitonwose.calendarview.utils.Size(width, width)
        calView.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)
            override fun bind(container: DayViewContainer, day: CalendarDay) = container.bind(day)
        }
        val currentMonth = YearMonth.now()
        // The strip spans from the month before to two months after, with weeks starting on
        // Monday.
        calView.setup(currentMonth.minusMonths(1), currentMonth.plusMonths(2), DayOfWeek.MONDAY)
        calView.scrollToDate(selectedDate)

        // The arrows move one day at a time and may cross into another month, which selectDate
        // handles.
        binding.resetIcon.setOnClickListener { selectDate(LocalDate.now()) }
        binding.rightCalArrow.setOnClickListener { selectDate(selectedDate.plusDays(1)) }
        binding.leftCalArrow.setOnClickListener { selectDate(selectedDate.minusDays(1)) }
        binding.homeDay.setOnClickListener {
            // DatePickerDialog months run from 0 while LocalDate months run from 1, hence the +1
            // here and the -1 for the initial value.
            DatePickerDialog(this, R.style.DateTimePickerTheme, { _, year, month, day ->
                selectDate(LocalDate.of(year, month + 1, day))
            }, selectedDate.year, selectedDate.monthValue - 1, selectedDate.dayOfMonth).show()
        }
    }

    /**
     * Every day change goes through here, so the highlight, the strip and the home lists stay in
     * step.
     */
    private fun selectDate(date: LocalDate) {
        val oldDate = selectedDate
        selectedDate = date
        val calView = binding.scrollCalendar
        val month = YearMonth.from(date)
        // The range is rebuilt around the new month so any picked date, even a year away, lies
        // inside the strip.
        calView.setup(month.minusMonths(1), month.plusMonths(2), DayOfWeek.MONDAY)
        // Redrawing the old and new days is enough to move the highlight from one to the other.
        calView.notifyDateChanged(oldDate)
        calView.notifyDateChanged(date)
        calView.scrollToDate(date)
        displayHome()
    }

    private fun getColorByThemeAttr(colorAttrId: Int): Int {
        val value = TypedValue()
        // Falls back to black when the theme does not define the attribute.
        return if (theme.resolveAttribute(colorAttrId, value, true)) value.data else getColor(R.color.ColorBlack)
    }

    /**
     * An inner class, so each cell reads the activity's selectedDate and calls its selectDate.
     */
    inner class DayViewContainer(view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay
        val bind = HomeScrollCalTasksBinding.bind(view)

        init {
            // day is set by bind before the cell is shown, so a click always has a date.
            view.setOnClickListener { selectDate(day.date) }
        }

        fun bind(day: CalendarDay) {
            this.day = day
            bind.scrollDatetasks.text = dtf.format(day.date)
            bind.scrollDaytasks.text = dyf.format(day.date)
            // The selected day gets white digits on its highlighted background; the others take
            // the theme's colours.
            val selected = day.date == selectedDate
            bind.scrollDatetasks.setTextColor(if (selected) getColor(R.color.white) else getColorByThemeAttr(R.attr.colorHeading))
            bind.scrollDaytasks.setTextColor(getColorByThemeAttr(if (selected) R.attr.colorHeading else R.attr.txtcolor))
            bind.scrollDatetasks.setBackgroundResource(if (selected) R.drawable.caldtbgcolor else R.drawable.caldtbg)
        }
    }

    /**
     * The quick task sheet: a title, a project picked from the local task lists, and the due date
     * and time in cmplytbyCalendar; AddTaskRunner stores it.
     */
    private fun displayCreateTask() {
        val tskBinding = MainCreateTaskBinding.inflate(LayoutInflater.from(this))
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        dialog.setContentView(tskBinding.root)
        val db = AppDatabase.getDatabase(this)
        // A fresh sheet starts with no project chosen and the due time set to now.
        taskListId = null
        cmplytbyCalendar = Calendar.getInstance()

        val spinnerListener = TaskListSpinnerListener(tskBinding, this)
        tskBinding.maintskcat.setAdapter(TaskListSelectAdapter(this, db.TasksListsDao().getTList()))
        tskBinding.maintskcat.onItemSelectedListener = spinnerListener
        // A pick from the dropdown list arrives as an item click, so it is handed to the same
        // listener as a selection.
        tskBinding.maintskcat.setOnItemClickListener { parent, view, position, id ->
            spinnerListener.onItemSelected(parent, view, position, id)
        }
        tskBinding.maintskdt.setOnClickListener {
            // Only the year, month and day are replaced, so a time already picked stays. Calendar
            // months are 0-based like the dialog's.
            DatePickerDialog(this, R.style.DateTimePickerTheme, { _, year, month, day ->
                cmplytbyCalendar.set(year, month, day)
            }, cmplytbyCalendar[Calendar.YEAR], cmplytbyCalendar[Calendar.MONTH], cmplytbyCalendar[Calendar.DAY_OF_MONTH]).show()
        }
        tskBinding.maintsktime.setOnClickListener {
            // false shows the 12-hour clock.
            TimePickerDialog(this, R.style.DateTimePickerTheme, { _, hour, minute ->
                cmplytbyCalendar[Calendar.HOUR_OF_DAY] = hour
                cmplytbyCalendar[Calendar.MINUTE] = minute
            }, cmplytbyCalendar[Calendar.HOUR_OF_DAY], cmplytbyCalendar[Calendar.MINUTE], false).show()
        }
        // Moving to the project sheet closes this one, and whatever was typed is dropped.
        tskBinding.taskproject.setOnClickListener {
            dialog.dismiss()
            displayCreateProject()
        }
        // The same check-then-save action backs both save buttons.
        val save = View.OnClickListener {
            val title = tskBinding.maintsktitle.text.toString()
            if (title.isEmpty()) {
                Toast.makeText(this, "Please enter the task", Toast.LENGTH_SHORT).show()
            } else if (taskListId == null) {
                Toast.makeText(this, "Please select an existing project or create a new one.", Toast.LENGTH_SHORT).show()
            } else {
                // The chosen list is read from Room and passed to AddTaskRunner with the title, an
                // empty string, a blank Tasks and priority "Medium".
                val tasklist = db.TasksListsDao().getTskListById(taskListId!!)
                AddTaskRunner(this, tasklist, title, "", Tasks(), "Medium", db).run()
                dialog.dismiss()
            }
        }
        tskBinding.mainsavetsk.setOnClickListener(save)
        tskBinding.mainSave.setOnClickListener(save)
        dialog.show()
    }

    /**
     * The quick project sheet: a title makes a new task list in Firestore, then locally.
     */
    private fun displayCreateProject() {
        val prjBinding = CreatetsklistBinding.inflate(LayoutInflater.from(this))
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        dialog.setContentView(prjBinding.root)
        prjBinding.savetskTitle.setOnClickListener {
            val title = prjBinding.tskTitle.text.toString()
            if (title.isEmpty()) {
                Toast.makeText(this, "Please enter the project title", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The updated time is formatted in UTC through the shared formatter, which is left set
            // to UTC.
            AddTaskList.format.timeZone = AddTaskList.UTC
            val now = Calendar.getInstance()
            val tlID = IDGenerator(8).nextId().toString()
            val model = TaskListFireStoreModel()
            model.setuserId(firebaseUser!!.uid)
            model.settlClientName(userNM)
            model.settaskListUpdated(AddTaskList.format.format(now.time))
            model.settaskListTitle(title)
            model.settaskListId(tlID)
            model.settlCreatedDt(now.timeInMillis)
            model.setprojectType("Project")
            val tsklst = TasksList()
            tsklst.taskListId = tlID
            tsklst.userId = firebaseUser!!.uid
            tsklst.taskListTitle = title
            tsklst.taskListUpdated = AddTaskList.format.format(now.time)
            tsklst.tlCreatedDt = now.timeInMillis
            tsklst.projectType = "Project"
            // The creator is stored as the list's "Owner".
            tsklst.teamMember = "Owner"
            tsklst.tlClientName = userNM
            val insert = AddTaskListInsert(AppDatabase.getDatabase(this), tsklst)
            // The Room row is added only once Firestore accepts the document, but the sheet closes
            // straight away either way.
            firestore.collection("TaskLists").document(tlID).set(model).addOnSuccessListener { insert(it) }
            dialog.dismiss()
        }
        dialog.show()
    }

    //Open FAB menu to the user
    private fun displaymainmenu() {
        val fabBinding = MainfabmenudisplayBinding.inflate(LayoutInflater.from(this))
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(fabBinding.root)
        // Each menu entry opens its screen and closes the sheet.
        val open = { view: View, target: Class<*> ->
            view.setOnClickListener {
                startActivity(Intent(this, target))
                dialog.dismiss()
            }
        }
        open(fabBinding.mainfabbook, AddBookServiceSelect::class.java)
        open(fabBinding.mainfabcompany, AddCompany::class.java)
        open(fabBinding.mainfabest, AddEstimate::class.java)
        open(fabBinding.mainfabevnt, AddEvent::class.java)
        open(fabBinding.mainfabinv, AddInvoice::class.java)
        open(fabBinding.mainfabloc, AddLocation::class.java)
        open(fabBinding.mainfabnote, EditNote::class.java)
        open(fabBinding.mainfabservice, AddService::class.java)
        open(fabBinding.mainfabshare, MyProfilePrimary::class.java)
        fabBinding.mainfabtask.setOnClickListener {
            dialog.dismiss()
            displayCreateTask()
        }
        fabBinding.mainfabprj.setOnClickListener {
            dialog.dismiss()
            displayCreateProject()
        }
        dialog.show()
    }

    /**
     * A share link (query parameter "user", Base64 JSON) opens the shared service, staff member,
     * company or user.
     */
    private fun handleDeepLink(intent: Intent) {
        // Launches without a link, the usual case, do nothing.
        val data = intent.data ?: return
        try {
            val id = data.getQueryParameter("user").toString()
            // Any step that fails, from a missing parameter to text that is not JSON, falls to the
            // catch and shows "Invalid share link".
            val hashmp = Gson().fromJson(String(Base64.getMimeDecoder().decode(id)), HashMap::class.java)
            if (hashmp.containsKey("serviceId") || hashmp.containsKey("providerId")) {
                val serviceId = hashmp["serviceId"].toString()
                val providerId = hashmp["providerId"].toString()
                // A missing key prints as "null", which toBoolean reads as false.
                if (hashmp["isCompany"].toString().toBoolean()) {
                    // Gson reads JSON numbers in a plain map as Double, which may print in
                    // exponent form. This turns them back into plain digits, e.g. 9.8765432E7
                    // becomes "98765432".
                    val compId = BigDecimal(hashmp["companyId"].toString().toDouble().toString()).toPlainString()
                    if (hashmp["isTeamMember"].toString().toBoolean()) {
                        // A team member's service lives under the company id;
                        // CompanyLookupCallback gets the company id and the provider.
                        firestore.collection("UserServices").document(compId).collection("Services").document(serviceId)
                            .get().addOnSuccessListener(CompanyLookupCallback(compId, this, providerId))
                    } else {
                        startActivity(Intent(this, CompanyProfile::class.java).putExtra("visit_id", compId))
                    }
                } else {
                    // A personal provider's service lives under the provider's own id.
                    firestore.collection("UserServices").document(providerId).collection("Services").document(serviceId)
                        .get().addOnSuccessListener(ServiceDocumentCallback(providerId, this))
                }
            } else {
                val user = hashmp["user"].toString()
                // A team member's link is also marked isCompany; its "user" is the member's uid
                if (hashmp["isTeamMember"].toString().toBoolean()) {
                    firestore.collection("StaffMembers").whereEqualTo("userId", user).get()
                        .addOnSuccessListener(StaffLookupCallback(Ref.ObjectRef<StaffMember>(), this, user))
                } else if (hashmp["isCompany"].toString().toBoolean()) {
                    startActivity(Intent(this, CompanyProfile::class.java).putExtra("visit_id", user))
                } else {
                    startActivity(Intent(this, VisitUserProfile::class.java).putExtra("visit_id", user))
                }
            }
        } catch (ex: Exception) {
            Toast.makeText(this, "Invalid share link", Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        if (menu is MenuBuilder) {
            // Asks the overflow menu to draw its item icons as well.
            menu.setOptionalIconsVisible(true)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_profile -> startActivity(Intent(this, MyProfilePrimary::class.java))
            R.id.action_orders -> startActivity(Intent(this, MyOrders::class.java))
            R.id.action_settings -> startActivity(Intent(this, SettingsHome::class.java))
            R.id.action_setup -> startActivity(Intent(this, NewProfileData::class.java))
            R.id.action_support -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://helpdesk.example/support/home")))
            // logout clears the saved login state and opens the sign-in screen.
            R.id.Logout -> logout(this)
            else -> return toggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        when (item.itemId) {
            // Every branch returns false, so the drawer never marks an item as checked; the
            // dashboard entry only closes the drawer.
            R.id.navItemDash -> return false
            R.id.navItemCal -> startActivity(Intent(this, CalendarHome::class.java))
            R.id.navItemAnalytics -> startActivity(Intent(this, AnalyticsMain::class.java))
            R.id.navItemTasks -> startActivity(Intent(this, tasksHome::class.java))
            R.id.navItemServices -> startActivity(Intent(this, ServicesHome::class.java))
            R.id.navItemCont -> startActivity(Intent(this, BillingHome::class.java))
            R.id.navItemNotes -> startActivity(Intent(this, NotesHome::class.java))
            R.id.navItemSet -> startActivity(Intent(this, SettingsHome::class.java))
            R.id.navItemCompanies -> startActivity(Intent(this, ViewCompanies::class.java))
        }
        return false
    }

    /**
     * Task lists for the quick task's project field, filtered by TaskListSelectAdapterFilter.
     */
    class TaskListSelectAdapter(val context: Context, var alltaskList: List<TasksList>) : BaseAdapter(), Filterable {
        /**
         * The list currently shown, which the filter swaps; alltaskList keeps the full set to
         * filter from.
         */
        var mtaskList: List<TasksList> = alltaskList

        override fun getCount() = mtaskList.size
        override fun getItem(position: Int): TasksList = mtaskList[position]
        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Reuses the row view when given one; the platform's simple_list_item_1 root is a
            // TextView, which the cast relies on.
            val view = convertView ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)
            (view as TextView).text = mtaskList[position].taskListTitle
            return view
        }

        override fun getFilter(): Filter = TaskListSelectAdapterFilter(this)
    }

    companion object {
        const val WORKER_TAG = "TaskSyncWorker"
        const val INVWORKER_TAG = "InvSyncWorker"
        /**
         * At most one coroutine runs on it at a time, while still using IO threads, which is what
         * serializes the Zoom refreshes.
         */
        private val zoomTokenDispatcher = Dispatchers.IO.limitedParallelism(1)

        /**
         * Signs the user out, stops the sync work and the saved mode, and opens the sign-in
         * screen on a new task.
         */
        fun logout(context: Context) {
            FirebaseAuth.getInstance().signOut()
            // Cancelling both tags stops the periodic syncs that onCreate enqueues again at the
            // next sign-in.
            WorkManager.getInstance(context).cancelAllWorkByTag(WORKER_TAG)
            WorkManager.getInstance(context).cancelAllWorkByTag(INVWORKER_TAG)
            context.getSharedPreferences("Login", Context.MODE_PRIVATE).edit().clear().apply()
            // Only the Login and Company preferences are cleared; the theme and Zoom token
            // preferences stay.
            context.getSharedPreferences("Company", Context.MODE_PRIVATE).edit().clear().apply()
            val intent = Intent(context, WelcomeActivity::class.java)
            // NEW_TASK lets this start from any context, and CLEAR_TASK removes every screen
            // behind the sign-in screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }
}
