/*
 * Supplies the pages of a fragment pager. getItem maps positions 0 to 4 to AllInvoices,
 * AllEstimates, AllItems, businessDetails and BillingSettings. getCount returns tabsNumber as
 * passed in, so the pager asks for positions 0 through tabsNumber minus 1.
 */
package `in`.brileren.latomapp.Invoicing.Adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import `in`.brileren.latomapp.Invoicing.ui.AllEstimates
import `in`.brileren.latomapp.Invoicing.ui.AllInvoices
import `in`.brileren.latomapp.Invoicing.ui.AllItems
import `in`.brileren.latomapp.Invoicing.ui.BillingSettings
import `in`.brileren.latomapp.Invoicing.ui.businessDetails

class BillingPagerAdapter(fm: FragmentManager,behavior:Int,private val tabsNumber:Int) :
FragmentPagerAdapter(fm, behavior) {
    /**
     * Each call builds a new fragment. FragmentPagerAdapter calls getItem only when its
     * FragmentManager does not already hold a fragment for that position.
     */
    override fun getItem(position: Int): Fragment {
        return when(position){
            0-> AllInvoices()
            1-> AllEstimates()
            2-> AllItems()
            3-> businessDetails()
            4-> BillingSettings()
            else -> null!!
        }
    }

    override fun getCount(): Int {
        return tabsNumber
    }
}
