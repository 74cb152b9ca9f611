/*
 * Supplies the fragments for the tabs of one task list, with the tab count taken from the
 * constructor. Positions 0, 1 and 2 map to the details, tasks and members fragments. Only the
 * members fragment gets arguments: a Bundle holding taskListId under the key "taskListId".
 */
package `in`.brileren.latomapp.Tasks.Adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import `in`.brileren.latomapp.Tasks.ui.taskListmembers
import `in`.brileren.latomapp.Tasks.ui.tasklistDetails
import `in`.brileren.latomapp.Tasks.ui.tasklisttasks

class TLPagerAdapter(
    fm: FragmentManager,
    behavior: Int,
    private val tabsNumber: Int,
    var taskListId: String?,
) : FragmentPagerAdapter(fm,behavior){

    /**
     * The pager asks getItem for positions 0 up to tabsNumber minus 1.
     */
    override fun getCount(): Int {
        return tabsNumber
    }

    override fun getItem(position: Int): Fragment {
        // A new Bundle and members fragment are built on every call, even when a different
        // position is returned.
        val bundle = Bundle()
        bundle.putString("taskListId", taskListId)

        val listMembers = taskListmembers()
        listMembers.arguments = bundle
        return when(position){
            0 -> tasklistDetails()
            1 -> tasklisttasks()
            2 -> listMembers
            else -> {null!!}
        }
    }

}
