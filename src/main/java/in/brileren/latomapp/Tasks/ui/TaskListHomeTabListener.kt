/*
 * Keeps the pager and the TaskListHome in step with tab taps. Selecting a tab moves the pager to
 * that tab's position and records the position as the selected fragment.
 */
package `in`.brileren.latomapp.Tasks.ui

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

class TaskListHomeTabListener(
                      private val taskspager: ViewPager,
                      private val home: TaskListHome) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        taskspager.setCurrentItem(tab.position)
        home.selectedFragment = tab.position
    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

}
