/*
 * Shows a titled screen that hosts a single service-list fragment, picked by site type and
 * market-review mode and created through ARouter. initData binds the views first, injects the
 * routed newsItemBean, and then takes the title from that bean's style card or from a
 * "styleCardBean" intent extra. It adds a new fragment only when the container is empty, so a
 * recreated activity keeps the fragment the manager restored. The isAnimation extra read at
 * start-up is read again in finish to choose the exit transition.
 */
package com.dravator.basic.main.activity

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.utils.StatusBarUtil
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.StyleCardBean
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.main.R

@Route(path = "/main/activity/ServiceActivity")
class ServiceActivity : BaseActivity<com.dravator.basic.dao.presenter.BasePresenter<*>>() {

    @JvmField
    @Autowired
    var newsItemBean: NewsItemBean? = null

    private lateinit var mTvTitle: TextView
    private var serviceFragment: Fragment? = null
    private lateinit var flContent: FrameLayout
    private lateinit var mImgBtn: ImageButton
    private var isAnimation: Boolean = false

    override fun getContentView(): Int = R.layout.activity_service

    override fun initData() {
        // The views must be bound before mTvTitle is written below, or the lateinit access throws.
        bindView(rootView = rootView)
        val titleContainer = findViewById<View>(R.id.ll_title_container)
        SystemBarUtils.addStatusBarPadding(this, titleContainer)
        // Injection copies the "newsItemBean" extra into newsItemBean, so it has to run before the
        // title lookup.
        ARouter.getInstance().inject(this)
        isAnimation = intent.getBooleanExtra("isAnimation", false)
        // the service card's more passes its card as "styleCardBean"
        val styleCardBean = newsItemBean?.getStyleCardBean() ?: intent.getParcelableExtra<StyleCardBean>("styleCardBean")
        // The hot_services string is used when no card is found or the card's title is null or
        // empty.
        if (styleCardBean != null && !TextUtils.isEmpty(styleCardBean.getTitle())) {
            mTvTitle.text = styleCardBean.getTitle()
        } else {
            mTvTitle.text = resources.getString(R.string.hot_services)
        }
        mImgBtn.setOnClickListener {
            closeOnClick(it)
        }
        StatusBarUtil.setLightStatusBar(this)
        // After recreation the restored fragment is found here, which keeps a second one from
        // being added.
        serviceFragment = supportFragmentManager.findFragmentById(R.id.fl_content)
        if (serviceFragment == null) {
            // The service list fragment depends on the current site, unless the market review mode is on
            var destPath: String = "/main/serviceListFragment"
            // In review mode, or when no site check matches, destPath stays at the default list
            // route.
            if (!AppThemeInstance.getInstance().isAndroidMarketChecking(activity)) {
                if (SiteUtil.isHjSite())
                    destPath = "/main/HJServiceListFragment"
                else if (SiteUtil.isSjSite())
                    destPath = "/main/SjServiceFragment"
                else if (SiteUtil.isGovernmentSite())
                    destPath = "/main/GovernmentServiceFragment"
                else if (SiteUtil.isDgSite()) {
                    // The DG fragment is shown without this screen's title bar.
                    titleContainer.visibility = View.GONE
                    destPath = "/main/DGServiceFragment"
                }
            }
            // The serviceTitle extra carries the title chosen above, so the title must be set
            // first. The cast throws if navigation returns null.
            serviceFragment = ARouter.getInstance().build(destPath).withString("tabName", "activity").withBoolean("isDetaild", true)
                .withString("serviceTitle", mTvTitle.text.toString()).navigation() as Fragment
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fl_content, serviceFragment!!, null)
            transaction.commit()
        }
    }

    override fun finish() {
        super.finish()
        // Enter animation 0 means none. The close animation runs only when the launcher passed
        // isAnimation as true.
        if (isAnimation) {
            overridePendingTransition(0, R.anim.activity_close)
        }
    }

    override fun fullScreen(): Boolean = true

    private fun bindView(rootView: View) {
        mTvTitle = rootView.findViewById(R.id.title_tv)
        flContent = rootView.findViewById(R.id.fl_content)
        mImgBtn = rootView.findViewById(R.id.right_btn)
    }

    fun closeOnClick(view: View) {
        finish()
    }

}
