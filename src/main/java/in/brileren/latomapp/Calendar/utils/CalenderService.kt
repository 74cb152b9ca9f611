/*
 * A started service that, when created, signs in to Google silently, builds a Google Calendar API
 * client for that account and copies the account's calendars and events into the local Room
 * database. onCreate sets calendar and then calls getCredentials. getCredentials assigns
 * googleCredential and mService, then calls syncWholeCalendar, either at once if sign-in already
 * succeeded or later from the task's completion listener. That order matters because the sync
 * reads mService. The sync runs in a coroutine: for each calendar it updates the calendar row,
 * pages through events (incrementally when a sync token is stored), stores events and attendees,
 * deletes cancelled events and schedules alerts for events due before tomorrow's midnight.
 */
package `in`.brileren.latomapp.Calendar.utils

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.googleapis.json.GoogleJsonResponseException
import com.google.api.client.http.HttpTransport
import com.google.api.client.json.JsonFactory
import com.google.api.client.json.gson.GsonFactory
import com.google.api.client.util.DateTime
import com.google.api.client.util.ExponentialBackOff
import com.google.api.services.calendar.Calendar
import com.google.api.services.calendar.CalendarScopes
import com.google.api.services.calendar.model.Event
import com.google.api.services.calendar.model.Events

import `in`.brileren.latomapp.Calendar.Data.MyEvent
import `in`.brileren.latomapp.Calendar.utils.getDateUtil.getAbsoluteDate
import `in`.brileren.latomapp.EventTaskNotifications.NotiEventAlertScheduler
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CalenderService : Service() {
    val TAG = "CalenderService"
    /**
     * Keeps a reference to the service so that code inside the coroutine lambda can pass it as the
     * Context for Room and shared preferences.
     */
    private val thisService = this
    /**
     * Must be set before getCredentials runs, because getCredentials reads calendar.time, which is
     * why onCreate assigns it first.
     */
    private lateinit var calendar: java.util.Calendar
    private var googleSignInAccount: GoogleSignInAccount? = null
    private lateinit var googleCredential: GoogleAccountCredential
    /**
     * Assigned only after a sign-in succeeds; syncWholeCalendar dereferences it, so a sync started
     * before assignment would throw UninitializedPropertyAccessException.
     */
    private lateinit var mService: Calendar

    /**
     * Returns null, so clients cannot bind; the service is only started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        calendar = java.util.Calendar.getInstance()
        getCredentials()
    }

    private fun getCredentials() {
        val sdf = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        sdf.format(calendar.time)

        // The sign-in options ask for the account's email and an ID token for the given web client
        // ID.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(
            "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"
        )
            .requestEmail().build()

        val gsc = GoogleSignIn.getClient(this, gso)
        // silentSignIn returns a Task that may already be complete when a usable cached sign-in
        // exists; otherwise it completes later and is handled in the else branch.
        val task = gsc.silentSignIn()
        if (task.isSuccessful) {
            googleSignInAccount = task.result
            Log.i("name", (googleSignInAccount?.account?.name).toString())
            // The credential asks for the full read/write CALENDAR scope, retries with exponential
            // backoff and uses the signed-in account's name.
            googleCredential = GoogleAccountCredential.usingOAuth2(
                this,
                listOf(CalendarScopes.CALENDAR)
            )
                .setBackOff(ExponentialBackOff())
                .setSelectedAccountName(googleSignInAccount?.account?.name)
            googleCredential.setSelectedAccountName(googleSignInAccount?.account?.name)
            mService =
                Calendar.Builder(transport, jsonFactory, googleCredential)
                    .setApplicationName(getString(R.string.app_name))
                    .build()


            syncWholeCalendar()

        } else {
            // When the task has not yet succeeded, this listener waits for it; if it fails, the
            // ApiException status code is logged and the lambda returns, so mService stays
            // unassigned and no sync runs.
            task.addOnCompleteListener {
                googleSignInAccount = try {
                    it.getResult(
                        ApiException::class.java
                    )
                } catch (e: ApiException) {
                    Log.i(TAG, "silent sign-in failed: " + e.statusCode)
                    return@addOnCompleteListener
                }
                Log.i("name", (googleSignInAccount?.account?.name).toString())

                googleCredential = GoogleAccountCredential.usingOAuth2(
                    this,
                    listOf(CalendarScopes.CALENDAR)
                )
                    .setBackOff(ExponentialBackOff())
                    .setSelectedAccountName(googleSignInAccount?.account?.name)
                googleCredential.setSelectedAccountName(googleSignInAccount?.account?.name)
                mService =
                    Calendar.Builder(transport, jsonFactory, googleCredential)
                        .setApplicationName(getString(R.string.app_name))
                        .build()
                syncWholeCalendar()

            }
        }
    }

    /**
     * Copies every calendar-list entry and its events into Room on a background coroutine,
     * recording a sync token per calendar so later runs fetch only changes.
     */
    private fun syncWholeCalendar() {
        GlobalScope.launch {
            try {
                // setShowHidden(true) also returns calendars that the user has hidden from the
                // list.
                val response = mService.calendarList().list().setShowHidden(true).execute()
                // The calLoop label lets a failed event request skip straight to the next calendar
                // without storing a new sync token.
                calLoop@ for (calList in response.items) {
                    val appDatabase = AppDatabase.getDatabase(CalenderService@ thisService)
                    // A new calendar is stored with a null sync token and view-selected set to
                    // true; an existing one takes the server's fields but keeps its own stored
                    // sync token and view selection.
                    if (!appDatabase.CalendarListDao().calListExist(calList.id)) {
                        appDatabase.CalendarListDao().insert(
                            `in`.brileren.latomapp.Calendar.Data.CalendarList(
                                calList.id,
                                calList.etag,
                                calList.summary,
                                calList.timeZone,
                                calList.isPrimary,
                                calList.description,
                                null,
                                calList.accessRole,
                                true
                            )
                        )
                    } else {
                        // The non-null assertion relies on calListExist having just reported that
                        // the row exists.
                        val getCal = appDatabase.CalendarListDao().getCal(calList.id)!!
                        appDatabase.CalendarListDao().update(
                            `in`.brileren.latomapp.Calendar.Data.CalendarList(
                                calList.id,
                                calList.etag,
                                calList.summary,
                                calList.timeZone,
                                calList.isPrimary,
                                calList.description,
                                getCal.clSyncToken,
                                calList.accessRole,
                                getCal.clViewSelected
                            )
                        )
                    }

                    if (calList.deleted == true) {
                        appDatabase.CalendarListDao().deleteCalList(calList.id)
                    }


                    //checking if token already exist
                    val eventList = mService.events().list(calList.id)
                    // setSingleEvents(true) expands recurring events into individual instances, so
                    // each occurrence is stored as its own event.
                    eventList.setSingleEvents(true)

                    // A missing token means a full fetch limited to events from nine months before
                    // now; a stored token means an incremental fetch that returns only changes
                    // since the last sync.
                    val synctoken = appDatabase.CalendarListDao().getsyncToken(calList.id)
                    if (synctoken == null) {
                        val cal = java.util.Calendar.getInstance()
                        cal.add(java.util.Calendar.MONTH, -9)
                        eventList.setTimeMin(DateTime(cal.timeInMillis))
                    } else {
                        eventList.setSyncToken(synctoken)
                    }
                    var events: Events? = null
                    var pageToken: String? = null

                    // Pages are fetched until the response has no nextPageToken; the first request
                    // uses a null page token.
                    do {
                        eventList.setPageToken(pageToken)

                        try {
                            events = eventList.execute()

                        } catch (e: GoogleJsonResponseException) {
                            // On 410 the stored token is removed and this calendar is skipped for
                            // this run, so the next run does a full nine-month fetch for it.
                            if (e.statusCode == 410) {
                                // A 410 status code, "Gone", indicates that the sync token is invalid.
                                println("Invalid sync token, delete events and reync - in this case replace on conflict")
                                appDatabase.CalendarListDao().deletesync(calList.id)
                                continue@calLoop
                            } else {
                                // Any other HTTP error is rethrown to the outer handlers, which
                                // ends the sync for all remaining calendars and skips the
                                // shared-preferences write.
                                throw e
                            }
                        } catch (e: Exception) {
                            // Other request failures are logged and only this calendar is skipped;
                            // its old sync token stays in place.
                            Log.i("calendar request err", e.message.toString())
                            continue@calLoop
                        }
                        val items: MutableList<Event> = events!!.items
                        if (items.size == 0) {
                            println("No events to sync")
                        } else {
                            for (event in items) {
                                //CHECK IF EVENT EXISTS AND IF IT IS MARKED CANCELLED

                                if ("cancelled" == event.status) {
                                    // A cancelled event is never inserted; it is removed from Room
                                    // and from Firestore only if a local copy exists.
                                    if (appDatabase.eventsDao().containsKey(event.id)) {
                                        appDatabase.eventsDao().deleteEventById(event.id)
                                        deleteStoredEvent(event.id)
                                    }
                                    continue
                                }
                                // Events from calendars that are not primary are marked locked,
                                // and that flag is stored as eventLocked.
                                event.setLocked(!calList.isPrimary)

                                // Timed events use start.dateTime and all-day events use
                                // start.date; if both are missing, the current time is used.
                                var eventStartTime = java.util.Calendar.getInstance().timeInMillis
                                if (event.start.dateTime != null) {
                                    eventStartTime = event.start.dateTime.value
                                } else if (event.start.date != null) {
                                    eventStartTime = getAbsoluteDate(event.start.date.value)
                                }
                                // For a one-day all-day event, end.date is the following day, so
                                // subtracting 86,400,000 ms (24 hours) gives an end date equal to
                                // the start date.
                                var eventEndTime = java.util.Calendar.getInstance().timeInMillis
                                if (event.end.dateTime != null) {
                                    eventEndTime = event.end.dateTime.value
                                } else if (event.end.date != null) {
                                    // The end date is exclusive, so the event ends the day before it.
                                    eventEndTime = getAbsoluteDate(event.end.date.value - 86400000L)
                                }
                                val startDate =
                                    getAbsoluteDate(eventStartTime)
                                val endDate =
                                    getAbsoluteDate(eventEndTime)
                                // Falls back to the current time when the server reports no update
                                // timestamp.
                                var eventUpdatedTime =
                                    java.util.Calendar.getInstance().timeInMillis
                                if (event.updated != null) {
                                    eventUpdatedTime = event.updated.value
                                }
                                // An event counts as all-day only when neither its start nor its
                                // end has a dateTime.
                                val allDay = event.start.dateTime == null && event.end.dateTime == null

                                appDatabase.eventsDao().insert(
                                    MyEvent(
                                        eventId = event.id,
                                        eventETag = event.etag,
                                        eventTitle = event.summary,
                                        eventDescription = event.description,
                                        eventOrganizer = event.organizer.email,
                                        eventOrgName = event.organizer.displayName,
                                        eventCreator = event.creator.email,
                                        eventCrName = event.creator.displayName,
                                        eventCal = calList.summary,
                                        eventStart = eventStartTime,
                                        eventEnd = eventEndTime,
                                        isPrimary = calList.isPrimary,
                                        startDate = startDate,
                                        endDate = endDate,
                                        eventLocation = event.location,
                                        eventPriority = null,
                                        eventCmpltStatus = null,
                                        eventUpdated = eventUpdatedTime,
                                        eventLocked = event.locked,
                                        eventAllDay = allDay,
                                        eventCreatedAt = event.created.value
                                    )
                                )

                                // Attendees with a null id are not stored.
                                if (event.attendees != null) {
                                    for (attend in event.attendees) {
                                        if (attend.id != null) {
                                            appDatabase.AttendeesDao().addAttendee(
                                                `in`.brileren.latomapp.Calendar.Data.EventAttendees(
                                                    0,
                                                    event.id,
                                                    attend.id,
                                                    attend.displayName,
                                                    attend.email,
                                                    attend.organizer,
                                                    attend.resource,
                                                    attend.responseStatus,
                                                    attend.additionalGuests
                                                )
                                            )
                                        }
                                    }
                                }

                                //SCHEDULE NOTIFICATIONS
                                val streamDate =
                                    java.util.Calendar.getInstance()
                                // These steps set streamDate to the next midnight (the millisecond
                                // field is left unchanged). Example: at 14:30, streamDate is
                                // 00:00:00 of the next day.
                                streamDate.add(java.util.Calendar.DATE, 1)
                                streamDate[java.util.Calendar.HOUR_OF_DAY] = 0
                                streamDate[java.util.Calendar.MINUTE] = 0
                                streamDate[java.util.Calendar.SECOND] = 0

                                val timeStart =
                                    java.util.Calendar.getInstance()
                                timeStart.timeInMillis = eventStartTime
                                // Alerts are scheduled only for events that start strictly between
                                // now and the next midnight. Example: at 14:30, an event at 18:00
                                // today qualifies, while one at 09:00 tomorrow or one already
                                // started does not.
                                if (eventStartTime < streamDate.timeInMillis && eventStartTime > java.util.Calendar.getInstance().timeInMillis) {
                                    // Passes the event's creation timestamp as a string and the
                                    // event id along with the start time.
                                    NotiEventAlertScheduler().updateScheduler(
                                        this@CalenderService,
                                        timeStart,
                                        event.created.value.toString() ,
                                        event.id
                                    )
                                }
                            }
                        }
                        // The last page has a null nextPageToken, which ends the loop, so events
                        // then holds the last page.
                        pageToken = events!!.nextPageToken
                    } while (pageToken != null)
                    // The sync token from the last page is stored so that the next run for this
                    // calendar is incremental.
                    val nextSyncToken = events!!.nextSyncToken
                    appDatabase.CalendarListDao().updateSync(calList.id, nextSyncToken)

                    //save sharedPrefrence to false ... for first service call
                }
                // Runs only after the loop over calendars completes, so any exception caught by
                // the outer handlers leaves the "first" flag unchanged.
                thisService.getSharedPreferences("PRE", Context.MODE_PRIVATE).edit()
                    .putBoolean("first", false).apply()

            } catch (e: UserRecoverableAuthIOException) {

            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                Log.i("cal error", e.message.toString())
                e.printStackTrace()
            }
        }
    }


    /**
     * transport and jsonFactory are created once and reused by every Calendar client the service
     * builds.
     */
    companion object {
        private const val RC_SIGN_IN = 9001
        private val transport: HttpTransport = AndroidHttp.newCompatibleTransport()
        private val jsonFactory: JsonFactory = GsonFactory.getDefaultInstance()
        private var active = false
    }
}

/**
 * Removes a cancelled event from the signed-in user's Firestore "events", as EventDeletion does.
 */
fun deleteStoredEvent(eventId: String) {
    // Does nothing when no Firebase user is signed in; the delete runs asynchronously and its
    // result is not checked.
    val user = com.google.firebase.auth.FirebaseAuth.getInstance().currentUser ?: return
    com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("Users").document(user.uid)
        .collection("events").document(eventId).delete()
}
