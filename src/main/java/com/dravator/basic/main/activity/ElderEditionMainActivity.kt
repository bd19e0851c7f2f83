/*
 * Shows a two-column grid of large entry labels for the elder edition, with a search bar and a
 * button that leaves this edition. The label list comes from a string array chosen by site type in
 * initData. A tapped item is matched by its text against string resources in onItemClick, which
 * then opens a channel by code, a channel built in place, or a web page, depending on the same
 * site checks. Back needs two presses within three seconds; the second stops media playback and
 * sends the task to the background.
 */
package com.dravator.basic.main.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.config.FootListBean
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.main.R
import com.dravator.basic.main.adapter.ElderEditionColumnAdapter
import com.dravator.basic.main.databinding.ActivityElderEditionMainBinding
import com.dravator.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.dravator.xinhuasdk.utils.DeviceUtils

/**
 * 首页老年版
 */
@Route(path = "/main/ElderEditionMainActivity")
class ElderEditionMainActivity :
    BaseRecyclerViewActivity<ActivityElderEditionMainBinding>() {
    /**
     * Uptime of the last back press that showed the exit hint; a second press within 3000 ms of it
     * leaves the app.
     */
    private var mBackPressedTime: Long = 0

    override fun fullScreen(): Boolean {
        return true
    }

    /**
     * Left empty, so tapping the empty layout does not reload anything here.
     */
    override fun onClickEmptyLayout() {

    }

    /**
     * The adapter's items are the plain label strings set in initData, which onItemClick later
     * compares against string resources.
     */
    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return ElderEditionColumnAdapter(context)
    }

    /**
     * The span count of 2 matches the two columns of getLayoutManager; 14 dp is converted to
     * pixels for the current screen density.
     */
    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return GridSpacingItemDecoration(2, DeviceUtils.dp2px(this, 14f).toInt(), false)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
    }

    /**
     * Starts from the default label array and replaces it for the opera-column, cloud-reservation
     * or broadcast site, checked in that order, so only the first matching site's array is used;
     * the chosen labels then fill the adapter.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val resources = resources
        var stringArray = resources.getStringArray(R.array.older_column_name_list)
        if (SiteUtil.isOperaColumnSite()) {
            stringArray = resources.getStringArray(R.array.zssm_older_column_name_list)
        } else if (SiteUtil.isCloudReservationSite()) {
            stringArray = resources.getStringArray(R.array.shsj_older_column_name_list)
        } else if (SiteUtil.isBroadcastSite()){
            stringArray = resources.getStringArray(R.array.aq_older_column_name_list)
        }
        val list: List<String> = stringArray.toList()
        adapter.setList(list)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        viewBinding!!.btEnter.setOnClickListener { onEnterClick(this, it) }
        viewBinding!!.ivSearchBar.setOnClickListener { onSearchBarClick(it) }
    }

    companion object {
        fun onSearchBarClick(view: View) {
            val footListBean = FootListBean()
            footListBean.toolType = "news"
            ARouterUtils.openSearch(footListBean, 0, true, "")
        }

        fun onEnterClick(activity: ElderEditionMainActivity, view: View) {
            // The elder edition is disabled before the main home opens, and this activity is not
            // finished here.
            ARouterUtils.disableElderEdition(activity)
            ARouterUtils.openMainHome(activity)
        }
    }

    /**
     * A first back press only records its time and shows the exit hint. A second press within 3000
     * ms closes the audio player, releases all videos and moves the whole task to the background
     * instead of finishing the activity. For example, presses at uptime 10000 and 12500 differ by
     * 2500 and leave the app, while a second press at 13500 differs by 3500 and only starts a new
     * window. super is not called, which the lint suppression covers.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val curTime = SystemClock.uptimeMillis()
        if (curTime - mBackPressedTime < 3000) {
            XYVideoManager.instance().getAudioPlayer()?.closePlayer()
            XYVideoManager.releaseAllVideos()
            moveTaskToBack(true)
        } else {
            mBackPressedTime = curTime
            HToast.showResToast(R.string.main_string_exit)
        }
    }

    /**
     * Maps the tapped label to a destination by comparing it with string resources, so each label
     * must match its resource text exactly. The mapping differs per site branch, and the final
     * else branch serves both the cloud-reservation site and the default site. A label with no
     * matching case does nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        if (SiteUtil.isOperaColumnSite()) {
            val text = adapter.getItem(position)
            when (text) {
                getString(R.string.watch_the_news) -> {
                    ARouterUtils.openChannelByCode(this, "XinWen");
                }
                getString(R.string.watch_tv) -> {
                    ARouterUtils.openChannelByCode(this, "KanDianShi");
                }
                getString(R.string.watching_yue_opera) -> {
                    ARouterUtils.openChannelByCode(this, "kanyueju");
                }
                getString(R.string.qh_live) -> {
                    ARouterUtils.openChannelByCode(this, "ZhiBo");
                }
                getString(R.string.health_and_wellness) -> {
                    ARouterUtils.openChannelByCode(this, "jiankangyangsheng");
                }
                getString(R.string.integral_mall) -> {
                    ARouterUtils.openUrl(
                        this,
                        "https://portal.example/statics/h5-integral-mall/#/home?appId=YOUR_APP_ID"
                    )
                }
                else -> {

                }
            }
        } else if (SiteUtil.isBroadcastSite()) {
            // Broadcast site: the TV entry opens a channel built in place with rftType 3 instead
            // of one looked up by code, and the radio entry opens a path carrying an elder-mode
            // query flag.
            val text = adapter.getItem(position)
            when (text) {
                getString(R.string.watch_the_news) -> {
                    ARouterUtils.openChannelByCode(this, "tj");
                }
                getString(R.string.cloud_radio) -> {
                    ARouterUtils.openUrl(
                        context,
                        "MediaConvergenceXinhua-broadcast?isAppElderMode=1"
                    )
                }
                getString(R.string.watch_tv) -> {
                    ARouterUtils.openChannel(context, ChannelBean().apply {
                        name = getString(R.string.watch_tv)
                        channelType = 1;
                        sourceType = "rft"
                        rftType = 3;
                    })
                }
                getString(R.string.integral_mall) -> {
                    ARouterUtils.openUrl(
                        this,
                        "https://portal.example/statics/h5-integral-mall/#/home?appId=YOUR_APP_ID"
                    )
                }
            }

        } else {
            // Default branch, also reached on the cloud-reservation site: radio and TV both open
            // locally built rft channels that differ only in name and rftType, 4 for radio and 3
            // for TV.
            val text = adapter.getItem(position)
            when (text) {
                getString(R.string.watch_the_news) -> {
                    ARouterUtils.openChannelByCode(this, "zhengqing");
                }
                getString(R.string.cloud_radio) -> {
                    ARouterUtils.openChannel(context, ChannelBean().apply {
                        name = getString(R.string.cloud_radio)
                        channelType = 1;
                        sourceType = "rft"
                        rftType = 4;
                    })
                }
                getString(R.string.cloud_payment) -> {
                    ARouterUtils.openUrl(
                        this,
                        "https://pay.example/index.html#/pages/pay_system/pay_index"
                    )
                }
                getString(R.string.watch_tv) -> {
                    ARouterUtils.openChannel(context, ChannelBean().apply {
                        name = getString(R.string.watch_tv)
                        channelType = 1;
                        sourceType = "rft"
                        rftType = 3;
                    })
                }
                getString(R.string.cloud_reservation) -> {
                    ARouterUtils.openUrl(
                        context,
                        "https://portal.example/statics/cloud-venues-h5/index.html#/?lesseeCode=shsj&app=application-o2o"
                    )
                }
                getString(R.string.integral_mall) -> {
                    ARouterUtils.openUrl(
                        this,
                        "https://portal.example/statics/h5-integral-mall/#/home?appId=YOUR_APP_ID"
                    )
                }
            }
        }
    }
}
