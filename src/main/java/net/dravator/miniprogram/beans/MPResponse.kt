/*
 * Carries a message, a status and a payload. Only status 200 counts as success.
 */
package net.dravator.miniprogram.beans

data class MPResponse(
    val msg: String,
    val status: Int,
    val obj: MPAppBean
) {
    fun isSuccess(): Boolean {
        return status == 200
    }
}
