/*
 * Shows one news channel in a full-screen activity opened through ARouter, where the injected
 * extras (a channel object, or a code, id and name) decide whether the channel is shown at once or
 * fetched first. initData binds the views and injects the extras before loadFragment runs, because
 * loadFragment reads both. An incomplete channel is looked up by code, first through a static JSON
 * request and then through the channel API, or else by id. Each successful lookup stores its
 * result in channelBean and calls addChannelFragment, and each final failure shows the empty
 * layout's deleted-or-offline message. addChannelFragment picks and styles the fragment, registers
 * a statistics module and turns on page events, which onResume and onPause then repeat.
 */
package com.dravator.basic.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.umeng.socialize.UMShareAPI
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.platform.AutoLoginUtils
import com.dravator.basic.core.utils.Channel2FragmentUtils
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.events.RFTShareEvent
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.main.ChannelInfoParams
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.config.AppTheme
import com.dravator.basic.dao.services.MainService
import com.dravator.basic.dao.utils.RxUtils
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.main.R
import com.dravator.basic.main.fragment.SubstationDetailFragment
import com.dravator.basic.main.fragment.UrlChannelFragment
import com.dravator.basic.main.fragment.UrlChannelOrdosBroadcastFragment
import com.dravator.basic.main.fragment.UrlFragment
import com.dravator.module_uar.statistic.Module
import com.dravator.module_uar.statistic.Modules
import com.dravator.sdk.statistics.StatisticsSdk
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import org.greenrobot.eventbus.EventBus

@Route(path = "/main/NewsActivity")
class NewsActivity : BaseActivity<com.dravator.basic.dao.presenter.BasePresenter<*>>() {

    companion object {
        private const val ARG_CHANNEL = "channel"
        private const val ARG_CHANNEL_ID = "channelId"
        private const val ARG_CHANNEL_CODE = "channelCode"
        private const val ARG_CHANNEL_NAME = "channelName"
    }

    /**
     * May arrive null, virtual or missing fields, in which case loadFragment uses channelCode or
     * channelId instead; a successful lookup overwrites it.
     */
    @Autowired(name = ARG_CHANNEL)
    @JvmField
    var channelBean: ChannelBean? = null

    @Autowired(name = ARG_CHANNEL_ID)
    @JvmField
    var channelId: String? = null

    /**
     * Besides driving the lookup, addChannelFragment compares it with fixed codes that hide the
     * title bar or the title text.
     */
    @Autowired(name = ARG_CHANNEL_CODE)
    @JvmField
    var channelCode: String? = null

    /**
     * Used as the title while a lookup runs, and by pageEvent when channelBean has no name.
     */
    @Autowired(name = ARG_CHANNEL_NAME)
    @JvmField
    var channelName: String? = null

    /**
     * All views are assigned in bindView, so any access before initData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var titleBar: AppBarLayout
    private lateinit var leftBtn: ImageButton
    private lateinit var rightBtn: ImageButton
    private lateinit var titleTv: TextView
    private lateinit var emptyLayout: EmptyLayout
    private lateinit var container: LinearLayout
    /**
     * Starts false and is set only in the runnable posted by addChannelFragment, so onResume and
     * onPause send no page events until a fragment has been added; it stays false for UrlFragment
     * pages.
     */
    var needAnalytics = false
    override fun getContentView(): Int {
        return R.layout.activity_news
    }

    override fun initData() {
        bindView(rootView)
        // Injection fills the @Autowired fields and must come before loadFragment, which reads
        // them.
        ARouter.getInstance().inject(this)
        //statusBar
        SystemBarUtils.setStatusBarDarkMode(this)
        // The container is padded below the status bar here; addChannelFragment removes that
        // offset again for web channel fragments, which hide the title bar.
        SystemBarUtils.addStatusBarPadding(this, container)
        //global back
        leftBtn.visibility = View.VISIBLE
        leftBtn.setImageResource(R.drawable.ic_left_back_black)
        // A UrlChannelFragment in mFragment gets the back press first, and the activity finishes
        // only when its onBackPressed returns false; any other fragment, or none yet, finishes
        // straight away.
        leftBtn.setOnClickListener {
            val fragment: Fragment? = mFragment
            if (fragment is UrlChannelFragment) {
                if (!fragment.onBackPressed()) {
                    finish()
                }
                return@setOnClickListener
            }
            finish()
        }
        titleTv.visibility = View.VISIBLE
        loadFragment()
    }

    private fun bindView(view: View) {
        container = view.findViewById(R.id.container)
        titleBar = view.findViewById(R.id.appbar_layout)
        leftBtn = view.findViewById(R.id.left_btn)
        rightBtn = view.findViewById(R.id.right_btn)
        titleTv = view.findViewById(R.id.title_tv)
        emptyLayout = view.findViewById(R.id.empty_view)
    }

