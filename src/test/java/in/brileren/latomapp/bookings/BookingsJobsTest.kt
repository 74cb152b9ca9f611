package `in`.brileren.latomapp.bookings

import android.content.Context
import android.content.Intent
import android.app.AlarmManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.DocumentSnapshot
import `in`.brileren.latomapp.Bookings.Adapter.myBookingsAdapter
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.Bookings.Zoom.ZoomAccessToken
import `in`.brileren.latomapp.Bookings.Zoom.ZoomConfigs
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
import `in`.brileren.latomapp.Calendar.utils.getDateUtil
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.EventTaskNotifications.SchedulerService
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.bookings.BookingsWorld.app
import `in`.brileren.latomapp.bookings.BookingsWorld.fs
import `in`.brileren.latomapp.bookings.BookingsWorld.idle
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import us.zoom.local.ZoomLocalServer
import java.io.Serializable
import java.util.Calendar
import java.util.TimeZone

/** The bookings jobs of the app, each from the screen the user reaches it by. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BookingsJobsTest {

    private fun docs(field: String, value: Any): List<DocumentSnapshot> {
        var found: List<DocumentSnapshot> = emptyList()
        fs.collection("Bookings").whereEqualTo(field, value).get().addOnSuccessListener { found = it.documents }
        idle()
        return found
    }

    /** Services chosen on a profile, a free slot of tomorrow, then the confirmation writes the booking. */
    @Test
    fun bookAService() {
        val providerId = BookingsWorld.signIn()
        val provider = BookingsWorld.user(providerId, "Meera", "Iyer")
        BookingsWorld.availability(providerId, "Asia/Kolkata", "09:00" to "12:00")
        val clientId = BookingsWorld.signIn()
        BookingsWorld.user(clientId, "Ravi", "Kumar")
        BookingsWorld.personal()
        val service = BookingsWorld.service(providerId)

        // As a profile's services list opens it
        val select = Intent(app, BookingServiceSelect::class.java)
        select.putExtra("selectedServices", arrayListOf(service) as Serializable)
        select.putExtra("serviceProvider", provider as Serializable)
        val selectScreen = BookingsWorld.open<BookingServiceSelect>(select)
        selectScreen.findViewById<TextView>(R.id.bookServiceConfirm).performClick()
        val toDate = shadowOf(selectScreen).nextStartedActivity
        assertEquals(BookingDateSelect::class.java.name, toDate.component!!.className)

        val dateScreen = BookingsWorld.open<BookingDateSelect>(toDate)
        dateScreen.findViewById<android.view.View>(R.id.bookrightCalArrow).performClick()
        idle()
        val slots = dateScreen.findViewById<LinearLayout>(R.id.timeSlotsLL)
        assertEquals(3, slots.childCount)
        slots.getChildAt(1).performClick()
        val toConfirm = shadowOf(dateScreen).nextStartedActivity
        assertEquals(BookingConfirmation::class.java.name, toConfirm.component!!.className)
        // 10:00 tomorrow in the provider's zone, stored in UTC
        val slot = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"))
        slot.add(Calendar.DAY_OF_MONTH, 1)
        slot.set(Calendar.HOUR_OF_DAY, 10); slot.set(Calendar.MINUTE, 0); slot.set(Calendar.SECOND, 0)
        assertEquals(BookingsWorld.utc(slot), (toConfirm.getSerializableExtra("booking") as Booking).date)

        val confirm = BookingsWorld.open<BookingConfirmation>(toConfirm)
        confirm.findViewById<TextView>(R.id.confirmBooking).performClick()
        idle(2)
        val booked = docs("provider.providerId", providerId)
        assertEquals(1, booked.size)
        assertEquals("PENDING", booked[0].getString("appointmentStatus"))
        assertEquals(BookingsWorld.utc(slot), booked[0].getString("date"))
        assertEquals(clientId, booked[0].getString("client.clientId"))
    }

    /** The bookings tab lists the day's bookings; the provider accepts one, declines another and opens one. */
    @Test
    fun bookingsHub() {
        val clientId = BookingsWorld.signIn()
        BookingsWorld.user(clientId, "Ravi", "Kumar")
        val providerId = BookingsWorld.signIn()
        BookingsWorld.user(providerId, "Meera", "Iyer")
        BookingsWorld.personal()
        val service = BookingsWorld.service(providerId)
        // Tomorrow at 10:00 and 11:00
        val start = Calendar.getInstance()
        start.add(Calendar.DAY_OF_MONTH, 1)
        start.set(Calendar.HOUR_OF_DAY, 10); start.set(Calendar.MINUTE, 0); start.set(Calendar.SECOND, 0)
        val accepted = BookingsWorld.booking(providerId, clientId, BookingsWorld.utc(start), service)
        start.set(Calendar.HOUR_OF_DAY, 11)
        val declined = BookingsWorld.booking(providerId, clientId, BookingsWorld.utc(start), service)

        val home = Robolectric.buildActivity(BookingHome::class.java).setup().get()
        idle(2)
        home.findViewById<android.view.View>(R.id.bookrightCalArrow).performClick()
        idle(2)
        val list = home.findViewById<RecyclerView>(R.id.rvBookings)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        assertEquals(2, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Accept", first.findViewById<TextView>(R.id.startZoom).text.toString())
        first.findViewById<TextView>(R.id.startZoom).performClick()
        idle()
        assertEquals("ACCEPTED", docs("orderId", accepted)[0].getString("appointmentStatus"))

        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.joinZoom).performClick()
        idle()
        assertTrue(docs("orderId", declined).isEmpty())

        first.findViewById<TextView>(R.id.bookingTitle).performClick()
        val view = shadowOf(home).nextStartedActivity
        assertEquals(ViewBooking::class.java.name, view.component!!.className)
        assertEquals(accepted, (view.getSerializableExtra("clientBooking") as Booking).orderId)
        val viewed = BookingsWorld.open<ViewBooking>(view)
        assertEquals("Meera Iyer", viewed.findViewById<TextView>(R.id.providerNameTv).text.toString())
        assertEquals("Ravi Kumar", viewed.findViewById<TextView>(R.id.clientName).text.toString())
    }

    /** From the bookings hub the provider picks one of their services and books it for a client of theirs. */
    @Test
    fun providerBooksAClient() {
        val providerId = BookingsWorld.signIn()
        BookingsWorld.user(providerId, "Meera", "Iyer")
        BookingsWorld.personal()
        val service = BookingsWorld.service(providerId, title = "Physiotherapy")
        fs.collection("UserServices").document(providerId).collection("Services").document(service.serviceId)
            .set(mapOf("serviceId" to service.serviceId, "serviceTitle" to service.serviceTitle, "serviceDesc" to service.serviceDesc,
                "duration" to service.duration, "serviceType" to service.serviceType, "status" to "ACTIVE", "price" to 0L,
                "serviceProviderId" to mapOf(providerId to true)))
        fs.collection("UserClientBase").document(providerId).collection("Users").document("c-7")
            .set(mapOf("id" to "c-7", "fName" to "Lata", "sName" to "Menon", "email" to "lata@latom.example", "userId" to ""))
        idle()

        val home = Robolectric.buildActivity(BookingHome::class.java).setup().get()
        home.findViewById<android.view.View>(R.id.book_fab).performClick()
        val select = BookingsWorld.open<android.app.Activity>(shadowOf(home).nextStartedActivity)
        val services = select.findViewById<RecyclerView>(R.id.rvbookingServSelect)
        services.measure(0, 0); services.layout(0, 0, 1080, 2000)
        services.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.serviceBook).performClick()
        val add = BookingsWorld.open<android.app.Activity>(shadowOf(select).nextStartedActivity)
        add.findViewById<EditText>(R.id.selfBookClientName).setText("Lata Menon")
        add.findViewById<EditText>(R.id.booking_Description).setText("Knee, second visit")
        add.findViewById<android.view.View>(R.id.new_booking_save).performClick()
        idle()

        val booked = docs("provider.providerId", providerId).single()
        assertEquals("ACCEPTED", booked.getString("appointmentStatus"))
        assertEquals("c-7", booked.getString("client.clientId"))
        assertEquals("guest", booked.getString("client.type"))
        assertEquals("Knee, second visit", booked.getString("bookingDetails"))
        assertTrue(add.isFinishing)
    }

    /**
     * An online booking gets its Zoom meeting: the stored token is refreshed, the Zoom user is
     * looked up, the meeting is created and its links are written to the booking. (The Google Meet
     * link needs a signed-in Google account, which Robolectric has not.)
     */
    @Test
    fun zoomMeetingForBooking() {
        val zoom = ZoomLocalServer("YOUR_ZOOM_CLIENT_ID:YOUR_ZOOM_CLIENT_SECRET").start()
        try {
            ZoomConfigs.ZOOM_OAUTH_BASE_URL = zoom.oauthBase()
            ZoomConfigs.ZOOM_API_BASE_URL = zoom.apiBase()
            zoom.addAccount("zu-42", "meera@latom.example", "refresh-1")
            val token = ZoomAccessToken()
            token.setAccessToken("expired")
            token.setRefreshToken("refresh-1")
            token.setExpiresAt("2020-01-01 00:00:00")
            app.getSharedPreferences("ZOOM_ACCESS_TOKEN", Context.MODE_PRIVATE).edit()
                .putString("ZOOM_ACCESS_TOKEN", Gson().toJson(token)).commit()
            app.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putString("zoomActivate", "1").commit()

            val providerId = BookingsWorld.signIn()
            val provider = BookingsWorld.user(providerId, "Meera", "Iyer")
            val start = Calendar.getInstance()
            start.add(Calendar.DAY_OF_MONTH, 2)
            val orderId = BookingsWorld.booking(providerId, "client-1", BookingsWorld.utc(start),
                BookingsWorld.service(providerId, type = "Online", minutes = 45), "ACCEPTED")
            var booking: Booking? = null
            fs.collection("Bookings").document(orderId).get().addOnSuccessListener { booking = it.toObject(Booking::class.java) }
            idle()

            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            myBookingsAdapter(activity, listOf(booking!!), providerId).addZoomDetails(booking!!, provider)
            BookingsWorld.waitFor { docs("orderId", orderId)[0].get("zoomMeetingDetails") != null }

            val links = docs("orderId", orderId)[0].get("zoomMeetingDetails") as Map<*, *>
            assertTrue(links["joinLink"].toString().startsWith(zoom.oauthBase() + "j/"))
            assertEquals(true, docs("orderId", orderId)[0].get("hasMeetingLink"))
            val meeting = zoom.meetings.single()
            assertEquals(BookingsWorld.utc(start).replace(' ', 'T'), meeting["start_time"])
            assertEquals("45", meeting["duration"])
            assertEquals("Appointment with Meera Iyer", meeting["topic"])
        } finally {
            zoom.stop()
        }
    }

    /**
     * Calendar home: the add button opens AddEvent; the event gets an attendee from the contacts
     * (AddAttendees), is saved, and shows with its attendee (ViewEvent, ViewAttendees).
     */
    @Test
    fun calendarEventWithAttendees() {
        BookingsWorld.signIn()
        BookingsWorld.personal()
        val contact = Contacts()
        contact.name = "Anita Desai"
        contact.personal_email = "anita@latom.example"
        contact.brilerenId = "uid-anita"
        AppDatabase.getDatabase(app).ContactDataDao().insertData(contact)

        val home = Robolectric.buildActivity(CalendarHome::class.java).setup().get()
        idle()
        home.findViewById<android.view.View>(R.id.mnthly_fab).performClick()
        val toAdd = shadowOf(home).nextStartedActivity
        assertEquals(AddEvent::class.java.name, toAdd.component!!.className)
        val add = Robolectric.buildActivity(AddEvent::class.java, toAdd).setup().get()
        add.findViewById<EditText>(R.id.edit_event_title).setText("Design review")
        add.findViewById<android.view.View>(R.id.addAttendees).performClick()
        val toAttendees = shadowOf(add).nextStartedActivityForResult
        val eventId = toAttendees.intent.getStringExtra("eventId")!!

        val attendees = Robolectric.buildActivity(AddAttendees::class.java, toAttendees.intent).setup().get()
        attendees.adapter.filter.filter("anita")
        BookingsWorld.waitFor { attendees.adapter.count == 1 }
        attendees.adapter.getView(0, null, android.widget.FrameLayout(attendees)).performClick()
        attendees.findViewById<android.view.View>(R.id.addAttDone).performClick()
        shadowOf(add).receiveResult(toAttendees.intent, shadowOf(attendees).resultCode, shadowOf(attendees).resultIntent)
        add.findViewById<android.view.View>(R.id.new_event_save).performClick()
        idle()
        assertTrue(add.isFinishing)

        val view = Robolectric.buildActivity(ViewEvent::class.java, Intent(app, ViewEvent::class.java).putExtra("eventId", eventId)).setup().get()
        assertEquals("Design review", view.findViewById<TextView>(R.id.edit_event_title).text.toString())
        view.findViewById<android.view.View>(R.id.viewAttendees).performClick()
        val list = Robolectric.buildActivity(ViewAttendees::class.java, shadowOf(view).nextStartedActivity).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rvAttendee)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 2000)
        assertEquals(1, rows.adapter!!.itemCount)
        assertEquals("Anita Desai", rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.attName).text.toString())
    }

    /**
     * Sync and reminders: the calendar sync worker runs (with no Google account here it reaches
     * the Calendar API and stops there); opening the calendar starts the scheduler service, which
     * arms the sweep, whose run sets the reminders of today's events; a due reminder shows the event.
     */
    @Test
    fun syncAndReminders() {
        androidx.work.WorkManager.initialize(app, androidx.work.Configuration.Builder().setExecutor { it.run() }.build())
        val work = androidx.work.OneTimeWorkRequest.Builder(CalendarServiceWorker::class.java).build()
        androidx.work.WorkManager.getInstance(app).enqueue(work)
        fun state() = androidx.work.WorkManager.getInstance(app).getWorkInfoById(work.id).get()!!.state
        BookingsWorld.waitFor { state() == androidx.work.WorkInfo.State.SUCCEEDED }
        assertEquals(androidx.work.WorkInfo.State.SUCCEEDED, state())

        val start = Calendar.getInstance()
        start.add(Calendar.HOUR_OF_DAY, 2)
        AppDatabase.getDatabase(app).eventsDao().insert(MyEvent("ev-today", null, "Standup", null, null, null, null, null,
            "primary", start.timeInMillis, start.timeInMillis + 900_000, true, getDateUtil.getAbsoluteDate(System.currentTimeMillis()),
            getDateUtil.getAbsoluteDate(System.currentTimeMillis()), null, "High", false, 0L, false, false, 1_700_000_000_777L))

        // Opening the calendar starts the scheduler service, which arms the sweep
        BookingsWorld.signIn()
        BookingsWorld.personal()
        Robolectric.buildActivity(CalendarHome::class.java).setup()
        val started = shadowOf(app as android.app.Application).nextStartedService
        assertEquals(SchedulerService::class.java.name, started.component!!.className)
        Robolectric.buildService(SchedulerService::class.java, started).create().startCommand(0, 1)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val sweep = alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent }
            .single { it.action == "in.brileren.EventTaskNotification.EventScheduler" }
        app.sendBroadcast(sweep)
        BookingsWorld.waitFor { alarms.scheduledAlarms.any { shadowOf(it.operation).savedIntent.getStringExtra("id") == "ev-today" } }
        val reminder = alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent }.first { it.getStringExtra("id") == "ev-today" }
        app.sendBroadcast(reminder)
        val notes = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager)
        BookingsWorld.waitFor { notes.allNotifications.isNotEmpty() }
        assertEquals("Standup", shadowOf(notes.allNotifications.single()).contentText)
    }
}
