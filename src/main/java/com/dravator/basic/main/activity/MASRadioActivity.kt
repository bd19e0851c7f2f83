/*
 * Shows a single channel inside a routed fragment, under a title bar that the activity adjusts to
 * suit the fragment. If a non-virtual channel arrives through routing, it is shown at once.
 * Otherwise the channel is fetched: by code through a JSON request that falls back to a code
 * lookup, or else by id. Each successful fetch stores channelBean and sets the title. A link
 * channel may be handed to openUrlIfClient, which ends the activity; any other channel goes to
 * addChannelFragment. That method picks the chrome by fragment type and registers the fragment in
 * Modules.
 */
package com.dravator.basic.main.activity

import android.content.Context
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
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.platform.AutoLoginUtils
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.dao.appConfig.AppThemeInstance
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
import com.dravator.module_uar.statistic.Module
import com.dravator.module_uar.statistic.Modules
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@Route(path = "/main/MasRadioActivity")
class MASRadioActivity : BaseActivity<com.dravator.basic.dao.presenter.BasePresenter<*>>() {

    /**
     * When this is non-null and not virtual, it is shown directly with no request; the fetch
     * callbacks also overwrite it with the loaded channel.
     */
    @JvmField
    @Autowired(name = "channel")
    var channelBean: ChannelBean? = null

    /**
     * Used only when channelCode is null or empty, as the id for getChannelDetail.
     */
    @JvmField
    @Autowired(name = "channelId")
    var channelId: String? = null

    /**
     * Selects the JSON lookup by code, and is also matched in addChannelFragment to hide the title
     * bar for two codes.
     */
    @JvmField
    @Autowired(name = "channelCode")
    var channelCode: String? = null

    /**
     * Title shown while a fetched channel loads; the fetched name replaces it on success.
     */
    @JvmField
    @Autowired(name = "channelName")
    var channelName: String? = null

    /**
     * These lateinit views are assigned only in bindView; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var titleBar: AppBarLayout
    private lateinit var container: LinearLayout
    private lateinit var emptyLayout: EmptyLayout
    private lateinit var leftBtn: ImageButton
    private lateinit var rightBtn: ImageButton
    private lateinit var titleTv: TextView

    override fun getContentView() = R.layout.activity_news

    override fun isShowFloatWindow() = false

    override fun initData() {

        // Must come first, since every following step touches the lateinit views.
        bindView(rootView)
        // Injection must precede reading channelBean, channelCode, channelId and channelName
        // below, or they stay null.
        ARouter.getInstance().inject(this)
        SystemBarUtils.setTransparentStatusBar(window)
        SystemBarUtils.addStatusBarPadding(this, container)

        leftBtn.visibility = View.VISIBLE
        leftBtn.setImageResource(R.drawable.ic_left_back_black)
        leftBtn.setOnClickListener { handleBack(it) }

        titleTv.visibility = View.VISIBLE
        // Copied to a local so the null and isVirtual checks smart-cast; the mutable property
        // itself cannot be smart-cast.
        val bean = channelBean

        if (bean != null && !bean.isVirtual) {
            titleTv.text = bean.name
            // The search button appears only on these two site kinds and only for this alias;
            // elsewhere rightBtn is left untouched.
            if ((SiteUtil.isWenzhengSite() || SiteUtil.isWenzhengPartnerSite()) && TextUtils.equals(
                    bean.alias,
                    "jx_wenzhengbaike"
                )
            ) {
                rightBtn.visibility = View.VISIBLE
                rightBtn.setImageResource(R.drawable.gyqmp_ic_search)
                rightBtn.setOnClickListener { openSearch(it) }
            }
            addChannelFragment(bean)
        } else {
            titleTv.text = channelName
            // Example: channelCode "" with channelId "12" skips the JSON lookup and requests
            // channel details by id "12".
            if (!channelCode.isNullOrEmpty()) {
                getChannelJsonDetailByCode(this, channelCode)
            } else {
                getChannelDetail(this, channelId)
            }
        }
    }

    /**
     * The route resolves a fragment from a bundle holding type 2 and the channel with index forced
     * to -1; the cast requires that route to yield a Fragment. Later branches then tailor the
     * chrome by the concrete fragment class.
     */
    private fun addChannelFragment(bean: ChannelBean) {
        bean.index = -1
        val bundle = Bundle()
        bundle.putInt("type", 2)
        bundle.putParcelable("channel", bean)
        val fragment = ARouter.getInstance().build("/rft/rftListenerRadioMASFragment").with(bundle).navigation() as Fragment
        addFragment(R.id.fl_content, fragment)

        // Web-style fragments hide the activity title bar and drop its status bar offset. The
        // existing arguments are reused, so type and channel stay, and the page title, a hidden
        // own back button and a type-4 WebBean with the channel link are added.
        if (fragment is UrlChannelFragment || fragment is UrlChannelOrdosBroadcastFragment) {
            titleBar.visibility = View.GONE
            SystemBarUtils.removeStatusBarOffset(this, container)
            val args = fragment.arguments ?: Bundle()
            args.putBoolean("getHtmlTitle", true)
            args.putBoolean("SHOW_LEFT_BACK", false)
            args.putParcelable("channel", bean)
            args.putParcelable(
                "web_bean", WebBean(
                    4, bean.name,
                    bean.linkUrl
                )
            )
            fragment.arguments = args
        } else if (fragment is SubstationDetailFragment) {
            val color = AppThemeInstance.getInstance().appThemeColor
            SystemBarUtils.setStatusBarColor2(this, color)
            SystemBarUtils.clearStatusBarDarkMode(this)

            titleBar.findViewById<View>(R.id.toolbar).setBackgroundColor(color)
            titleTv.setTextColor(getColor(com.dravator.basic.core.R.color.white))
            leftBtn.setImageResource(R.drawable.ic_back_white)
        } else if (TextUtils.equals("xinhua_gyqmp", channelCode) || TextUtils.equals(
                "gyrmwz",
                channelCode
            )
        ) {
            titleBar.visibility = View.GONE
        }

        // Records the channel name and id in the shared Modules map, keyed by the fragment's hash
        // code.
        val info = Modules.INSTANCE
        val key = fragment.hashCode()
        info.modules.put(key, Module(null, bean.name, bean.id))
        info.modules.get(fragment.hashCode())
    }

