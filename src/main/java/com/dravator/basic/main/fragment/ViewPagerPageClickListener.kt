/*
 * Switches a host fragment's pager to a fixed page, and the type code decides which fragment class
 * any is cast to. Most types jump by passing false, so there is no smooth scroll. Types 15, 16,
 * 20, 23 to 26, 28 and the fallback call the one-argument setCurrentItem, which leaves scrolling
 * to the pager's default. Type 17 also reports a page state to MainCanKaoFragment, and the
 * fallback uses ServiceListFragment's mViewPager.
 */
package com.dravator.basic.main.fragment

import android.view.View

class ViewPagerPageClickListener(
    private val page: Int, private val type: Int, private val any: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Each type names the host fragment whose pager is switched.
        when (type) {
            0 -> {
                // Types 0 through 8 all expect a ChildChannelFragment and act the same. Pairing a
                // type with the wrong host class throws ClassCastException.
                val parentFragment = any as ChildChannelFragment
                // The !! throws NullPointerException when viewPager is null.
                parentFragment.viewPager!!.setCurrentItem(page, false)
            }
            1 -> {
                val parentFragment = any as ChildChannelFragment
                parentFragment.viewPager!!.setCurrentItem(page, false)
            }
            2 -> {
                val parentFragment = any as ChildChannelFragment
                parentFragment.viewPager!!.setCurrentItem(page, false)
            }
            3 -> {
                val parentFragment = any as ChildChannelFragment
                parentFragment.viewPager!!.setCurrentItem(page, false)
            }
            4 -> {
                val parentFragment = any as ChildChannelFragment
                parentFragment.viewPager!!.setCurrentItem(page, false)
            }
            5 -> {
                val parentFragment = any as ChildChannelFragment
                parentFragment.viewPager!!.setCurrentItem(page, false)
            }
            6 -> {
                val parentFragment = any as ChildChannelFragment
                parentFragment.viewPager!!.setCurrentItem(page, false)
            }
            7 -> {
                val parentFragment = any as ChildChannelFragment
                parentFragment.viewPager!!.setCurrentItem(page, false)
            }
            8 -> {
                val parentFragment = any as ChildChannelFragment
                parentFragment.viewPager!!.setCurrentItem(page, false)
            }
            9 -> {
                // Type 9 targets ChildChannelJiaYuanFragment and type 10 targets
                // ChildTopBackgroundChannelFragment, each with the same non-smooth jump.
                val parentFragment = any as ChildChannelJiaYuanFragment
                parentFragment.viewPager!!.setCurrentItem(page, false)
            }
            10 -> {
                val parentFragment = any as ChildTopBackgroundChannelFragment
                parentFragment.viewPager!!.setCurrentItem(page, false)
            }
            11 -> {
                // Types 11 and 12 both expect LeaderParentFragment.
                val parentFragment = any as LeaderParentFragment
                parentFragment.viewPager!!.setCurrentItem(page, false)
            }
            12 -> {
                val parentFragment = any as LeaderParentFragment
                parentFragment.viewPager!!.setCurrentItem(page, false)
            }
            13 -> {
                val parentFragment = any as LiveFullscreenFragment
                parentFragment.viewPager!!.setCurrentItem(page, false)
            }
            14 -> {
                val parentFragment = any as MainAiYiWuFragment
                parentFragment.viewPager!!.setCurrentItem(page, false)
            }
            15 -> {
                val parentFragment = any as MainBeiHaiFragment
                // The one-argument setCurrentItem uses the pager's default scrolling instead of
                // forcing an instant jump.
                parentFragment.viewPager!!.setCurrentItem(page)
            }
            16 -> {
                val parentFragment = any as MainBinZhouFragment
                parentFragment.viewPager!!.setCurrentItem(page)
            }
            17 -> {
                val ownerParentFragment = (any as MainCanKaoFragment)
                val outer = ownerParentFragment
                outer.viewPager!!.setCurrentItem(page, false)
                // Passes true only when the new page equals whiteStateIndex, for example page 2
                // with whiteStateIndex 2. Any other page passes false.
                outer.changePageState(page == outer.whiteStateIndex)
            }
            18 -> {
                val parentFragment = any as MainDGFragment
                parentFragment.viewPager!!.setCurrentItem(page, false)
            }
            19 -> {
                // Type 19 targets MainFragment, the same host PageSwitchClickListener uses for its
                // default type.
                val parentFragment = any as MainFragment
                parentFragment.viewPager!!.setCurrentItem(page, false)
            }
            20 -> {
                val parentFragment = any as MainHuiZhouFragment
                parentFragment.viewPager!!.setCurrentItem(page)
            }
            21 -> {
                val parentFragment = any as MainJXXW2Fragment
                // Types 21 and 22 access viewPager without !!, so no null assertion is made here.
                parentFragment.viewPager.setCurrentItem(page, false)
            }
            22 -> {
                val parentFragment = any as MainJXXWFragment
                parentFragment.viewPager.setCurrentItem(page, false)
            }
            23 -> {
                val parentFragment = any as MainJingMenFragment
                parentFragment.viewPager!!.setCurrentItem(page)
            }
            24 -> {
                val parentFragment = any as MainPZHFragment
                parentFragment.viewPager!!.setCurrentItem(page)
            }
            25 -> {
                val parentFragment = any as MainQinLaiFragment
                parentFragment.viewPager!!.setCurrentItem(page)
            }
            26 -> {
                val parentFragment = any as MiddleWidthIndicatorMainFragment
                parentFragment.viewPager!!.setCurrentItem(page)
            }
            27 -> {
                val parentFragment = any as NuanRongRongFragment
                parentFragment.viewPager!!.setCurrentItem(page, false)
            }
            28 -> {
                val parentFragment = any as PagingCapsuleFragment
                parentFragment.viewPager!!.setCurrentItem(page)
            }
            else -> {
                val parentFragment = any as ServiceListFragment
                // Any type outside 0 to 28, including negative values, lands here and expects a
                // ServiceListFragment.
                parentFragment.mViewPager.setCurrentItem(page)
            }
        }
    }

}
