/*
 * Groups WebView helpers for URL screening, file choosing and cookies. Navigations and
 * sub-resources both pass getBlockReason's scheme and host checks. Navigations also face
 * getMainFrameBlockReason's trusted-domain check. Each gate reads app config first and falls back
 * to the site. The static fileChooserCallback links the file flow: it is stored, a camera or
 * picker path runs, and deliverFileChooserResult returns the URIs and clears it.
 */
package com.dravator.basic.core.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebView
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.utils.Logger
import com.dravator.basic.core.base.BaseFragmentKt
import com.dravator.basic.core.js.tools.ParseUrl
import com.dravator.basic.dao.AppConfigBooleans
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.SiteUtil
import java.io.File
import java.util.Locale

/**
 * Description: WebView工具类
 */
class WebViewUtil {
    companion object {
        // 保存当前的文件上传回调
        @JvmField var fileChooserCallback: ValueCallback<Array<Uri>>? = null

        /**
         * Returns true when the navigation was stopped. The trusted-domain check runs only if the
         * general check finds nothing, so the first reason found is logged. For example, with
         * strict mode on, a public host not in the trusted list gives UNTRUSTED_MAIN_FRAME.
         */
        fun blockUnsafeUrl(webView: WebView?, url: String?): Boolean {
            val reason = getBlockReason(url)
                ?: getMainFrameBlockReason(url)
                ?: return false

            Logger.e(
                "WebViewSecurity blocked url=$url reason=$reason standardModeEnabled=${isStandardSecurityEnabled()} strictModeEnabled=${isStrictSecurityEnabled()} trustedDomains=${ConfigUtils.getTrustedDomainList()}"
            )
            HToast.showFormatted("该链接因安全策略无法打开")

            // A local error page replaces the blocked URL. With a null webView, the log and toast
            // still happen and true is still returned.
            webView?.loadDataWithBaseURL(
                null,
                """
                <!DOCTYPE html>
                <html>
                <head>
                    <meta name="viewport" content="width=device-width, initial-scale=1.0">
                    <style>
                        body { margin: 0; padding: 32px 24px; color: #222; font-family: sans-serif; background: #fff; }
                        h1 { margin: 0 0 12px; font-size: 20px; font-weight: 600; }
                        p { margin: 0 0 16px; font-size: 15px; line-height: 1.6; color: #666; }
                        .code { font-size: 13px; color: #999; }
                    </style>
                </head>
                <body>
                    <h1>该链接无法打开</h1>
                    <p>为保护账号与设备安全，当前链接已被应用安全策略拦截。</p>
                    <div class="code">错误码：WEBVIEW_SECURITY_BLOCKED</div>
                </body>
                </html>
                """.trimIndent(),
                "text/html",
                "utf-8",
                null
            )
            return true
        }

        /**
         * Sub-resources get only the scheme and host checks, not the trusted-domain check, so a
         * script from a public http(s) host passes.
         */
        fun shouldBlockResource(url: String?): Boolean {
            val normalized = url?.trim()?.lowercase(Locale.ROOT)
            // These inline and local schemes are let through before getBlockReason, which would
            // otherwise report them as UNSAFE_SCHEME.
            if (normalized != null &&
                (
                    normalized.startsWith("data:") ||
                        normalized.startsWith("blob:") ||
                        normalized.startsWith("content:") ||
                        normalized.startsWith("android.resource:")
                    )
            ) {
                return false
            }

            val reason = getBlockReason(url) ?: return false
            Logger.e(
                "WebViewSecurity blocked resource url=$url reason=$reason standardModeEnabled=${isStandardSecurityEnabled()} trustedDomains=${ConfigUtils.getTrustedDomainList()}"
            )
            return true
        }

        /**
         * 打开系统文件选择器
         */
        fun openFilePicker(baseFragment: BaseFragmentKt, acceptTypes: Array<String>?, isMultiple: Boolean) {
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMultiple)
                type = "*/*"
                acceptTypes?.let {
                    if (it.isNotEmpty()) {
                        putExtra(Intent.EXTRA_MIME_TYPES, it)
                    }
                }
            }
            // Assigned before launch so the handler for this result is already in place.
            baseFragment.takePictureBack = FileChooserCallback(baseFragment, mode = 3)
            baseFragment.takePictureLauncher.launch(intent)
        }


        /**
         * 处理文件选择结果
         */
        fun deliverFileChooserResult(uris: Array<Uri>?) {
            // Each pending request is answered once: null tells the page nothing was chosen.
            // Clearing the field turns a second call into a no-op.
            fileChooserCallback?.onReceiveValue(uris)
            fileChooserCallback = null
        }

        /**
         * 创建媒体文件的 URI
         * @param context 上下文
         * @param filename 文件名，由调用者传入
         * @param mimeType 文件类型（如 "image/jpeg", "video/mp4"）
         * @param relativeDir 相对目录（如 "DCIM/Camera", "Movies"）
         * @param isImage 是否为图片
         * @return 媒体文件的 URI，失败返回 null
         */
        fun createMediaUri(
            context: Context,
            filename: String,
            mimeType: String?,
            relativeDir: String?,
            isImage: Boolean
        ): Uri? {
            // On Android 10+, a MediaStore row is inserted in the image or video collection under
            // relativeDir. insert may return null, which is returned as the failure result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+，使用 MediaStore API
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, relativeDir)
                }

                // 根据是图片还是视频选择合适的外部内容 URI
                val collectionUri = if (isImage) {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else {
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                }

                return context.contentResolver.insert(collectionUri, contentValues)
            } else {
                // Android 10 以下，使用文件系统
                // 构建文件路径
                val storageDir = File(
                    Environment.getExternalStorageDirectory().toString() + File.separator +
                            "WebViewFilePicker" + File.separator
                )
                if (!storageDir.exists()) {
                    storageDir.mkdirs()
                }

                // Only the directory is created here; the file itself is not written. The
                // authority is the package name directly followed by WebViewFilePickerProvider, so
                // com.sample gives com.sampleWebViewFilePickerProvider.
                val file = File(storageDir, filename)
                return FileProvider.getUriForFile(
                    context,
                    context.applicationContext.packageName + "WebViewFilePickerProvider",
                    file
                )
            }
        }

        private fun getBlockReason(url: String?): String? {
            if (!isStandardSecurityEnabled()) return null
            if (url.isNullOrEmpty()) return null
            if (isInternalScheme(url)) return null
            return try {
                val uri = url.toUri()
                val scheme = uri.scheme
                if (!"http".equals(scheme, ignoreCase = true) &&
                    !"https".equals(scheme, ignoreCase = true)
                ) {
                    return "UNSAFE_SCHEME"
                }

                val host = uri.host?.lowercase(Locale.ROOT)?.trim() ?: return "EMPTY_HOST"
                if ("localhost" == host || "loopback" == host) return "LOCAL_HOST"
                if ((IPV4_PATTERN.matches(host) || host.contains(":")) && isPrivateIp(host)) return "PRIVATE_IP"
                null
            } catch (_: Exception) {
                "INVALID_URL"
            }
        }

        /**
         * Applies only when both gates are on. isUntrustedHost returns true for trusted hosts, so
         * a false result yields UNTRUSTED_MAIN_FRAME.
         */
        private fun getMainFrameBlockReason(url: String?): String? {
            if (!isStandardSecurityEnabled() || !isStrictSecurityEnabled()) return null
            if (url.isNullOrEmpty()) return null
            if (isInternalScheme(url)) return null
            return if (isUntrustedHost(url)) null else "UNTRUSTED_MAIN_FRAME"
        }

        /**
         * Matching is case-insensitive after trimming; these schemes skip every host check.
         */
        fun isInternalScheme(url: String?): Boolean {
            val normalized = url?.trim()?.lowercase(Locale.ROOT) ?: return false
            return ParseUrl.isXhmmScheme(normalized) ||
                normalized.startsWith("file://") ||
                normalized.startsWith("javascript:") ||
                normalized.startsWith("about:")
        }

        // 返回 true 表示链接属于受信任的域名或内部页面
        fun isUntrustedHost(url: String?): Boolean {
            if (url.isNullOrEmpty()) return false
            if (ParseUrl.isXhmmScheme(url) || url.startsWith("file:///android_asset/")) return true

            return try {
                val host = url.toUri().host?.lowercase(Locale.ROOT)?.trim() ?: return false
                ConfigUtils.getTrustedDomainList().any { trustedDomain ->
                    val trustedHost = extractHost(trustedDomain) ?: return@any false
                    host == trustedHost || host.endsWith(".$trustedHost")
                }
            } catch (_: Exception) {
                false
            }
        }

        private fun isPrivateIp(host: String): Boolean {
            try {
                if (host.startsWith("127.") || host == "0.0.0.0" ||
                    host.startsWith("10.") || host.startsWith("192.168.")
                ) return true
                if (host.startsWith("172.")) {
                    val parts = host.split(".")
                    if (parts.size >= 2) {
                        val second = parts[1].toIntOrNull() ?: 0
                        if (second in 16..31) return true
                    }
                }
                val ip = host.removePrefix("[").removeSuffix("]")
                if (ip == "::1" || ip.startsWith("fe80") || ip.startsWith("fc00") ||
                    ip.startsWith("fd00")
                ) return true
                return false
            } catch (_: Exception) {
                return true
            }
        }

        private fun extractHost(domainOrUrl: String?): String? {
            val normalized = domainOrUrl?.trim()?.lowercase(Locale.ROOT) ?: return null
            if (normalized.isEmpty()) return null
            return normalized.substringAfter("://", normalized)
                .substringBefore("/")
                .substringBefore("?")
                .substringBefore("#")
                .substringBefore(":")
                .trim('.')
                .ifEmpty { null }
        }

        // 优先读取配置项，未配置时按站点决定
        fun isStandardSecurityEnabled(): Boolean {
            // The first key present decides, so isWebViewSecurityEnabled outranks the
            // standard-mode key even when it is false.
            if (AppConfigChecks.has("isWebViewSecurityEnabled")) {
                return AppConfigBooleans.getBoolean("isWebViewSecurityEnabled")
            }
            if (AppConfigChecks.has("isWebViewStandardSecurityModeEnabled")) {
                return AppConfigBooleans.getBoolean("isWebViewStandardSecurityModeEnabled")
            }
            return SiteUtil.isSecurityDefaultSite() || SiteUtil.isSecurityDefaultSiteVariant()
        }

        // 优先读取配置项，未配置时按站点决定
        fun isStrictSecurityEnabled(): Boolean {
            // Same precedence as the standard gate. It takes effect only when the standard gate is
            // also on.
            if (AppConfigChecks.has("isWebViewBlockUntrustedMainFrameEnabled")) {
                return AppConfigBooleans.getBoolean("isWebViewBlockUntrustedMainFrameEnabled")
            }
            if (AppConfigChecks.has("isWebViewStrictSecurityModeEnabled")) {
                return AppConfigBooleans.getBoolean("isWebViewStrictSecurityModeEnabled")
            }
            return SiteUtil.isSecurityDefaultSite() || SiteUtil.isSecurityDefaultSiteVariant()
        }

        /**
         * Accepting is switched on first, so stored cookies are removed but new ones are still
         * accepted.
         */
        fun clearCookies() {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.removeSessionCookie()
            cookieManager.removeAllCookie()
        }

        private val IPV4_PATTERN =
            "^((25[0-5]|2[0-4]\\d|[01]?\\d\\d?)\\.){3}(25[0-5]|2[0-4]\\d|[01]?\\d\\d?)$".toRegex()
    }
}
