package com.altetro.android.bean

/**
 * A special service area of the home page: name, one-line introduction, picture and target.
 */
class AppServiceAreaBean {
    var id: String? = null
    var name: String? = null
    var introduce: String? = null
    var url: String? = null
    var goType: String? = null
    var goTo: String? = null
    var miniAppId: String? = null
    var miniAppName: String? = null
    var authStatus: Int? = null
}
