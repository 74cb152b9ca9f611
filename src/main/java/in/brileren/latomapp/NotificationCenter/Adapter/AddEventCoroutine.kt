/*
 * Turns a Booking into a Google Calendar event on the primary calendar, then mirrors the result in
 * Room, Firestore and the reminder scheduler. The caller builds an instance with the booking and
 * the NotificationsAdapter, then calls run. run reads the adapter's calendar service, client,
 * context and provider name. It writes back addedEvent or pendingBooking and may refresh the list.
 * The steps run top to bottom: the text and times are built, and the event is inserted with a
 * blocking execute. The event that Google returns, not the local draft, then feeds the Room row,
 * the Firestore update and the reminder.
 */
package `in`.brileren.latomapp.NotificationCenter.Adapter

import android.app.Activity
import android.content.SharedPreferences
import android.util.Log

import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.util.DateTime
import com.google.api.services.calendar.model.ConferenceData
import com.google.api.services.calendar.model.ConferenceSolutionKey
import com.google.api.services.calendar.model.CreateConferenceRequest
import com.google.api.services.calendar.model.Event
import com.google.api.services.calendar.model.EventAttendee
import com.google.api.services.calendar.model.EventDateTime
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore

import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.Calendar.Data.EventAttendees
import `in`.brileren.latomapp.Calendar.Data.MyEvent
import `in`.brileren.latomapp.Calendar.utils.getDateUtil
import `in`.brileren.latomapp.EventTaskNotifications.NotiEventAlertScheduler
import `in`.brileren.latomapp.Room.AppDatabase

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * isAddMeeting only decides whether a successful Firestore update refreshes the adapter.
 * settingsPreference is read only for the googleMeetActivate flag.
 */
