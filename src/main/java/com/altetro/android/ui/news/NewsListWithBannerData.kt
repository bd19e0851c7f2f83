package com.altetro.android.ui.news

import com.altetro.android.bean.BannerBean

/**
 * The banners shown above a news list.
 */
class NewsListWithBannerData {
    var banners: MutableList<BannerBean>? = null
}
