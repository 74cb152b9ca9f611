/*
 * Holds one calendar event as a Serializable data class; the identifier, ETag, organizer, creator,
 * calendar and start/end dates are fixed, while title, times, location, priority, status and flags
 * can change.
 */
package `in`.brileren.latomapp.Calendar.Data

import java.io.Serializable

/**
 * Equality and hashCode cover every constructor property, including the vars, so editing an event
 * changes its hash; eventCreatedAt defaults to 0 when omitted.
 */
data class MyEvent(
    val eventId: String,
    val eventETag: String?,
    var eventTitle: String?,
    var eventDescription: String?,
    val eventOrganizer: String?,
    val eventOrgName: String?,
    val eventCreator: String?,
    val eventCrName: String?,
    val eventCal: String?,
    var eventStart: Long,
    var eventEnd: Long,
    val isPrimary: Boolean,
    val startDate: Long,
    val endDate: Long,
    var eventLocation: String?,
    var eventPriority: String?,
    var eventCmpltStatus: Boolean?,
    var eventUpdated: Long?,
    var eventLocked: Boolean,
    var eventAllDay: Boolean,
    var eventCreatedAt: Long? = 0
): Serializable
