// Stand-in for kizitonwose CalendarView 1.x's Size and yearMonth extension (not served by any
// registry).
package com.kizitonwose.calendarview.utils

import java.time.LocalDate
import java.time.YearMonth

/** The size of a day cell, in pixels. */
data class Size(val width: Int, val height: Int)

/** The month of this date. */
val LocalDate.yearMonth: YearMonth
    get() = YearMonth.of(year, month)
