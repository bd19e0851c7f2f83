package net.dravator.miniprogram.bridge.actions

import android.content.Context
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * Holds the context and bridge callback passed with the GoLogin dispatch from GetUserInfo.
 */
internal class LoginCallback(
    private val context: Context,
    private val bridgeCallback: BridgeCallback
) {
}
