package com.altetro.android.ui.news

import com.altetro.android.R
import com.altetro.android.bean.ResultBean
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.utils.Ext
import com.altetro.android.utils.imageutils.ImageUtil

/**
 * 新闻列表的 banner
 */

class NewsListBannerCallback(private val activity: NewsListActivity)  : HttpCallBack(false) {


    /**
     * A successful response shows its first banner's image, or hides the banner when it has none; a
     * failed one shows the default banner.
     */
    override fun onSuccess(bean: ResultBean) {
        val data = bean.getData(NewsListWithBannerData::class.java)

        val banner = data?.banners?.firstOrNull()
        if (banner != null) {
            Ext.visible(activity.viewBinding.ivImg)
            ImageUtil.load(activity.viewBinding.ivImg, banner.url, R.mipmap.xc_ic_news_banner)
            return
        }
        //无轮播图，不显示 id banner
        Ext.gone(activity.viewBinding.ivImg)
    }

    override fun onFailed(bean: ResultBean) {
        ImageUtil.loadWithDefault(
            activity.viewBinding.ivImg, R.mipmap.xc_ic_news_banner
        )
    }
}
