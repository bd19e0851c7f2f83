package net.dravator.miniprogram.services

import android.content.Context
import android.graphics.Bitmap

/** The QR-code scanner a mini program uses, found through ServiceLoaderUtil. */
interface MPScanService {

    /** Opens the scanner; [callback] gets the scanned text, or null when nothing was scanned. */
    fun scan(context: Context, needResult: Boolean, callback: (String?) -> Any?)

    /** Decodes a QR code in [bitmap]; [callback] gets its text, or null when there is none. */
    fun decode(context: Context, bitmap: Bitmap, callback: (String?) -> Any?)
}
