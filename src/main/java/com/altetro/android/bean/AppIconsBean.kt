package com.altetro.android.bean

/**
 * A service icon of the home grid. urlRes is a bundled picture; 0 means the picture is at url.
 */
class AppIconsBean(var name: String? = null, var urlRes: Int = 0) {
    var id: String? = null
    var url: String? = null
    var isHot: Int? = null
    var goType: String? = null
    var goTo: String? = null
    var miniAppId: String? = null
    var miniAppName: String? = null
    var authStatus: Int? = null
}
