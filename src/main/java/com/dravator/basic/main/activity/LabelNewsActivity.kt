/*
 * Opens a news list filtered by a label passed through the router. initData binds views, injects
 * the route extra and styles the status bar and back button. It then builds arguments holding the
 * label and a ChannelBean and adds a LabelNewsFragment created through the router. onDestroy
 * releases all media players.
 */
package com.dravator.basic.main.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.main.R

@Route(path = "/main/LabelNewsActivity")
open class LabelNewsActivity : BaseActivity<com.dravator.basic.dao.presenter.BasePresenter<*>>() {

    /**
     * Filled from the "KEY_NEWS_LABEL" extra by ARouter injection and forwarded to the fragment
     * under the same key.
     */
    @JvmField
    @Autowired(name = "KEY_NEWS_LABEL")
    var label: String? = null

    private lateinit var container: LinearLayout
    private lateinit var leftBtn: ImageButton


    private fun bindView(rootView: View) {
        container = rootView.findViewById(R.id.container)
        leftBtn = rootView.findViewById(R.id.left_btn)
    }

    override fun getContentView(): Int {
        return R.layout.activity_news
    }

    override fun initData() {
        bindView(rootView)
        // Injection must run before label is read a few lines below, otherwise the fragment
        // receives null.
        ARouter.getInstance().inject(this)

        SystemBarUtils.setStatusBarDarkMode(this)
        // container comes from bindView, so this call depends on bindView having run first.
        SystemBarUtils.addStatusBarPadding(this, container)
        leftBtn.visibility = View.VISIBLE
        leftBtn.setImageResource(R.drawable.ic_left_back_black)
        leftBtn.setOnClickListener { finish() }
        val args = Bundle().apply {
            putString("KEY_NEWS_LABEL", label)
        }
        val channelBean = ChannelBean().apply {
            // The channel id is the runtime class's simple name, so a subclass passes its own name
            // rather than LabelNewsActivity.
            id = this@LabelNewsActivity.javaClass.simpleName
            channelType = 1
        }
        args.putParcelable("channel", channelBean)
        addFragment(
            R.id.fl_content,
            ARouter.getInstance().build("/news/fragment/LabelNewsFragment").with(args).navigation() as Fragment
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        // Media is released after super.onDestroy so playback started by the hosted fragment does
        // not continue after this screen closes.
        XYVideoManager.releaseAllMedias()
    }

    override fun fullScreen(): Boolean {
        return true
    }
}
