package net.dravator.miniprogram

import android.net.Uri
import android.webkit.ValueCallback

/**
 * The mini program page's file request that is still waiting for its answer (at most one).
 */
object FileChooserCallbackHolder {
    @JvmStatic
    var pendingCallback: ValueCallback<Array<Uri>>? = null
}
