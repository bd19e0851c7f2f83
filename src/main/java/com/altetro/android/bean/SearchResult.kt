package com.altetro.android.bean

/**
 * Result of a search: the matching service icons and news.
 */
class SearchResult {
    var icon: MutableList<IconBean>? = null
    var news: MutableList<NewsBean?>? = null

    class IconBean {
        var content: AppServiceMoreBean.IconListDTO? = null
    }

    class NewsBean {
        var content: NewsItemDataBean? = null
    }
}
