/*
 * Copies the signed-in Google account's calendars and their events from the Google Calendar API
 * into the local Room database, as a WorkManager worker. doWork calls calendarSync, which first
 * runs getCredentials to build the credential and the mService client, and then runs
 * syncWholeCalendar, which needs that client. For each calendar, syncWholeCalendar updates the
 * calendar row and then pages through its events. It uses the stored sync token when there is one,
 * and otherwise fetches the last three months. It saves the new token at the end. Events starting
 * between now and the next local midnight get an alert from NotiEventAlertScheduler, keyed by the
 * event's creation time. syncFailed is the only state passed back to doWork, and it decides
 * whether the work is retried.
 */
package `in`.brileren.latomapp.Calendar.WorkManager

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.googleapis.json.GoogleJsonResponseException
import com.google.api.client.json.JsonFactory
import com.google.api.client.json.gson.GsonFactory
import com.google.api.client.util.DateTime
import com.google.api.client.util.ExponentialBackOff
import com.google.api.services.calendar.CalendarScopes.CALENDAR
import com.google.api.services.calendar.model.Event
import com.google.api.services.calendar.model.Events
import `in`.brileren.latomapp.Calendar.Data.CalendarList
import `in`.brileren.latomapp.Calendar.Data.MyEvent
import `in`.brileren.latomapp.Calendar.Data.EventAttendees
import `in`.brileren.latomapp.Calendar.utils.getDateUtil.getAbsoluteDate
import `in`.brileren.latomapp.Calendar.utils.deleteStoredEvent
import `in`.brileren.latomapp.EventTaskNotifications.NotiEventAlertScheduler
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.R
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CalendarServiceWorker(private val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    /**
     * Assigned in getCredentials. Reading it before that call throws
     * UninitializedPropertyAccessException, so getCredentials must run before syncWholeCalendar.
     */
    private lateinit var googleCredential: GoogleAccountCredential
    /**
     * Calendar API client built in getCredentials and used for every request in syncWholeCalendar.
     */
    private lateinit var mService: com.google.api.services.calendar.Calendar
    private var googleSignInAccount: GoogleSignInAccount? = null
    /**
     * Set to the current time at the start of each calendarSync run; getCredentials reads it.
     */
    private lateinit var calendar: Calendar
    /**
     * Set to true only in the IOException handler of syncWholeCalendar, and read by doWork to
     * choose retry.
     */
    private var syncFailed = false
    val TAG = "CalenderService"
    /**
     * The sync runs on the worker thread before a result is reported; a network failure asks
     * WorkManager to retry.
     */
    override fun doWork(): Result {
        // Runs synchronously, so all network and database work finishes before a Result is
        // returned.
        calendarSync()

        // Exceptions other than IOException are caught inside the sync, so they still end in
        // success.
        return if (syncFailed) Result.retry() else Result.success()
    }

    private fun calendarSync() {
        calendar = Calendar.getInstance()
        getCredentials()
        syncWholeCalendar()
    }

    /**
     * Builds an OAuth2 credential for the CALENDAR scope with exponential backoff. It uses the
     * last signed-in account, so with no signed-in account the selected name is null.
     */
    private fun getCredentials() {
        val sdf = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        val formattedDate = sdf.format(calendar.time)

        googleSignInAccount = GoogleSignIn.getLastSignedInAccount(applicationContext)

        googleCredential = GoogleAccountCredential.usingOAuth2(
            applicationContext,
            listOf(CALENDAR)
        ).setBackOff(ExponentialBackOff())

        googleCredential.selectedAccountName = googleSignInAccount?.account?.name
        googleCredential.selectedAccountName = googleSignInAccount?.account?.name
        // The HTTP transport and JSON factory come from the companion object, so every worker
        // instance shares them.
        mService = com.google.api.services.calendar.Calendar.Builder(
            transport,
            jsonFactory,
            googleCredential
        )
            .setApplicationName(
                context.getString(R.string.app_name)
            )
            .build()
    }

    /**
     * One try block covers every calendar. An exception thrown while handling one calendar stops
     * the remaining calendars, and it skips the "first" preference write at the end.
     */
    private fun syncWholeCalendar() {
        run {
            try {
                // Hidden calendars are included, and the loop walks the items of a single
                // calendarList request.
                for (calendarListEntry in mService.calendarList().list().setShowHidden(true).execute().items) {
                    val db = AppDatabase.getDatabase(applicationContext)
                    // A new calendar starts with no sync token and visible. An existing one is
                    // overwritten with the server fields, but it keeps its stored clSyncToken and
                    // clViewSelected, so incremental sync and the user's visibility choice carry
                    // over.
                    if (!db.CalendarListDao().calListExist(calendarListEntry.id)) {
                        db.CalendarListDao().insert(
                            CalendarList(
                                clId = calendarListEntry.id,
                                clEtag = calendarListEntry.etag,
                                clTitle = calendarListEntry.summary,
                                clTimeZone = calendarListEntry.timeZone,
                                clPrimary = calendarListEntry.isPrimary,
                                clTDesc = calendarListEntry.description,
                                clSyncToken = null,
                                clowner = calendarListEntry.accessRole,
                                clViewSelected = true
                            )
                        )
                    } else {
                        val cal = db.CalendarListDao().getCal(calendarListEntry.id)!!
                        db.CalendarListDao().update(
                            CalendarList(
                                clId = calendarListEntry.id,
                                clEtag = calendarListEntry.etag,
                                clTitle = calendarListEntry.summary,
                                clTimeZone = calendarListEntry.timeZone,
                                clPrimary = calendarListEntry.isPrimary,
                                clTDesc = calendarListEntry.description,
                                clSyncToken = cal.clSyncToken,
                                clowner = calendarListEntry.accessRole,
                                clViewSelected = cal.clViewSelected
                            )
                        )
                    }
                    // A deleted calendar's row is removed only after the update above, and its
                    // events are still queried below.
                    if (calendarListEntry.deleted == true) {
                        db.CalendarListDao().deleteCalList(
                            id = calendarListEntry.id
                        )
                    }
                    // setSingleEvents(true) asks the API to expand recurring events into separate
                    // instances.
                    val syncQuery =
                        mService.events().list(calendarListEntry.id)
                            .setSingleEvents(true)
                    // This reads the token after the insert or update, so a calendar inserted on
                    // this run gets null here and a full sync.
                    val token: String? = db.CalendarListDao().getsyncToken(
                        id = calendarListEntry.id
                    )
                    // token2 is the page token. It is null for the first page and then takes each
                    // nextPageToken.
                    var token2: String? = null
                    if (token == null) {
                        // No stored sync token: do a full sync of the last three months
                        val calendar = Calendar.getInstance()
                        calendar.add(Calendar.MONTH, -3)
                        // Example: a run on 15 May sets timeMin to 15 February of the same year.
                        syncQuery.timeMin = DateTime(calendar.timeInMillis)
                    } else {
                        syncQuery.syncToken = token
                    }
                    var events: Events? = null
                    // Each pass fetches one page. The loop ends when a page has no nextPageToken,
                    // or restarts from the first page after a 410.
                    while (true) {
                        syncQuery.pageToken = token2
                        try {
                            events = syncQuery.execute()
                        } catch (e: GoogleJsonResponseException) {
                            // HTTP 410 means the stored sync token expired; the stored token is
                            // cleared and a full sync is done right away.
                            if (e.statusCode == 410) {
                                println("Invalid sync token, delete events and reync - in this case replace on conflict")
                                // Clears the stored token so that a later failure in this run does
                                // not reuse the expired one.
                                db.CalendarListDao().deletesync(calendarListEntry.id)
                                // Switches the query from incremental to the three-month window
                                // and restarts at the first page.
                                syncQuery.syncToken = null
                                syncQuery.timeMin = DateTime(Calendar.getInstance().apply { add(Calendar.MONTH, -3) }.timeInMillis)
                                token2 = null
                                continue
                            } else {
                                // Other HTTP errors go to the outer handlers.
                                // GoogleJsonResponseException is an IOException, so they mark the
                                // sync failed and lead to a retry.
                                throw e
                            }
                        }
                        // events holds the page just fetched.
                        val items: MutableList<Event> = events!!.items
                        if (items.size == 0) {
                            println("No events to sync")
                        } else {
                            for (event in items) {

                                // Cancelled events are removed only if they were stored locally;
                                // unknown cancelled events are skipped.
                                if ("cancelled" == event.status && db.eventsDao().containsKey(event.id)) {
                                    // Alarms are keyed by the creation time, as set below
                                    NotiEventAlertScheduler().cancelScheduler(
                                        context,
                                        db.eventsDao().getSingleEvent(event.id).eventCreatedAt.toString()
                                    )
                                    // The Room row is deleted after its alarm is cancelled,
                                    // because the cancel call reads eventCreatedAt from that row.
                                    db.eventsDao().deleteEventById(event.id)
                                    deleteStoredEvent(event.id)
                                } else if ("cancelled" != event.status) {

                                    // Events from any calendar other than the primary one are
                                    // stored as locked.
                                    event.locked = !calendarListEntry.isPrimary
                                    // The start defaults to now if the event has neither a
                                    // dateTime nor a date.
                                    var eventStartMilli: Long = Calendar.getInstance().timeInMillis
                                    if (event.start.dateTime != null) {
                                        eventStartMilli = event.start.dateTime.value
                                    } else if (event.start.date != null) {

                                        eventStartMilli =
                                            event.start.date.value.getAbsoluteDate()
                                    }

                                    var eventEndMilli: Long = Calendar.getInstance().timeInMillis
                                    if (event.end.dateTime != null) {
                                        eventEndMilli = event.end.dateTime.value
                                    } else if (event.end.date != null) {
                                        // For all-day events the end is taken from the end date,
                                        // which is exclusive, so the event ends the day before it.
                                        eventEndMilli =
                                            (event.end.date.value - 86400000L).getAbsoluteDate()
                                    }

                                    // startDate and endDate pass the already computed millis
                                    // through getAbsoluteDate. For all-day events this applies it
                                    // a second time.
                                    val startDate = eventStartMilli.getAbsoluteDate()
                                    val endDate = eventEndMilli.getAbsoluteDate()

                                    // Falls back to the current time when the server gives no
                                    // update time.
                                    val lastModified: Long = if (event.updated != null)
                                        event.updated.value
                                    else
                                        Calendar.getInstance().timeInMillis

                                    // True only when neither the start nor the end has a time of
                                    // day, which is the case for date-only events.
                                    val wholeDay: Boolean =
                                        event.start.dateTime == null && event.end.dateTime == null

                                    // With both values present, the location is the place, a
                                    // newline, then the meeting link. With only a link it starts
                                    // with a newline. With neither it stays empty.
                                    var location = ""
                                    if (event.location != null && event.location != "") {
                                        location += event.location
                                    }
                                    if (event.hangoutLink != null && event.hangoutLink != "") {
                                        location += "\n" + event.hangoutLink
                                    }
                                    // The organizer, the creator and the created time are read
                                    // without null checks. An event missing one of them throws
                                    // into the generic Exception handler and ends the whole sync.
                                    db.eventsDao().insert(
                                        MyEvent(
                                            eventId = event.id,
                                            eventETag = event.etag,
                                            eventTitle = event.summary,
                                            eventDescription = event.description,
                                            eventOrganizer = event.organizer.email,
                                            eventOrgName = event.organizer.displayName,
                                            eventCreator = event.creator.email,
                                            eventCrName = event.creator.displayName,
                                            eventCal = calendarListEntry.summary,
                                            eventStart = eventStartMilli,
                                            eventEnd = eventEndMilli,
                                            isPrimary = calendarListEntry.isPrimary,
                                            startDate = startDate,
                                            endDate = endDate,
                                            eventLocation = location,
                                            eventPriority = null,
                                            eventCmpltStatus = null,
                                            eventUpdated = lastModified,
                                            eventLocked = event.locked,
                                            eventAllDay = wholeDay,
                                            eventCreatedAt = event.created.value,)
                                    )

                                    if (event.attendees != null) {
                                        for (attendee in event.attendees) {

                                            // Attendees without a profile id are not stored.
                                            if (attendee.id != null) {
                                                db.AttendeesDao().addAttendee(
                                                    EventAttendees(
                                                        attendId = 0,
                                                        profileId = attendee.id,
                                                        eventId = event.id,
                                                        attendeeName = attendee.displayName,
                                                        email = attendee.email,
                                                        isOrganizer = attendee.organizer,
                                                        resource = attendee.resource,
                                                        responseStatus = attendee.responseStatus,
                                                        additionalGuests = attendee.additionalGuests
                                                    )
                                                )
                                            }
                                        }
                                    }

                                    // Schedule an alert only for events that start later today
                                    var tomo= Calendar.getInstance()
                                    // tomo becomes the next local midnight. Only hour, minute and
                                    // second are reset, not milliseconds.
                                    tomo.add(Calendar.DATE, 1)
                                    tomo.set(Calendar.HOUR_OF_DAY, 0)
                                    tomo.set(Calendar.MINUTE, 0)
                                    tomo.set(Calendar.SECOND, 0)

                                    var calendarTmp= Calendar.getInstance()
                                    calendarTmp.timeInMillis=eventStartMilli
                                    // Example: at 14:00, an event at 18:00 today is scheduled,
                                    // while events at 09:00 tomorrow or 10:00 today are not.
                                    if(eventStartMilli <tomo.timeInMillis && eventStartMilli > Calendar.getInstance().timeInMillis)
                                    {
                                        // The creation time string is the key that the
                                        // cancellation branch above passes to cancelScheduler.
                                        NotiEventAlertScheduler().updateScheduler(applicationContext,calendarTmp, event.created.value.toString(),event.id)
                                    }

                                }
                            }
                        }
                        // Both this value and nextSyncToken are read from the last page fetched.
                        token2 = events!!.nextPageToken
                        if (token2 == null) {
                            break
                        }
                    }
                    // In this API only the last page of a listing carries nextSyncToken, so it is
                    // read after the loop and saved for the next incremental run.
                    val nextSyncToken = events!!.nextSyncToken
                    db.CalendarListDao().updateSync(
                        id = calendarListEntry.id,
                        syncToken = nextSyncToken
                    )
                }

                // Written only after every calendar has synced without an exception.
                applicationContext.getSharedPreferences("PRE", Context.MODE_PRIVATE).edit()
                    .putBoolean("first", false).apply()
            } catch (e: UserRecoverableAuthIOException) {
            } catch (e: IOException) {
                // UserRecoverableAuthIOException is caught first and ignored, so an auth problem
                // that needs the user ends in success rather than retry.
                syncFailed = true
                e.printStackTrace()
            } catch (e: Exception) {
                // Any other exception is logged and the work still reports success.
                Log.i("calendar service err", e.message.toString())
                e.printStackTrace()
            }
        }
    }

    /**
     * These values live for the whole process and are shared by every worker run.
     */
    companion object {
        private const val RC_SIGN_IN = 9001
        private val transport = AndroidHttp.newCompatibleTransport()
        private val jsonFactory: JsonFactory = GsonFactory.getDefaultInstance()
        private var active = false
    }
}
