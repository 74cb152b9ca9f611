package `in`.brileren.latomapp.Calendar.Adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import `in`.brileren.latomapp.Calendar.ui.WeekView
import `in`.brileren.latomapp.Calendar.ui.calendarList
import `in`.brileren.latomapp.Calendar.ui.threeDayView

/**
 * The three pages of CalendarHome, in the order of its tab titles: three-day view, week view and
 * the calendar list.
 */
class CalendarPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Must match the number of tab titles and the branches of createFragment.
     */
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        // Any position past 1 gives the calendar list.
        return when (position) {
            0 -> threeDayView()
            1 -> WeekView()
            else -> calendarList()
        }
    }
}
