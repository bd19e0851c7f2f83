package com.dravator.basic.common.service

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider of QR codes: make one, read one from a bitmap, scan with the camera.
 */
interface ScanService : IProvider {
    fun build(context: Context, content: String, qrCodeWidth: Int, qrCodeHeight: Int, qrLogoBitmap: Bitmap?): Bitmap?

    fun analyse(context: Context, bitmap: Bitmap?): String?

    fun scan(activity: Activity, callback: (String) -> Unit)
}
