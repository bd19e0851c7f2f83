package net.dravator.miniprogram.beans

/** The location a mini program's getLocation call receives: the coordinates and the address parts. */
data class MPJsLocation(
    val latitude: Double,
    val longitude: Double,
    val province: String?,
    val city: String?,
    val district: String?,
    val address: String?
)