    /**
     * A channel counts as incomplete when it is null, virtual or unnamed, when its alias starts
     * with dzbl but its id is empty, or when it has no alias and its sourceType is inner; only a
     * complete channel skips the branch below.
     */
    fun loadFragment() {
        // 频道信息不完整时，按code或id重新获取频道
        if (channelBean == null || channelBean!!.isVirtual || (channelBean != null && TextUtils.isEmpty(channelBean!!.name)
            ) || (channelBean != null && !TextUtils.isEmpty(channelBean!!.alias)
                    && channelBean!!.alias.startsWith("dzbl") && TextUtils.isEmpty(channelBean!!.id)) || (channelBean != null && TextUtils.isEmpty(
                channelBean!!.alias
            ) && TextUtils.equals(channelBean!!.sourceType, "inner"))
        ) {
            // channelName is the title until a lookup replaces it with the fetched name.
            titleTv.text = channelName
            // An rft channel with rftType 4 is shown exactly as passed, even when incomplete, so
            // no lookup runs.
            if (channelBean != null && channelBean!!.rftType == 4 && TextUtils.equals(
                    channelBean!!.sourceType,
                    "rft"
                )
            ) {
                setTitleBar()
                addChannelFragment(channelBean!!)
                return
            }
            // The code takes priority: when both a code and an id are given, only the code lookup
            // runs.
            if (!TextUtils.isEmpty(channelCode)) {
                getChannelJsonDetailByCode(this, channelCode!!)
                return
            }
            if (!TextUtils.isEmpty(channelId)) {
                getChannelDetail(this, channelId!!)
                return
            }
            // With no channel and no key to fetch one, nothing can be shown, so the empty layout
            // shows state 1 with the deleted-or-offline message.
            if (channelBean == null) {
                emptyLayout.showState(
                    1,
                    "该频道已被删除或下线"
                )
                return
            }
            // Any other incomplete channel that has no code or id is shown as it was passed.
            setTitleBar()
            addChannelFragment(channelBean!!)
            return
        }
        // Only this path, a complete channel passed in, reports a visit, with the channel's
        // description under the url key; fetched channels report none.
        setTitleBar()
        addChannelFragment(channelBean!!)
        if (channelBean != null) {
            val params = HashMap<String, String>()
            params["url"] = channelBean!!.description
            AppStatisticUtils.getInstance().applicationVisitIntegral(this, this, params)
        }
    }

    /**
     * First of two lookups by code: requests a static channel JSON for the code on an io thread,
     * delivers on the main thread and is bound to the activity lifecycle. A result with an empty
     * id, or any error, falls through to getChannelDetailByCode, so the deleted message appears
     * only if both lookups fail.
     */
    private fun getChannelJsonDetailByCode(context: Context, code: String) {
        RetrofitManager.getInstance().retrofit!!.create(MainService::class.java)
            .requestChannelDataByCodeAsync("https://media.example/json/channel/" + code + ".channeljson")
            .subscribeOn(Schedulers.io()).doOnSubscribe(showJsonDetailLoading())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindActivityLifecycle(this))
            .subscribe(object : Observer<ChannelBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: ChannelBean) {
                    if (!TextUtils.isEmpty(t.id)) {
                        channelBean = t
                        // Moves the empty layout out of state 2, which was set when the request
                        // subscribed, before the fragment is added.
                        emptyLayout.setErrorType(4)
                        titleTv.text = channelBean!!.name
                        // A link channel whose linkUrl openUrlIfClient reports as handled closes
                        // this activity instead of adding a fragment; otherwise it is shown like
                        // any other channel.
                        if (TextUtils.equals(channelBean!!.sourceType, "link")) {
                            val isOpenHandle = AutoLoginUtils
                                .openUrlIfClient(
                                    context,
                                    channelBean!!.linkUrl,
                                    null,
                                    null
                                )
                            if (isOpenHandle) {
                                finish()
                                return
                            }
                        }
                        addChannelFragment(channelBean!!)
                    } else {
                        // An empty id means the JSON held no usable channel, so the lookup is
                        // retried through the API.
                        getChannelDetailByCode(context, code)
                    }
                }

                override fun onError(e: Throwable) {
                    getChannelDetailByCode(context, code)
                }

