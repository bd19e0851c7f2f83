/*
 * Turns sms, smsto, mms and mmsto links into an ACTION_SENDTO intent carrying the body. If that
 * fails it tries the fallback URL, then toasts and returns false.
 */
package com.dravator.basic.core.scheme

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dravator.basic.common.utils.HToast

class SmsSchemeHandler : BaseSchemeHandler() {

    override fun getSchemes(): List<String> = listOf("sms", "smsto", "mms", "mmsto")

    override fun handle(context: Context, url: String, fallbackUrl: String?): Boolean {
        val scheme = SchemeDispatcher.getScheme(url)
        val normalizedUrl = if (scheme.isNotEmpty()) normalizeScheme(url, scheme) else url
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(normalizedUrl))
        val params = parseQueryParams(url)

        // body wins over sms_body. A present but empty body does not fall back to sms_body and
        // adds no extras. The text goes into both extras.
        val body = params["body"] ?: params["sms_body"]
        if (!body.isNullOrEmpty()) {
            intent.putExtra("sms_body", body)
            intent.putExtra(Intent.EXTRA_TEXT, body)
        }

        if (safeStartActivity(context, intent)) {
            return true
        }

        if (openFallbackUrl(context, fallbackUrl)) {
            return true
        }

        HToast.showFormatted("未找到可用的短信应用")
        return false
    }
}
