/*
 * Supplies a two-page pager for one topic, where each page is a post-list fragment that gets the
 * topic id and a display type as arguments.
 */
package net.dravator.topics.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import net.dravator.topics.activity.TopicDetailActivity
import net.dravator.topics.fragment.TopicPostListFragment

class QuestionAskPagerAdapter(private val topicId: String, activity: TopicDetailActivity) : FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment {
        val fragment = TopicPostListFragment()
        // Position 0 maps to display type 1, and position 1 maps to display type 2.
        val displayType = if (position == 0) 1 else 2
        val bundle = Bundle()
        bundle.putString("topicId", topicId)
        bundle.putInt("type", displayType)
        return TopicPostListFragment().apply { arguments = bundle }
    }

    override fun getItemCount(): Int {
        return 2
    }
}
