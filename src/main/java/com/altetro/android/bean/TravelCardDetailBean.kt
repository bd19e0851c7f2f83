package com.altetro.android.bean

/**
 * An attraction of the travel card: text, address, phone, position and the distance (metres) from
 * the user.
 */
class TravelCardDetailBean {
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var address: String? = null
    var tel: String = ""
    var distance: String = "0"
    var pointLatitude: String = "0"
    var pointLongitude: String = "0"
}
