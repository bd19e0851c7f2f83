package net.dravator.miniprogram.beans

/** The status and message that every answer of the mini program API carries; answer beans extend it. */
open class MPBaseResponse {
    var status: Int = 0
    var msg: String? = null

    /** Only status 200 counts as success, as in [MPResponse]. */
    fun isSuccess(): Boolean = status == 200
}