internal class AddEventCoroutine(
    private val booking: Booking,
    private val adapter: NotificationsAdapter,
    private val settingsPreference: SharedPreferences,
    private val isAddMeeting: Boolean
) {
    /**
     * execute() performs synchronous network requests, so this must be called off the main thread.
     * Failures other than an auth-consent request are only logged, so steps that already ran, such
     * as the calendar insert, stay in effect.
     */
    fun run() {
        try {

            // The summary joins every service name with the default comma separator. For example,
            // services A and B give "Appointment for A, B " with a trailing space.
            val summary = StringBuilder()
                .append("Appointment for ")
                .append(
                    booking.services!!.joinToString(transform = { it -> it.service.toString() })
                )
                .append(" ")
                .toString()

            // The duration line parses each service duration as an integer string and sums them,
            // so a null or non-numeric duration throws and ends in the generic catch. A null or
            // empty client first name is shown as Anonymous user.
            val eventDescription = StringBuilder()
                .append("Service provider: ${adapter.getProviderFName()} ${adapter.getProviderSName()}")
                .append("\n")
                .append("\n")
                .append("Client name: ${adapter.client!!.firstName?.takeIf { it.isNullOrEmpty() .not() } ?: "Anonymous user"}")
                .append("\n").append("\n").append("Duration: ${booking.services!!
                    .map{ it.duration!! }
                    .sumBy { Integer.parseInt(it) }} minutes")
                .append("\n")
                .append("\n")
                .apply {
                    // The optional sections are appended only when present, so a null
                    // bookingDetails or services list leaves its lines out of the description.
                    booking.bookingDetails?.let {
                        append("Booking details: $it").append("\n")
                    }
                    booking.services?.let {
                        append("Services: ${it.joinToString(transform = { it -> it.service.toString() })}")
                            .append("\n").append("\n").append("\n")
                            .append("Service description: ${it.joinToString(transform = { it-> it.description.toString() })}")
                            .append("\n").append("\n")
                    }
                }.toString()
            val event = Event()
                .setSummary(summary)
                .setDescription(eventDescription)


            val calendar = Calendar.getInstance()
            calendar.timeZone = TimeZone.getDefault()

            // The stored booking date is read as UTC in this exact pattern, so a string ending in
            // 10:00:00 means 10:00 UTC whatever the device zone is. A string that does not match
            // throws ParseException.
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            formatter.timeZone = TimeZone.getTimeZone("UTC")

            calendar.time = formatter.parse(booking.date!!)!!

            // set start date
            val startDateTime = EventDateTime()
                        .setDateTime(DateTime(calendar.time))

            // set end date
            calendar.add(
                Calendar.MINUTE,
                booking.services!!
                    .map{ it.duration!! }
                    .sumBy { Integer.parseInt(it) }
            )
            // The end is the start plus the summed service durations: services of 30 and 45
            // minutes end the event 75 minutes after it starts. The add mutates calendar, so the
            // start must be captured before it.
            val endDateTime = EventDateTime()
                        .setDateTime(DateTime(calendar.time))

            event.apply {
                start = startDateTime
                end = endDateTime
            }

            // The email is logged as text, so a null email is logged as "null" before the attendee
            // check below handles it.
            Log.i("email",adapter.client!!.primaryEmail.toString())

            // An attendee is added only when the client has a non-empty primary email. Otherwise
            // the event is inserted with no attendees.
            when {
                adapter.client!!.primaryEmail.isNullOrEmpty().not() -> {
                    listOf(
                        EventAttendee().apply {
                            email = adapter.client!!.primaryEmail
                            displayName = "${adapter.client!!.firstName} ${adapter.client!!.surName}"
                                .takeIf { it.isEmpty().not() } ?: "Unknown user"
                            organizer = false
                            // needsAction marks the invitation as not yet answered by the client.
                            responseStatus = "needsAction"
                        }
                    )
                }
                else -> null
            }?.also { event.attendees = it }

            event.location = booking.location
            // The High priority is kept as a private extended property and is repeated as
            // eventPriority in the Room row below.
            event.extendedProperties = Event.ExtendedProperties().apply {
                setPrivate(mapOf("priority" to "High"))
            }

            // A Meet conference is requested only when the first service's type is online, in any
            // letter case. In that case it also needs either a companyId on the booking or a
            // googleMeetActivate setting of 1. Only the first service is checked, and a null
            // service type throws.
            val insertEvent = if (booking.services!![0].serviceType!!.lowercase(Locale.ROOT) == "online" &&
                (booking.companyId != null || (booking.companyId == null && settingsPreference.getString("googleMeetActivate", "0").equals("1", true)))
            ) {
                // The random request id makes each create request distinct. conferenceDataVersion
                // 1 is needed for the API to act on the create request, and the generated link
                // comes back in hangoutLink.
                val confData = ConferenceData().setCreateRequest(
                    CreateConferenceRequest().setRequestId(UUID.randomUUID().toString()).setConferenceSolutionKey(ConferenceSolutionKey().setType("hangoutsMeet"))
                )
                event.conferenceData = confData
                val insertEvent = adapter.mService.events().insert("primary", event).setConferenceDataVersion(1).setSendNotifications(true).execute()
                Log.i("url", insertEvent.hangoutLink.toString())
                insertEvent
            } else {
                adapter.mService.events().insert("primary", event).setSendNotifications(true).execute()
            }

            adapter.addedEvent = insertEvent

            // add Zoom details
            adapter.addZoomDetails(booking)

            // add event in room db
            val database = AppDatabase.getDatabase(adapter.context1)

            val eventBeginMillis = getDateUtil.getAbsoluteDate(insertEvent.start.dateTime.value)
            val eventEndMillis = getDateUtil.getAbsoluteDate(insertEvent.end.dateTime.value)

            // add event to local room db
            database.eventsDao().insert(
                MyEvent(
                    eventId = insertEvent.id,
                    eventETag = null,
                    eventTitle = insertEvent.summary,
                    eventDescription = insertEvent.description,
                    eventOrganizer = insertEvent.organizer.email,
                    eventOrgName = insertEvent.organizer.displayName,
                    eventCreator = insertEvent.creator.email,
                    eventCrName = insertEvent.creator.displayName,
                    eventCal = "primary",
                    isPrimary = true,
                    eventStart = insertEvent.start.dateTime.value,
                    eventEnd = insertEvent.end.dateTime.value,
                    startDate = eventBeginMillis,
                    endDate = eventEndMillis,
                    eventLocation = insertEvent.hangoutLink ?: insertEvent.location,
                    eventPriority = "High",
                    eventCmpltStatus = null,
                    eventUpdated = null,
                    eventLocked = insertEvent.isLocked,
                    eventAllDay = false,
                    eventCreatedAt = insertEvent.created.value
                )
            )

            // eventId links the booking to the calendar event and the status becomes ACCEPTED. The
            // notification, auto-book and Meet link fields are removed, though the Meet link entry
            // is overwritten below when a new link exists.
            val updateMap = mutableMapOf<String, Any>(
                "eventId" to insertEvent.id,
                "notificationStatus" to FieldValue.delete(),
                "enableAutoBook" to FieldValue.delete(),
                "googleMeetLink" to FieldValue.delete(),
                "appointmentStatus" to "ACCEPTED"
            )

            // With a Meet link the booking becomes an online meeting. The physical location and
            // Zoom details are dropped in Firestore, and the in-memory booking is updated at once
            // rather than after the write.
            if (insertEvent.hangoutLink != null){
                updateMap["googleMeetLink"] = insertEvent.hangoutLink
                updateMap["hasMeetingLink"] = true
                updateMap["location"] = FieldValue.delete()
                updateMap["zoomMeetingDetails"] = FieldValue.delete()
                booking.appointmentStatus = "ACCEPTED"
                booking.googleMeetLink = insertEvent.hangoutLink
                booking.hasMeetingLink = true
            }

            // update appointment data to firestore
            FirebaseFirestore.getInstance().collection("Bookings")

                .document(booking.orderId!!)
                .update(updateMap)
                .addOnSuccessListener {
                    // The list is redrawn only after Firestore confirms the write, and not at all
                    // in add-meeting mode. A failed update is not reported.
                    if (isAddMeeting.not()) {
                        adapter.notifyDataSetChanged()
                    }
                }

            // Attendees are taken from the local draft rather than the returned event, and only
            // entries carrying an id are written to Room.
            if (event.attendees != null) {
                val attendees = event.attendees

                // insert event attendees
                attendees.forEach {
                    // add event attendee to room db
                    if (it.id != null) {
                        database.AttendeesDao().addAttendee(
                            EventAttendees(
                                profileId = it.id,
                                eventId = event.id,
                                attendeeName = it.displayName,
                                email = it.email,
                                isOrganizer = it.organizer,
                                resource = it.resource,
                                responseStatus = it.responseStatus,
                                additionalGuests = it.additionalGuests
                            )
                        )
                    }

                }
            }

            // This is the next local midnight: today plus one day, with hour, minute and second
            // set to zero.
            val tomorrowCalendar = Calendar.getInstance().apply {
                add(Calendar.DATE, 1)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }

            val startCalendar = Calendar.getInstance()
            startCalendar.timeInMillis = insertEvent.start.dateTime.value

            // reminder scheduler for today appointment
            if (eventBeginMillis < tomorrowCalendar.timeInMillis &&
                insertEvent.start.dateTime.value > Calendar.getInstance().timeInMillis
            ) {
                // A reminder is scheduled only for an event that starts later today, meaning
                // before the next midnight and after now. An event at 23:00 booked at 15:00
                // qualifies, while one starting after midnight gets no reminder here.
                NotiEventAlertScheduler().updateScheduler(
                    adapter.context1,
                    startCalendar,
                    insertEvent.created.value.toString(),
                    insertEvent.id
                )
            }
        } catch (exception: UserRecoverableAuthIOException) {
            // On a consent error the booking is kept on the adapter and the consent intent is
            // launched with request code 125. The cast throws if context1 is not an Activity.
            adapter.pendingBooking = booking
            (adapter.context1 as Activity).startActivityForResult(exception.intent, 125)
        } catch (exception: Exception) {
            // Any other failure, including a null forced with !!, is only logged by its message.
            Log.i("err", exception.message.toString())
        }
    }
}
