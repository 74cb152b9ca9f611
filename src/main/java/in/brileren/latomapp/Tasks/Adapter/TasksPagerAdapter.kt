/*
 * Maps four tab positions to task fragments in the order tasks, pending tasks, task lists and
 * archives. No arguments are passed, and each fragment is built new when the pager asks for its
 * position.
 */
package `in`.brileren.latomapp.Tasks.Adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import `in`.brileren.latomapp.Tasks.ui.pendingtasks
import `in`.brileren.latomapp.Tasks.ui.tasks
import `in`.brileren.latomapp.Tasks.ui.taskslist
import `in`.brileren.latomapp.Tasks.ui.tlArchives

class TasksPagerAdapter(
    fm: FragmentManager,
    behavior: Int,
    private val tabsNumber: Int,
    ) :
        FragmentPagerAdapter(fm,behavior){
        
        /**
         * The tab count comes straight from the constructor, so the caller decides how many
         * positions the pager requests.
         */
        override fun getCount(): Int {
            return tabsNumber
        }
        
        override fun getItem(position: Int): Fragment {
            
            return when(position){
                0 -> tasks()
                1 -> pendingtasks()
                2 -> taskslist()
                3 -> tlArchives()

                else -> {null!!}

            }

        }
    }
