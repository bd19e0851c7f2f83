/*
 * Creates a home-screen shortcut for the channel at a fixed index, but only when the index lies
 * inside channelDataList and the fragment's ViewPager already shows that page. Tapping an
 * unselected title therefore does nothing here. Both type branches give the same result.
 */
package com.dravator.basic.main.fragment

import com.dravator.basic.main.databinding.FragmentGnhQuXianBinding
import com.dravator.basic.main.widget.ChannelTitleView

class GnhQuXianInterceptListener(private val index: Int, private val type: Int, private val fragment: GnhQuXianFragment) : ChannelTitleView.OnInterceptClickListener {

    override fun onInterceptClick() {
        if (type == 0) {
            if (index < fragment.channelDataList.size && (fragment.viewBinding as FragmentGnhQuXianBinding).viewPager.currentItem == index) fragment.createShortcut(fragment.channelDataList[index])
        } else {
            if (index < fragment.channelDataList.size && (fragment.viewBinding as FragmentGnhQuXianBinding).viewPager.currentItem == index) {
                fragment.createShortcut(fragment.channelDataList[index])
            }
        }
    }
}
