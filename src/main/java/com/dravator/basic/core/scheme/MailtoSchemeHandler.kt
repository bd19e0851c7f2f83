/*
 * Turns a mailto link into an ACTION_SENDTO compose intent, copying subject, body, cc and bcc from
 * its query. If that fails it tries the fallback URL, and finally toasts and returns false.
 */
package com.dravator.basic.core.scheme

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dravator.basic.common.utils.HToast

class MailtoSchemeHandler : BaseSchemeHandler() {

    override fun getSchemes(): List<String> = listOf("mailto")

    override fun handle(context: Context, url: String, fallbackUrl: String?): Boolean {
        val normalizedUrl = normalizeScheme(url, "mailto")
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(normalizedUrl))
        val params = parseQueryParams(url)

        var subject = params["subject"]
        if (!subject.isNullOrEmpty()) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        var body = params["body"]
        if (!body.isNullOrEmpty()) {
            intent.putExtra(Intent.EXTRA_TEXT, body)
        }
        var cc = params["cc"]
        if (!cc.isNullOrEmpty()) {
            intent.putExtra(Intent.EXTRA_CC, cc.split(",").toTypedArray())
        }
        var bcc = params["bcc"]
        if (!bcc.isNullOrEmpty()) {
            intent.putExtra(Intent.EXTRA_BCC, bcc.split(",").toTypedArray())
        }

        if (safeStartActivity(context, intent)) {
            return true
        }

        if (openFallbackUrl(context, fallbackUrl)) {
            return true
        }

        // A false result lets the dispatcher try later handlers on the same URL.
        HToast.showFormatted("未找到可用的邮件应用")
        return false
    }
}
