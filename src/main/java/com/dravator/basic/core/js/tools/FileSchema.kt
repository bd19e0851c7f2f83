/*
 * Maps local file paths to an https address on a made-up host that a web page can load, and turns
 * requests to that host back into file content for the web view. fileToSchema builds the address
 * by putting the host constant in front of the path. schemaToFile recognises that host in a
 * request URL, strips the prefix, and serves the file only when it resolves inside the app's
 * internal or external cache directory. MIME types come from the file name through the JDK's file
 * name map.
 */
package com.dravator.basic.core.js.tools

import android.content.Context
import android.net.Uri

import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.dravator.luck.picture.lib.config.PictureMimeType

import java.io.File
import java.io.FileInputStream
import java.net.URLConnection
import java.util.Locale

/**
 * Android本地文本、图片文件处理
 */
class FileSchema {

    companion object {
        //文本、图片本地文件schema，例如：file://data  需拦截处理成https://$SCHEMA_DRAVATOR，显示、播放
        private const val SCHEMA_DRAVATOR = "MediaConvergenceXinhua"
        private const val UTF_8 = "utf-8"


        /**
         * 本地文件转电子播放器可播放地址
         */
        fun fileToSchema(context: Context, localFilePath: String?): String {
            //本地文件转WebView可播放的字符串，
            // 如：/data/user/0/包名/cache/picture_selector/**.jpg
            // 转为https://$SCHEMA_DRAVATOR/data/user/0/包名/cache/picture_selector/**.jpg
            // content:开头的路径，需转为完整路径
            var localPath: String?
            if (!localFilePath.isNullOrEmpty()) {
                // A content: URI is resolved to a real file. If that fails, the method returns an
                // empty string instead of a half-built address.
                if (PictureMimeType.isContent(localFilePath)) {
                    UriUtils.uri2File(Uri.parse(localFilePath)).also {
                        localPath = it?.path ?: return ""
                    }
                } else {
                    localPath = localFilePath
                }
                // An absolute localPath starts with a slash, so it becomes the URL path directly.
                // It is not percent-encoded here, while schemaToFile decodes it.
                val schemaFilePath = "https://$SCHEMA_DRAVATOR$localPath"
                return schemaFilePath
            }
            return ""
        }

        /**
         * 根据文件路径获取mimeType文件类型
         *
         * @param filePath 文件全路径
         *
         * @return mimeType 文件类型
         */
        fun getMimeType(filePath: String?): String? {
            var mimeType: String? = null
            if (!filePath.isNullOrEmpty()) {
                val file = File(filePath)
                // A missing file yields null without consulting the extension.
                if (file.exists()) mimeType = getMimeType(file)
            }
            return mimeType
        }

        /**
         * 因Webview不支持SCHEMA，需拦截；只读取应用缓存目录中的文件
         */
        fun schemaToFile(res: WebResourceResponse?, webResourceRequest: String?): WebResourceResponse? {

            // Cheap substring checks, in the constant's own case and in lowercase, let unrelated
            // requests return the original response without parsing.
            if (webResourceRequest.isNullOrEmpty()) return res
            if (!webResourceRequest.contains(SCHEMA_DRAVATOR) &&
                !webResourceRequest.contains(SCHEMA_DRAVATOR.lowercase(Locale.getDefault()))
            ) return res
            try {
                if (SCHEMA_DRAVATOR
                        .equals(Uri.parse(webResourceRequest).host, ignoreCase = true)
                ) {
                    val filePath = Uri.decode(webResourceRequest.substring("https://$SCHEMA_DRAVATOR".length))
                    if (!isCacheFile(filePath)) return res
                    val mimeType = getMimeType(filePath)
                    // The stream is handed to the returned response for the web view to read. A
                    // missing file throws here and is caught below, so res is returned.
                    val inputStream = FileInputStream(filePath)
                    return WebResourceResponse(mimeType, UTF_8, inputStream)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return res
        }

        /**
         * 是否为应用缓存目录（内部或外部）中的文件：选图、拍照、视频封面交给页面的文件都在此处
         *
         * @param filePath 文件全路径
         */
        fun isCacheFile(filePath: String?): Boolean {
            if (filePath.isNullOrEmpty()) return false
            // canonicalPath resolves ".." and symbolic links before the prefix test, so
            // "<cache>/../files/x" fails. Appending the separator stops a sibling such as
            // "<cache>2/x" from matching.
            val canonicalPath = File(filePath).canonicalPath
            return listOfNotNull(Utils.getApp().cacheDir, Utils.getApp().externalCacheDir)
                .any { canonicalPath.startsWith(it.canonicalPath + File.separator) }
        }

        /**
         * 根据文件获取mimeType文件类型
         *
         * @param file 指定文件
         *
         * @return mimeType 文件类型
         */
        fun getMimeType(file: File): String? {
            // The lookup uses the file name only and never reads the content, so an unknown
            // extension yields null.
            val fileNameMap = URLConnection.getFileNameMap();
            var mimeType = fileNameMap.getContentTypeFor(file.getName());
            return mimeType
        }
    }
}
