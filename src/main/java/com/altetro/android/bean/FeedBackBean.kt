package com.altetro.android.bean

/**
 * A submitted feedback: its text, the comma-separated image urls and when it was sent.
 */
class FeedBackBean {
    var id: String? = null
    var description: String? = null
    var imgs: String? = null
    var createTime: String? = null
}
