/*
 * Bugly crash callback that adds the X5 WebView crash details as a key-value pair, plus a fixed
 * block of extra bytes, to each crash report.
 */
package com.dravator.basic.dao.launch

import android.content.Context
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.WebView
import java.nio.charset.Charset

/**
 * 设置异常回调
 */
class CrashReportCallback(private val context: Context) : CrashReport.CrashHandleCallback() {
    override fun onCrashHandleStart(
        crashType: Int,
        errorType: String?,
        errorMessage: String?,
        errorStack: String?
    ): MutableMap<String, String> {
        val map = LinkedHashMap<String, String>()
        // X5's own crash extra message is read from the stored context at crash time and put under
        // the key x5crashInfo.
        val x5CrashInfo = WebView.getCrashExtraMessage(context)
        map["x5crashInfo"] = x5CrashInfo
        return map
    }

    override fun onCrashHandleStart2GetExtraDatas(
        crashType: Int,
        errorType: String,
        errorMessage: String,
        errorStack: String
    ): ByteArray? {
        // The result is the UTF-8 bytes of a constant string; it stays null only if encoding
        // throws, which the catch swallows.
        var extraData: ByteArray? = null
        try {
            extraData = "Extra data.".toByteArray(charset("UTF-8"))
        } catch (e: Exception) {
            // ignore
        }
        return extraData
    }

}
