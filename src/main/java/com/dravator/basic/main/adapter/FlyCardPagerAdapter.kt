/*
 * Supplies one FlyCardListFragment page per channel to a ViewPager2 hosted by FlyCardFragment.
 * Before a page is created, a channel whose alias contains "flycard" is changed in place: its id
 * and jsonPath are cleared and the "flycard_" prefix is stripped from the alias. Each fragment
 * receives a channel id, the channel itself and a top padding. Each fragment reports detail
 * changes through the shared callback.
 */
package com.dravator.basic.main.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.main.fragment.FlyCardFragment
import com.dravator.basic.main.fragment.FlyCardListFragment
import com.dravator.basic.main.fragment.MultiResultCallback

class FlyCardPagerAdapter(
    activity: FlyCardFragment,

    private val topPaddingSmall: Boolean,
    private val channels: List<ChannelBean>,
    private val singleChannelId: String?,
    private val callback: MultiResultCallback
) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return channels.size
    }

    override fun createFragment(position: Int): Fragment {

        val channel = channels[position]
        // This changes the ChannelBean inside the list itself. Example: alias "flycard_news"
        // becomes "news" with null id and jsonPath, so a later call for the same page skips this
        // branch.
        if (channel!!.alias.contains("flycard")){

            channel!!.id = null
            channel!!.jsonPath = null
            channel!!.alias = channel!!.alias.replace("flycard_","")

        }


        val fragment = FlyCardListFragment()
        fragment.arguments = Bundle().apply {
            this.putString(
                "channelId",
                if (SiteUtil.isSiteLowerL() && channels.size == 1) singleChannelId else channel.id
            )
            this.putParcelable("channel", channel)

            this.putInt(
                "KEY_PADDING_TOP",
                if (topPaddingSmall) SizeUtils.dp2px(72F) else SizeUtils.dp2px(126F)
            )
        }
        fragment.onDetailChanged = callback
        return fragment
    }


}
