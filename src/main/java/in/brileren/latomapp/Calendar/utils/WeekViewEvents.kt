package `in`.brileren.latomapp.Calendar.utils

import com.alamkanak.weekview.WeekViewEvent
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/*
 * The week views name their events by the app's string ids (Room event ids, booking order ids)
 * and mark all-day events; the served android-week-view (1.2.6) keys events by a long and has no
 * all-day row. These keep the string id beside the long one.
 */

private val identifiers = ConcurrentHashMap<Long, String>()
/**
 * Keyed by the long event id. Nothing in this file removes entries, so they stay for the life of
 * the process.
 */
private val allDay = ConcurrentHashMap<Long, Boolean>()
/**
 * Ids start at 1 and stay unique across threads.
 */
private val nextId = AtomicLong()

/** A week-view event under the app's string id. */
fun WeekViewEvent(identifier: String?, name: String?, location: String?, startTime: Calendar, endTime: Calendar): WeekViewEvent {
    val id = nextId.incrementAndGet()
    // A null identifier is stored as "", so identifier is null only for events not made here.
    identifiers[id] = identifier ?: ""
    return WeekViewEvent(id, name, location, startTime, endTime)
}

/** The string id the event was made with. */
val WeekViewEvent.identifier: String?
    get() = identifiers[id]

/** Kept beside the event; this version of the view draws every event by its times. */
var WeekViewEvent.isAllDay: Boolean
    get() = allDay[id] ?: false
    set(value) {
        allDay[id] = value
    }
