package net.dravator.miniprogram.beans

/**
 * A location fix with its reverse-geocoded address, as LocationHelper hands it to a mini program's
 * location request.
 */
class MPAddressInfo {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var country: String? = null
    var province: String? = null
    var city: String? = null
    var district: String? = null
    var street: String? = null
    var streetNum: String? = null
    /** The composed address text. */
    var address: String? = null
    var poiName: String? = null
    /** The geocoder's address lines by index. */
    @set:JvmName("setmAddressLines")
    var mAddressLines: HashMap<Int, String>? = null
}
