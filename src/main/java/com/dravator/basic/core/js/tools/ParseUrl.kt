package com.dravator.basic.core.js.tools

import com.dravator.basic.dao.model.events.SchemeJumpEvent
import org.greenrobot.eventbus.EventBus

/**
 * 链接解析: the app's own scheme and url query parameters.
 */
class ParseUrl {
    companion object {
        /** The scheme SchemeLauncherActivity registers in the manifest. */
        private const val APP_SCHEME = "newsapp://"

        @JvmStatic
        fun isXhmmScheme(url: String?): Boolean = url != null && url.startsWith(APP_SCHEME, ignoreCase = true)

        /**
         * Query parameters of [url] as given (values are not decoded); a key without "=" maps to "".
         */
        @JvmStatic
        fun getUrlParameters(url: String?): Map<String, String> {
            val params = LinkedHashMap<String, String>()
            val query = url?.substringAfter('?', "")?.substringBefore('#') ?: return params
            for (pair in query.split('&')) {
                if (pair.isEmpty()) continue
                val key = pair.substringBefore('=')
                if (key.isNotEmpty()) params[key] = pair.substringAfter('=', "")
            }
            return params
        }

        /** One query pair, "key=value", the form [getUrlParameters] reads. */
        @JvmStatic
        fun formatEntry(entry: Map.Entry<*, *>): String = "${entry.key}=${entry.value}"

        /**
         * Hands a url of the app's own scheme to the running app as a [SchemeJumpEvent] (as
         * SchemeLauncherActivity does) and returns true; any other url is left to the caller (false).
         */
        @JvmStatic
        fun openWebByDelegate(url: String?): Boolean {
            if (!isXhmmScheme(url)) return false
            EventBus.getDefault().post(SchemeJumpEvent(url!!))
            return true
        }
    }
}
