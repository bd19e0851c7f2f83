/*
 * Elder-edition home screen that shows a two-column grid of column names and turns a tapped name
 * into a channel code for navigation. The grid's items are plain strings loaded from a string
 * array in initData. onItemClick compares each tapped string with localized string resources to
 * pick the channel code. The enter button leaves elder edition and opens the regular home, and the
 * search bar opens search with the "news" tool type. Back presses use mBackPressedTime to require
 * a second press within three seconds before the app goes to the background.
 */
package com.dravator.basic.main.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.main.R
import com.dravator.basic.main.adapter.JYQHElderEditionColumnAdapter
import com.dravator.basic.main.databinding.ActivityElderEditionMainBinding
import com.dravator.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.dravator.xinhuasdk.utils.DeviceUtils

@Route(path = "/main/JYQHElderEditionMainActivity")
class JYQHElderEditionMainActivity : BaseRecyclerViewActivity<ActivityElderEditionMainBinding>() {

    /**
     * Uptime in milliseconds of the last back press that did not exit; it starts at 0 and is only
     * written in onBackPressed.
     */
    private var mBackPressedTime: Long = 0

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        // The span count 2 must match the 2 columns in getLayoutManager so the 14dp spacing,
        // converted to pixels here, lines up with the columns.
        return GridSpacingItemDecoration(2, DeviceUtils.dp2px(this, 14f).toInt(), false)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return JYQHElderEditionColumnAdapter(context)
    }

    
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        adapter.run {
            // The array entries must be exactly equal to the qh_* strings tested in onItemClick,
            // or tapping them does nothing.
            setList(resources.getStringArray(R.array.jyqh_older_column_name_list).toList())
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)

        viewBinding!!.run {
            btEnter.setOnClickListener {
                // The elder-edition setting is cleared before the regular home is opened.
                ARouterUtils.disableElderEdition(context)
                ARouterUtils.openMainHome(context)
            }
            ivSearchBar.setOnClickListener {
                ARouter.getInstance().build("/main/searchActivity")
                    .withString("toolType", "news")
                    .navigation()
            }
        }
    }

    
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // 间隔3秒点两下可退出程序
        val curTime = SystemClock.uptimeMillis()
        // For example, a first press at uptime 10000 stores 10000 and shows the toast, a press at
        // 12500 (a 2500 ms gap) exits, and a press at 13000 (gap 3000, not below 3000) only
        // restarts the window.
        if (curTime - mBackPressedTime < 3000) {
            XYVideoManager.instance().audioPlayer?.closePlayer()
            XYVideoManager.releaseAllVideos()
            // The task is moved behind other apps instead of being finished, and super is not
            // called, which is why the lint warning is suppressed.
            moveTaskToBack(true)
        } else {
            mBackPressedTime = curTime
            HToast.showResToast(R.string.main_string_exit)

        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        // Items are matched by string equality against localized resources, so any text that
        // matches none of them falls into the empty else branch.
        adapter.getItem(position).let {
            when (it) {
                getString(R.string.qh_news) -> {
                    ARouterUtils.openChannelByCode(this, "tuijian")
                }
                getString(R.string.qh_live) -> {
                    ARouterUtils.openChannelByCode(this, "zhibo")
                }
                getString(R.string.qh_video) -> {
                    ARouterUtils.openChannelByCode(this, "shipin")
                }
                getString(R.string.qh_picture) -> {
                    ARouterUtils.openChannelByCode(this, "tupian")
                }
                getString(R.string.qh_media) -> {
                    ARouterUtils.openChannelByCode(this, "dingyuehao")
                }
                getString(R.string.qh_paipai) -> {
                    ARouterUtils.openChannelByCode(this, "wmssp")
                }
                else -> {

                }
            }
        }

    }

    /**
     * Tapping the empty-state layout is intentionally ignored.
     */
    override fun onClickEmptyLayout() {

    }

    override fun fullScreen(): Boolean {
        return true
    }

}
