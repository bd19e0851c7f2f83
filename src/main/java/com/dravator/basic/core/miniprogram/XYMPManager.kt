package com.dravator.basic.core.miniprogram

import android.content.Context
import net.dravator.miniprogram.CCMPSDK

object XYMPManager {

    @JvmField
    var initialized = false

    /**
     * Hands the mini programs the app's answers to the bridge actions it owns (login, share, scan…)
     * and its signed-in user (the application's start calls it).
     */
    @JvmStatic
    fun init(context: Context) {
        CCMPSDK.init(context, XYMPActionHandler, XYMPUserProvider)
        initialized = true
    }
}
