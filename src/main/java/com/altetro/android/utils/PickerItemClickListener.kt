/*
 * Handles taps in a three-row chooser sheet for a web file request. Row 0 starts a camera capture,
 * row 1 requests media permissions and then opens the document picker, and row 2 cancels. Any
 * other position does nothing, which leaves the callback unanswered.
 */
package com.altetro.android.utils

import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dravator.basic.core.base.BaseFragmentKt

class PickerItemClickListener(
    private val fragment: BaseFragmentKt,
    private val callback: ValueCallback<Array<Uri>>?,
    private val mimeType: String,
    private val allowMultiple: Boolean
) : OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        when (position) {

            //相机
            0 -> XuanChengWebUtils.chooseFile(fragment,callback,mimeType)

            //相册
            1 -> XuanChengWebUtils.requestMediaPermissions(fragment,callback, arrayOf(mimeType),allowMultiple)

            //取消
            2 -> XuanChengWebUtils.cancelCallback(callback)

        }
    }
}
