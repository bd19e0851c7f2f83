/*
 * Hosts a single ReadNewsFragment in the fl_body_search container, added by initData.
 * createFragments first has ARouter inject lastPeriodBean from the launching intent. It then gives
 * the fragment a copy of the intent extras plus that bean and a back-button flag.
 */
package com.dravator.basic.main.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.model.response.paper.LastPeriodBean
import com.dravator.basic.main.R
import com.dravator.basic.main.fragment.ReadNewsFragment

/**
 * 阅读版面
 */
@Route(path = "/main/epaperActivity")
class ReadNewsActivity : BaseActivity<com.dravator.basic.dao.presenter.BasePresenter<*>>() {
    @JvmField
    @Autowired(name = "lastPeriod")
    var lastPeriodBean: LastPeriodBean? = null

    override fun getContentView(): Int = R.layout.activity_read_news


    override fun initData() {

        addFragment(R.id.fl_body_search, createFragments())
    }

    private fun createFragments(): ReadNewsFragment {
        // Injection runs here, before lastPeriodBean is read below; without it the bean would stay
        // null.
        ARouter.getInstance().inject(this@ReadNewsActivity)
        val epaperFragment =
            ReadNewsFragment()
        val bundle = Bundle(intent.extras)
        bundle.putParcelable("lastPeriodBean", lastPeriodBean)
        bundle.putBoolean("SHOW_LEFT_BACK",true)
        epaperFragment.arguments = bundle
        return epaperFragment
    }


}
