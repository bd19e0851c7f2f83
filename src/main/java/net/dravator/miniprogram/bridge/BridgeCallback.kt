package net.dravator.miniprogram.bridge

import androidx.annotation.Keep

/**
 * A simple callback interface for actions, allowing them to signify success or error
 * to the web page.
 */
@Keep
interface BridgeCallback {
    fun success(data: Any? = null)
    /**
     * Empty default body, so an implementation may ignore errors; code defaults to -1.
     */
    fun error(errorMessage: String, code: Int = -1) {}
}
