package com.altetro.android.bean

/**
 * A news column (tab) with its latest news.
 */
class HomeNewsDataBean(var id: String? = null, var name: String? = null) {
    var children: MutableList<ChildrenBean>? = null

    class ChildrenBean {
        var newsId: String? = null
        var title: String? = null
        var author: String? = null
        var time: String? = null
        var url: String? = null
    }
}
