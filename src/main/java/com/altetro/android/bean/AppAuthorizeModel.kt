package com.altetro.android.bean

/**
 * A third-party app the user has authorised: its record id, name, logo and when it was authorised.
 */
class AppAuthorizeModel {
    var id: String? = null
    var appName: String? = null
    var logo: String? = null
    var createTime: String? = null
}
