/*
 * Supplies ViewPager pages from a fixed list of fragments. Each page gets the profiled staff
 * member, the viewer's staff member and the profile settings as Serializable arguments. The page
 * count comes from tabsNumber, not the list size, so tabsNumber must not exceed fragmentList.size.
 * getItem returns the same fragment instance for a position each time and gives it a fresh
 * arguments bundle.
 */
package `in`.brileren.latomapp.StaffMembers.Adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.StaffMembers.Data.StaffProfileSettings
import java.io.Serializable

class tmProfilePagerAdapter(fm: FragmentManager,
                            behavior : Int,
                            private val fragmentList : List<Fragment>,
                            private val tabsNumber : Int,
                            private val staffMember: StaffMember,
                            private var currentUserStaffMember: StaffMember?,
                            private var staffProfileSettings: StaffProfileSettings?): FragmentPagerAdapter(fm, behavior) {


    override fun getItem(position: Int): Fragment {
        val fragment = fragmentList[position]
        val bundle : Bundle? = Bundle()
        bundle!!.putSerializable("staffMember",staffMember)
        // currentUserStaffMember and staffProfileSettings may be null and are stored as null
        // arguments.
        bundle.putSerializable("currentUserStaffMember",currentUserStaffMember)
        bundle.putSerializable("staffProfileSettings",staffProfileSettings)

        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int {
        return tabsNumber
    }
}
