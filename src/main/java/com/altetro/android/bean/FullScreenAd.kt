package com.altetro.android.bean

/**
 * A full-screen start-up advert; img is its picture.
 */
class FullScreenAd {
    var id: String? = null
    var img: String = ""
    var goType: String? = null
    var goTo: String? = null
}
