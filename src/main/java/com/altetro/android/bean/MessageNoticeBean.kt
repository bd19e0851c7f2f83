package com.altetro.android.bean

/**
 * A system message or notice; isRead "0" until read. newsId is the news a notice points to.
 */
class MessageNoticeBean {
    var id: String? = null
    var newsId: String? = null
    var title: String? = null
    var description: String? = null
    var createTime: String? = null
    var isRead: String? = null
}
