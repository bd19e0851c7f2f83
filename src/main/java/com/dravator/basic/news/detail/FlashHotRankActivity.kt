/*
 * Shows a hot-rank page for one style card. The card arrives as a parcelable extra and serves two
 * purposes: it names the channel whose thumbnail becomes the header image, and it is turned into a
 * ChannelBean that configures one of two list fragments. Both initWidget and initData read
 * styleCardBean, so initBundle has to set it first. A config flag, or the site check when the flag
 * is absent, picks the fragment and the container styling. Page enter and leave events go to
 * analytics on every resume and pause.
 */
package com.dravator.basic.news.detail

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.dao.AppConfigBooleans
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.StyleCardBean
import com.dravator.basic.dao.utils.ChannelUtil
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.DynamicUtil
import com.dravator.basic.dao.utils.RxUtils
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.dao.utils.StyleCardAnalyticsUtils
import com.dravator.basic.news.R
import com.dravator.basic.news.databinding.ActivityFlashHotRankBinding
import com.dravator.basic.news.fragment.DeqingFlashHotRankFragment
import com.dravator.basic.news.fragment.FlashHotRankListFragment
import com.dravator.basic.news.fragment.NewsFragment
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * ARouter opens this activity through this path.
 */
@Route(path = "/news/FlashHotRankActivity")
class FlashHotRankActivity : BaseViewBindingActivity<ActivityFlashHotRankBinding>() {
    /**
     * Stays null when there is no bundle or no "styleCardBean" key. requestHeaderPic unwraps it
     * with !!, while the other readers accept null.
     */
    var styleCardBean: StyleCardBean? = null

    override fun initBundle(bundle: Bundle?): Boolean {
        bundle?.let {
            styleCardBean = it.getParcelable<StyleCardBean>("styleCardBean")
        }
        return super.initBundle(bundle)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        requestHeaderPic()
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        // The status bar is made transparent in onCreate, so the back button is pushed down by the
        // status bar height to stay tappable.
        viewBinding.ivBack.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = SystemBarUtils.getStatusBarHeight(this@FlashHotRankActivity)
        }
        viewBinding.ivBack.onClick { finish() }

        loadRankFragment(buildChannelBean())
    }

    // Fragment 需要 基于 ChannelBean 来加载 子Fragment
    private fun buildChannelBean(): ChannelBean {
        // For example, a channelCode of abc makes jsonPath end in /channel/abc/list.json. With an
        // empty code, alias is still set but jsonPath keeps its default.
        return ChannelBean(styleCardBean?.channelId, styleCardBean?.fromChannelName)
            .apply {
                alias = styleCardBean?.channelCode
                if (!TextUtils.isEmpty(styleCardBean?.channelCode)) {
                    jsonPath = String.format(
                        "https://media.example/json/channel/%s/list.json", styleCardBean?.channelCode
                    )
                }
            }
    }

    private fun loadRankFragment(bean: ChannelBean) {
        val managesDiff = ConfigUtils.getTrustedDomains()
        // An explicit config entry wins. Without it, the route falls back to SiteUtil.isDeqing().
        val isNewsStyleCardFlashHotRankUseDeqingRoute = if (AppConfigChecks.has("isNewsStyleCardFlashHotRankUseDeqingRoute")){
            AppConfigBooleans.getBoolean("isNewsStyleCardFlashHotRankUseDeqingRoute")
        }else{
            SiteUtil.isDeqing()
        }

        if (isNewsStyleCardFlashHotRankUseDeqingRoute) {
            viewBinding.flFragmentContainer.setBackgroundColor(Color.WHITE)
        } else {
            viewBinding.flFragmentContainer.setBackgroundResource(R.drawable.shape_top_corner_16_white_bg)
        }

        // Off the Deqing route, the container is a white card with rounded top corners and 16dp
        // top padding. Its -20dp top margin pulls it 20dp up over whatever it is constrained
        // below. On the Deqing route it is plain white with no padding or offset.
        val topPadding =
            if (isNewsStyleCardFlashHotRankUseDeqingRoute) 0 else SizeUtils.dp2px(16F)

        viewBinding.flFragmentContainer.setPadding(
            viewBinding.flFragmentContainer.paddingLeft,
            topPadding,
            viewBinding.flFragmentContainer.paddingRight,
            viewBinding.flFragmentContainer.paddingBottom
        )

        viewBinding.flFragmentContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = if (isNewsStyleCardFlashHotRankUseDeqingRoute) 0 else -SizeUtils.dp2px(20F)
        }

        // Both fragments get the ChannelBean under "channel". Only FlashHotRankListFragment also
        // gets the style card and its plain title for tracking.
        val newsFragment: NewsFragment = if (isNewsStyleCardFlashHotRankUseDeqingRoute) {
            DeqingFlashHotRankFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable("channel", bean)
                arguments = bundle
            }
        } else {
            FlashHotRankListFragment().apply {
                arguments = bundleOf(
                    Pair("channel", bean),
                    Pair("styleCardBean", styleCardBean),
                    Pair("STYLE_CARD_TRACK_NAME", StyleCardAnalyticsUtils.getPlainTitle(styleCardBean))
                )
            }
        }
        // This uses add, not replace, so each call stacks another fragment in the same container.
        supportFragmentManager.commit {
            add(viewBinding.flFragmentContainer.id, newsFragment)
        }
    }


    private fun requestHeaderPic() {
        // The channel lookup is subscribed on the io scheduler and observed on the main thread,
        // because onNext and onError touch views.
        ChannelUtil.requestChannelByCode(styleCardBean!!.channelCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindLifecycle(this))
            .subscribe(object : Observer<ChannelBean> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(channelBean: ChannelBean) {
                    // A non-empty channel thumb becomes the header image. When it is empty, or
                    // when the request fails, the bundled icon_hot_top_text.png is used, so the
                    // header gets an image in each of these cases.
                    if (!TextUtils.isEmpty(channelBean.thumb)) {
                        Glide.with(viewBinding.ivText).load(channelBean.thumb).into(viewBinding.ivText)
                    } else {
                        DynamicUtil.setImageFromName(viewBinding.ivText, "icon_hot_top_text.png")
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    DynamicUtil.setImageFromName(viewBinding.ivText, "icon_hot_top_text.png")
                }

                override fun onComplete() {}
            })
    }

    /**
     * Returns false because this layout places content under the status bar itself, using the back
     * button margin.
     */
    override fun adaptTopEdge(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is made transparent and its icons light so that the header image shows
        // behind it.
        SystemBarUtils.setTransparentStatusBar(window)
        SystemBarUtils.setLightStatusBarIcons(this)
    }


    /**
     * Resume reports true and pause reports false, so each visit is tracked as a pair under the
     * card's plain title.
     */
    private fun pageEvent(visible: Boolean) {
        StyleCardAnalyticsUtils.trackEnterPage(StyleCardAnalyticsUtils.getPlainTitle(styleCardBean),visible)
    }

    override fun onPause() {
        super.onPause()
        pageEvent(visible = false)
    }

    override fun onResume() {
        super.onResume()
        pageEvent(visible = true)
    }
}
