/*
 * Robolectric tests that seed users, services, availability, bookings and Room events through
 * BookingsWorld and AppHost, then check what the booking date screen, the calendar WeekView
 * fragment and the event schedulers produce from that seed. Each test signs in and seeds first,
 * and only then opens a screen or runs a scheduler, because the screens read the seeded data when
 * they load. Slot times are read back from the rendered rows, and alarms are read from the shadow
 * AlarmManager. Asynchronous loads are waited out with AppHost.idle or AppHost.await before any
 * assertion.
 */
package `in`.brileren.latomapp.bookings

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alamkanak.weekview.WeekView
import `in`.brileren.latomapp.AppHost
import `in`.brileren.latomapp.Bookings.ui.BookingDateSelect
import `in`.brileren.latomapp.Calendar.Data.MyEvent
import `in`.brileren.latomapp.Calendar.utils.getDateUtil
import `in`.brileren.latomapp.Calendar.utils.identifier
import `in`.brileren.latomapp.EventTaskNotifications.MainEventScheduler
import `in`.brileren.latomapp.EventTaskNotifications.NotiEventAlertScheduler
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.bookings.BookingsWorld.app
import `in`.brileren.latomapp.AppHost.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** The rules the bookings and calendar jobs rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BookingsRulesTest {

    /**
     * Runs AppHost.start before every test, ahead of any sign-in or seeding in that test.
     */
    @Before
    fun start() = AppHost.start()

    /**
     * Takes tomorrow's date in the given zone and sets it to hour:minute:00.000 there. For
     * example, ("Asia/Kolkata", 8, 30) gives 08:30 Kolkata time on the next Kolkata day.
     */
    private fun tomorrowAt(zone: String, hour: Int, minute: Int = 0): Calendar {
        val cal = Calendar.getInstance(TimeZone.getTimeZone(zone))
        cal.add(Calendar.DAY_OF_MONTH, 1)
        cal.set(Calendar.HOUR_OF_DAY, hour); cal.set(Calendar.MINUTE, minute)
        cal.set(Calendar.SECOND, 0); cal.set(Calendar.MILLISECOND, 0)
        return cal
    }

    /** The booking date screen for service with provider, as the service screens open it. */
    private fun dateSelect(service: UserServices, provider: Users): BookingDateSelect {
        // The screen reads the service list under "selectedServices" and the provider under
        // "serviceProvider". The casts to Serializable pick that putExtra overload.
        val intent = Intent(app, BookingDateSelect::class.java)
        intent.putExtra("selectedServices", arrayListOf(service) as Serializable)
        intent.putExtra("serviceProvider", provider as Serializable)
        return AppHost.open(intent)
    }

    /** The start times of the free slots the screen shows. */
    private fun slotTimes(screen: BookingDateSelect): List<String> {
        val slots = screen.findViewById<LinearLayout>(R.id.timeSlotsLL)
        // Collects the startTime text of each row in timeSlotsLL in view order, so any assertion
        // on the result also checks the order.
        return (0 until slots.childCount).map { slots.getChildAt(it).findViewById<TextView>(R.id.startTime).text.toString() }
    }

    /**
     * Free slots: the provider's hours in the provider's zone, less every slot that one of the
     * provider's bookings starts or ends inside, shown in the client's zone.
     */
    @Test
    fun freeSlotsAcrossTimeZones() {
        // The provider signs in first so that the availability, service and bookings below are
        // stored under the provider's id.
        val providerId = AppHost.signIn()
        val provider = BookingsWorld.user(providerId, "Meera", "Iyer")
        // With 60-minute slots, 09:00-14:00 Kolkata gives the slots 09, 10, 11, 12 and 13. The two
        // bookings below remove 09 and 11.
        BookingsWorld.availability(providerId, "Asia/Kolkata", "09:00" to "14:00")
        val service = BookingsWorld.service(providerId, minutes = 60)
        val other = AppHost.signIn()
        // 08:30-09:30 ends inside the 09:00 slot; 11:30 (30 minutes) starts inside the 11:00 slot
        BookingsWorld.booking(providerId, other, BookingsWorld.utc(tomorrowAt("Asia/Kolkata", 8, 30)), service)
        BookingsWorld.booking(providerId, other, BookingsWorld.utc(tomorrowAt("Asia/Kolkata", 11, 30)),
            BookingsWorld.service(providerId, minutes = 30))
        // Another provider's booking takes nothing
        BookingsWorld.booking(other, providerId, BookingsWorld.utc(tomorrowAt("Asia/Kolkata", 12)), service)
        // A third sign-in makes the viewer a separate client, and personal() then runs for that
        // user.
        AppHost.signIn()
        BookingsWorld.personal()

        val screen = dateSelect(service, provider)
        val spinner = screen.findViewById<android.widget.Spinner>(R.id.timezoneSpinner)
        // The spinner position is taken as the index in TimeZone.getAvailableIDs(), so the test
        // depends on the spinner listing zones in that order.
        spinner.setSelection(TimeZone.getAvailableIDs().indexOf("America/New_York"))
        idle()
        // The expected times are tomorrow's, so the test expects one arrow click to show
        // tomorrow's slots.
        screen.findViewById<android.view.View>(R.id.bookrightCalArrow).performClick()
        idle()

        val shown = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
        shown.timeZone = TimeZone.getTimeZone("America/New_York")
        // The slots are formatted in New York time. In winter, 10:00 Kolkata is 04:30 UTC, which
        // is 11:30 PM the previous evening in New York.
        val expected = listOf(10, 12, 13).map { shown.format(tomorrowAt("Asia/Kolkata", it).time) }
        assertEquals(expected, slotTimes(screen))
    }

    /** A booking that starts before a slot and ends after it takes that slot too. */
    @Test
    fun longBookingTakesTheSlotItCovers() {
        val providerId = AppHost.signIn()
        val provider = BookingsWorld.user(providerId, "Meera", "Iyer")
        val zone = TimeZone.getDefault().id // the client's zone too
        // 09:00-12:00 with 60-minute slots gives 09, 10 and 11. Only 11 is free of the 150-minute
        // booking.
        BookingsWorld.availability(providerId, zone, "09:00" to "12:00")
        val service = BookingsWorld.service(providerId, minutes = 60)
        // 08:30-11:00 covers the 09:00 slot and ends inside the 10:00 one
        BookingsWorld.booking(providerId, AppHost.signIn(), BookingsWorld.utc(tomorrowAt(zone, 8, 30)),
            BookingsWorld.service(providerId, minutes = 150))
        AppHost.signIn()
        BookingsWorld.personal()

        val screen = dateSelect(service, provider)
        // The spinner is left untouched, and the expected times are formatted in the default zone,
        // which is also the provider's zone here.
        screen.findViewById<android.view.View>(R.id.bookrightCalArrow).performClick()
        idle()

        val shown = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
        assertEquals(listOf(shown.format(tomorrowAt(zone, 11).time)), slotTimes(screen))
    }

    /** The week views ask Room for a month: its events, and those that end in it. */
    @Test
    fun calendarEventsByMonth() {
        AppHost.signIn()
        BookingsWorld.personal()
        val dao = AppDatabase.getDatabase(app).eventsDao()
        // Inserts an event whose id doubles as its title. The start and end millis are passed in
        // two argument positions, and the last argument is 1L.
        fun event(id: String, start: Calendar, hours: Int) {
            val end = start.clone() as Calendar
            end.add(Calendar.HOUR_OF_DAY, hours)
            dao.insert(MyEvent(id, null, id, null, null, null, null, null, "primary", start.timeInMillis, end.timeInMillis,
                true, start.timeInMillis, end.timeInMillis, null, "High", false, 0L, false, false, 1L))
        }
        val mid = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // In Calendar.set, months are zero-based, but onMonthChange below takes 3 for March.
        mid.set(2031, Calendar.MARCH, 15, 10, 0, 0)
        event("in-march", mid, 1)
        val lastFeb = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        lastFeb.set(2031, Calendar.FEBRUARY, 28, 20, 0, 0)
        // This event runs from Feb 28 20:00 plus 30 hours, ending at Mar 2 02:00 UTC. It counts
        // for March because it ends there. The April event is excluded.
        event("into-march", lastFeb, 30)
        val april = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        april.set(2031, Calendar.APRIL, 2, 10, 0, 0)
        event("in-april", april, 1)

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = `in`.brileren.latomapp.Calendar.ui.WeekView()
        // commitNow attaches the fragment synchronously, so requireView succeeds on the next
        // lines.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        val view = page.requireView().findViewById<WeekView>(R.id.weekView)
        val march = view.monthChangeListener!!.onMonthChange(2031, 3).map { it.identifier }
        assertEquals(setOf("in-march", "into-march"), march.toSet())
    }

    /**
     * Company mode: the week view shows the month's bookings, those on its last evening too, and a
     * tapped one opens after another month has loaded.
     */
    @Test
    fun companyBookingsByMonth() {
        val uid = AppHost.signIn()
        val co = BookingsWorld.company(uid)
        val lastEvening = Calendar.getInstance()
        // This is set in the default zone, so in zones west of UTC the stored UTC time falls on
        // April 1. March must still return the booking.
        lastEvening.set(2031, Calendar.MARCH, 31, 20, 0, 0)
        val orderId = BookingsWorld.booking(uid, uid, BookingsWorld.utc(lastEvening), BookingsWorld.service(uid), extra = mapOf("companyId" to co))

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = `in`.brileren.latomapp.Calendar.ui.WeekView()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val view = page.requireView().findViewById<WeekView>(R.id.weekView)
        // Bookings load asynchronously, so the March query is repeated until it returns something.
        AppHost.await { view.monthChangeListener!!.onMonthChange(2031, 3).isNotEmpty() }
        val march = view.monthChangeListener!!.onMonthChange(2031, 3)
        assertEquals(listOf(orderId), march.map { it.identifier })
        // Loading April before the tap checks that a March event still opens after another month
        // has been fetched.
        view.monthChangeListener!!.onMonthChange(2031, 4)
        idle()
        view.eventClickListener!!.onEventClick(march.single(), android.graphics.RectF())
        // The tap must start an activity carrying the tapped booking under "clientBooking", with
        // the same orderId.
        assertEquals(orderId, (shadowOf(host).nextStartedActivity.getSerializableExtra("clientBooking") as `in`.brileren.latomapp.Bookings.Model.Booking).orderId)
    }

    /**
     * Reminders are keyed by the event's creation time: the sweep is set once, its run sets the
     * reminders under that key, and cancelling under it removes them.
     */
    @Test
    fun alarmKeys() {
        val dao = AppDatabase.getDatabase(app).eventsDao()
        val start = Calendar.getInstance()
        start.add(Calendar.HOUR_OF_DAY, 2)
        // This creation time is the key later passed to cancelScheduler.
        val created = 1_700_000_123_456L
        val today = getDateUtil.getAbsoluteDate(System.currentTimeMillis())
        dao.insert(MyEvent("ev-alarm", null, "Team sync", null, null, null, null, null, "primary", start.timeInMillis,
            start.timeInMillis + 3_600_000, true, today, today, null, "High", false, 0L, false, false, created))
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

        MainEventScheduler().setScheduler(app)
        // A second setScheduler call must not add another alarm, because single() fails on
        // anything other than one.
        MainEventScheduler().setScheduler(app)
        val sweep = alarms.scheduledAlarms.single()
        assertEquals("in.brileren.EventTaskNotification.EventScheduler", shadowOf(sweep.operation).savedIntent.action)

        // Delivers the sweep's saved intent straight to the receiver, standing in for the alarm
        // firing.
        MainEventScheduler().onReceive(app, shadowOf(sweep.operation).savedIntent)
        // Reminders are picked out by their "id" extra matching the event id.
        fun reminders() = alarms.scheduledAlarms.filter { shadowOf(it.operation).savedIntent.getStringExtra("id") == "ev-alarm" }
        AppHost.await { reminders().size == 2 }
        assertEquals(2, reminders().size)

        // Cancelling by the creation time as a string must remove both reminders while leaving the
        // sweep alarm scheduled.
        NotiEventAlertScheduler().cancelScheduler(app, created.toString())
        assertTrue(reminders().isEmpty())
        assertTrue(alarms.scheduledAlarms.any { it.operation == sweep.operation })
    }
}
