package com.dravator.basic.core.scheme

import android.content.Context

/**
 * Handlers are asked in SchemeDispatcher's registration order. A true result from handle stops the
 * search, and false lets later handlers try.
 */
interface ISchemeHandler {
    /**
     * @return A list of supported schemes (e.g., "tel", "sms")
     */
    fun getSchemes(): List<String>

    /**
     * Checks if this handler can process the given scheme and url.
     */
    fun canHandle(scheme: String, url: String): Boolean

    /**
     * Handles the url.
     * @return true if the url was handled, false otherwise.
     */
    fun handle(context: Context, url: String, fallbackUrl: String?): Boolean
}
