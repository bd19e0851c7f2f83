/*
 * Hosts a horizontal pager of fly-card list pages for the channel passed in the arguments, with a
 * tab indicator and praise, share, comment and home buttons. initData requests the channel's
 * sub-list through ChannelUtil with caching allowed, and bindChannelList builds the indicator and
 * a FlyCardPagerAdapter from the result; an empty result turns the argument channel itself into
 * the only page. The toolbar buttons find the visible page by its pager tag and forward to it when
 * it is a FlyCardListFragment. updateCommentView and updatePraiseView set the toolbar from counts
 * and flags passed in by the caller.
 */
package com.dravator.basic.main.fragment

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.core.base.BaseTitleFragment
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.core.widget.indicator.ViewPager2Helper
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.utils.ChannelUtil
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.main.R
import com.dravator.basic.main.adapter.FlyCardIndicatorAdapter
import com.dravator.basic.main.adapter.FlyCardPagerAdapter
import com.dravator.basic.main.databinding.FragmentFlyCardBinding

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class FlyCardFragment : BaseTitleFragment<FragmentFlyCardBinding>() {

    /**
     * The "channel" passed in the arguments, read on first access; the same instance seeds the
     * request in initData and is the fallback page when the list comes back empty.
     */
    private val channelLazy: Lazy<ChannelBean?> = lazy { arguments?.getParcelable<ChannelBean>("channel") }


    /**
     * These helpers take the fragment explicitly and run inside its scope, so they can reach its
     * private members such as channelLazy and viewBinding.
     */
    companion object {
        /**
         * Pages are looked up in the manager passed in, which has to be the one owning the pager's
         * pages (the fragment's childFragmentManager); null comes back when no fragment carries
         * the tag.
         */
        fun getCurrentFragment(viewPager2: ViewPager2, fragmentManager: FragmentManager): Fragment? {
            // FragmentStateAdapter tags its pages as "f" + position
            val tag = "f" + viewPager2.getCurrentItem()
            return fragmentManager.findFragmentByTag(tag)
        }

        fun refreshCurrentList(flyCardFragment: FlyCardFragment) {
            flyCardFragment.run {
                val viewPager2 = viewBinding.viewPager2
                val fragmentManager = childFragmentManager
                // Only FlyCardListFragment pages react; any other page type at the current
                // position is ignored silently.
                getCurrentFragment(viewPager2, fragmentManager)?.run {
                    if (this is FlyCardListFragment) {
                        togglePraise()
                    }
                }
            }
        }

        fun bindChannelList(flyCardFragment: FlyCardFragment, result: ChannelListResult) {
            flyCardFragment.run {
                var list: MutableList<ChannelBean>? = result.list
                // The !! below holds because initData only starts the request when the channel
                // argument exists, so this callback never runs without it.
                val singleChannel = channelLazy.value
                // A null or empty list becomes a single-item list of the argument channel, after
                // its thumb is overwritten with the one from the result.
                if (list.isNullOrEmpty()) {
                    singleChannel!!.thumb = result.thumb
                    list = mutableListOf(singleChannel)
                }

                val context = this.context
                val commonNavigator = CommonNavigator(context)
                commonNavigator.isReselectWhenLayout = false

                // For the listed sites, tabs are stretched across the width when there are five or
                // fewer channels, and with exactly one channel the indicator is made INVISIBLE so
                // its space stays reserved; other sites keep the layout defaults.
                if (SiteUtil.isSiteLowerH0() || SiteUtil.isSiteI() || SiteUtil.isSiteO() || SiteUtil.isSiteU() || SiteUtil.isSiteLowerH() || SiteUtil.isSiteLowerL() || SiteUtil.isSiteA() || SiteUtil.isSiteX()) {
                    commonNavigator.isAdjustMode = list.size <= 5
                    if (list.size == 1) {
                        viewBinding.magicIndicator.visibility = View.INVISIBLE
                    } else {
                        viewBinding.magicIndicator.visibility = View.VISIBLE
                    }
                }
                val viewPager2 = viewBinding.viewPager2

                commonNavigator.adapter = FlyCardIndicatorAdapter(viewPager2, list)
                viewBinding.magicIndicator.navigator = commonNavigator
                ViewPager2Helper.bind(viewBinding.magicIndicator, viewBinding.viewPager2)
                viewBinding.viewPager2.apply {
                    // Up to five neighbouring pages on each side stay alive, so switching between
                    // nearby tabs keeps their state.
                    offscreenPageLimit = 5
                    orientation = ViewPager2.ORIENTATION_HORIZONTAL
                    // The second argument is true only when the branch above hid the indicator,
                    // i.e. one of the listed sites with a single channel.
                    adapter = FlyCardPagerAdapter(
                        this@run,
                        viewBinding.magicIndicator.visibility == View.INVISIBLE,
                        list,
                        singleChannel?.getId(),
                        MultiResultCallback(0, this@run)
                    )
                }


            }
        }

        fun shareCurrentList(flyCardFragment: FlyCardFragment) {
            flyCardFragment.run {
                val viewPager2 = viewBinding.viewPager2
                val fragmentManager = childFragmentManager
                getCurrentFragment(viewPager2, fragmentManager)?.run {
                    if (this is FlyCardListFragment) {
                        share()
                    }
                }
            }
        }

        fun reloadCurrentList(flyCardFragment: FlyCardFragment) {
            flyCardFragment.run {
                val viewPager2 = viewBinding.viewPager2
                val fragmentManager = childFragmentManager
                getCurrentFragment(viewPager2, fragmentManager)?.run {
                    if (this is FlyCardListFragment) {
                        showCommentDialog()
                    }
                }
            }
        }

        fun finishActivity(flyCardFragment: FlyCardFragment) {
            flyCardFragment.run {
                activity.finish()
            }

        }
    }

    /**
     * Wires the four toolbar buttons to the companion helpers, each of which acts on whatever page
     * is current at click time.
     */
    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        hideTitleBar()
        val layoutParams = viewBinding.magicIndicator.layoutParams as ConstraintLayout.LayoutParams
        // The title bar is hidden, so the indicator is pushed below the status bar plus
        // SizeUtils.dp2px(10f).
        layoutParams.topMargin = SystemBarUtils.getStatusBarHeight(context) + SizeUtils.dp2px(10f)
        viewBinding.run {
            ivPraise.setOnClickListener { refreshCurrentList(this@FlyCardFragment) }
            ivShare.setOnClickListener { shareCurrentList(this@FlyCardFragment) }
            ivComment.setOnClickListener { reloadCurrentList(this@FlyCardFragment) }
            ivHome.setOnClickListener { finishActivity(this@FlyCardFragment) }
        }

    }

    /**
     * Retrying from the empty layout simply reruns initData with no saved state.
     */
    override fun onClickEmptyLayout() {
        super.onClickEmptyLayout()
        initData(null)

    }

    /**
     * Without a channel argument nothing is requested and the empty view is shown; otherwise the
     * request uses the channel's id as pid and its alias as code.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        channelLazy.value?.let {

            val context = this.context
            val params = ChannelListParams()
            params.pid = it.getId()
            params.code = it.alias
            params.isUseCache = true
            ChannelUtil.requestChannelList(
                context,
                params
            ) { channelList -> bindChannelList(this@FlyCardFragment, channelList) }
        } ?: emptyLoad.showEmpty()
    }

    /**
     * All comment controls are hidden when isTopChannel is 0 and size is 1. Otherwise the icon and
     * label are shown, and the number only when size is not 1, count is non-zero and the formatted
     * text is non-empty; for example size 3 with count 12 shows formatCount(12, ""), while size 1
     * with count 12 hides the number.
     */
    fun updateCommentView(count: Int, isTopChannel: Int, size: Int) {
        if (isTopChannel == 0 && size == 1) {
            viewBinding.run {
                ivComment.visibility = View.GONE
                tvComment.visibility = View.GONE
                tvCommentNum.visibility = View.GONE
            }
        } else {
            viewBinding.run {
                ivComment.visibility = View.VISIBLE
                tvComment.visibility = View.VISIBLE
            }
            var result = com.dravator.basic.common.utils.StringUtils.formatCount(count, "")

            if (size == 1 || count == 0 || result.isNullOrEmpty()) {
                viewBinding.tvCommentNum.visibility = View.GONE
            } else {
                viewBinding.tvCommentNum.visibility = View.VISIBLE
                viewBinding.tvCommentNum.text = result
            }
        }
    }

    /**
     * The praise icon reflects hasPraised == 1 whatever the other flags are. isTopChannel 0 hides
     * the whole praise group; otherwise the number is shown only for a non-zero count whose
     * formatted text is non-empty.
     */
    fun updatePraiseView(count: Int, hasPraised: Int, isTopChannel: Int) {
        if (hasPraised == 1) {
            viewBinding.ivPraise.setImageResource(R.drawable.ic_praised_flycard)
        } else {
            viewBinding.ivPraise.setImageResource(R.drawable.ic_praise_flycard)
        }
        if (isTopChannel == 0) {
            viewBinding.run {
                tvPraise.visibility = View.GONE
                ivPraise.visibility = View.GONE
                tvPraiseNum.visibility = View.GONE
            }
        } else {
            viewBinding.run {
                tvPraise.visibility = View.VISIBLE
                ivPraise.visibility = View.VISIBLE
            }
            var result = com.dravator.basic.common.utils.StringUtils.formatCount(count, "")

            if (count == 0 || result.isNullOrEmpty()) {
                viewBinding.tvPraiseNum.visibility = View.GONE
            } else {
                viewBinding.tvPraiseNum.text = result
                viewBinding.tvPraiseNum.visibility = View.VISIBLE
            }
        }

    }
}
