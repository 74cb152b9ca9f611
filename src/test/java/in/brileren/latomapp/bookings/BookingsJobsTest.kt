/*
 * Drives the app's booking, Zoom meeting, calendar and reminder features end to end under
 * Robolectric, one test per feature, each starting from the screen a user opens it from. Every
 * test follows the same order: AppHost signs users in, BookingsWorld and the Firestore handle `fs`
 * seed users, services, availability and bookings, then the test launches screens, clicks views
 * and follows the intents each screen starts. Asynchronous work is settled with idle(), later(n)
 * or AppHost.await before anything is asserted. Results are checked by querying the Bookings
 * collection through docs(), reading the Room database, or inspecting the shadows of the alarm,
 * notification and dialog services.
 */
package `in`.brileren.latomapp.bookings

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import `in`.brileren.latomapp.AppHost
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.Bookings.Zoom.ZoomAccessToken
import `in`.brileren.latomapp.Bookings.Zoom.ZoomConfigs
import `in`.brileren.latomapp.Bookings.Zoom.ZoomMeetingData
import `in`.brileren.latomapp.Bookings.ui.AddBookServiceSelect
import `in`.brileren.latomapp.Bookings.ui.BookingConfirmation
import `in`.brileren.latomapp.Bookings.ui.BookingDateSelect
import `in`.brileren.latomapp.Bookings.ui.BookingHome
import `in`.brileren.latomapp.Bookings.ui.BookingServiceSelect
import `in`.brileren.latomapp.Bookings.ui.ViewBooking
import `in`.brileren.latomapp.Calendar.Data.MyEvent
import `in`.brileren.latomapp.Calendar.WorkManager.CalendarServiceWorker
import `in`.brileren.latomapp.Calendar.ui.AddAttendees
import `in`.brileren.latomapp.Calendar.ui.AddEvent
import `in`.brileren.latomapp.Calendar.ui.CalendarHome
import `in`.brileren.latomapp.Calendar.ui.ViewAttendees
import `in`.brileren.latomapp.Calendar.ui.ViewEvent
import `in`.brileren.latomapp.Calendar.ui.threeDayView
import `in`.brileren.latomapp.Calendar.utils.identifier
import `in`.brileren.latomapp.Calendar.utils.getDateUtil
import `in`.brileren.latomapp.CompanyMainActivity
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.EventTaskNotifications.NotiEventAlertScheduler
import `in`.brileren.latomapp.EventTaskNotifications.SchedulerService
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.MainActivity
import `in`.brileren.latomapp.OrderManagement.Adapter.OrdersAdapter
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.SettingsHome
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Users.UI.VisitUserProfile
import `in`.brileren.latomapp.ZoomMeetingUserListener
import `in`.brileren.latomapp.bookings.BookingsWorld.app
import `in`.brileren.latomapp.bookings.BookingsWorld.fs
import `in`.brileren.latomapp.AppHost.idle
import `in`.brileren.latomapp.AppHost.later
import `in`.brileren.latomapp.AppHost.next
import `in`.brileren.latomapp.AppHost.row
import `in`.brileren.latomapp.favsDirectory.Data.FavsDirectory
import `in`.brileren.latomapp.favsDirectory.ui.favsDirectory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import us.zoom.local.ZoomLocalServer
import java.util.Calendar
import java.util.TimeZone

