/*
 * Server reply carrying an AppBean; isSuccess is true only when status equals 200.
 */
package com.dravator.basic.core.widget.web.miniprogram

import androidx.annotation.Keep

@Keep
data class MiniProgramResponse(
    val msg: String,
    val status: Int, // 200
    val obj: AppBean,
) {
    val isSuccess: Boolean
        get() = status == 200

}
