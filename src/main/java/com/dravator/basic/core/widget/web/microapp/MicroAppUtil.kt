package com.dravator.basic.core.widget.web.microapp

import android.content.Context
import java.io.File

object MicroAppUtil {

    private val ASSET_URL_PREFIX = "file:///android_asset/mapps"

    /**
     * 根据应用编码生成 Key
     * 例如: xxx -> mappsxxxv
     */
    fun getAppKey(appCode: String): String {
        return "mapps${appCode}v"
    }

    /**
     * 获取用于加载的 Asset URL
     * @param appKey 应用目录名
     * @param path 相对路径
     */
    fun buildAssetUrl(appKey: String, path: String): String {
        // path is joined as given, so it is expected to be relative, with no leading slash.
        return "$ASSET_URL_PREFIX/$appKey/$path"
    }

    /**
     * @desc 获取私有目录下的微应用根目录路径
     * @param context 上下文对象
     *
     * @return 目录绝对路径
     */
    fun getMappsDirPath(context: Context): String {
        val filesDir = context.filesDir

        // 获取文件夹的绝对路径 (例如: /data/user/0/com.example/files/mapps)
        val storagePath = filesDir.absolutePath + File.separator + "mapps"

        return storagePath
    }

    /**
     * @desc 获取指定应用在私有目录下的根目录路径
     * @param context 上下文对象
     * @param appCode 应用编码 (用于确定子文件夹名)
     *
     * @return 应用根目录绝对路径
     */
    fun getAppRootPath(context: Context, appCode: String): String {

        // 获取指定应用的根目录绝对路径
        // 路径示例: /data/user/0/com.example/files/mapps/{appCode}
        val launchFile = getMappsDirPath(context) + File.separator + appCode
        return launchFile
    }

    /**
     * @desc 获取指定应用入口文件的 file:// 地址
     * @param context 上下文对象
     * @param appCode 应用编码 (用于确定子文件夹名)
     * @param indexName 入口文件名
     *
     * @return 入口文件的 file:// 地址
     */
    fun getIndexFileUrl(context: Context, appCode: String, indexName: String): String {

        // 获取指定应用入口文件的绝对路径
        val launchFile = getIndexFilePath(context, appCode,indexName)
        val urlFile = "file://" + launchFile

        return urlFile
    }

    /**
     * @desc 获取指定应用入口文件的绝对路径
     * @param context 上下文对象
     * @param appCode 应用编码 (用于确定子文件夹名)
     * @param indexName 入口文件名
     *
     * @return 入口文件的绝对路径
     */
    fun getIndexFilePath(context: Context, appCode: String, indexName: String): String {

        // 路径示例: /data/user/0/com.example/files/mapps/{appCode}/{indexName}
        val launchFile = getAppRootPath(context, appCode) + "/" + indexName
        return launchFile
    }


    /**
     * For a MediaConvergenceXinhua code that contains "-", returns the text between the first and
     * second "-", e.g. "MediaConvergenceXinhua-abc-1" -> "abc". Any other input is returned
     * unchanged.
     */
    fun extractAppName(url: String): String {
        val appCode = if (isMediaConvergenceApp(url)) {
            if (url.contains("-")) {
                val m = url.split("-")
                m[1]
            } else {
                url
            }
        } else {
            url
        }
        return appCode
    }


    /**
     * Only this prefix sends a load through MicroAppManager instead of loading it directly. null
     * gives false.
     */
    @JvmStatic
    fun isMediaConvergenceApp(appUrl: String?): Boolean {
        return appUrl != null && appUrl.startsWith("MediaConvergenceXinhua")
    }
}