                override fun onComplete() {}
            })
    }

    /**
     * Fallback lookup by code through the child-channel API, sending only the non-null parameters.
     * It has no further fallback: an empty id or an error ends in state 1 with the
     * deleted-or-offline message.
     */
    private fun getChannelDetailByCode(context: Context, code: String) {
        val params = ChannelListParams()
        params.code = code
        RetrofitManager.getInstance().retrofit!!.create(MainService::class.java)
            .getChildChannelListByCode(params.mapNotNull)
            .subscribeOn(Schedulers.io()).doOnSubscribe(showCodeDetailLoading())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindActivityLifecycle(this@NewsActivity))
            .subscribe(object : Observer<ChannelBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: ChannelBean) {
                    if (!TextUtils.isEmpty(t.id)) {
                        channelBean = t
                        emptyLayout.setErrorType(4)
                        titleTv.text = channelBean!!.name
                        // Same link handling as in the JSON lookup.
                        if (TextUtils.equals(channelBean!!.sourceType, "link")) {
                            val isOpenHandle = AutoLoginUtils
                                .openUrlIfClient(
                                    context,
                                    channelBean!!.linkUrl,
                                    null,
                                    null
                                )
                            if (isOpenHandle) {
                                finish()
                                return
                            }
                        }
                        addChannelFragment(channelBean!!)
                    } else {
                        emptyLayout.showState(
                            1,
                            "该频道已被删除或下线"
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    emptyLayout.showState(
                        1,
                        "该频道已被删除或下线"
                    )
                }

                override fun onComplete() {}
            })
    }

    /**
     * Lookup by id; unlike the code lookups, success is judged by the response's isSuccess flag
     * rather than a non-empty id, and a failure or an error ends in the deleted-or-offline state.
     */
    private fun getChannelDetail(context: Context, id: String) {
        val params = ChannelInfoParams()
        params.id = id
        RetrofitManager.getInstance().retrofit!!.create(MainService::class.java)
            .requestChannelInfoAsync(params.map)
            .subscribeOn(Schedulers.io()).doOnSubscribe(showDetailLoading())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindActivityLifecycle(this@NewsActivity))
            .subscribe(object : Observer<ChannelBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: ChannelBean) {
                    if (t.isSuccess) {
                        channelBean = t
                        emptyLayout.setErrorType(4)
                        titleTv.text = channelBean!!.name
                        if (TextUtils.equals(channelBean!!.sourceType, "link")) {
                            val isOpenHandle = AutoLoginUtils
                                .openUrlIfClient(
                                    context,
                                    channelBean!!.linkUrl,
                                    null,
                                    null
                                )
                            if (isOpenHandle) {
                                finish()
                                return
                            }
                        }
                        addChannelFragment(channelBean!!)
                    } else {
                        emptyLayout.showState(
                            1,
                            "该频道已被删除或下线"
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    emptyLayout.showState(
                        1,
                        "该频道已被删除或下线"
                    )
                }

                override fun onComplete() {}
            })
    }

    fun addChannelFragment(channelBean: ChannelBean) {
        // Unless the site has the load-first-news setting, the channel's index is set to -1 before
        // Channel2FragmentUtils builds the fragment from it.
        if (!needLoadFirstNewsFragment(channelBean)) {
            channelBean.index = -1
        }
        val fragment = Channel2FragmentUtils.createFragment(this, channelBean)
        addFragment(R.id.fl_content, fragment)
        when (fragment) {
            is UrlChannelFragment, is UrlChannelOrdosBroadcastFragment -> {
                // Web channel fragments hide the native title bar and drop the status-bar padding;
                // their arguments ask them to take the title from the HTML and hide their own back
                // button, and pass the channel and a WebBean built from its name and linkUrl.
                titleBar.visibility = View.GONE
                SystemBarUtils.removeStatusBarOffset(this, container)
                var args = fragment.arguments
                // Keeps any arguments the factory already set, so its keys survive alongside the
                // ones added here; a new Bundle is made only when there are none.
                if (args == null) {
                    args = Bundle()
                }
                args!!.putBoolean("getHtmlTitle", true)
                args.putBoolean("SHOW_LEFT_BACK", false)
                args.putParcelable(
                    "channel",
                    channelBean
                )
                args.putParcelable(
                    "web_bean",
                    WebBean(4, channelBean.name, channelBean.linkUrl)
                )
                fragment.arguments = args
            }
            is SubstationDetailFragment -> {
                // Substation pages take the app theme colour for the status bar and toolbar, clear
                // the dark status-bar mode, and switch to a white title and a white back icon to
                // match.
                val appThemeColor = AppThemeInstance.getInstance().appThemeColor
                SystemBarUtils.setStatusBarColor2(this, appThemeColor)
                SystemBarUtils.clearStatusBarDarkMode(this)
                titleBar.findViewById<View>(R.id.toolbar).setBackgroundColor(appThemeColor)
                titleTv.setTextColor(getColor(com.dravator.basic.core.R.color.white))
                leftBtn.setImageResource(R.drawable.ic_back_white)
            }
            else -> {
                // These two fixed channel codes hide the title bar entirely.
                if (TextUtils.equals("xinhua_gyqmp", channelCode) || TextUtils.equals(
                        "gyrmwz",
                        channelCode
                    )
                ) {
                    titleBar.visibility = View.GONE
                } else {
                    // Inner channels of type 5 get black title text; on service-channel sites,
                    // those whose linkUrl contains service are also given the fixed service title.
                    if (channelBean.channelType == 5 && TextUtils.equals(
                            "inner",
                            channelBean.sourceType
                        )
                    ) {
                        if (SiteUtil.isServiceChannelSite() && channelBean.linkUrl.contains("service")) {
                            titleTv.text = "服务"
                        }
                        titleTv.setTextColor(getColor(com.dravator.basic.core.R.color.black))
                    } else if (TextUtils.equals("zdnews", channelCode)) {
                        titleTv.visibility = View.INVISIBLE
                    }
                }
            }
        }
        // 以fragment的hashCode登记统计模块
        val hashCode = fragment.hashCode()
        // androidx Fragment's hashCode is identity-based, so the entry is tied to this fragment
        // instance, and a recreated fragment would need a new entry.
        val module = Module(null, channelBean.name, channelBean.id)
        Modules.INSTANCE.modules[hashCode] = module

        val key = fragment.hashCode()
        val module1 = Modules.INSTANCE.modules[key]

        // Runs later on the container's message queue and sends the first page-start event itself,
        // because needAnalytics is still false until this runnable sets it.
        container.post {
            val isH5 = fragment is UrlFragment
            needAnalytics = !isH5
            if (!isH5) {
                pageEvent(true)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results to the Umeng share SDK so share flows started from this screen
        // receive their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Requires a non-null channelBean; each call in loadFragment comes after a null check. If both
     * conditions below match, the second one sets the right button's icon and listener last, so it
     * wins.
     */
    fun setTitleBar() {
        titleTv.text = channelBean!!.name
        if ((SiteUtil.isWenzhengSearchSite() || SiteUtil.isWenzhengBaikeSite()) && TextUtils.equals(
                channelBean!!.alias,
                "jx_wenzhengbaike"
            )
        ) {
            rightBtn.visibility = View.VISIBLE
            rightBtn.setImageResource(R.drawable.gyqmp_ic_search)
            rightBtn.setOnClickListener {
                // Opens search in news mode, scoped to this channel's id.
                ARouter.getInstance().build("/main/searchActivity")
                    .withString("toolType", AppTheme.ToolType.news.name)
                    .withString("channelId", channelBean!!.id)
                    .navigation()
            }
        }
        if ((SiteUtil.isRftShareSite()) && (channelBean!!.rftType == 4) && TextUtils.equals(
                channelBean!!.sourceType,
                "rft"
            )
        ) {
            rightBtn.visibility = View.VISIBLE
            rightBtn.setImageResource(R.drawable.ic_more_black)
            // The more button only posts an RFTShareEvent on the default EventBus, and whichever
            // subscriber is registered handles the share.
            rightBtn.setOnClickListener { EventBus.getDefault().post(RFTShareEvent()) }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume send matching page-end and page-start events once needAnalytics is on.
        if (needAnalytics) pageEvent(false)
    }

    override fun onResume() {
        super.onResume()
        if (needAnalytics) pageEvent(true)
    }

    fun needLoadFirstNewsFragment(channel: ChannelBean): Boolean {
        if (SiteUtil.isLoadFirstNewsSite()) {
            return true
        }
        return false
    }

    /**
     * Names the page by the channel's name, falling back to the channelName extra; if both are
     * empty, no event is sent. start is true on entry and false on exit.
     */
    private fun pageEvent(start: Boolean) {
        val channel = channelBean
        if (channel != null && !TextUtils.isEmpty(channel.name)) {
            StatisticsSdk.getInstance().enterPageOrAppEvent(channel.name, start)
        } else if (!TextUtils.isEmpty(channelName)) {
            StatisticsSdk.getInstance().enterPageOrAppEvent(channelName, start)
        }
    }

    override fun fullScreen(): Boolean {
        return true
    }

    /**
     * Each loading hook puts the empty layout into state 2. Because doOnSubscribe sits below
     * subscribeOn, it runs on the thread that subscribes, which is the main thread in all three
     * lookups.
     */
    fun showCodeDetailLoading(): Consumer<in Disposable> {
        return Consumer { disposable -> emptyLayout.setErrorType(2) }
    }

    fun showDetailLoading(): Consumer<in Disposable> {
        return Consumer { disposable -> emptyLayout.setErrorType(2) }
    }

    fun showJsonDetailLoading(): Consumer<in Disposable> {
        return Consumer { disposable -> emptyLayout.setErrorType(2) }
    }
}
