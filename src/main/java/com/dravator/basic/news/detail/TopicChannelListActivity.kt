/*
 * Hosts the topic channel list fragment under a title bar with a back button, passing the injected
 * topicBean on to that fragment. initData binds the views, injects the intent extras, then builds
 * the fragment through ARouter with topicBean as a parcelable argument. Injection must come first,
 * or the fragment receives null. The lifecycle overrides keep the shared video playback in step
 * with the activity.
 */
package com.dravator.basic.news.detail

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.widget.floatUtil.FloatWindow
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.dao.model.response.topic.NewsTopicBean
import com.dravator.basic.news.R

/**
 * 专题子频道列表
 */
@Route(path = "/news/topicChannelList")
class TopicChannelListActivity : BaseActivity<BasePresenter<*>>() {

    @Autowired
    @JvmField
    var topicBean: NewsTopicBean? = null
    private lateinit var titleBar: ViewGroup
    private lateinit var titleTv: TextView
    private lateinit var leftBtn: ImageButton

    private fun bindView(view: View) {
        titleTv = view.findViewById(R.id.title_tv)
        leftBtn = view.findViewById(R.id.left_btn)
        titleBar = view.findViewById(R.id.title_bar)
    }

    override fun getContentView(): Int {
        return R.layout.activity_topic_detail
    }

    override fun initData() {
        bindView(rootView)
        ARouter.getInstance().inject(this)
        titleBar.visibility = View.VISIBLE
        titleTv.visibility = View.VISIBLE
        titleTv.setText(R.string.news_special)
        leftBtn.visibility = View.VISIBLE
        leftBtn.setImageResource(R.drawable.ic_left_back_black)
        leftBtn.setOnClickListener { finish() }
        // The routed fragment is placed in fl_content.
        val fragment =
            ARouter.getInstance().build("/news/topicChannelListFragment")
                .withParcelable("topicBean", topicBean).navigation() as Fragment?
        addFragment(R.id.fl_content, fragment)
    }

    override fun onBackPressed() {
        // A back press that XYVideoManager handles does not close the activity.
        if (XYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Videos are released on destroy unless the floating window is showing.
        if (!FloatWindow.isShowing()) {
            XYVideoManager.releaseAllVideos()
        }
    }

    override fun onPause() {
        super.onPause()
        XYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        XYVideoManager.onResume()
    }
}
