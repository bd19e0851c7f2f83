/*
 * Routes a URL through one lazily created instance. Handlers are tried in list order, and the
 * first one that both accepts the scheme and returns true from handle ends the search. The
 * companion helpers extract the scheme and classify URLs as HTTP-like or system schemes for the
 * handlers to use.
 */
package com.dravator.basic.core.scheme

import android.content.Context
import com.dravator.basic.common.utils.Logger
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.regex.Pattern

class SchemeDispatcher {
    /**
     * List order is priority. DefaultIntentSchemeHandler accepts every non-HTTP URL, so anything
     * added after it is reached only for HTTP-like URLs or after it fails.
     */
    val handlers = CopyOnWriteArrayList<ISchemeHandler>()

    init {
        // Register default handlers here
        handlers.add(TelSchemeHandler())
        handlers.add(SmsSchemeHandler())
        handlers.add(MailtoSchemeHandler())
        handlers.add(AlipaySchemeHandler())
        handlers.add(WeChatSchemeHandler())
        handlers.add(DefaultIntentSchemeHandler())
    }

    companion object {
        val URL_PATTERN = Pattern.compile("(?i)(?:(?:http|https|ftp|file)://|(?:inline|data|about|javascript):).*")

        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SchemeDispatcher() }

        fun dispatch(context: Context, url: String?, fallbackUrl: String?): Boolean {
            val dispatcher = instance
            if (url.isNullOrEmpty()) return false

            var scheme = getScheme(url)
            // A handler whose handle returns false does not stop the loop, so a failed mailto:
            // link is retried by DefaultIntentSchemeHandler.
            for (handler in dispatcher.handlers) {
                if (handler.canHandle(scheme, url)) {
                    Logger.logDebug("SchemeDispatcher", "Handling url with ${handler.javaClass.simpleName}: $url")
                    if (handler.handle(context, url, fallbackUrl)) {
                        return true
                    }
                }
            }
            return false
        }

        fun isHttpUrl(url: String?): Boolean {
            if (url.isNullOrEmpty() || isSystemScheme(url)) return false
            return URL_PATTERN.matcher(url.lowercase(Locale.US)).matches()
        }

        fun isSystemScheme(url: String?): Boolean {
            if (url.isNullOrEmpty()) return false
            val scheme = getScheme(url).lowercase(Locale.US)
            return scheme == "tel"
                    || scheme == "sms"
                    || scheme == "smsto"
                    || scheme == "mms"
                    || scheme == "mmsto"
                    || scheme == "mailto"
        }

        /**
         * Returns the lowercased text before the first ':' of the trimmed URL, or "" when there is
         * no ':' or it is the first character. For example, " SMS:1" gives "sms" and ":x" gives
         * "".
         */
        fun getScheme(url: String?): String {
            if (url.isNullOrEmpty()) return ""
            val trimmed = url.trim()
            val idx = trimmed.indexOf(':')
            return if (idx > 0) trimmed.substring(0, idx).lowercase(Locale.US) else ""
        }
    }
}
