package com.altetro.android.bean

/**
 * A content block of the home page: picture, two lines of text and where it leads (goType/goTo).
 */
class HomeActivityBean {
    var id: String? = null
    var title: String? = null
    var name: String? = null
    var url: String? = null
    var goType: String? = null
    var goTo: String? = null
    var miniAppId: String? = null
    var miniAppName: String? = null
    var authStatus: Int? = null
}
