/*
 * Supplies the contact screen's tab pages by position: details, relationship, orders, invoices and
 * estimates.
 */
package `in`.brileren.latomapp.Contacts.Adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import `in`.brileren.latomapp.Contacts.ui.ContactDetails
import `in`.brileren.latomapp.Contacts.ui.ContactOrders
import `in`.brileren.latomapp.Contacts.ui.ContactRelationship
import `in`.brileren.latomapp.Invoicing.ui.AllEstimates
import `in`.brileren.latomapp.Invoicing.ui.AllInvoices

/**
 * tabsNumber sets the page count and must be at most 5, since getItem throws for any position
 * above 4.
 */
class ContactPagerAdapter(fm: FragmentManager, behavior: Int, private val tabsNumber: Int) :
    FragmentPagerAdapter(fm, behavior) {

    /**
     * Builds a fresh fragment per call; FragmentPagerAdapter asks only when a page is first
     * needed.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> ContactDetails()
            1 -> ContactRelationship()
            2 -> ContactOrders()
            3 -> AllInvoices()
            4 -> AllEstimates()
            else -> {
                throw NullPointerException()
            }
        }
    }

    override fun getCount(): Int {
        return tabsNumber
    }
}
