// Stand-in for kizitonwose CalendarView 1.x's DayBinder (not served by any registry).
package com.kizitonwose.calendarview.ui

import com.kizitonwose.calendarview.model.CalendarDay
import android.view.View

/** Makes the container of a new day cell and fills a cell with its day. */
interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, day: CalendarDay)
}
