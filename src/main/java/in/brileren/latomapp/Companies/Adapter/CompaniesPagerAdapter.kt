/*
 * Supplies FragmentPagerAdapter pages: position 0 gets a new servicesList and position 1 a new
 * ServiceLocation, while tabsNumber alone sets the page count.
 */
package `in`.brileren.latomapp.Companies.Adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import `in`.brileren.latomapp.Services.ui.ServiceLocation
import `in`.brileren.latomapp.Services.ui.servicesList

class CompaniesPagerAdapter (fm: FragmentManager, behavior:Int, private val tabsNumber:Int) : FragmentPagerAdapter(fm,behavior){
    override fun getItem(position: Int): Fragment {
        var fragment: Fragment? = null
        when(position) {
            0 -> fragment = servicesList()
            1 -> fragment = ServiceLocation()
        }
        // Any other position leaves fragment null, so tabsNumber must not exceed 2.
        return fragment!!
    }

    override fun getCount(): Int {
        return tabsNumber;
    }
}
