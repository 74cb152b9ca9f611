// Stand-in for kizitonwose CalendarView 1.x's CalendarDay and DayOwner (not served by any
// registry).
package com.kizitonwose.calendarview.model

import java.time.LocalDate

/** Which month a cell's date belongs to, seen from the calendar's range. */
enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }

/** One day cell of the calendar. */
data class CalendarDay(val date: LocalDate, val owner: DayOwner) {
    /** The day of the month. */
    val day: Int get() = date.dayOfMonth
}
