package net.dravator.miniprogram

import android.content.Context
import java.io.File
import java.io.IOException
import org.json.JSONObject

object MiniAppPaths {

    /**
     * assets 中小程序 index.html 的 URL：file:///android_asset/xhmpapps/{appCode}/index.html
     */
    fun getAssetIndexUrl(appCode: String): String {
        return "file:///android_asset/xhmpapps/$appCode/index.html"
    }

    /**
     * getAppDirectory → /files/xhmpapps/{appCode}
     */
    fun getAppDirectory(context: Context, appCode: String): String {
        return getRootDirectory(context) + File.separator + appCode
    }

    /**
     * getPreviewDirectory → /files/xhmpapps/preview/{appCode}
     */
    fun getPreviewDirectory(context: Context, appCode: String): String {
        return getRootDirectory(context) + File.separator + "preview" + File.separator + appCode
    }

    /**
     * 根目录 /files/xhmpapps
     */
    fun getRootDirectory(context: Context): String {
        return context.filesDir.absolutePath + File.separator + "xhmpapps"
    }

    /**
     * 判断 assets 中是否存在 index.html
     */
    fun isAppInAssets(context: Context, appCode: String): Boolean {
        val assetManager = context.assets
        return try {
            val fileList = assetManager.list("xhmpapps/$appCode")
            // The check looks only for an exact "index.html" entry directly inside the app's asset
            // folder, and a null listing counts as absent.
            fileList?.contains("index.html") == true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 返回 index.html 的 file:// URL
     */
    fun getIndexFileUrl(context: Context, appCode: String, indexName: String): String {
        return "file://" + getIndexFilePath(context, appCode, indexName)
    }

    /**
     * 返回 index.html 的绝对文件路径
     */
    fun getIndexFilePath(context: Context, appCode: String, indexName: String): String {
        return getAppDirectory(context, appCode) + "/" + indexName
    }

    /**
     * 预览模式 index.html 的 file:// URL
     */
    fun getPreviewIndexUrl(context: Context, appCode: String, indexName: String): String {
        return "file://" + getPreviewIndexPath(context, appCode, indexName)
    }

    /**
     * 预览模式 index.html 的绝对路径
     */
    fun getPreviewIndexPath(context: Context, appCode: String, indexName: String): String {
        return getPreviewDirectory(context, appCode) + "/" + indexName
    }

    /**
     * 解析 assets 内的资源 URL：
     * 取 url 中小程序码之后的部分，拼接到 assets 内 index.html 的 URL 之后；
     * assets 中不存在该小程序时返回 null。
     */
    fun resolveAssetUrl(context: Context, url: String, appCode: String): String? {
        // For url "RedesignXinhuaMicro-abc/page?x=1#y", the extracted code is "abc/page" at index
        // 20, so the tail is "?x=1#y". If the url is not a redesign code, the code is "", indexOf
        // returns 0, and the tail is the whole url.
        val microCode = extractAppCode(url)
        val index = url.indexOf(microCode)
        val tail = url.substring(index + microCode.length)

        // The asset check uses appCode as passed, while the built URL uses its stripped form.
        return if (isAppInAssets(context, appCode)) {
            // 拼 file:///android_asset/xhmpapps/{appCode}/index.html + tail
            "${getAssetIndexUrl(stripMicroPrefix(appCode))}$tail"
        } else null
    }

    /**
     * These keys have no separators, so getJsonPath("RedesignXinhuaMicro-abc") gives
     * "xhmpappsabcjson".
     */
    fun getIntroPath(appCode: String) = "xhmpapps${stripMicroPrefix(appCode)}intro"

    fun getJsonPath(appCode: String) =  "xhmpapps${stripMicroPrefix(appCode)}json"

    fun getPreviewJsonPath(appCode: String) = "xhmpappspreview${stripMicroPrefix(appCode)}json"

    fun getTimePath(appCode: String) = "xhmpapps${stripMicroPrefix(appCode)}time"

    fun extractAppCode(url: String): String {
        // Empty strings and strings that are not redesign codes give "", which callers receive as
        // the code.
        if (url.isEmpty() || !url.isRedesignCode()) {
            return ""
        }
        // The query is cut first and the fragment second, so "a#b?c" keeps "a".
        val qIndex = url.indexOf("?")
        val withoutQuery: String = if (qIndex >= 0) {
            url.split(Regex("\\?"))[0]
        } else {
            url
        }

        val hashIndex = withoutQuery.indexOf("#")
        val withoutHash = if (hashIndex >= 0) {
            withoutQuery.split(Regex("#"))[0]
        } else {
            withoutQuery
        }
        return stripMicroPrefix(withoutHash)
    }

    fun stripMicroPrefix(microCode: String): String {
        // split("-")[1] takes only the second piece, so "RedesignXinhuaMicro-a-b" becomes "a".
        return if (microCode.isRedesignCode() && microCode.contains("-")) {
            microCode.split("-")[1]
        } else microCode
    }

    fun String?.hasRedesignJsonCode() : Boolean {
        try {
            if (this == null) return false
            // Any parse failure, a null receiver, or a missing "code" key yields false.
            val jsonObject = JSONObject(this)
            if (!jsonObject.has("code")) return false
            return jsonObject.optString("code").contains("RedesignXinhuaMicro")
        } catch (_: Exception) {

        }
        return false
    }

    fun String?.isRedesignCode() : Boolean{
        // The plain substring test runs first, and the JSON parse is only tried when that test
        // misses.
        return (this != null && this.contains("RedesignXinhuaMicro")) || this.hasRedesignJsonCode()
    }

}
