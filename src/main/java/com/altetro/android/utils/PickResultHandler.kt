/*
 * Turns an ActivityResult into the uri array expected by a web file-chooser callback. Action 0
 * handles the document picker and checks only whether the result has data. Any other action
 * handles a camera capture and checks only the result code.
 */
package com.altetro.android.utils

import android.app.Activity
import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResult

class PickResultHandler(private val callback: ValueCallback<Array<Uri>>?, private val action: Int):
    Function1<ActivityResult,Any?> {
    override fun invoke(p1: ActivityResult): Any? {
        return when (action) {
            0 -> {
                // Action 0 looks only at whether data exists, not at resultCode, so a result that
                // carries data is still read.
                if (p1.data != null) {
                    callback?.let { cb ->
                        // 处理文件选择结果
                        var results: Array<Uri> = arrayOf()
                        try {
                            // A dataString is preferred over clipData, so a result carrying both
                            // yields only the single uri. A clipData with 3 items and no
                            // dataString yields an array of 3 uris.
                            when {
                                p1.data!!.dataString != null -> results =
                                    arrayOf(Uri.parse(p1.data!!.dataString))
                                p1.data!!.clipData != null -> {
                                    val clipData = p1.data!!.clipData!!
                                    results = Array(clipData.itemCount) { i ->
                                        clipData.getItemAt(i).uri
                                    }
                                }
                            }
                        }catch(e: Exception){
                            // After an exception, results keeps whatever was assigned before,
                            // usually the empty array, and it is still delivered below.
                            e.printStackTrace()
                        }
                        // An empty array is delivered when neither dataString nor clipData is set,
                        // which the page receives as no files chosen rather than as a cancel.
                        cb.onReceiveValue(results)
                    }
                }else{
                    XuanChengWebUtils.cancelCallback(callback)
                }
            }
            else -> {
                if (p1.resultCode == Activity.RESULT_OK){
                    val callback = callback as ValueCallback<Array<Uri>>?
                    val result = p1
                    // Any result code other than RESULT_OK cancels. When the returned intent has
                    // no data uri, the page receives a one-element array holding Uri.EMPTY.
                    callback?.onReceiveValue(arrayOf(result.data?.data ?: Uri.EMPTY))
                }else{
                    XuanChengWebUtils.cancelCallback(callback)
                }
            }
        }
    }
}
