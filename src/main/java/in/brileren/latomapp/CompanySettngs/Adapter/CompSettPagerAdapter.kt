/*
 * Supplies a fixed list of fragments to a tab pager and attaches the same, possibly null, staff
 * member to each one as it is requested; tabsNumber alone decides the page count.
 */
package `in`.brileren.latomapp.CompanySettngs.Adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember

class CompSettPagerAdapter(
        fm: FragmentManager,
        behavior: Int,
        private val listOfFragments: List<Fragment>,
        private val tabsNumber: Int,
        private val currentStaffMember: StaffMember?
) : FragmentPagerAdapter(fm, behavior) {

    override fun getCount(): Int {

        return tabsNumber
    }

    override fun getItem(position: Int): Fragment {

        // Positions come straight from the pager, so the list needs an entry for every index below
        // tabsNumber.
        val fragment = listOfFragments[position]

        val bundle = Bundle().apply {
            putSerializable("staffMember", currentStaffMember)
        }

        // Replaces any arguments the fragment already had, under the key "staffMember".
        fragment.arguments = bundle

        return fragment
    }
}
