/*
 * Wraps the copied media files in a JsChooseFile and runs the JS callback's action with it through
 * the host's web view fragment.
 */
package com.dravator.basic.core.js

import com.dravator.basic.common.http.bean.JsMediaFile
import com.dravator.basic.core.js.tools.FileCopyHelper
import com.dravator.basic.dao.model.others.jsbridge.JsChooseFile
import net.dravator.jssdk.JsCallback2

class ChooseFileCopyCallback(private val host: XhJsCallback2, private val callback: JsCallback2) :
    FileCopyHelper.FileCopyCallback {
    override fun onFilesCopied(copiedFiles: List<JsMediaFile>) {
        val jsChooseFile = JsChooseFile(copiedFiles)
        host.webViewFragment.evaluateJavascript(callback.getCallbackJsAction(jsChooseFile))
    }
}
