package net.dravator.miniprogram

import android.net.Uri
import android.webkit.ValueCallback

/** The web page's file-chooser request that FileChooserHelper has still to answer. */
object FileChooserCallbackHolder {
    var pendingCallback: ValueCallback<Array<Uri>>? = null
}
