package com.altetro.android.bean

/**
 * A banner picture and where it leads (goType/goTo).
 */
class BannerBean {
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
