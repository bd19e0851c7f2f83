/*
 * Opens the dialer with a tel: number prefilled via ACTION_DIAL, which does not place the call. If
 * that fails it tries the fallback URL, then toasts and returns false.
 */
package com.dravator.basic.core.scheme

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dravator.basic.common.utils.HToast

class TelSchemeHandler : BaseSchemeHandler() {

    override fun getSchemes(): List<String> = listOf("tel")

    override fun handle(context: Context, url: String, fallbackUrl: String?): Boolean {
        val normalizedUrl = normalizeScheme(url, "tel")
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(normalizedUrl))

        if (safeStartActivity(context, intent) || openFallbackUrl(context, fallbackUrl)) {
            return true
        }

        HToast.showFormatted("未找到可用的拨号应用")
        return false
    }
}
