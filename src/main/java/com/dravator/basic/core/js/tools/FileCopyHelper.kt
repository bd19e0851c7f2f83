package com.dravator.basic.core.js.tools

import com.dravator.basic.common.http.bean.JsMediaFile

/**
 * Copies files that a page picked into the app's own storage.
 */
class FileCopyHelper {

    /** Receives the copied files, as the page gets them. */
    interface FileCopyCallback {
        fun onFilesCopied(copiedFiles: List<JsMediaFile>)
    }
}
