/*
 * Shows one ad detail screen. The route opens this activity, and initData injects the
 * ADDetailResponse extra. It then adds a video, web or picture fragment into fl_container, chosen
 * by adType. Each fragment receives the same response in its arguments, keyed by the class name of
 * ADDetailResponse.
 */
package com.dravator.basic.news.live

import com.dravator.basic.dao.presenter.BasePresenter
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.model.response.live.ADDetailResponse
import com.dravator.basic.news.R
import com.dravator.basic.news.live.ad_fragment.AdPicFragment
import com.dravator.basic.news.live.ad_fragment.AdVideoFragment
import com.dravator.basic.news.live.ad_fragment.AdWebViewFragment

@Route(path = "/news/AdDetailActivity")
class AdDetailActivity : BaseActivity<BasePresenter<*>>() {

    /**
     * The name matches the extra key "ADDetailResponse" that the syringe reads from the intent.
     */
    @Autowired(name = "ADDetailResponse")
    @JvmField
    var response: ADDetailResponse? = null

    override fun getContentView(): Int {
        return R.layout.activity_ad_detail
    }
    override fun initData() {
        // This must run before the adType checks, because response is only set by this injection.
        ARouter.getInstance().inject(this)
        // adType 1 picks the video fragment, 2 and 4 both pick the web view fragment, and 3 picks
        // the picture fragment. Any other value adds no fragment and leaves the container empty.
        if (response!!.adType == 1) {
            addFragment(
                R.id.fl_container,  AdVideoFragment().apply {
                    arguments = Bundle().apply {
                        // Fragments must read the response back with
                        // ADDetailResponse::class.java.name as the key.
                        putParcelable(
                            ADDetailResponse::class.java.name
                            , response)
                    }
                })
        } else if (response!!.adType == 2) {
            addFragment(
                R.id.fl_container,  AdWebViewFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(
                            ADDetailResponse::class.java.name
                            , response)
                    }
                })
        }else if (response!!.adType == 3) {
            addFragment(
                R.id.fl_container,  AdPicFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(
                            ADDetailResponse::class.java.name
                            , response)
                    }
                })
        }
        else if (response!!.adType ==4) {
            addFragment(
                R.id.fl_container,  AdWebViewFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(
                            ADDetailResponse::class.java.name
                            , response)
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
