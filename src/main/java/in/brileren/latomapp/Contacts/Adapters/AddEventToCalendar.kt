/*
 * Turns a booking into a Google Calendar event, inserts it into the user's primary calendar, and
 * then copies the result into the local Room database and the Firestore booking document. The
 * summary, description, start, end, attendee and location all come from the booking, its services
 * and the client. A Meet conference is requested when the first service is online and the booking
 * has a company, or when it has no company and the googleMeetActivate preference is "1". After the
 * insert, the event is stored on the adapter, Zoom details are updated, and a reminder may be
 * scheduled. A re-authorisation error parks the booking on the adapter and opens the consent
 * screen. Every other exception is only logged.
 */
package `in`.brileren.latomapp.Contacts.Adapters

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
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.Room.AppDatabase

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Preconditions: booking.services must be non-empty, because index 0 is read, and each service
 * needs a duration. bookingClient, booking.date and booking.orderId must also be set. A failed
 * non-null assertion or parse falls into the generic catch, so nothing is written. execute() makes
 * blocking network calls.
 */
internal suspend fun addEventToCalendar(
    booking: Booking,
    adapter: AllOrdersAdapter,
    bookingProvider: Any?,
    bookingClient: Users?,
    settingsPreference: SharedPreferences
) {
    try {
        // Titles are joined with the default ", " separator, so services Haircut and Shave give
        // "Appointment for Haircut, Shave " with a trailing space.
        var summary = "Appointment for ${
            booking.services!!.joinToString(
                transform =
                EventTitleTransform
            )
        } "
        var description = ""
        // The provider is typed Any?, so its names are read through adapter helpers. Each block of
        // the description is followed by a blank line.
        description += "Service provider: ${adapter.getProviderFName(bookingProvider)} ${
            adapter.getProviderSName(
                bookingProvider
            )
        }"
        description += "\n"
        description += "\n"
        // The non-null assertion here lets bookingClient be used without assertions further down.
        description += "Client name: ${
            if (bookingClient!!.firstName.isNullOrEmpty()) "Anonymous user" else bookingClient.firstName
        }"
        description += "\n"
        description += "\n"
        // Total minutes across all services, so 30 and 45 give "Duration: 75 minutes".
        var duration = 0
        booking.services!!.forEach { userService ->
            duration += userService.duration!!.toInt()
        }
        description += "Duration: ${duration} minutes"
        description += "\n"
        description += "\n"
        // The booking details line is added only when details exist.
        if (booking.bookingDetails != null) {
            description += "Booking details: ${booking.bookingDetails}"
            description += "\n"
        }
        if (booking.services != null) {
            description += "Services: ${
                booking.services!!.joinToString(
                    transform =
                    ServiceTitleTransform
                )
            }"
            description += "\n"
            description += "\n"
            description += "\n"
            // Every service must have a non-null serviceDesc, or the join throws.
            description += "Service description: ${
                booking.services!!.joinToString(transform =
                ServiceDescriptionTransform)}"
            description += "\n"
            description += "\n"

        }


        val event = Event()
            // Set the event summary
            .setSummary(summary)
            // Set the event description
            .setDescription(description)

        // Start is the booking date (stored in UTC), end adds the total service duration
        val startDateTime = Calendar.getInstance()
        startDateTime.timeZone = TimeZone.getDefault()
        val simpleDateFormat =
            SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.ENGLISH
            )
        // booking.date is read as UTC wall time in the pattern above, so the event instant does
        // not depend on the device zone.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        startDateTime.time = simpleDateFormat.parse(booking.date)
        val startDateTimeValue =
            EventDateTime().setDateTime(DateTime(startDateTime.time))
        var totalDuration = 0
        booking.services!!.forEach { userService ->
            totalDuration += userService.duration!!.toInt()
        }
        // The end is the start plus the summed minutes, so a 10:00 start with 75 minutes ends at
        // 11:15.
        startDateTime.add(Calendar.MINUTE, totalDuration)
        val endDateTimeValue =
            EventDateTime().setDateTime(DateTime(startDateTime.time))
        event.start = startDateTimeValue
        event.end = endDateTimeValue

        // Set the guest's email address (optional)
        if (!bookingClient.primaryEmail.isNullOrEmpty()) {
            val eventAttendeeRequestBody = EventAttendee()
            eventAttendeeRequestBody.email = bookingClient.primaryEmail
            eventAttendeeRequestBody.displayName =
                "${bookingClient.firstName} ${bookingClient.surName}".ifEmpty { "Unknown user" }
            eventAttendeeRequestBody.organizer = false
            eventAttendeeRequestBody.responseStatus = "needsAction"
            event.attendees = arrayListOf(eventAttendeeRequestBody)
        }

        // Stored as a private extended property, matching the "High" priority written to Room
        // below.
        val eventPriority = HashMap<String, String>()
        eventPriority["priority"] = "High"

        event.extendedProperties = Event.ExtendedProperties()
        event.extendedProperties.setPrivate(eventPriority)

        event.location =
            booking.location

        // Only the first service's type is checked. The preference defaults to "0" and is compared
        // to "1" ignoring case.
        val createdEvent = when{
            (booking.services!![0].serviceType.lowercase() == "online"
                    && (booking.companyId != null)) ||
                    (booking.companyId == null
                            && settingsPreference.getString("googleMeetActivate", "0")
                        .equals("1", true))
            -> {
                // ... Event creation using Google Meet ...
                val conferenceSolutionKey = ConferenceSolutionKey()
                conferenceSolutionKey.type = "hangoutsMeet"

                val conferenceRequest = CreateConferenceRequest()
                // A fresh random requestId makes each insert ask for a new conference instead of
                // reusing an earlier request.
                conferenceRequest.requestId = UUID.randomUUID().toString()
                conferenceRequest.conferenceSolutionKey = conferenceSolutionKey

                val conferenceData = ConferenceData()
                conferenceData.createRequest = conferenceRequest

                event.conferenceData = conferenceData

                // With conferenceDataVersion 1, the Calendar API acts on the conference create
                // request; at the default version 0 it ignores it.
                val calendarEvent = adapter.mService.events()
                    .insert("primary", event)
                    .setConferenceDataVersion(1)
                    .setSendNotifications(true)
                    .execute()
                // The Meet link may still be pending or absent, so a null link is logged as text.
                Log.i("url", calendarEvent.hangoutLink.toString())
                calendarEvent

            }
            else -> {
                // A plain insert without conference data; attendees are still notified.
                adapter.mService.events()
                    .insert("primary", event)
                    .setSendNotifications(true)
                    .execute()
            }
        }
        // Set before addZoomDetails runs, so the adapter holds the new event by then.
        adapter.addedEvent = createdEvent

        // Update zoom details
        adapter.addZoomDetails(booking, bookingProvider)

        //Add event to room db
        val appDatabase
                : AppDatabase = AppDatabase.getDatabase(adapter.context)
        // Start and end epoch millis are turned into absolute dates. The start value is used again
        // below for the reminder check.
        val eventStartDate =
            getDateUtil.getAbsoluteDate(
                createdEvent.start
                    .dateTime.value
            )
        val eventEndDate =
            getDateUtil.getAbsoluteDate(
                createdEvent.end
                    .dateTime.value
            )
        // The location column gets the Meet link when one exists, otherwise the event location.
        val eventForRoomDb =
            MyEvent(
                createdEvent.id,
                null,
                createdEvent.summary,
                createdEvent.description,
                createdEvent.organizer.email,
                createdEvent.organizer.displayName,
                createdEvent.creator.email,
                createdEvent.creator.displayName,
                "primary",
                createdEvent.start.dateTime.value,
                createdEvent.end.dateTime.value,
                true,
                eventStartDate,
                eventEndDate,
                createdEvent.hangoutLink
                    ?: createdEvent.location,
                "High",
                null,
                null,
                createdEvent.isLocked,
                false,
                createdEvent.created.value
            )
        appDatabase.eventsDao().insert(eventForRoomDb)

        // Update firebase
        val bookingUpdate = HashMap<String, Any>()
        // Firestore update map: eventId is set, and notificationStatus, enableAutoBook and
        // googleMeetLink are removed by default.
        bookingUpdate["eventId"] = createdEvent.id
        bookingUpdate["notificationStatus"] = FieldValue.delete()
        bookingUpdate["enableAutoBook"] = FieldValue.delete()
        // Deleting by default clears any stale link when no Meet link was created. The branch
        // below replaces this marker when a link exists.
        bookingUpdate["googleMeetLink"] = FieldValue.delete()
        if (createdEvent.hangoutLink != null) {
            bookingUpdate["googleMeetLink"] = createdEvent.hangoutLink
            bookingUpdate["hasMeetingLink"] = true
            // With a Meet link, the location and Zoom details are removed.
            bookingUpdate["location"] = FieldValue.delete()
            bookingUpdate["zoomMeetingDetails"] = FieldValue.delete()
            // The in-memory booking is changed to match before the Firestore callback redraws its
            // row.
            booking.appointmentStatus = "ACCEPTED"
            booking.googleMeetLink = createdEvent.hangoutLink
            booking.hasMeetingLink = true
        }

        // The update runs asynchronously. On success, BookingCreatedCallback finds the row by
        // orderId and refreshes it.
        FirebaseFirestore
            .getInstance()
            .collection("Bookings")
            .document(booking.orderId!!)
            .update(bookingUpdate)
            .addOnSuccessListener { BookingCreatedCallback(
                    adapter,
                    booking
                ).invoke(it) }

        // Only attendees that carry an id are copied into the attendees table. They are linked to
        // event.id from the request object.
        if (event.attendees != null) {
            for (eventAttendee in event.attendees) {
                if (eventAttendee.id != null) {
                    AppDatabase.getDatabase(adapter.context).AttendeesDao()
                        .addAttendee(
                            EventAttendees(
                                0,
                                eventAttendee.id,
                                event.id,
                                eventAttendee.displayName,
                                eventAttendee.email,
                                eventAttendee.organizer,
                                eventAttendee.resource,
                                eventAttendee.responseStatus,
                                eventAttendee.additionalGuests
                            )
                        )
                }
            }
        }


        // Schedule task before event starting time
        val today = Calendar.getInstance()
        // This moves today to the next local midnight; at 15:30 it becomes 00:00:00 of the
        // following day, with milliseconds left unchanged.
        today.add(Calendar.DATE, 1)
        today[Calendar.HOUR_OF_DAY] = 0
        today[Calendar.MINUTE] = 0
        today[Calendar.SECOND] = 0

        val remainderCalendar = Calendar.getInstance()
        remainderCalendar.timeInMillis =
            createdEvent.start.dateTime.value

        // A reminder is scheduled only if the absolute start date is before that midnight and the
        // start instant is still in the future.
        if (eventStartDate < today.timeInMillis
            && (createdEvent.start.dateTime.value > Calendar.getInstance().timeInMillis)
        ) {
                // The scheduler gets the creation timestamp as text and the event id.
                NotiEventAlertScheduler().updateScheduler(
                    adapter.context,
                    remainderCalendar, createdEvent.created.value.toString(), createdEvent.id
                )
        }

    } catch (e: UserRecoverableAuthIOException) {
        // The booking is kept so it can be retried after consent. The hosting activity must match
        // request code 125 in its result handling.
        adapter.recoverBooking = booking
        (adapter.context as Activity).startActivityForResult(
            e.intent,
            125
        )
    } catch (e: Exception) {
        // Failed assertions, parse errors and API errors all end here, so the caller gets no
        // signal.
        Log.i("error", e.message.toString())
    }
}
