/*
 * Supplies the tabs of a fragment pager: position 0 creates myBookings and position 1 creates
 * bookingSettings, with the tab count taken from tabsNumber.
 */
package `in`.brileren.latomapp.Bookings.Adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import `in`.brileren.latomapp.Bookings.ui.myBookings
import `in`.brileren.latomapp.Settings.ui.bookingSettings

class BookingsPagerAdapter(fm :FragmentManager, behavior: Int,private val tabsNumber:Int) :FragmentPagerAdapter(fm,behavior){
    override fun getItem(position: Int): Fragment {
        return when(position){
            0->{
                myBookings()
            }
            1 ->{
                bookingSettings()
            }

            else -> null!!
        }
    }

    /**
     * Only positions 0 and 1 yield a fragment, so a tabsNumber above 2 makes getItem throw for the
     * extra tabs.
     */
    override fun getCount(): Int {
        return tabsNumber
    }
}
