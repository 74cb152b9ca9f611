/*
 * Collects the event in the two Calendar fields start and end, which the date and time pickers
 * change in place and showTimes draws after every change. buildEvent turns the form into a
 * MyEvent; openAttendees and saveEvent both store it in Room, inserting or updating depending on
 * whether the id already has a row. eventId, eventEdit and isDraft are shared by those steps:
 * openAttendees may give a new event its id and mark it a draft, saveEvent clears the mark, and
 * onDestroy removes a draft that is still marked. The Google Calendar write runs in a coroutine
 * that can outlive the screen and may move the Room row to Google's id.
 */
package `in`.brileren.latomapp.Calendar.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.Scope
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.json.gson.GsonFactory
import com.google.api.client.util.DateTime
import com.google.api.client.util.ExponentialBackOff
import com.google.api.services.calendar.CalendarScopes
import com.google.api.services.calendar.model.Event
import com.google.api.services.calendar.model.EventAttendee
import com.google.api.services.calendar.model.EventDateTime
import com.google.firebase.auth.FirebaseAuth
import `in`.brileren.latomapp.Calendar.Data.EventAttendees
import `in`.brileren.latomapp.Calendar.Data.MyEvent
import `in`.brileren.latomapp.Calendar.utils.getDateUtil
import `in`.brileren.latomapp.EventTaskNotifications.NotiEventAlertScheduler
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.databinding.ActivityAddEventBinding
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Adds an event, or edits one ("eventId" and "eventEdit"), in the local calendar: title, start and
 * end, all day, description, location, priority and attendees (AddAttendees). A new event starts at
 * the tapped slot ("slotCalendar") or the next full hour. The event is kept in Room, gets its
 * reminders, and goes to the primary Google Calendar when a Google account with Calendar access is
 * signed in (the sync then brings Google's copy back).
 */
class AddEvent : AppCompatActivity() {

    companion object {
        /**
         * Request code for the attendees screen; onActivityResult handles only results that carry
         * it.
         */
        const val RC_ATTENDEES = 212
    }

    private lateinit var binding: ActivityAddEventBinding
    /**
     * Comes from the intent when an event is edited; for a new event it stays null until
     * openAttendees gives it an id.
     */
    private var eventId: String? = null
    /**
     * The stored event whose identity fields buildEvent carries over; openAttendees replaces it
     * with the draft it stores, so a later save keeps the draft's creation time.
     */
    private var eventEdit: MyEvent? = null
    /** Set when the event was stored before it was saved, so that attendees could be added to it. */
    private var isDraft = false
    /**
     * Both calendars are changed in place by the pickers and read again by showTimes, buildEvent
     * and saveEvent, so they hold the times the screen shows.
     */
    private val start: Calendar = Calendar.getInstance()
    private val end: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before the layout is inflated so that the views take it; a stored value
        // other than "1" or "0" sets no theme here.
        val themeSpf = getSharedPreferences("Theme", Context.MODE_PRIVATE)
        when (themeSpf.getString("thMode", "0")) {
            "1" -> setTheme(R.style.DarkTheme)
            "0" -> setTheme(R.style.LightTheme)
        }
        binding = ActivityAddEventBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarAddevent)
        // Relies on the toolbar set on the line above as the action bar.
        supportActionBar!!.title = ""

        val priorities = resources.getStringArray(R.array.Priority)
        binding.eventPrioritySpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, priorities)

        eventId = intent.getStringExtra("eventId")
        eventEdit = intent.getSerializableExtra("eventEdit") as MyEvent?
        val slot = intent.getSerializableExtra("slotCalendar") as Calendar?
        if (eventEdit != null) {
            val event = eventEdit!!
            binding.editEventTitle.setText(event.eventTitle)
            binding.eventDescription.setText(event.eventDescription)
            binding.eventLocation.setText(event.eventLocation)
            binding.alldayChk.isChecked = event.eventAllDay
            // indexOf gives -1 when the stored priority is not in the array or is null, and
            // coerceAtLeast(0) then selects the first entry.
            binding.eventPrioritySpinner.setSelection(priorities.indexOf(event.eventPriority).coerceAtLeast(0))
            start.timeInMillis = event.eventStart
            end.timeInMillis = event.eventEnd
        } else {
            // A tapped slot at 09:30 gives 09:00, because the minutes are cleared below as well.
            // Without a slot, at 14:25 the start becomes 15:25 and then 15:00, with the end at
            // 16:00.
            if (slot != null) {
                start.timeInMillis = slot.timeInMillis
            } else {
                start.add(Calendar.HOUR_OF_DAY, 1)
            }
            start.set(Calendar.MINUTE, 0)
            start.set(Calendar.SECOND, 0)
            start.set(Calendar.MILLISECOND, 0)
            // The end copies the start's time rather than sharing its Calendar, so the two can
            // change apart.
            end.timeInMillis = start.timeInMillis
            end.add(Calendar.HOUR_OF_DAY, 1)
        }
        showTimes()

        binding.editEventStartDate.setOnClickListener { pickDate(start) }
        binding.editEventEndDate.setOnClickListener { pickDate(end) }
        binding.editEventStartTime.setOnClickListener { pickTime(start) }
        binding.editEventEndTime.setOnClickListener { pickTime(end) }
        binding.addAttendees.setOnClickListener { openAttendees() }
        binding.newEventSave.setOnClickListener { saveEvent() }
        binding.newEventsave.setOnClickListener { saveEvent() }
    }

    private fun pickDate(cal: Calendar) {
        // The picker's month is zero-based like Calendar's, so it passes straight through.
        // set(year, month, day) keeps the time of day that was already chosen.
        DatePickerDialog(this, { _, year, month, day ->
            cal.set(year, month, day)
            keepEndAfterStart(cal)
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun pickTime(cal: Calendar) {
        // false asks for a 12-hour clock, matching the "hh.mm a" format in showTimes.
        TimePickerDialog(this, { _, hour, minute ->
            cal.set(Calendar.HOUR_OF_DAY, hour)
            cal.set(Calendar.MINUTE, minute)
            keepEndAfterStart(cal)
        }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), false).show()
    }

    /** A start moved past the end takes the end with it, an hour later. */
    private fun keepEndAfterStart(changed: Calendar) {
        // Only a start change pushes the end. A start moved from 10:00 to 12:30 with the end at
        // 11:00 gives an end of 13:30. An end picked before the start is kept, and saveEvent
        // refuses it.
        if (changed === start && end.before(start)) {
            end.timeInMillis = start.timeInMillis
            end.add(Calendar.HOUR_OF_DAY, 1)
        }
        showTimes()
    }

    private fun showTimes() {
        // Locale-dependent formats; 15:00 shows as "03.00 PM", for example.
        val date = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        val time = SimpleDateFormat("hh.mm a", Locale.getDefault())
        binding.editEventStartDate.text = date.format(start.time)
        binding.editEventEndDate.text = date.format(end.time)
        binding.editEventStartTime.text = time.format(start.time)
        binding.editEventEndTime.text = time.format(end.time)
    }

    /** The event as the screen shows it, under eventId. */
    private fun buildEvent(id: String): MyEvent {
        // With no signed-in Firebase user, a new event gets null as organizer and creator.
        val user = FirebaseAuth.getInstance().currentUser
        val allDay = binding.alldayChk.isChecked
        // An all-day event stores both ends as local midnight. 15:00–16:00 on 3 May becomes
        // midnight to midnight on 3 May, so start and end are equal.
        val eventStart = if (allDay) getDateUtil.getAbsoluteDate(start.timeInMillis) else start.timeInMillis
        val eventEnd = if (allDay) getDateUtil.getAbsoluteDate(end.timeInMillis) else end.timeInMillis
        // Fields taken from eventEdit keep an edited or drafted event's ETag, organizer, creator,
        // calendar, completion and creation time. eventUpdated is set to now on every build, and
        // isPrimary and eventLocked are fixed.
        return MyEvent(
            eventId = id,
            eventETag = eventEdit?.eventETag,
            eventTitle = binding.editEventTitle.text.toString(),
            eventDescription = binding.eventDescription.text.toString(),
            eventOrganizer = eventEdit?.eventOrganizer ?: user?.email,
            eventOrgName = eventEdit?.eventOrgName,
            eventCreator = eventEdit?.eventCreator ?: user?.email,
            eventCrName = eventEdit?.eventCrName,
            eventCal = eventEdit?.eventCal ?: "primary",
            eventStart = eventStart,
            eventEnd = eventEnd,
            isPrimary = true,
            startDate = getDateUtil.getAbsoluteDate(eventStart),
            endDate = getDateUtil.getAbsoluteDate(eventEnd),
            eventLocation = binding.eventLocation.text.toString(),
            eventPriority = binding.eventPrioritySpinner.selectedItem?.toString(),
            eventCmpltStatus = eventEdit?.eventCmpltStatus ?: false,
            eventUpdated = Calendar.getInstance().timeInMillis,
            eventLocked = false,
            eventAllDay = allDay,
            eventCreatedAt = eventEdit?.eventCreatedAt ?: Calendar.getInstance().timeInMillis
        )
    }

    /**
     * Attendees belong to a stored event, so a new event is stored as a draft first; saving it
     * later completes it, and leaving without saving removes it.
     */
    private fun openAttendees() {
        val dao = AppDatabase.getDatabase(this).eventsDao()
        if (eventId == null) {
            // A random UUID with its hyphens removed, giving 32 hex characters.
            eventId = UUID.randomUUID().toString().replace("-", "")
            isDraft = true
        }
        val event = buildEvent(eventId!!)
        // eventExists returns a count, and 0 means no row yet. A second visit to the attendees
        // screen therefore updates the same draft row instead of inserting another one.
        if (dao.eventExists(eventId!!) == 0) dao.insert(event) else dao.update(event)
        eventEdit = event
        val intent = Intent(this, AddAttendees::class.java)
        intent.putExtra("eventId", eventId)
        intent.putExtra("eventEdit", event as Serializable)
        // The attendees already stored under this id are sent as an ArrayList so that the extra is
        // Serializable.
        intent.putExtra("eventAttendees", ArrayList(AppDatabase.getDatabase(this).AttendeesDao().getAttendees(eventId!!)))
        @Suppress("DEPRECATION")
        startActivityForResult(intent, RC_ATTENDEES)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK with data from the attendees screen changes the button; three attendees
        // give "3 attendee(s)". A cancelled screen leaves the label as it was.
        if (requestCode == RC_ATTENDEES && resultCode == Activity.RESULT_OK && data != null) {
            @Suppress("UNCHECKED_CAST")
            val attendees = data.getSerializableExtra("eventAttendees") as List<EventAttendees>?
            binding.addAttendees.text = if (attendees.isNullOrEmpty()) "Add attendees" else "${attendees.size} attendee(s)"
        }
    }

    private fun saveEvent() {
        // Trimming makes a title of spaces alone count as empty.
        if (binding.editEventTitle.text.toString().trim().isEmpty()) {
            binding.editEventTitle.error = "Add a title"
            return
        }
        // Only an end strictly before the start is refused, so a zero-length event passes.
        if (end.before(start)) {
            Toast.makeText(this, "The event ends before it starts", Toast.LENGTH_SHORT).show()
            return
        }
        val db = AppDatabase.getDatabase(this)
        // eventId is still null only when no draft was stored for a new event.
        val id = eventId ?: UUID.randomUUID().toString().replace("-", "")
        val event = buildEvent(id)
        if (db.eventsDao().eventExists(id) == 0) db.eventsDao().insert(event) else db.eventsDao().update(event)
        // Cleared before finish() so that onDestroy keeps the row.
        isDraft = false
        // Reminders are keyed by the creation time, as the sync keys them
        val alarm = Calendar.getInstance()
        alarm.timeInMillis = event.eventStart
        NotiEventAlertScheduler().updateScheduler(this, alarm, event.eventCreatedAt.toString(), id)
        // Attendees are read after the save, so those added on the attendees screen go along too.
        addToGoogleCalendar(event, db.AttendeesDao().getAttendees(id))
        Toast.makeText(this, "Event saved", Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * Inserts (or updates) the event in the primary Google Calendar when a signed-in Google account
     * has Calendar access; the local row then takes Google's id, and its attendees follow.
     */
    private fun addToGoogleCalendar(event: MyEvent, attendees: List<EventAttendees>) {
        // With no Google account, or no Calendar scope on the next line, the event stays local
        // only.
        val account = GoogleSignIn.getLastSignedInAccount(this) ?: return
        if (!GoogleSignIn.hasPermissions(account, Scope(CalendarScopes.CALENDAR))) return
        val credential = GoogleAccountCredential.usingOAuth2(this, listOf(CalendarScopes.CALENDAR))
            .setBackOff(ExponentialBackOff()).setSelectedAccount(account.account)
        val service = com.google.api.services.calendar.Calendar.Builder(
            AndroidHttp.newCompatibleTransport(), GsonFactory.getDefaultInstance(), credential
        ).setApplicationName(getString(R.string.app_name)).build()
        val gEvent = Event().setSummary(event.eventTitle).setDescription(event.eventDescription)
            .setLocation(event.eventLocation)
        // Times are sent as date-times in milliseconds, so an all-day event goes to Google as a
        // timed event at local midnight.
        gEvent.start = EventDateTime().setDateTime(DateTime(event.eventStart))
        gEvent.end = EventDateTime().setDateTime(DateTime(event.eventEnd))
        gEvent.attendees = attendees.map { EventAttendee().setEmail(it.email).setDisplayName(it.attendeeName) }
        // Priority goes into a private extended property; a null priority is sent as "".
        gEvent.extendedProperties = Event.ExtendedProperties().setPrivate(mapOf("priority" to (event.eventPriority ?: "")))
        // The application context is captured for the coroutine because the activity finishes
        // right after this call.
        val appContext = applicationContext
        // saveEvent has already cleared isDraft, and openAttendees also sets eventEdit for new
        // events. The eventId extra is therefore what tells an edit apart from a new event here:
        // only an event opened for editing is updated under its own id.
        val editing = eventEdit != null && !isDraft && intent.getStringExtra("eventId") != null
        GlobalScope.launch {
            try {
                val saved = if (editing) service.events().update("primary", event.eventId, gEvent).execute()
                else service.events().insert("primary", gEvent).setSendNotifications(true).execute()
                // An insert returns Google's id, which differs from the local UUID, so the row
                // moves to it. An update returns the same id and nothing moves.
                if (saved.id != event.eventId) {
                    // The new row first, so that the attendees can move before the old row goes
                    val db = AppDatabase.getDatabase(appContext)
                    // The copy keeps every other field and takes Google's ETag.
                    db.eventsDao().insert(event.copy(eventId = saved.id, eventETag = saved.etag))
                    db.AttendeesDao().updateAttendees(event.eventId, saved.id)
                    db.eventsDao().deleteEventById(event.eventId)
                }
            } catch (e: Exception) {
                // A failure is only logged; the Room row stays under its local id.
                Log.i("google calendar", e.message.toString())
            }
        }
    }

    override fun onDestroy() {
        // A draft stored only for its attendees goes when the screen is left unsaved
        if (isDraft && eventId != null && isFinishing) {
            AppDatabase.getDatabase(this).eventsDao().deleteEventById(eventId!!)
        }
        super.onDestroy()
    }
}
