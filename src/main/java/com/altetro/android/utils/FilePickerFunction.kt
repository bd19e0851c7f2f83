/*
 * Continues a web file chooser after its media permission request. Action 0 takes a Boolean grant
 * and opens the system document picker, and its result goes through PickResultHandler action 0.
 * Any other action takes a permission-name-to-grant map and hands everything to
 * onFileChooserPermissionResult, whose return value becomes this function's result.
 */
package com.altetro.android.utils

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import androidx.fragment.app.Fragment
import com.dravator.basic.core.base.BaseFragmentKt
import com.dravator.client.onFileChooserPermissionResult
import com.dravator.client.ui.fragment.AbsBaseFragmentKt

class FilePickerFunction(private val callback: ValueCallback<Array<Uri>>?, private val mimeTypes: Array<String>?, private val allowMultiple: Boolean, private val fragment: Fragment, private val action: Int): Function1<Any?,Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (action) {
            0 -> {
                val granted = p1 as Boolean
                // The cast requires a BaseFragmentKt, because takePictureBack and
                // takePictureLauncher are read from it.
                val fragment = fragment as BaseFragmentKt
                val filePathCallback = callback
                if(granted){
                    val pickerIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                        addCategory(Intent.CATEGORY_OPENABLE)
                        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
                        type = "*/*" // 支持所有文件类型
                        // A null or empty array adds no extra, which leaves every file type
                        // selectable.
                        mimeTypes?.let { if (it.isNotEmpty()) putExtra(Intent.EXTRA_MIME_TYPES, it)}
                    }
                    // The handler is installed before the launch, so the result cannot arrive with
                    // no handler in place.
                    fragment.takePictureBack = { PickResultHandler(filePathCallback,0)(it) }
                    fragment.takePictureLauncher.launch(pickerIntent,null)
                }else{
                    XuanChengWebUtils.cancelCallback(filePathCallback)
                }
                Unit
            }
            else -> {
                val grantResults = p1 as Map<String, Boolean>
                val fragment = fragment as AbsBaseFragmentKt
                val mimeTypes = mimeTypes
                // This cast succeeds only if the callback object also implements the Tencent
                // ValueCallback interface; otherwise it throws ClassCastException.
                val valueCallback = callback as com.tencent.smtt.sdk.ValueCallback<Array<Uri>>?
                val allowMultiple = allowMultiple
                onFileChooserPermissionResult(valueCallback, mimeTypes, allowMultiple,fragment,grantResults)
            }
        }
    }
}
