/*
 * Supplies the three pages of a ViewPager2: media accounts, users and topics. A new fragment is
 * built each time the pager asks for a page.
 */
package net.dravator.topics.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import net.dravator.topics.fragment.MediaNumListFragment
import net.dravator.topics.fragment.TopicOfConvListFragment
import net.dravator.topics.fragment.UserListFragment

class MyAttentionPagerAdapter : FragmentStateAdapter {
    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity) {}

    override fun createFragment(position: Int): Fragment {
        // Positions 0 to 2 map to their own fragments; any other position falls back to a new
        // MediaNumListFragment, while getItemCount keeps the pager to positions 0 to 2.
        when (position) {
            0 -> return MediaNumListFragment()
            1 -> return UserListFragment()
            2 -> return TopicOfConvListFragment()
        }
        return MediaNumListFragment()
    }

    override fun getItemCount() = 3
}
