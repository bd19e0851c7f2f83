/*
 * Glide target that saves a loaded bitmap to the photo album in the given format at quality 100,
 * then reports success or failure to the JS callback through the host.
 */
package com.dravator.basic.core.js

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dravator.basic.common.utils.HToast
import net.dravator.jssdk.JsCallback2

class SaveImageTarget(
    private val format: Bitmap.CompressFormat,
    private val host: XhJsCallback2,
    private val callback: JsCallback2
) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        var bitmap = bitmap
        // The copy made by createBitmap is saved, not the bitmap Glide handed over.
        bitmap = Bitmap.createBitmap(bitmap)

        // 保存 Bitmap 为图像文件
        val file = ImageUtils.save2Album(bitmap, format, 100)
        // A null or missing file counts as failure. Only a success shows a toast.
        if (file?.exists() == true) {
            HToast.showFormatted("保存成功")
            host.xhSaveImageCallbackResult(callback, true)
        } else {
            host.xhSaveImageCallbackResult(callback, false)
        }
    }
}
