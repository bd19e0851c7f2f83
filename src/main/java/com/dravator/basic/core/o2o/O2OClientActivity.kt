/*
 * Hosts an O2O web page in a client fragment and reports page statistics across its lifecycle.
 * ARouter injection in onCreate fills the URL, page info and auto-login flag before super.onCreate
 * runs. onResume and onPause record page start and end for news pages. After a 100 ms delay they
 * either pass the URL to the statistics SDK's matcher or send a title-based event. The title comes
 * from pageInfoBean when it has one; otherwise the fragment's web title is used.
 */
package com.dravator.basic.core.o2o

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.umeng.socialize.UMShareAPI
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.core.R
import com.dravator.basic.dao.utils.DataConversionUtil
import com.dravator.client.ui.activity.AbsClientActivity
import com.dravator.client.ui.listener.OnReceiveWebTitleListener
import com.dravator.module_uar.bean.param.PageInfoBean
import com.dravator.sdk.statistics.StatisticsSdk

@Route(path = "/core/activity/O2OClientActivity")
open class O2OClientActivity : AbsClientActivity(), OnReceiveWebTitleListener {

    @JvmField
    @Autowired(name = "KEY_O2O_URL")
    var o2oUrl: String? = null

    @JvmField
    @Autowired(name = "page_info")
    var pageInfoBean: PageInfoBean? = null

    //用于统数据 不一定使用
    private var webTitle: String? = null

    /**
     * Set when enterPageOrAppEvent had to fall back to the web title, so a title that arrives
     * later still sends the start event.
     */
    private var useWebTitlePost = false

    @JvmField
    @Autowired(name = "KEY_JUDGE")
    var judgeAutoLogin = true

    override fun setTitleBar() {
        super.setTitleBar()
        ivBack?.apply {
            setImageResource(R.drawable.ic_left_back_black)
            val padding = SizeUtils.dp2px(5f)
            // Left padding is doubled: if 5 dp converts to p pixels, the padding is 2p, p, p, p.
            setPadding(padding * 2, padding, padding, padding)
        }
    }

    override fun getUrl(): String? = o2oUrl
    override fun addClientFragment() {
        val fragment = O2OClientFragment.newInstance(o2oUrl, judgeAutoLogin, true)
        //用于数据统计
        fragment.setOnReceiveWebTitleListener(object : OnReceiveWebTitleListener {
            override fun onReceiveTitle(title: String?) {
                webTitle = title
                // Sends a start event only when page info has no title, the web title is non-empty
                // and an earlier event already fell back to the web title.
                if (useWebTitleAnalytics() && !TextUtils.isEmpty(webTitle) && useWebTitlePost) {
                    enterPageOrAppEvent(true)
                }
            }

        })
        add(fragment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        // The result reaches the hosted fragment only after the share SDK has seen it, and only if
        // the fragment is an O2OClientFragment.
        if (fragment is O2OClientFragment) {
            (fragment as O2OClientFragment).onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onPause() {
        super.onPause()
        // pageEnd uses the enterTime set in onResume under the same newsId check, so the two calls
        // stay paired.
        if (pageInfoBean != null && !TextUtils.isEmpty(pageInfoBean?.newsId)) {
            AppStatisticUtils.getInstance().pageEnd(enterTime, DataConversionUtil.pageInfoToMap(null, null, pageInfoBean))
        }
        pageEvent(false)
    }

    override fun onResume() {
        super.onResume()

        if (pageInfoBean != null && !TextUtils.isEmpty(pageInfoBean?.newsId)) {
            enterTime = System.currentTimeMillis()
            AppStatisticUtils.getInstance().pageStart(DataConversionUtil.pageInfoToMap(null, null, pageInfoBean))
        }
        pageEvent(true)
    }

    open fun pageEvent(isStart: Boolean) {
        // The delayed block runs on the main looper and reads the URL only when it fires.
        Handler(mainLooper).postDelayed({
            val url = getPageUrl()
            if (!TextUtils.isEmpty(url)) {
                // A non-empty URL goes to the SDK's matcher together with this activity and the
                // start or end flag.
                StatisticsSdk.getInstance().getPageOrAppByUrl(url,
                        O2OStatisticsMatchCallback(this@O2OClientActivity, isStart))
            } else {
                enterPageOrAppEvent(isStart)
            }
        }, 100)
    }

    open fun useWebTitleAnalytics(): Boolean {
        // Returns true when there is no page info or its title is empty; for example, a
        // pageInfoBean with title "" gives true.
        return pageInfoBean == null || TextUtils.isEmpty(pageInfoBean?.title)
    }

    fun enterPageOrAppEvent(isStart: Boolean) {
        if (pageInfoBean != null && !TextUtils.isEmpty(pageInfoBean?.title)) {
            StatisticsSdk.getInstance().enterPageOrAppEvent(pageInfoBean?.title, isStart)
        } else {
            // Recorded even when webTitle is still empty, so that onReceiveTitle can send the
            // event once a title arrives.
            useWebTitlePost = true
            if (!TextUtils.isEmpty(webTitle)) {
                StatisticsSdk.getInstance().enterPageOrAppEvent(webTitle, isStart)
            }
        }
    }

    private fun getPageUrl(): String? {
        return o2oUrl
    }

    /**
     * Stays 0 until an onResume with a non-empty newsId sets it.
     */
    private var enterTime: Long = 0


    /**
     * Runs 100 ms after onCreate. Only pages with a non-empty newsId register the visit, report
     * the read and send the visit-points request.
     */
    internal fun statisticOpen() {
        if (pageInfoBean != null && !TextUtils.isEmpty(pageInfoBean?.newsId)) {
            AppStatisticUtils.getInstance().addVisitNewsId(pageInfoBean?.newsId)
            AppStatisticUtils.getInstance().readNews(this, this, DataConversionUtil.pageInfoToMap(null, null, pageInfoBean) as HashMap<String, String>)
            val map = DataConversionUtil.pageInfoToMap(null, null, pageInfoBean)
            //积分回传
            AppStatisticUtils.getInstance().applicationVisitIntegral(this, this, map)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance()
        // Injection comes before super.onCreate so that o2oUrl, pageInfoBean and judgeAutoLogin
        // are already set when base-class setup runs.
        ARouter.getInstance().inject(this) // autowired service
        super.onCreate(savedInstanceState)
        flTitleBar?.postDelayed({ statisticOpen() }, 100)
    }

    override fun onDestroy() {
        super.onDestroy()
        //移除id
        if (pageInfoBean != null && !TextUtils.isEmpty(pageInfoBean?.newsId)) {
            // Undoes the addVisitNewsId call made in statisticOpen for the same newsId.
            AppStatisticUtils.getInstance().removeVisitNewsId(pageInfoBean?.newsId)
        }
    }
}
