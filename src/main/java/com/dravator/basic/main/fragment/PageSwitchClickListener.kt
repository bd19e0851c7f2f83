package com.dravator.basic.main.fragment

import android.view.View
import com.dravator.basic.main.databinding.FragmentMainBsgcBinding

/**
 * Type 0 expects ServiceListFragment3, type 1 expects MainBSGCFragment, and any other type expects
 * MainFragment. The first two throw NullPointerException when any is null.
 */
class PageSwitchClickListener(private val page: Int, private val type: Int, private val any: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val parentFragment = (any as ServiceListFragment3?)
                parentFragment!!.outer.mViewPager.currentItem = page
            }
            1 -> {

                val parentFragment = (any as MainBSGCFragment?)
                val viewPager = (parentFragment!!.viewBinding as FragmentMainBsgcBinding).viewPager
                viewPager.setCurrentItem(page, false)
            }
            else -> {
                MainFragment.invokeGetChannelLogo(any as MainFragment?, page, v)
            }
        }

    }
}