    override fun fullScreen() = true

    private fun bindView(view: View) {
        container = view.findViewById(R.id.container)
        titleBar = view.findViewById(R.id.appbar_layout)
        leftBtn = view.findViewById(R.id.left_btn)
        rightBtn = view.findViewById(R.id.right_btn)
        titleTv = view.findViewById(R.id.title_tv)
        emptyLayout = view.findViewById(R.id.empty_view)
    }

    /**
     * The request runs on the io scheduler and is delivered on the main thread, bound to the
     * activity lifecycle. doOnSubscribe sits below subscribeOn, so error type 2 is set on the
     * subscribing thread before any result.
     */
    private fun getChannelDetail(context: Context, channelId: String?) {
        val params = ChannelInfoParams()
        params.id = channelId
        RetrofitManager.getInstance().retrofit.create(MainService::class.java)
            .requestChannelInfoAsync(params.getMap())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showDetailErrorType(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindActivityLifecycle(this))
            .subscribe(object : Observer<ChannelBean> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: ChannelBean) {
                    // Unlike the two code lookups, success here is judged by isSuccess() rather
                    // than a non-empty id.
                    if (t.isSuccess()) {
                        this@MASRadioActivity.channelBean = t
                        //把状态设置成隐藏
                        this@MASRadioActivity.emptyLayout.setErrorType(4)
                        this@MASRadioActivity.titleTv.text = t.name
                        // For link channels, a true result from openUrlIfClient ends the activity
                        // without adding any fragment; false falls through to the normal fragment.
                        if (TextUtils.equals(t.sourceType, "link")) {
                            if (AutoLoginUtils.openUrlIfClient(
                                    context,
                                    t.linkUrl, null, null
                                )
                            ) {
                                this@MASRadioActivity.finish()
                                return
                            }
                        }
                        this@MASRadioActivity.addChannelFragment(t)
                    } else {
                        // State 1 with a message saying the channel was deleted or taken offline;
                        // onError shows the same, so a network failure looks like a missing
                        // channel.
                        this@MASRadioActivity.emptyLayout.showState(
                            1,
                            "该频道已被删除或下线"
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    this@MASRadioActivity.emptyLayout.showState(1, "该频道已被删除或下线")
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Reached only as the fallback of getChannelJsonDetailByCode, so the parameter named channelId
     * carries a channel code here. Only null values are sent, via getMapNotNull.
     */
    private fun getChannelDetailByCode(context: Context, channelId: String?) {
        val params = ChannelListParams()
        params.code = channelId
        RetrofitManager.getInstance().retrofit.create(MainService::class.java)
            .getChildChannelListByCode(params.getMapNotNull())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showDetailByCodeErrorType(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindActivityLifecycle(this))
            .subscribe(object : Observer<ChannelBean> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: ChannelBean) {
                    // An empty id marks a missing channel, since the response carries no separate
                    // success flag here.
                    if (!TextUtils.isEmpty(t.id)) {
                        channelBean = t
                        //把状态设置成隐藏
                        emptyLayout.setErrorType(4)
                        titleTv.text = t.name
                        if (TextUtils.equals(t.sourceType, "link")) {
                            if (AutoLoginUtils.openUrlIfClient(
                                    context,
                                    t.linkUrl, null, null
                                )
                            ) {
                                this@MASRadioActivity.finish()
                                return
                            }
                        }
                        this@MASRadioActivity.addChannelFragment(t)
                    } else {
                        emptyLayout.showState(1, "该频道已被删除或下线")
                    }
                }

                override fun onError(e: Throwable) {
                    emptyLayout.showState(1, "该频道已被删除或下线")
                }

                override fun onComplete() {}
            })
    }

    /**
     * Fetches the channel's JSON document by code. An empty id or any error starts
     * getChannelDetailByCode with the same code, so a failure costs two requests, and only the
     * second one can show the offline message.
     */
    private fun getChannelJsonDetailByCode(context: Context, code: String?) {
        val jsonUrl = "https://media.channelhost.example/json/channel/$code.channeljson"
        RetrofitManager.getInstance().retrofit.create(MainService::class.java)
            .requestChannelDataByCodeAsync(jsonUrl)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showJsonDetailErrorType(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindActivityLifecycle(this))
            .subscribe(object : io.reactivex.Observer<ChannelBean> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: ChannelBean) {
                    if (!TextUtils.isEmpty(t.id)) {
                        channelBean = t
                        //把状态设置成隐藏
                        emptyLayout.setErrorType(4)
                        titleTv.text = t.name
                        if (TextUtils.equals(t.sourceType, "link")) {
                            if (AutoLoginUtils.openUrlIfClient(
                                    context,
                                    t.linkUrl, null, null
                                )
                            ) {
                                this@MASRadioActivity.finish()
                                return
                            }
                        }
                        this@MASRadioActivity.addChannelFragment(t)
                    } else {
                        // No error state is shown here; the fallback request owns the outcome.
                        this@MASRadioActivity.getChannelDetailByCode(context, code)
                    }
                }

                override fun onError(e: Throwable) {
                    this@MASRadioActivity.getChannelDetailByCode(context, code)
                }

                override fun onComplete() {}
            })
    }

    /**
     * These three helpers all set error type 2 and ignore the Disposable; each is wired to one
     * request's doOnSubscribe.
     */
    private fun showDetailErrorType(d: Disposable) {
        emptyLayout.setErrorType(2)
    }

    private fun showJsonDetailErrorType(d: Disposable) {
        emptyLayout.setErrorType(2)
    }

    private fun showDetailByCodeErrorType(d: Disposable) {
        emptyLayout.setErrorType(2)
    }

    /**
     * Back on a UrlChannelFragment first asks the fragment, and the activity stays open when
     * onBackPressed returns true; any other fragment simply finishes.
     */
    private fun handleBack(view: View) {
        if (mFragment is UrlChannelFragment) {
            if ((mFragment as UrlChannelFragment).onBackPressed()) {
                return;
            }
            finish()
        } else {
            finish()
        }
    }

    /**
     * Opens news search scoped to the current channel; channelId is null until a channel has been
     * supplied or loaded.
     */
    private fun openSearch(view: View) {
        ARouter.getInstance().build("/main/searchActivity")
            .withString("toolType", AppTheme.ToolType.news.name)
            .withString("channelId", channelBean?.id)
            .navigation()
    }
}
