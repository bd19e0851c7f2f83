/*
 * Derives micro-app codes from redesign URLs or JSON strings, then maps them to intro-flag keys,
 * config file paths, local directories under filesDir/xhmpapps and asset URLs. A string counts as
 * redesign if it starts with the prefix checked in `isRedesignUrl`, or if it is JSON whose "code"
 * starts with that prefix. `extractMicroAppCode` keeps the text after the first dash, and
 * `extractAppCodeFromUrl` first strips the query, the fragment and one trailing slash. A single
 * MMKV store named "miniapp" is created on first use and shared by callers.
 */
package com.dravator.basic.core.widget.web.miniprogram

import android.content.Context
import android.text.TextUtils
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.xinhuasdk.storage.mmkv.MMKVStorage
import java.io.File
import java.io.IOException
import org.json.JSONObject

object MiniProgramUtil {

    /**
     * `lazy` defaults to synchronized initialization, so concurrent first calls to `getStorage`
     * share one instance.
     */
    private val storageLazy = lazy { MMKVStorage("miniapp") }

    /**
     * 从URL中提取并去除可能包含的索引部分
     * 例如: "AA9BYDHQUQ/1" -> "AA9BYDHQUQ", "AA9BYDHQUQ" -> "AA9BYDHQUQ"
     */
    fun trimAppCodeIndex(appCodeWithIndex: String): String = if (appCodeWithIndex.contains("/")) appCodeWithIndex.split("/").getOrNull(0) ?: "" else appCodeWithIndex

    /**
     * The key combines the app code and the current user id, so the "intro seen" flag is kept per
     * user and per app.
     */
    @JvmStatic
    fun getIntroKey(code: String) = "xhmpapps/${extractMicroAppCode(code)}/intro/${UserCache.getInstance().userId}"


    /**
     * A redesign code such as prefix-HW8YMJECG6 maps to xhmpapps/HW8YMJECG6.json, and a plain code
     * keeps its full text.
     */
    fun getAppConfigPath(appCode: String) = "xhmpapps/${extractMicroAppCode(appCode)}.json"

    /**
     * 通过URL拿到json文件本地路径
     * @param url 小程序的URL
     * @return APP配置JSON文件的路径
     */
    fun getConfigPathForUrl(url: String?) = url?.takeIf { it.isNotEmpty() }?.let {
        // JSON input maps into the preview folder, URL input maps into xhmpapps, and null or empty
        // input gives "".
        if (isRedesignJson(it)) {
            "xhmpappspreview/${extractMicroAppCode(JSONObject(it).optString("code"))}.json"
        } else {
            // Example: prefix-ABC/1?x=y loses its query, giving prefix-ABC/1. The text after the
            // dash is ABC/1, and trimming the index leaves ABC.
            getAppConfigPath(trimAppCodeIndex(extractAppCodeFromUrl(it)))
        }
    } ?: ""

    /**
     * 从小程序URL中提取appCode，去除查询参数、片段和末尾的斜杠
     */
    fun extractAppCodeFromUrl(url: String): String {
        // Empty or non-redesign input yields "", so callers get an empty code rather than an
        // exception.
        if (TextUtils.isEmpty(url) || !isRedesignUrl(url)) return ""
        // The query is removed before the fragment, so a '#' that appears only after '?' is
        // already gone. Only one trailing slash is dropped.
        return url.let { work ->
            // 移除查询参数部分
            val withoutQuery = if (work.contains("?")) work.split("?")[0] else work
            // 移除片段部分
            val withoutFragment = if (withoutQuery.contains("#")) withoutQuery.split("#")[0] else withoutQuery
            // 移除末尾的斜杠
            if (withoutFragment.endsWith("/")) withoutFragment.dropLast(1) else withoutFragment

        }.let(::extractMicroAppCode)
    }

    /**
     * 根据url拿到相对于本地asset的路径
     * 在保持相对路径的情况下，替换完整URL中的origin部分
     *
     * @param url 原始URL
     * @param appCode 应用代码
     * @return 替换origin后的新URL，非asset应用时为null
     */
    fun resolveAssetUrl(context: Context, url: String, appCode: String): String? {
        // The parsed code still holds any path left after the dash. For prefix-ABC/page?x=1 it is
        // ABC/page, so `pathAndParam` becomes "?x=1".
        val parsedAppCode = extractAppCodeFromUrl(url)
        // If the parsed code is empty, `indexOf` returns 0 and the whole URL becomes
        // `pathAndParam`.
        val appCodeIndex = url.indexOf(parsedAppCode)
        val pathAndParam = url.substring(appCodeIndex + parsedAppCode.length)
        val json = appCode
        // The asset check uses the `appCode` argument, not the code parsed from the URL. The
        // result is null unless the assets hold xhmpapps/<code>/index.html.
        return if (isAssetApp(context, extractMicroAppCode(json))) {
            "file:///android_asset/xhmpapps/${extractMicroAppCode(json)}/index.html$pathAndParam"
        } else null
    }


    /**
     * 获取 APP 目录路径
     */
    fun getAppDir(context: Context, appCode: String) = "${getRootDir(context)}${File.separator}${appCode}"

    /**
     * 获取预览目录路径
     */
    fun getPreviewDir(context: Context, appCode: String) = "${getRootDir(context)}${File.separator}preview${File.separator}${appCode}"

    /**
     * 获取存储根目录
     */
    fun getRootDir(context: Context) = "${context.filesDir.absolutePath}${File.separator}xhmpapps"

    /**
     * 获取 APP 文件 URL
     */
    fun getFileUrl(context: Context, appCode: String, indexName: String) = "file://${getIndexFilePath(context, appCode, indexName)}"

    /**
     * 获取首页文件路径
     */
    fun getIndexFilePath(context: Context, appCode: String, indexName: String) = "${getAppDir(context, appCode)}/$indexName"

    /**
     * The store is created on the first call here.
     */
    fun getStorage() = storageLazy.value

    /**
     * 从URL中提取appCode
     * 例如:
     * - RedesignXinhuaMicro-HW8YMJECG6 ==> HW8YMJECG6
     * - ASOBCJLEIA ==> ASOBCJLEIA
     */
    fun extractMicroAppCode(code: String): String = if (isRedesignUrl(code) && code.contains("-")) code.split("-").getOrNull(1) ?: code else code

    /**
     * 检查appCode是否为asset应用
     */
    private fun isAssetApp(context: Context, appCode: String) = try {
        // Only a directory listing that contains index.html counts as an asset app; a null or
        // empty listing gives false.
        context.assets.list("xhmpapps/$appCode")?.contains("index.html") == true
    } catch (e: IOException) {
        e.printStackTrace()
        // A failed asset listing is treated as "not an asset app".
        false
    }



    /**
     * Any string is tried as JSON: text that is not JSON throws and becomes null, and JSON without
     * "code" gives null, so both yield false.
     */
    private fun isRedesignJson(url: String?) = url?.let {
        runCatching {
            JSONObject(it).takeIf { json -> json.has("code") }?.optString("code")?.startsWith("RedesignXinhuaMicro")
        }.getOrNull()
    } == true

    /**
     * The cheap prefix test runs first, and the JSON parse runs only when it fails.
     */
    fun isRedesignUrl(url: String?) = url?.startsWith("RedesignXinhuaMicro") == true || isRedesignJson(url)
}
