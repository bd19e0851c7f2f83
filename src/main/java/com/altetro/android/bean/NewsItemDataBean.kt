package com.altetro.android.bean

/**
 * A news item of the city news lists. url holds one or more comma-separated picture urls;
 * imgLocate says how they are laid out ("0" right, "4" left, "5" none, "1".."3" grid columns).
 */
class NewsItemDataBean {
    var newsId: String = ""
    var title: String? = null
    var origin: String = ""
    var time: String = ""
    var url: String = ""
    var imgLocate: String? = null
}
