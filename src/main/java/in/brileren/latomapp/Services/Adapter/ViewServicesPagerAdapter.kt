package `in`.brileren.latomapp.Services.Adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of a viewed service (providers and reviews, or reviews alone for a provider's own
 * service, which viewType "provider" marks); the tabs take their titles from the screen.
 */
class ViewServicesPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragments: List<Fragment>,
    private val tabsNumber: Int,
    val viewType: String
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * tabsNumber must not exceed the size of fragments, or createFragment goes out of bounds.
     */
    override fun getItemCount(): Int = tabsNumber

    override fun createFragment(position: Int): Fragment = fragments[position]
}