/** The bookings jobs of the app, each from the screen the user reaches it by. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BookingsJobsTest {

    /**
     * Runs before every test, so each test seeds its own users, services and bookings after this
     * call and never relies on data from another test.
     */
    @Before
    fun start() = AppHost.start()

    /** The service as the provider's profile lists it (UserServices/<uid>/Services). */
    private fun listed(providerId: String, service: UserServices) {
        // The price is fixed at 0 and the status at ACTIVE, and the provider is stored as a map
        // key set to true rather than as a plain string; the profile and booking screens read the
        // service from this path, so a test that skips this call finds no service row.
        fs.collection("UserServices").document(providerId).collection("Services").document(service.serviceId)
            .set(mapOf("serviceId" to service.serviceId, "serviceTitle" to service.serviceTitle, "serviceDesc" to service.serviceDesc,
                "duration" to service.duration, "serviceType" to service.serviceType, "status" to "ACTIVE", "price" to 0L,
                "serviceProviderId" to mapOf(providerId to true)))
        // Settles the write before the caller opens a screen that queries it.
        idle()
    }

    /** From home's add button, Book, the first listed service: the screen that books it for a client. */
    private fun bookFromHome(): Activity {
        // The path is the home add button, a dialog whose book entry is clicked, then the service
        // picker, whose first row's book button starts the booking screen that is returned;
        // callers must seed at least one listed service first, or row 0 does not exist.
        val home = AppHost.launch()
        home.findViewById<View>(R.id.home_fab).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mainfabbook).performClick()
        val select = AppHost.open<Activity>(next(home, AddBookServiceSelect::class.java))
        row(select.findViewById(R.id.rvbookingServSelect), 0).findViewById<TextView>(R.id.serviceBook).performClick()
        return AppHost.open(shadowOf(select).nextStartedActivity)
    }

    /**
     * Collects the matching Bookings documents from a success listener; if the query has not
     * succeeded by the time idle() returns, the result is still the empty list, so an empty result
     * can mean either no match or no answer yet.
     */
    private fun docs(field: String, value: Any): List<DocumentSnapshot> {
        var found: List<DocumentSnapshot> = emptyList()
        fs.collection("Bookings").whereEqualTo(field, value).get().addOnSuccessListener { found = it.documents }
        idle()
        return found
    }

    /**
     * From home through the favourites to a provider's profile, its service booked: a free slot of
     * tomorrow, then the confirmation writes the booking.
     */
    @Test
    fun bookAService() {
        // Each signIn call switches the current user, so the provider is set up first and the
        // client, signed in last, is the user who books.
        val providerId = AppHost.signIn()
        BookingsWorld.user(providerId, "Meera", "Iyer")
        // The provider offers 09:00 to 12:00 in the Asia/Kolkata zone; the date screen below
        // expects three slots in that window.
        BookingsWorld.availability(providerId, "Asia/Kolkata", "09:00" to "12:00")
        val service = BookingsWorld.service(providerId)
        listed(providerId, service)
        val clientId = AppHost.signIn()
        BookingsWorld.user(clientId, "Ravi", "Kumar")
        BookingsWorld.personal()
        // The favourite entry links the client to the provider, which makes the provider the first
        // row of the favourites list opened below.
        AppDatabase.getDatabase(app).FavsDirectoryDao().insert(FavsDirectory(0, clientId, providerId, null, null, "Meera Iyer", "", 1L, "Physio"))

        val home = AppHost.launch()
        home.findViewById<View>(R.id.favUsers).performClick()
        val favs = AppHost.open<Activity>(next(home, favsDirectory::class.java))
        row(favs.findViewById(R.id.rvFavs), 0).findViewById<TextView>(R.id.ContactName).performClick()
        val profile = AppHost.open<Activity>(next(favs, VisitUserProfile::class.java))
        val services = profile.findViewById<RecyclerView>(R.id.rvProfileServices)
        // The profile loads its services asynchronously, so the test waits until exactly the one
        // listed service is shown before clicking its row.
        AppHost.await { services.adapter?.itemCount == 1 }
        row(services, 0).findViewById<View>(R.id.serviceBook).performClick()
        val selectScreen = AppHost.open<BookingServiceSelect>(next(profile, BookingServiceSelect::class.java))
        selectScreen.findViewById<TextView>(R.id.bookServiceConfirm).performClick()
        val toDate = shadowOf(selectScreen).nextStartedActivity
        assertEquals(BookingDateSelect::class.java.name, toDate.component!!.className)

        val dateScreen = AppHost.open<BookingDateSelect>(toDate)
        // The right arrow moves the date screen from today to tomorrow, whose slots are then
        // built.
        dateScreen.findViewById<android.view.View>(R.id.bookrightCalArrow).performClick()
        idle()
        val slots = dateScreen.findViewById<LinearLayout>(R.id.timeSlotsLL)
        assertEquals(3, slots.childCount)
        // Of the three slots 09:00, 10:00 and 11:00, the one at index 1 is 10:00, which the date
        // check below confirms.
        slots.getChildAt(1).performClick()
        val toConfirm = shadowOf(dateScreen).nextStartedActivity
        assertEquals(BookingConfirmation::class.java.name, toConfirm.component!!.className)
        // 10:00 tomorrow in the provider's zone, stored in UTC
        val slot = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"))
        slot.add(Calendar.DAY_OF_MONTH, 1)
        slot.set(Calendar.HOUR_OF_DAY, 10); slot.set(Calendar.MINUTE, 0); slot.set(Calendar.SECOND, 0)
        // The date screen passes the chosen slot to the confirmation screen as a serialized
        // Booking whose date is the UTC string, not a local time.
        assertEquals(BookingsWorld.utc(slot), (toConfirm.getSerializableExtra("booking") as Booking).date)

        val confirm = AppHost.open<BookingConfirmation>(toConfirm)
        confirm.findViewById<TextView>(R.id.confirmBooking).performClick()
        // The confirmation writes the booking asynchronously, so later(2) gives it time before the
        // Bookings query runs.
        later(2)
        val booked = docs("provider.providerId", providerId)
        assertEquals(1, booked.size)
        // A booking made by a client starts as PENDING; the provider's acceptance is tested
        // separately in the bookings hub.
        assertEquals("PENDING", booked[0].getString("appointmentStatus"))
        assertEquals(BookingsWorld.utc(slot), booked[0].getString("date"))
        assertEquals(clientId, booked[0].getString("client.clientId"))
    }

    /**
     * From the company dashboard's bookings total: the bookings tab lists the day's bookings; the
     * provider accepts one, declines another, opens one and cancels it. The settings tab stores
     * whether bookings are taken and accepted on their own.
     */
    @Test
    fun bookingsHub() {
        // The client is signed in first and the provider last, so the provider is the current user
        // when the dashboard opens.
        val clientId = AppHost.signIn()
        BookingsWorld.user(clientId, "Ravi", "Kumar")
        val providerId = AppHost.signIn()
        BookingsWorld.user(providerId, "Meera", "Iyer")
        // A company for the provider makes the launched home screen the company dashboard, as the
        // assertion below requires, and its id is attached to every booking so that the company's
        // bookings list shows them.
        val co = mapOf("companyId" to BookingsWorld.company(providerId))
        val service = BookingsWorld.service(providerId)
        // Tomorrow at 10:00 and 11:00
        val start = Calendar.getInstance()
        start.add(Calendar.DAY_OF_MONTH, 1)
        // Calendar.getInstance uses the default zone, so tomorrow 10:00 and 11:00 are local times,
        // converted by BookingsWorld.utc before storing.
        start.set(Calendar.HOUR_OF_DAY, 10); start.set(Calendar.MINUTE, 0); start.set(Calendar.SECOND, 0)
        val accepted = BookingsWorld.booking(providerId, clientId, BookingsWorld.utc(start), service, extra = co)
        start.set(Calendar.HOUR_OF_DAY, 11)
        val declined = BookingsWorld.booking(providerId, clientId, BookingsWorld.utc(start), service, extra = co)

        val dash = AppHost.launch()
        assertTrue(dash is CompanyMainActivity)
        dash.findViewById<View>(R.id.totalBookingsContainer).performClick()
        val home = AppHost.open<BookingHome>(next(dash, BookingHome::class.java))
        // The hub opens on today; one click on the right arrow moves it to tomorrow, where both
        // bookings are.
        home.findViewById<android.view.View>(R.id.bookrightCalArrow).performClick()
        later(2)
        val list = home.findViewById<RecyclerView>(R.id.rvBookings)
        // Rows come in start order, so row 0 is the 10:00 booking and row 1 the 11:00 one.
        assertEquals(2, list.adapter!!.itemCount)
        val first = row(list, 0)
        // For a pending booking the startZoom view is labelled Accept; clicking it sets the stored
        // status to ACCEPTED.
        assertEquals("Accept", first.findViewById<TextView>(R.id.startZoom).text.toString())
        first.findViewById<TextView>(R.id.startZoom).performClick()
        idle()
        assertEquals("ACCEPTED", docs("orderId", accepted)[0].getString("appointmentStatus"))

        // On a pending booking the joinZoom view declines it, and declining deletes the document,
        // so the query for its orderId comes back empty.
        row(list, 1).findViewById<TextView>(R.id.joinZoom).performClick()
        idle()
        assertTrue(docs("orderId", declined).isEmpty())

        // The settings tab: taking bookings, accepted on their own
        home.findViewById<android.widget.CompoundButton>(R.id.bookingEnable).isChecked = true
        home.findViewById<android.widget.CompoundButton>(R.id.autoBookEnable).isChecked = true
        home.findViewById<android.view.View>(R.id.saveBookSettings).performClick()
        idle()
        var options: Map<*, *>? = null
        // The settings are written to the Realtime Database under AvailabilitySlots, the provider
        // id, bookingOptions, then the company id, so a provider with several companies keeps
        // separate options for each.
        BookingsWorld.db.child("AvailabilitySlots").child(providerId).child("bookingOptions").child(co["companyId"].toString()).get()
            .addOnSuccessListener { options = it.value as Map<*, *> }
        idle()
        // Both flags are stored as Boolean true, not as strings.
        assertEquals(true, options!!["bookEnabled"])
        assertEquals(true, options!!["autoBook"])

        // `first` is the row view captured before the settings were saved; clicking its title
        // opens the accepted booking.
        first.findViewById<TextView>(R.id.bookingTitle).performClick()
        val view = shadowOf(home).nextStartedActivity
        assertEquals(ViewBooking::class.java.name, view.component!!.className)
        // The booking reaches ViewBooking as the serialized extra named clientBooking; the
        // matching orderId shows it is the accepted booking and not the declined one.
        assertEquals(accepted, (view.getSerializableExtra("clientBooking") as Booking).orderId)
        val viewed = AppHost.open<ViewBooking>(view)
        // ViewBooking shows the provider's and the client's full names, built from the first and
        // second names seeded through BookingsWorld.user.
        assertEquals("Meera Iyer", viewed.findViewById<TextView>(R.id.providerNameTv).text.toString())
        assertEquals("Ravi Kumar", viewed.findViewById<TextView>(R.id.clientName).text.toString())
        viewed.findViewById<View>(R.id.cancelBooking).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(docs("orderId", accepted).isEmpty())
    }

    /** A booking under way keeps its actions, in the bookings list and in the booking itself. */
    @Test
    fun bookingUnderWayKeepsItsActions() {
        val clientId = AppHost.signIn()
        BookingsWorld.user(clientId, "Ravi", "Kumar")
        val providerId = AppHost.signIn()
        BookingsWorld.user(providerId, "Meera", "Iyer")
        val co = mapOf("companyId" to BookingsWorld.company(providerId))
        // Zeroing the seconds makes the booking start in the current minute, so it is already
        // under way when the list loads.
        val start = Calendar.getInstance() // started this minute
        start.set(Calendar.SECOND, 0)
        BookingsWorld.booking(providerId, clientId, BookingsWorld.utc(start), BookingsWorld.service(providerId), extra = co)

        val dash = AppHost.launch()
        dash.findViewById<View>(R.id.totalBookingsContainer).performClick()
        val home = AppHost.open<BookingHome>(next(dash, BookingHome::class.java))
        later(2)
        // later(2) above lets the list load before row 0 is read; there is only one booking, so
        // row 0 is that booking.
        val first = row(home.findViewById(R.id.rvBookings), 0)
        // Even though its start time has passed, the pending booking's row still shows Accept as a
        // visible action.
        assertEquals(View.VISIBLE, first.findViewById<TextView>(R.id.startZoom).visibility)
        assertEquals("Accept", first.findViewById<TextView>(R.id.startZoom).text.toString())
        first.findViewById<TextView>(R.id.bookingTitle).performClick()
        val viewed = AppHost.open<ViewBooking>(shadowOf(home).nextStartedActivity)
        // In the booking's own screen the same action appears in the zoomLink view, also labelled
        // Accept.
        assertEquals(View.VISIBLE, viewed.findViewById<TextView>(R.id.zoomLink).visibility)
        assertEquals("Accept", viewed.findViewById<TextView>(R.id.zoomLink).text.toString())
    }

    /** An orders row bound to another booking before the first one's lookups answer shows nothing of the first. */
    @Test
    fun anOrdersRowReusedBeforeItsLookupsAnswerKeepsToItsBooking() {
        val providerId = AppHost.signIn()
        BookingsWorld.user(providerId, "Meera", "Iyer")
        val clientId = AppHost.signIn()
        BookingsWorld.user(clientId, "Ravi", "Kumar")
        val service = BookingsWorld.service(providerId)
        // Both bookings share the same current time, so their order in the adapter comes from the
        // list built below, not from their dates.
        val date = BookingsWorld.utc(Calendar.getInstance())
        // The second booking's client is a guest with no Users record, so its own lookups find nothing
        val bookings = listOf(clientId, "guest-$clientId").map { BookingsWorld.booking(providerId, it, date, service) }
            .map { fs.collection("Bookings").document(it).get().result.toObject(Booking::class.java)!! }
        val adapter = OrdersAdapter(app, bookings)
        // The row is created and bound by hand, with a bare FrameLayout as parent, so one view
        // holder can be bound twice without a RecyclerView recycling it.
        val row = adapter.createViewHolder(android.widget.FrameLayout(app), 0)
        adapter.bindViewHolder(row, 0)
        // Rebinding before idle() means the lookups started for booking 0 are still open when the
        // row switches to booking 1; their answers must not fill the row.
        adapter.bindViewHolder(row, 1)
        idle()
        // The guest booking's lookups find nothing, so an empty order type shows the row holds
        // neither booking 0's value nor a late answer for it.
        assertEquals("", row.orderType.text.toString())
    }

    /** An orders row reused for a booking whose lookups find nothing keeps nothing of the booking it showed before. */
    @Test
    fun anOrdersRowReusedForAGuestsBookingKeepsNothingOfTheEarlierOne() {
        val clientId = AppHost.signIn()
        BookingsWorld.user(clientId, "Ravi", "Kumar")
        val providerId = AppHost.signIn()
        BookingsWorld.user(providerId, "Meera", "Iyer")
        val date = BookingsWorld.utc(Calendar.getInstance())
        val service = BookingsWorld.service(providerId)
        val bookings = listOf(clientId, "guest-$clientId").map { BookingsWorld.booking(providerId, it, date, service) }
            .map { fs.collection("Bookings").document(it).get().result.toObject(Booking::class.java)!! }
        val adapter = OrdersAdapter(app, bookings)
        val row = adapter.createViewHolder(android.widget.FrameLayout(app), 0)
        adapter.bindViewHolder(row, 0)
        // Unlike the test above, idle() runs between the binds, so the row is first fully filled
        // for booking 0 and then must be emptied when reused.
        idle()
        adapter.bindViewHolder(row, 1)
        idle()
        assertEquals("", row.orderType.text.toString())
        row.itemView.performClick()
        // The row's click must not start anything for booking 1, since its lookups found nothing,
        // and a stale target left from booking 0 would show up as a started activity here.
        assertEquals(null, shadowOf(app as android.app.Application).nextStartedActivity)
    }

    /** From the home screen's add menu the provider picks one of their services and books it for a client of theirs. */
    @Test
    fun providerBooksAClient() {
        val providerId = AppHost.signIn()
        BookingsWorld.user(providerId, "Meera", "Iyer")
        // BookingsWorld.personal is called before launching, so the home screen opened below is
        // the personal one and not the company dashboard.
        BookingsWorld.personal()
        val service = BookingsWorld.service(providerId, title = "Physiotherapy")
        listed(providerId, service)
        // The client exists only in the provider's own client base, with an empty userId, so the
        // booking must treat them as a guest.
        fs.collection("UserClientBase").document(providerId).collection("Users").document("c-7")
            .set(mapOf("id" to "c-7", "fName" to "Lata", "sName" to "Menon", "email" to "lata@latom.example", "userId" to ""))
        idle()

        val add = bookFromHome()
        // The typed name matches a client in the provider's client base, and the saved booking
        // carries that client's id, c-7.
        add.findViewById<EditText>(R.id.selfBookClientName).setText("Lata Menon")
        add.findViewById<EditText>(R.id.booking_Description).setText("Knee, second visit")
        add.findViewById<android.view.View>(R.id.new_booking_save).performClick()
        idle()

        val booked = docs("provider.providerId", providerId).single()
        // A booking the provider makes is stored as ACCEPTED at once, unlike the PENDING status of
        // a booking made by a client.
        assertEquals("ACCEPTED", booked.getString("appointmentStatus"))
        assertEquals("c-7", booked.getString("client.clientId"))
        // Because the client's userId is empty, the booking marks the client type as guest.
        assertEquals("guest", booked.getString("client.type"))
        assertEquals("Knee, second visit", booked.getString("bookingDetails"))
        // Saving closes the add screen.
        assertTrue(add.isFinishing)
    }

    /** The client picked from the filtered suggestions is the one booked. */
    @Test
    fun providerPicksAFilteredClient() {
        val providerId = AppHost.signIn()
        BookingsWorld.user(providerId, "Meera", "Iyer")
        BookingsWorld.personal()
        listed(providerId, BookingsWorld.service(providerId))
        // Both clients share the second name, so only the typed prefix of the first name tells
        // them apart.
        for ((id, name) in listOf("c-1" to "Arun", "c-7" to "Lata")) fs.collection("UserClientBase").document(providerId)
            .collection("Users").document(id).set(mapOf("id" to id, "fName" to name, "sName" to "Menon", "userId" to ""))
        idle()

        val add = bookFromHome()
        val client = add.findViewById<android.widget.AutoCompleteTextView>(R.id.selfBookClientName)
        client.requestFocus()
        // Lat matches Lata and not Arun, so the filtered suggestions have one entry and selection
        // 0 is client c-7.
        client.setText("Lat")
        idle()
        // The dropdown is shown by hand because under Robolectric the filter result does not show
        // it by itself.
        client.showDropDown() // as the typing shows it in a focused window
        idle()
        client.listSelection = 0
        // performCompletion takes the selected suggestion, so the booking's client comes from the
        // chosen entry and not from the typed text.
        client.performCompletion()
        add.findViewById<View>(R.id.new_booking_save).performClick()
        idle()
        assertEquals("c-7", docs("provider.providerId", providerId).single().getString("client.clientId"))
    }

    /**
     * Opening the app, an unread online booking gets its Zoom meeting: the stored token is
     * refreshed, the Zoom user is looked up, the meeting is created and its links are written to
     * the booking. (The Google Meet link needs a signed-in Google account, which Robolectric has not.)
     */
    @Test
    fun zoomMeetingForBooking() {
        // The local server plays both Zoom's OAuth and REST endpoints; it is stopped in the
        // finally block so that a failing assertion does not leave it running.
        val zoom = ZoomLocalServer("YOUR_ZOOM_CLIENT_ID:YOUR_ZOOM_CLIENT_SECRET").start()
        try {
            // Both base URLs are set in ZoomConfigs before anything reads them, so every Zoom call
            // the app makes goes to the local server.
            ZoomConfigs.ZOOM_OAUTH_BASE_URL = zoom.oauthBase()
            ZoomConfigs.ZOOM_API_BASE_URL = zoom.apiBase()
            // The account's refresh token is the same one stored below, so the refresh succeeds
            // and then returns the Zoom user used for the meeting.
            zoom.addAccount("zu-42", "meera@latom.example", "refresh-1")
            val token = ZoomAccessToken()
            token.setAccessToken("expired")
            token.setRefreshToken("refresh-1")
            // An expiry date in the past forces the app to refresh the token before it makes any
            // Zoom call.
            token.setExpiresAt("2020-01-01 00:00:00")
            app.getSharedPreferences("ZOOM_ACCESS_TOKEN", Context.MODE_PRIVATE).edit()
                .putString("ZOOM_ACCESS_TOKEN", Gson().toJson(token)).commit()
            // The zoomActivate setting set to 1 turns on meeting creation for online bookings.
            app.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putString("zoomActivate", "1").commit()

            val providerId = AppHost.signIn()
            BookingsWorld.user(providerId, "Meera", "Iyer")
            BookingsWorld.personal()
            val start = Calendar.getInstance()
            start.add(Calendar.DAY_OF_MONTH, 2)
            // The booking is accepted, online and UNREAD, the conditions under which launching the
            // app creates a meeting for it; it starts two days ahead with a 45-minute service.
            val orderId = BookingsWorld.booking(providerId, "client-1", BookingsWorld.utc(start),
                BookingsWorld.service(providerId, type = "Online", minutes = 45), "ACCEPTED", mapOf("notificationStatus" to "UNREAD"))
            // a second one at the same time, met with the same (single-use) refresh token
            val second = BookingsWorld.booking(providerId, "client-2", BookingsWorld.utc(start),
                BookingsWorld.service(providerId, type = "Online", minutes = 45), "ACCEPTED", mapOf("notificationStatus" to "UNREAD"))

            val home = AppHost.launch() as MainActivity
            // The wait ends only when both bookings carry zoomMeetingDetails, since the meetings
            // are created asynchronously after launch.
            AppHost.await { listOf(orderId, second).all { docs("orderId", it)[0].get("zoomMeetingDetails") != null } }

            val links = docs("orderId", orderId)[0].get("zoomMeetingDetails") as Map<*, *>
            // The join link must start with the local server's base followed by j/, which proves
            // it came from the meeting created there.
            assertTrue(links["joinLink"].toString().startsWith(zoom.oauthBase() + "j/"))
            assertEquals(true, docs("orderId", orderId)[0].get("hasMeetingLink"))
            assertEquals(true, docs("orderId", second)[0].get("hasMeetingLink"))
            // Exactly two meetings means one per booking, with none created twice.
            assertEquals(2, zoom.meetings.size)
            val meeting = zoom.meetings[0]
            // The meeting's start_time is the booking's stored UTC string with its space replaced
            // by T.
            assertEquals(BookingsWorld.utc(start).replace(' ', 'T'), meeting["start_time"])
            // The local server records the request fields as strings, so the 45-minute duration is
            // compared as the string 45.
            assertEquals("45", meeting["duration"])
            assertEquals("Appointment with Meera Iyer", meeting["topic"])

            // Zoom switched off in settings: the token is revoked at Zoom, then forgotten
            home.onNavigationItemSelected(home.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.navItemSet))
            val settings = AppHost.open<SettingsHome>(next(home, SettingsHome::class.java))
            // Clicking the switch turns Zoom off, because the zoomActivate setting above made it
            // start switched on.
            settings.findViewById<SwitchCompat>(R.id.zoomSync).performClick()
            val stored = { app.getSharedPreferences("ZOOM_ACCESS_TOKEN", Context.MODE_PRIVATE).getString("ZOOM_ACCESS_TOKEN", null) }
            // The stored token is cleared to an empty string, not removed, so the check compares
            // with the empty string rather than with null.
            AppHost.await { stored() == "" }
            assertEquals("", stored())
        } finally {
            zoom.stop()
        }
    }

    /** A meeting Zoom refuses to schedule (here the token is no longer valid) is reported to the user. */
    @Test
    fun zoomMeetingRefusedIsReported() {
        val zoom = ZoomLocalServer("YOUR_ZOOM_CLIENT_ID:YOUR_ZOOM_CLIENT_SECRET").start()
        try {
            ZoomConfigs.ZOOM_API_BASE_URL = zoom.apiBase()
            // Only the access token is set, with no refresh token or expiry, so the meeting
            // request is made with a token the local server rejects.
            val token = ZoomAccessToken().apply { setAccessToken("revoked") }
            // The listener is called directly with a Zoom user id, skipping the token refresh and
            // user lookup, so only the meeting-creation step and its error handling run.
            ZoomMeetingUserListener(ZoomMeetingData(), token, Booking()).onSuccess("zu-42")
            idle()
            // The toast must include the HTTP status 401 that the server returned.
            assertTrue(ShadowToast.getTextOfLatestToast().contains("401"))
        } finally {
            zoom.stop()
        }
    }

    /**
     * Calendar home (from the home screen's calendar button): the add button opens AddEvent; the
     * event gets an attendee from the contacts (AddAttendees), is saved and shows in the three-day
     * view's month. Back home, the day's
     * agenda lists it: its title opens it with its attendee (ViewEvent, ViewAttendees), and a swipe
     * takes it off the agenda, marked done.
     */
    @Test
    fun calendarEventWithAttendees() {
        AppHost.signIn()
        BookingsWorld.personal()
        // The contact has a personal email and an app user id, and the attendee lookup and the
        // attendee list below read from this contact.
        val contact = Contacts()
        contact.name = "Anita Desai"
        contact.personal_email = "anita@latom.example"
        contact.brilerenId = "uid-anita"
        AppDatabase.getDatabase(app).ContactDataDao().insertData(contact)

        val main = AppHost.launch()
        main.findViewById<View>(R.id.secondItem).performClick()
        val home = AppHost.open<CalendarHome>(next(main, CalendarHome::class.java))
        home.findViewById<View>(R.id.mnthly_fab).performClick()
        val add = AppHost.open<AddEvent>(next(home, AddEvent::class.java))
        add.findViewById<EditText>(R.id.edit_event_title).setText("Design review")
        add.findViewById<View>(R.id.addAttendees).performClick()
        // AddEvent opens AddAttendees for a result and passes the new event's id with it, so the
        // event id is known before the event is saved.
        val toAttendees = shadowOf(add).nextStartedActivityForResult
        val eventId = toAttendees.intent.getStringExtra("eventId")!!

        val attendees = AppHost.open<AddAttendees>(toAttendees.intent)
        // Filtering for anita leaves one contact; the test waits for the filter to finish before
        // reading the count.
        attendees.adapter.filter.filter("anita")
        AppHost.await { attendees.adapter.count == 1 }
        // The adapter's view for position 0 is built and clicked directly, which adds that contact
        // as an attendee.
        attendees.adapter.getView(0, null, android.widget.FrameLayout(attendees)).performClick()
        attendees.findViewById<View>(R.id.addAttDone).performClick()
        // The result AddAttendees set is handed back to AddEvent by hand, because Robolectric does
        // not deliver it between the two activities on its own.
        shadowOf(add).receiveResult(toAttendees.intent, shadowOf(attendees).resultCode, shadowOf(attendees).resultIntent)
        add.findViewById<View>(R.id.new_event_save).performClick()
        idle()
        assertTrue(add.isFinishing)

        // The calendar's three-day view finds it in its month
        val events = AppDatabase.getDatabase(app).eventsDao()
        // The start time is read back from Room, because AddEvent sets it; the comment below gives
        // it as the next full hour.
        val start = Calendar.getInstance().apply { timeInMillis = events.getSingleEvent(eventId).eventStart }
        val threeDay = home.supportFragmentManager.fragments.first { it is threeDayView }
        val inMonth = threeDay.requireView().findViewById<com.alamkanak.weekview.WeekView>(R.id.weekView).monthChangeListener!!
            .onMonthChange(start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1)
        assertTrue(inMonth.any { it.identifier == eventId })

        // Home again, on the event's day (it starts at the next full hour)
        while (shadowOf(add).nextStartedActivity != null) Unit
        val again = AppHost.launch() as MainActivity
        // Near midnight the next full hour falls on tomorrow, so the home agenda moves one day
        // ahead only when the event's day differs from today.
        if (getDateUtil.getAbsoluteDate(start.timeInMillis) != getDateUtil.getAbsoluteDate(System.currentTimeMillis())) {
            again.findViewById<View>(R.id.rightCalArrow).performClick()
        }
        val agenda = again.findViewById<RecyclerView>(R.id.homeAgenda)
        row(agenda, 0).findViewById<TextView>(R.id.event_name).performClick()
        val view = AppHost.open<ViewEvent>(next(again, ViewEvent::class.java))
        assertEquals("Design review", view.findViewById<TextView>(R.id.edit_event_title).text.toString())
        view.findViewById<View>(R.id.viewAttendees).performClick()
        val list = AppHost.open<ViewAttendees>(next(view, ViewAttendees::class.java))
        val rows = list.findViewById<RecyclerView>(R.id.rvAttendee)
        assertEquals(1, rows.adapter!!.itemCount)
        assertEquals("Anita Desai", row(rows, 0).findViewById<TextView>(R.id.attName).text.toString())

        // The swipe marks the event done, which removes it from the home agenda and sets its
        // completed flag in Room.
        swipe(agenda, row(agenda, 0))
        assertTrue(again.listOfEvents.isEmpty())
        assertEquals(true, events.getSingleEvent(eventId).eventCmpltStatus)
    }

    /** A contact picked from the attendee suggestions (the list's completion) becomes the event's attendee. */
    @Test
    fun attendeePickedFromSuggestions() {
        AppHost.signIn()
        BookingsWorld.personal()
        val contact = Contacts()
        contact.name = "Anita Desai"
        contact.personal_email = "anita@latom.example"
        AppDatabase.getDatabase(app).ContactDataDao().insertData(contact)
        // AddAttendees is opened directly with a made-up event id, so attendees are stored under
        // ev-1 without any saved event.
        val attendees = AppHost.open<AddAttendees>(android.content.Intent(app, AddAttendees::class.java).putExtra("eventId", "ev-1"))
        attendees.attendeeNames.requestFocus()
        attendees.attendeeNames.setText("anita")
        // Typing fills the suggestions asynchronously, so the test waits for the single match
        // before showing the dropdown.
        AppHost.await { attendees.adapter.count == 1 }
        attendees.attendeeNames.showDropDown()
        idle()
        attendees.attendeeNames.listSelection = 0
        attendees.attendeeNames.performCompletion()
        // Completing the suggestion stores the contact as an attendee of ev-1 right away, with no
        // done button pressed.
        assertEquals(listOf("anita@latom.example"), AppDatabase.getDatabase(app).AttendeesDao().getAttendees("ev-1").map { it.email })
    }

    /** Company calendar: the three-day view's month holds the company's bookings of that month. */
    @Test
    fun companyCalendarShowsTheMonthsBookings() {
        val providerId = AppHost.signIn()
        BookingsWorld.user(providerId, "Meera", "Iyer")
        val co = mapOf("companyId" to BookingsWorld.company(providerId))
        val day = Calendar.getInstance()
        // Two months ahead on the 10th, at 10:00 local time, keeps the booking away from month
        // boundaries and from today.
        day.add(Calendar.MONTH, 2); day.set(Calendar.DAY_OF_MONTH, 10)
        day.set(Calendar.HOUR_OF_DAY, 10); day.set(Calendar.MINUTE, 0); day.set(Calendar.SECOND, 0)
        val orderId = BookingsWorld.booking(providerId, "client-1", BookingsWorld.utc(day), BookingsWorld.service(providerId), extra = co)
        // The month's events must include one whose identifier is the booking's orderId.
        assertTrue(threeDayMonth(day).any { it.identifier == orderId })
    }

    /** A booking on the last day of the month, after midnight, is in that month of the company calendar. */
    @Test
    fun companyCalendarKeepsTheLastDaysBookings() {
        val providerId = AppHost.signIn()
        BookingsWorld.user(providerId, "Meera", "Iyer")
        val co = mapOf("companyId" to BookingsWorld.company(providerId))
        val day = Calendar.getInstance()
        // The last day of that month is found with getActualMaximum, so it is right for 28- to
        // 31-day months; in a zone ahead of UTC, 10:00 local can fall on the same calendar day in
        // UTC or, near the boundary, the stored UTC date may differ from the local one.
        day.add(Calendar.MONTH, 2); day.set(Calendar.DAY_OF_MONTH, day.getActualMaximum(Calendar.DAY_OF_MONTH))
        day.set(Calendar.HOUR_OF_DAY, 10); day.set(Calendar.MINUTE, 0); day.set(Calendar.SECOND, 0)
        val orderId = BookingsWorld.booking(providerId, "client-1", BookingsWorld.utc(day), BookingsWorld.service(providerId), extra = co)
        assertTrue(threeDayMonth(day).any { it.identifier == orderId })
    }

    /** The company calendar closed before its month's bookings come: they are let be, and the app goes on. */
    @Test
    fun companyCalendarClosedBeforeItsBookingsCome() {
        val providerId = AppHost.signIn()
        BookingsWorld.user(providerId, "Meera", "Iyer")
        val co = mapOf("companyId" to BookingsWorld.company(providerId))
        val day = Calendar.getInstance()
        day.add(Calendar.MONTH, 2); day.set(Calendar.DAY_OF_MONTH, 10)
        BookingsWorld.booking(providerId, "client-1", BookingsWorld.utc(day), BookingsWorld.service(providerId), extra = co)
        // The activity is built by hand so that it can be paused, stopped and destroyed before its
        // bookings answer.
        val screen = Robolectric.buildActivity(CalendarHome::class.java, android.content.Intent(app, CalendarHome::class.java)).setup()
        idle()
        val threeDay = screen.get().supportFragmentManager.fragments.first { it is threeDayView }
        // This call starts the month's bookings query; the activity is destroyed right after,
        // before the query's answer arrives.
        threeDay.requireView().findViewById<com.alamkanak.weekview.WeekView>(R.id.weekView).monthChangeListener!!
            .onMonthChange(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1)
        screen.pause().stop().destroy()
        // later(2) lets the query answer after the screen is gone; the test passes only if that
        // late answer throws nothing, and the screen reports itself as destroyed.
        later(2)
        assertTrue(screen.get().isDestroyed)
    }

    /** A month of the company calendar keeps its bookings when the view goes on to ask for the next month. */
    @Test
    fun companyCalendarKeepsAMonthsBookingsWhenTheNextLoads() {
        val providerId = AppHost.signIn()
        BookingsWorld.user(providerId, "Meera", "Iyer")
        val co = mapOf("companyId" to BookingsWorld.company(providerId))
        val day = Calendar.getInstance()
        day.add(Calendar.MONTH, 2); day.set(Calendar.DAY_OF_MONTH, 10)
        val orderId = BookingsWorld.booking(providerId, "client-1", BookingsWorld.utc(day), BookingsWorld.service(providerId), extra = co)
        val home = AppHost.open<CalendarHome>(android.content.Intent(app, CalendarHome::class.java))
        val threeDay = home.supportFragmentManager.fragments.first { it is threeDayView }
        val loader = threeDay.requireView().findViewById<com.alamkanak.weekview.WeekView>(R.id.weekView).monthChangeListener!!
        // The month after the booking's, copied from `day` so that `day` keeps its own month.
        val next = (day.clone() as Calendar).apply { add(Calendar.MONTH, 1) }
        loader.onMonthChange(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1)
        later(2)
        // Loading the next month must not drop the month already loaded; the last call asks for
        // the booking's month again and must still find it.
        loader.onMonthChange(next.get(Calendar.YEAR), next.get(Calendar.MONTH) + 1)
        later(2)
        assertTrue(loader.onMonthChange(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1).any { it.identifier == orderId })
    }

    /** The three-day view's events of day's month, as its month loader gives them once the bookings have come. */
    private fun threeDayMonth(day: Calendar): List<com.alamkanak.weekview.WeekViewEvent> {
        // onMonthChange is called twice with the same month: the first call starts the bookings
        // query, later(2) lets it answer, and the second call returns the events including the
        // bookings.
        val home = AppHost.open<CalendarHome>(android.content.Intent(app, CalendarHome::class.java))
        val threeDay = home.supportFragmentManager.fragments.first { it is threeDayView }
        val loader = threeDay.requireView().findViewById<com.alamkanak.weekview.WeekView>(R.id.weekView).monthChangeListener!!
        loader.onMonthChange(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1)
        later(2)
        return loader.onMonthChange(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1)
    }

    /** Home agenda: an ongoing event listed below another keeps its own start (date and time). */
    @Test
    fun agendaShowsEachStart() {
        AppHost.signIn()
        BookingsWorld.personal()
        val dao = AppDatabase.getDatabase(app).eventsDao()
        // `today` is the start of today as returned by getAbsoluteDate, so adding whole days of
        // 86,400,000 ms moves by calendar days.
        val today = getDateUtil.getAbsoluteDate(System.currentTimeMillis())
        // Both events end two days after today's start, so both are still ongoing today.
        val end = today + 2 * 86_400_000L
        for ((id, daysAgo) in listOf("ev-a" to 2, "ev-b" to 1)) {
            // ev-a starts two days ago at 09:00 and ev-b one day ago at 09:00, each 9 hours of
            // 3,600,000 ms after the start of its day.
            val start = today - daysAgo * 86_400_000L + 9 * 3_600_000L
            dao.insert(MyEvent(id, null, id, null, null, null, null, null, "primary", start, end, true,
                getDateUtil.getAbsoluteDate(start), getDateUtil.getAbsoluteDate(end), null, null, null, 0L, false, false, 1L))
        }
        val agenda = AppHost.launch().findViewById<RecyclerView>(R.id.homeAgenda)
        // Row 1 is ev-b, listed below ev-a; it must show ev-b's own start rather than a start
        // taken from the first row or from today.
        val shown = row(agenda, 1).findViewById<TextView>(R.id.calStartTime).text.toString()
        // The expected text is ev-b's start in the form two-digit day, short month, then 12-hour
        // time with AM or PM, in the default locale.
        assertEquals(java.text.SimpleDateFormat("dd MMM, hh:mm a", java.util.Locale.getDefault()).format(dao.getSingleEvent("ev-b").eventStart), shown)
    }

    // A finger dragged across most of the row, left to right
    private fun swipe(list: RecyclerView, row: View) {
        // The touch stays at the row's vertical centre, so every event of the drag lands on that
        // row.
        val y = (row.top + row.bottom) / 2f
        var time = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float) {
            // Each event's down time and event time are the same running clock, and each touch
            // moves it 16 ms ahead.
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, x, y, 0))
            time += 16
        }
        touch(android.view.MotionEvent.ACTION_DOWN, 20f)
        // Ten moves of 100 px carry the finger from x 20 to 1020, then it lifts at 1020.
        for (x in 1..10) touch(android.view.MotionEvent.ACTION_MOVE, 20f + x * 100)
        touch(android.view.MotionEvent.ACTION_UP, 1020f)
        // later(2) lets the swipe handling and any resulting update finish before the caller
        // asserts.
        later(2)
    }

    /**
     * Sync and reminders: the calendar sync worker runs (with no Google account here it reaches
     * the Calendar API and stops there); opening the calendar starts the scheduler service, which
     * arms the sweep, whose run sets the reminders of today's events; a due reminder shows the event.
     */
    @Test
    fun syncAndReminders() {
        // The worker runs on its own before any user is signed in; the test requires only that it
        // ends as SUCCEEDED.
        val work = androidx.work.OneTimeWorkRequest.Builder(CalendarServiceWorker::class.java).build()
        androidx.work.WorkManager.getInstance(app).enqueue(work)
        fun state() = androidx.work.WorkManager.getInstance(app).getWorkInfoById(work.id).get()!!.state
        AppHost.await { state() == androidx.work.WorkInfo.State.SUCCEEDED }
        assertEquals(androidx.work.WorkInfo.State.SUCCEEDED, state())

        val start = Calendar.getInstance()
        start.add(Calendar.HOUR_OF_DAY, 2)
        // The event starts two hours from now and lasts 15 minutes (900,000 ms), with today's date
        // as its start and end day, so the sweep treats it as one of today's events.
        AppDatabase.getDatabase(app).eventsDao().insert(MyEvent("ev-today", null, "Standup", null, null, null, null, null,
            "primary", start.timeInMillis, start.timeInMillis + 900_000, true, getDateUtil.getAbsoluteDate(System.currentTimeMillis()),
            getDateUtil.getAbsoluteDate(System.currentTimeMillis()), null, "High", false, 0L, false, false, 1_700_000_000_777L))

        // Opening the calendar from home starts the scheduler service, which arms the sweep
        AppHost.signIn()
        BookingsWorld.personal()
        val main = AppHost.launch()
        main.findViewById<View>(R.id.secondItem).performClick()
        AppHost.open<CalendarHome>(next(main, CalendarHome::class.java))
        // Several services may start when the calendar opens, so the loop skips each one until it
        // reaches SchedulerService.
        var started = shadowOf(app as android.app.Application).nextStartedService
        while (started.component?.className != SchedulerService::class.java.name) started = shadowOf(app as android.app.Application).nextStartedService
        assertEquals(SchedulerService::class.java.name, started.component!!.className)
        // The service is created from the recorded intent and given one start command, which
        // schedules the sweep alarm.
        Robolectric.buildService(SchedulerService::class.java, started).create().startCommand(0, 1)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // The sweep is the single scheduled alarm whose intent has the scheduler action; single
        // fails if none or more than one is scheduled.
        val sweep = alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent }
            .single { it.action == "in.brileren.EventTaskNotification.EventScheduler" }
        // Broadcasting the sweep's intent runs it now instead of waiting for the alarm, and the
        // run schedules a reminder alarm for each of today's events.
        app.sendBroadcast(sweep)
        AppHost.await { alarms.scheduledAlarms.any { shadowOf(it.operation).savedIntent.getStringExtra("id") == "ev-today" } }
        val reminder = alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent }.first { it.getStringExtra("id") == "ev-today" }
        // The reminder's intent is broadcast right away too, and it posts the notification the
        // test waits for.
        app.sendBroadcast(reminder)
        val notes = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager)
        AppHost.await { notes.allNotifications.isNotEmpty() }
        // The notification's text is the event's title, so exactly one notification showing
        // Standup comes from ev-today.
        assertEquals("Standup", shadowOf(notes.allNotifications.single()).contentText)
    }

    /** Two event reminders are shown: each one's tap opens its own event, the older one too. */
    @Test
    fun eachEventReminderOpensItsEvent() {
        val start = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 2) }.timeInMillis
        // Each event's title is its own id, and the two differ in their last field, so each
        // reminder can be traced back to one event.
        for ((id, created) in listOf("ev-a" to 1_700_000_000_001L, "ev-b" to 1_700_000_000_002L)) {
            AppDatabase.getDatabase(app).eventsDao().insert(MyEvent(id, null, id, null, null, null, null, null, "primary",
                start, start + 900_000, true, 0L, 0L, null, "High", false, 0L, false, false, created))
            // Each reminder is sent straight to NotiEventAlertScheduler by its event id, skipping
            // the alarm.
            app.sendBroadcast(android.content.Intent(app, NotiEventAlertScheduler::class.java).putExtra("id", id))
        }
        val notes = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager)
        AppHost.await { notes.allNotifications.size == 2 }
        for (shown in notes.allNotifications) {
            // Because each title equals its id, the shown text must equal the eventId carried by
            // the notification's tap intent; a shared or overwritten tap intent would make the two
            // notifications open the same event, and the check would fail.
            assertEquals(shadowOf(shown).contentText, shadowOf(shown.contentIntent).savedIntent.getStringExtra("eventId"))
        }
    }
}
