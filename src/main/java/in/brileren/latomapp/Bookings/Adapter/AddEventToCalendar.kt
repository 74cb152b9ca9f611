/*
 * Turns a booking into a Google Calendar event, inserts it into the primary calendar through the
 * adapter's mService, then copies the result to Room, Firestore and a reminder. addEvent does
 * everything in one pass. It builds the event, runs a blocking execute() insert, and stores the
 * returned event on the adapter. It then saves a MyEvent row and attendee rows, updates the
 * Firestore booking with the new event id, and schedules an alert when the event is later today.
 * An auth failure stores the booking on the adapter and starts the consent screen. Any other
 * failure is only logged, and steps already finished stay done.
 */
package `in`.brileren.latomapp.Bookings.Adapter

import android.app.Activity
import android.content.SharedPreferences
import android.util.Log
import android.widget.Toast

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
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.Room.AppDatabase

import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.text.SimpleDateFormat

/**
 * client is dereferenced with !! when the description is built, so it must be non-null; provider
 * is only handed to the adapter's name getters.
 */
class AddEventToCalendar(
    private val booking: Booking,
    private val adapter: myBookingsAdapter,
    private val provider: Any?,
    private val client: Users?,
    private val settingsPreference: SharedPreferences) {

    fun addEvent() {
        // Inserts the booking into the primary Google Calendar, stores it locally and updates the booking in Firestore

        try {
            // The summary joins the service titles with the default ", " separator and ends with a
            // space, so "Cut" and "Wash" give "Appointment for Cut, Wash ". The duration line sums
            // each service duration as an Int, so 30 and 45 give "75 minutes".
            val event = Event()
                .setSummary(
                    ("Appointment for "
                            + booking.getservices()!!.joinToString(transform = EventTitleTransform) + " ")
                )
                .setDescription(
                    ("Service provider: "
                            + adapter.getProviderFName(provider) + " "
                            + adapter.getProviderSName(provider)
                            ) + "\n" + "\n"
                            + "Client name: " + (if (!client!!.firstName.isNullOrEmpty()) client!!.firstName else "Anonymous user") + "\n" + "\n"
                            + "Duration: " + booking.getservices()!!.sumOf { it.getduration()!!.toInt() } + " minutes" + "\n" + "\n"
                            + (if (booking.getbookingDetails() != null) "Booking details: " + booking.getbookingDetails() + "\n" else "")
                            + (if (booking.getservices() != null) "Services: " + booking.getservices()!!.joinToString(transform = ServiceTitleTransform) + "\n" + "\n" + "\n"
                    + "Service description: " + booking.getservices()!!.joinToString(transform = ServiceDescriptionTransform) + "\n" + "\n" else "")
                )
            val calendar = Calendar.getInstance()
            calendar.timeZone = TimeZone.getDefault()
            // The stored date is read as UTC wall time, so "… 10:00:00" becomes 12:00 on a device
            // in UTC+2; the calendar's own zone does not change the instant.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            format.timeZone = TimeZone.getTimeZone("UTC")
            calendar.time  = format.parse(booking.getdate()!!)
            val startDateTime = DateTime(calendar.time)
            val start = EventDateTime()
                .setDateTime(startDateTime)
            // End equals start plus the summed duration: 10:00 UTC with 75 minutes ends at 11:15
            // UTC, and Calendar.add rolls over midnight when needed.
            calendar.add(Calendar.MINUTE,booking.getservices()!!.sumOf { it.getduration()!!.toInt() })

            val endDateTime = DateTime(calendar.time)
            val end = EventDateTime()
                .setDateTime(endDateTime)
            event.start = start
            event.end = end
            // An attendee is added only when the client has a primary email; otherwise the event
            // goes in with no attendees and no invitation is sent.
            if (!client!!.primaryEmail.isNullOrEmpty()) {
                val attendee = EventAttendee()
                attendee.email = client!!.primaryEmail
                attendee.displayName = (client!!.firstName + " " + client!!.surName)
                    .ifEmpty { "Unknown user" }
                attendee.organizer = false
                attendee.responseStatus = "needsAction"
                val attendees: MutableList<EventAttendee> = ArrayList()
                attendees.add(attendee)
                event.attendees = attendees
            }
            val privateFields: MutableMap<String, String> = HashMap()
            // The same "High" priority is written to the local MyEvent row below.
            privateFields["priority"] = "High"
            event.extendedProperties = Event.ExtendedProperties()
                .setPrivate(privateFields)
            event.location = booking.location
            val addedEvent: Event
            // && binds tighter than ||, so a Meet is requested when the first service is "online"
            // and the booking has a company, or when there is no company and the
            // googleMeetActivate preference is "1"; a company-less online booking with the
            // preference at "0" gets no Meet.
            if(booking.getservices()!![0].getserviceType().lowercase() == "online" && booking.companyId != null
                || (booking.companyId == null
                        && settingsPreference.getString("googleMeetActivate", "0").equals("1", ignoreCase = true))) {
                val confRequest = CreateConferenceRequest()
                // A fresh random requestId makes each call a new conference request; the insert
                // must carry conference data version 1 for the API to act on conferenceData.
                confRequest.requestId = UUID.randomUUID().toString()
                val solution = ConferenceSolutionKey().setType("hangoutsMeet")
                confRequest.conferenceSolutionKey = solution
                event.conferenceData =
                    ConferenceData().setCreateRequest(confRequest)
                addedEvent = adapter.mService?.events()!!.insert("primary", event).setConferenceDataVersion(1)
                    .setSendNotifications(true).execute()
                // Log.i rejects a null message, so the link is logged as text and a missing link
                // shows as "null".
                Log.i("url", addedEvent.hangoutLink.toString())
            } else {
                addedEvent = adapter.mService?.events()!!.insert("primary", event).setSendNotifications(true).execute()
            }
            // Everything below reads from the event the server returned, not the one built
            // locally, so ids, creator, organizer and created time are filled in.
            adapter.addedEvent = addedEvent
            adapter.addZoomDetails(booking, provider)
            val db = AppDatabase.getDatabase(
                adapter.context
            )
            // Location prefers the Meet link over the booking location; start and end are kept as
            // epoch milliseconds.
            val eventEntity = MyEvent(addedEvent.id, null,
                eventTitle= addedEvent.summary,eventDescription= addedEvent.description,
                eventOrganizer = addedEvent.organizer.email,
                eventOrgName = addedEvent.organizer.displayName,
                eventCreator = addedEvent.creator.email,
                eventCrName = addedEvent.creator.displayName,
                eventCal = "primary",
                eventStart = addedEvent.start.dateTime.value,
                eventEnd = addedEvent.end.dateTime.value,
                isPrimary = true,
                startDate = getDateUtil.getAbsoluteDate(addedEvent.start.dateTime.value),
                endDate = getDateUtil.getAbsoluteDate(addedEvent.end.dateTime.value),
                eventLocation = addedEvent.hangoutLink ?: addedEvent.location,
                eventPriority = "High",
                eventCmpltStatus = null,
                eventUpdated = null,
                eventLocked = addedEvent.isLocked,
                eventAllDay = false,
                eventCreatedAt= addedEvent.created.value)
            // The Room insert runs on the calling thread, right after the network call.
            db.eventsDao().insert(eventEntity)
            val updateAddedEvent: MutableMap<String, Any> = HashMap()
            updateAddedEvent["eventId"] = addedEvent.id
            // Every update clears notificationStatus and enableAutoBook. googleMeetLink is also
            // cleared unless a link exists, in which case the put below overwrites the delete.
            updateAddedEvent["notificationStatus"] = FieldValue.delete()
            updateAddedEvent["enableAutoBook"] = FieldValue.delete()
            updateAddedEvent["googleMeetLink"] = FieldValue.delete()
            if(addedEvent.hangoutLink != null) {
                // With a Meet link, location and Zoom details are removed in Firestore. The
                // in-memory booking is marked ACCEPTED, but this map does not write that status.
                updateAddedEvent["googleMeetLink"] = addedEvent.hangoutLink
                updateAddedEvent["hasMeetingLink"] = true
                updateAddedEvent["location"] = FieldValue.delete()
                updateAddedEvent["zoomMeetingDetails"] = FieldValue.delete()
                booking.setappointmentStatus("ACCEPTED")
                booking.googleMeetLink = addedEvent.hangoutLink
                booking.hasMeetingLink = true
            }



            // The update is asynchronous and has only a success listener, so a failed write shows
            // no toast and refreshes no row.
            FirebaseFirestore.getInstance().collection("Bookings").document(booking.getorderId()!!)
                .update(updateAddedEvent)
                .addOnSuccessListener {
                    Log.i("fBase success", "hurray")
                    Toast.makeText(adapter.context, "Meeting has been created.", Toast.LENGTH_SHORT).show()
                    // Nothing is refreshed if the booking was removed from the list before the
                    // update returned.
                    val position = adapter.bookingList.withIndex()
                        .firstOrNull { it.value.getorderId() == booking.getorderId() }?.index
                        ?: return@addOnSuccessListener
                    adapter.notifyItemChanged(position)
                }

            // Add all the attendees to the database
            if (addedEvent.attendees != null) {
                // Attendees are read from the inserted event; entries are saved only for
                // attendees that carry ids.
                for (attendee in addedEvent.attendees) {
                    if(attendee.id != null){
                        db.AttendeesDao().addAttendee(
                            EventAttendees(
                                0, profileId = (attendee.id), eventId = addedEvent.id,
                                attendeeName = attendee.displayName, email = attendee.email,
                                isOrganizer = attendee.organizer, resource = attendee.resource,
                                responseStatus = attendee.responseStatus,
                                additionalGuests = attendee.additionalGuests
                            )
                        )
                    }
                }
            }

            // Conditionally create a notification of that event if that event is within the time of a day
            val today = Calendar.getInstance()
            // today becomes midnight at the start of tomorrow in the device zone.
            today.add(Calendar.DAY_OF_MONTH, 1)
            today[Calendar.HOUR_OF_DAY] = 0
            today[Calendar.MINUTE] = 0
            today[Calendar.SECOND] = 0
            val calendar1 = Calendar.getInstance()
            calendar1.timeInMillis = addedEvent.start.dateTime.value
            // An alert is scheduled only when the start's absolute date is before tomorrow's
            // midnight and the start is still in the future. At 09:00, an event at 14:00 today
            // passes both tests, while one at 08:00 fails the second.
            if (getDateUtil.getAbsoluteDate(addedEvent.start.dateTime.value) < today.timeInMillis && addedEvent.start.dateTime.value > Calendar.getInstance().timeInMillis) {
                val eventAlertScheduler = NotiEventAlertScheduler()
                // The alert is keyed by the event's creation time as text and by its event id.
                eventAlertScheduler.updateScheduler(
                    adapter.context,
                    calendar1,
                    addedEvent.created.value.toString(),
                    addedEvent.id
                )
            }
        } catch (e: UserRecoverableAuthIOException) {
            // The booking is kept on the adapter so it can be retried after consent; the result
            // returns to the Activity under request code 125.
            adapter.recoverBooking = booking
            (adapter.context as Activity).startActivityForResult(e.intent, 125)
        } catch (e: Exception) {
            // Any other failure only logs its message, so a calendar insert or Room rows written
            // before the failure remain.
            Log.i("error",e.message.toString())
        }
    }
}
