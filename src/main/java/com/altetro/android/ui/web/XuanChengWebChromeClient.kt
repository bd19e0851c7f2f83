package com.altetro.android.ui.web

/**
 * The location prompt of the city-service web pages (XuanChengWebFragment's chrome client).
 */
object XuanChengWebChromeClient {
    /**
     * The user refused location once: later prompts of the page go to the default handling and
     * the permission is not asked for again.
     */
    @JvmStatic
    fun grantLocationOnce(fragment: XuanChengWebFragment) {
        fragment.isConfusedLocationPermissionOnce = true
    }
}
