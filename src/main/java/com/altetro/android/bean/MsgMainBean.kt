package com.altetro.android.bean

/**
 * Unread counts of the user's messages and notices.
 */
class MsgMainBean {
    var message: Count = Count()
    var notice: Count = Count()

    class Count {
        var unread: String = "0"
    }
}
