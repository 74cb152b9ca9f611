// Stand-in for kizitonwose CalendarView 1.x (not served by any registry): a RecyclerView of day
// cells from the week holding the first day of the start month to the week holding the last day
// of the end month. Horizontal (the default, or cv_orientation "horizontal"/0) it is one
// continuous row of days; vertical ("vertical"/1) it is a grid of weeks, seven days a row.
// Each cell is inflated from dayViewResource, which the layout gives as the attribute named
// cv_dayViewResource (a TextView shows the day when there is none), and is daySize big (a
// seventh of the width when not set).
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.Size
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.TemporalAdjusters

/** A scrolling calendar of day cells. */
open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /** The layout of a day cell. */
    var dayViewResource: Int = attrs?.let { resourceAttribute(it, "cv_dayViewResource") } ?: 0
        set(value) {
            field = value
            dayAdapter.notifyDataSetChanged()
        }

    /** RecyclerView.HORIZONTAL: one row of days; RecyclerView.VERTICAL: a grid of weeks. */
    var orientation: Int = attrs?.let { orientationAttribute(it) } ?: RecyclerView.HORIZONTAL
        set(value) {
            field = value
            layoutManager = makeLayoutManager()
        }

    /** The size of a day cell; zero sides are a seventh of the calendar's width. */
    var daySize: Size = Size(0, 0)
        set(value) {
            field = value
            dayAdapter.notifyDataSetChanged()
        }

    /** Makes and fills the day cells. */
    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            dayAdapter.notifyDataSetChanged()
        }

    private var days: List<CalendarDay> = emptyList()
    private val dayAdapter = DayAdapter()

    init {
        layoutManager = makeLayoutManager()
        adapter = dayAdapter
    }

    /** Shows the days of startMonth to endMonth, in whole weeks that begin on firstDayOfWeek. */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        val first = startMonth.atDay(1).with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
        val last = endMonth.atEndOfMonth().with(TemporalAdjusters.nextOrSame(firstDayOfWeek.minus(1)))
        val list = ArrayList<CalendarDay>()
        var date = first
        while (!date.isAfter(last)) {
            val month = YearMonth.from(date)
            // The owner is judged against the whole range here, so only days before startMonth or
            // after endMonth count as outside it. The library instead marks each month's in- and
            // out-dates against that month.
            val owner = when {
                month.isBefore(startMonth) -> DayOwner.PREVIOUS_MONTH
                month.isAfter(endMonth) -> DayOwner.NEXT_MONTH
                else -> DayOwner.THIS_MONTH
            }
            list.add(CalendarDay(date, owner))
            date = date.plusDays(1)
        }
        days = list
        dayAdapter.notifyDataSetChanged()
    }

    /** Brings date to the start of the calendar, at once. */
    fun scrollToDate(date: LocalDate) {
        val position = indexOf(date)
        if (position < 0) return
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
    }

    /** Brings date to the start of the calendar, scrolling there. */
    fun smoothScrollToDate(date: LocalDate) {
        val position = indexOf(date)
        if (position < 0) return
        val scroller = object : LinearSmoothScroller(context) {
            override fun getHorizontalSnapPreference() = SNAP_TO_START
            override fun getVerticalSnapPreference() = SNAP_TO_START
        }
        scroller.targetPosition = position
        layoutManager?.startSmoothScroll(scroller)
    }

    /** Binds the cell of date again. */
    fun notifyDateChanged(date: LocalDate) {
        val position = indexOf(date)
        if (position >= 0) dayAdapter.notifyItemChanged(position)
    }

    /** The first day whose cell is at least partly shown, or null when none is. */
    fun findFirstVisibleDay(): CalendarDay? =
        days.getOrNull((layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())

    /** The last day whose cell is at least partly shown, or null when none is. */
    fun findLastVisibleDay(): CalendarDay? =
        days.getOrNull((layoutManager as LinearLayoutManager).findLastVisibleItemPosition())

    private fun indexOf(date: LocalDate) = days.indexOfFirst { it.date == date }

    /**
     * Items here are single days. The library's items are whole months, so its horizontal calendar
     * pages month by month.
     */
    private fun makeLayoutManager(): RecyclerView.LayoutManager =
        if (orientation == RecyclerView.VERTICAL) GridLayoutManager(context, 7)
        else LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    /** The holder of one cell and the container the binder made for it. */
    private class DayHolder(view: View, val container: ViewContainer?) : RecyclerView.ViewHolder(view)

    private inner class DayAdapter : RecyclerView.Adapter<DayHolder>() {
        override fun getItemCount() = days.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayHolder {
            val view = if (dayViewResource != 0) {
                LayoutInflater.from(parent.context).inflate(dayViewResource, parent, false)
            } else {
                TextView(parent.context).apply { gravity = android.view.Gravity.CENTER }
            }
            val seventh = parent.measuredWidth / 7
            view.layoutParams = RecyclerView.LayoutParams(
                if (daySize.width > 0) daySize.width else seventh,
                if (daySize.height > 0) daySize.height else seventh
            )
            return DayHolder(view, dayBinder?.create(view))
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: DayHolder, position: Int) {
            val day = days[position]
            val binder = dayBinder as DayBinder<ViewContainer>?
            if (binder != null && holder.container != null) {
                binder.bind(holder.container, day)
            } else {
                (holder.itemView as? TextView)?.text = day.day.toString()
            }
        }
    }

    private companion object {
        // the resource named by an attribute of the layout, found by its name in any namespace
        fun resourceAttribute(attrs: AttributeSet, name: String): Int {
            for (i in 0 until attrs.attributeCount) {
                if (attrs.getAttributeName(i) == name) return attrs.getAttributeResourceValue(i, 0)
            }
            return 0
        }

        fun orientationAttribute(attrs: AttributeSet): Int {
            for (i in 0 until attrs.attributeCount) {
                if (attrs.getAttributeName(i) == "cv_orientation") {
                    val value = attrs.getAttributeValue(i)
                    return if (value == "vertical" || value == "1") RecyclerView.VERTICAL else RecyclerView.HORIZONTAL
                }
            }
            return RecyclerView.HORIZONTAL
        }
    }
}
