package com.dravator.basic.core.js.tools

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.utils.WxMiniProgram
import com.dravator.basic.core.scheme.SchemeDispatcher
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.events.SchemeJumpEvent
import com.dravator.module_uar.bean.param.PageInfoBean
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
        /**
         * Opens a link the app handles itself (its own scheme), or hands a link of another app's
         * scheme (tel:, sms:, mailto:, weixin:, alipays:, intent:...) to [SchemeDispatcher], and
         * returns true when it was opened; web pages and anything else are left to the caller (false).
         */
        @JvmStatic
        @JvmOverloads
        fun parse(context: Context?, url: String?, pageInfo: PageInfoBean? = null): Boolean {
            if (context == null || url.isNullOrEmpty()) return false
            if (openWebByDelegate(url)) return true
            return SchemeDispatcher.getScheme(url).isNotEmpty() && !SchemeDispatcher.isHttpUrl(url)
                    && SchemeDispatcher.dispatch(context, url, null)
        }

        /**
         * Opens an inner module: "innerModule:" links, "tab-N" or a bare tab number open that tab of
         * the main page (as ARouterUtils.openMainWithNavigation), any other name opens the channel
         * of that code (as ARouterUtils.openChannelByCode).
         */
        @JvmStatic
        fun parseInnerModule(context: Context?, link: String?) {
            if (context == null || link.isNullOrEmpty()) return
            val module = link.removePrefix("innerModule:")
            val tab = module.removePrefix("tab-").toIntOrNull()
            val bundle = Bundle()
            if (tab != null) {
                bundle.putInt("first_navigation_position", tab)
                bundle.putInt("second_navigation_position", 0)
                ARouter.getInstance().build("/main/main").with(bundle)
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation(context)
            } else {
                bundle.putString("channelCode", module)
                ARouter.getInstance().build("/main/NewsActivity").with(bundle).navigation(context)
            }
        }

        /** Opens an out-link ("_xhOutLink=xh") in the system browser; false when none can open it. */
        @JvmStatic
        fun parseXhOutLink(context: Context?, url: String?, pageInfo: PageInfoBean?): Boolean {
            if (context == null || url.isNullOrEmpty()) return false
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return try {
                context.startActivity(intent)
                true
            } catch (e: ActivityNotFoundException) {
                false
            }
        }

        /**
         * Opens a WeChat mini program (callers pass [source] "2") at [path].
         */
        @JvmStatic
        fun openMiniProgram(context: Context?, source: String?, userName: String?, path: String?, miniprogramType: Int) {
            if (context == null || userName.isNullOrEmpty()) return
            WxMiniProgram.launchMiniProgram(context, miniprogramType, userName, path)
        }

        /** Runs [action] once the signed-in user is known to be real-name verified. */
        @JvmStatic
        fun checkVerifyAndRun(action: () -> Unit) {
            UserCache.getInstance().checkVerify { verified -> invokeIfVerified(action, verified) }
        }

        /** Runs [action] when [verified]; an unverified user gets nothing opened. */
        @JvmStatic
        fun invokeIfVerified(action: () -> Unit, verified: Boolean) {
            if (verified) action()
        }

        /** Runs [action] when the page started before it returns ([data] is its result). */
        @JvmStatic
        fun runDelayed(action: () -> Unit, data: Intent?) {
            action()
        }
    }
}
