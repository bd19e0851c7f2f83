/*
 * Shows the "more" page for a style card: a back button, the card's title with HTML markup
 * removed, and a body fragment chosen by card type. The routed styleCardBean must be injected
 * before anything reads it, and each later step dereferences it with !!, so the screen cannot open
 * without that extra. Card types 2 and 5 open a news list built from a ChannelBean, type 3 opens a
 * short-video list, and any other type leaves the body empty. The plain title also serves as the
 * analytics page name, reported on resume and pause, and video share events open a poster share
 * sheet.
 */
package com.dravator.basic.main.activity

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.ShareUtil
import com.dravator.basic.dao.model.events.VideoShareEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.StyleCardBean
import com.dravator.basic.dao.utils.StyleCardAnalyticsUtils
import com.dravator.basic.main.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/main/styleCardMoreActivity")
class StyleCardMoreActivity : BaseActivity<com.dravator.basic.dao.presenter.BasePresenter<*>>() {
    private lateinit var leftBtn: ImageButton
    private lateinit var titleTv: TextView
    /**
     * Set once in initData from the card. It is passed to the body fragment and used for the enter
     * and leave tracking.
     */
    private var styleCardTrackName: String? = null

    @JvmField
    @Autowired
    var styleCardBean: StyleCardBean? = null

    override fun getContentView(): Int {
        return R.layout.activity_style_card
    }

    override fun initData() {
        bindView(rootView)
        // Runs after bindView and before any read of styleCardBean, which stays null if the intent
        // lacks the extra.
        ARouter.getInstance().inject(this)
        styleCardTrackName = StyleCardAnalyticsUtils.getPlainTitle(styleCardBean)
        leftBtn.setVisibility(View.VISIBLE)
        leftBtn.setImageResource(R.drawable.ic_left_back_black)
        var title = styleCardBean!!.getTitle()
        if (!TextUtils.isEmpty(title)) {
            // fromHtml strips markup, so "<b>News</b>" becomes "News". A null or empty title skips
            // parsing.
            title = Html.fromHtml(title).toString()
        }
        titleTv.text = title
        titleTv.setVisibility(View.VISIBLE)
        leftBtn.setOnClickListener { finish() }
        // Types 2 and 5 share the NewsFragment route and differ only in the channel type set
        // below.
        if (styleCardBean!!.getCardType() == 2 || styleCardBean!!.getCardType() == 5) {
            val bundle = Bundle()
            val channel = ChannelBean()
            channel.setId(styleCardBean!!.getChannelId())
            channel.setJsonPath(styleCardBean!!.getJsonPath())
            // A type 2 card yields channel type 2, and a type 5 card yields channel type 0.
            channel.setChannelType(if (styleCardBean!!.getCardType() == 2) 2 else 0)
            // The news fragment gets the built channel, the original card and the analytics name
            // in a single bundle.
            bundle.putParcelable("channel", channel)
            bundle.putParcelable("styleCardBean", styleCardBean)
            bundle.putString("STYLE_CARD_TRACK_NAME", styleCardTrackName)
            val fragment =
                ARouter.getInstance().build("/news/fragment/NewsFragment").with(bundle).navigation() as Fragment
            addFragment(R.id.fl_body_search, fragment)
        } else if (styleCardBean!!.getCardType() == 3) {
            // Short-video cards pass only the card and the analytics name, with no channel.
            val fragment: Fragment = ARouter.getInstance().build("/main/NewsShortVideoFragment").withParcelable("styleCardBean", styleCardBean).withString(
                "STYLE_CARD_TRACK_NAME", styleCardTrackName
            ).navigation() as Fragment
            addFragment(R.id.fl_body_search, fragment)
        }
    }

    private fun bindView(rootView: View) {
        leftBtn = rootView.findViewById(R.id.left_btn)
        titleTv = rootView.findViewById(R.id.title_tv)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: VideoShareEvent?) {
        if (event != null) {
            // The share info is built from the event's article bean, with the content type and id
            // copied over before the poster share sheet opens.
            val articleBean = event.getBean().articleBean
            val info = ShareInfo.getShareInfo(articleBean)
            info.type = articleBean.contentType
            info.id = articleBean.id
            ShareUtil.getInstance()
                .showPosterShareSheet(activity, info, false, true)
        }
    }

    /**
     * Pause reports leaving the page and resume reports entering it, both under the same track
     * name.
     */
    override fun onPause() {
        super.onPause()
        StyleCardAnalyticsUtils.trackEnterPage(styleCardTrackName, false)
    }

    override fun onResume() {
        super.onResume()
        StyleCardAnalyticsUtils.trackEnterPage(styleCardTrackName, true)
    }
}
