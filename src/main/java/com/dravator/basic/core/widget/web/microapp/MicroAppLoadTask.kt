/*
 * Runs one of three background jobs, chosen by the constructor used: installing a micro-app ZIP
 * bundled in assets, installing a downloaded micro-app ZIP, or starting a video preload. Each
 * constructor packs its arguments into the same four untyped fields and sets state, and call()
 * casts them back according to state. Both install paths unpack into an "unzip" folder inside the
 * app root and search that tree for the entry file. They then empty the app root except that
 * folder, move the entry file's siblings up into the root, store the version in MMKV and return
 * the entry URL.
 */
package com.dravator.basic.core.widget.web.microapp

import android.content.Context
import com.blankj.utilcode.util.FileUtils
import com.dravator.basic.dao.model.response.main.AppMicroData
import com.dravator.basic.dao.utils.videopreload.VideoPreLoadModel
import com.dravator.basic.dao.utils.videopreload.VideoPreLoader
import com.dravator.xinhuasdk.storage.mmkv.MMKVStorage
import java.io.File
import java.io.IOException
import java.util.concurrent.Callable
import java.util.zip.ZipInputStream

class MicroAppLoadTask : Callable<Any?> {

    /** 0 = 内置微应用解压, 1 = 远程微应用解压, 其余 = 视频预加载 */
    val state: Int

    /**
     * The other three fields change meaning with state: firstArg is the app code for 0, the ZIP
     * path for 1 and the preload model otherwise.
     */
    val context: Context?
    val firstArg: Any?
    val secondArg: Any?
    val payload: Any?

    /** 内置微应用解压 */
    constructor(
        context: Context?,
        missingApp: MicroAppManager.BuiltInAppInfo?,
        appCode: String?,
        entryFile: String?
    ) {
        state = 0
        this.context = context
        payload = missingApp
        firstArg = appCode
        secondArg = entryFile
    }

    /** 远程微应用解压 */
    constructor(
        localFilePath: String?,
        context: Context?,
        data: AppMicroData?,
        entryFile: String?
    ) {
        state = 1
        firstArg = localFilePath
        this.context = context
        payload = data
        secondArg = entryFile
    }

    /** 视频预加载 */
    constructor(
        preLoader: VideoPreLoader?,
        model: VideoPreLoadModel?,
        context: Context?,
        listener: VideoPreLoader.PreLoader?
    ) {
        state = 2
        payload = preLoader
        firstArg = model
        this.context = context
        secondArg = listener
    }

    /**
     * Reading the ZIP can throw IOException, while a missing entry file throws
     * IllegalStateException from error().
     */
    @Throws(IOException::class)
    override fun call(): Any? {
        return when (state) {
            0 -> { // 内置微应用解压
                val entryFile = secondArg as String
                // A null context fails here with a NullPointerException before any file is
                // touched.
                val context = context!!
                val appCode = firstArg as String
                val missingApp = payload as MicroAppManager.BuiltInAppInfo
                val assetsName = missingApp.fileName
                val appDir = MicroAppUtil.getAppRootPath(context, appCode)
                val appDirFile = File(appDir)
                val tempParent = File(appDirFile, "unzip")
                // Clearing any leftover temp folder first keeps stale files from an earlier run
                // out of the entry-file search.
                FileUtils.delete(tempParent)
                tempParent.mkdirs()
                try {
                    MicroAppManager.unzipAsset(context, "mapps/$assetsName", tempParent.absolutePath)
                    // The first file named entryFile in walk order wins, so a ZIP holding
                    // app/index.html makes app/ the unzip root instead of tempParent.
                    val indexFile = tempParent.walk().filter { it.isFile }
                        .firstOrNull { it.name == entryFile }
                        ?: error("内置微应用 ZIP 缺少入口文件: $entryFile")
                    val unzipRoot = indexFile.parentFile
                        ?: error("内置微应用 ZIP 入口文件无父目录: $entryFile")
                    // The temp folder is spared because the new content still sits inside it, and
                    // every other entry of the old install is removed.
                    appDirFile.listFiles()?.forEach { child ->
                        if (child.name != "unzip") {
                            FileUtils.delete(child)
                        }
                    }
                    // Only entries beside the entry file are moved, and anything above unzipRoot
                    // in the ZIP is discarded with the temp folder.
                    unzipRoot.listFiles()?.forEach { child ->
                        FileUtils.move(child, File(appDirFile, child.name))
                    }
                } finally {
                    // The temp folder is removed on both success and failure.
                    FileUtils.delete(tempParent)
                }
                // This is reached only after extraction succeeded, because an exception skips
                // these writes and leaves the stored version unchanged.
                MMKVStorage().getMmkv().putInt(
                    MicroAppUtil.getAppKey(appCode),
                    missingApp.version
                )
                MMKVStorage().getMmkv().putBoolean("mapps${appCode}u", false)
                MicroAppUtil.getIndexFileUrl(context, appCode, entryFile)
            }

            1 -> { // 远程微应用解压
                val localFilePath = firstArg as String
                val data = payload as AppMicroData
                val entryFile = secondArg as String
                val localFile = File(localFilePath)
                val context = context!!
                // The app code is derived from data.code here, whereas branch 0 receives it
                // ready-made.
                val appCode = MicroAppUtil.extractAppName(data.code)
                val version = data.version
                val appDir = MicroAppUtil.getAppRootPath(context, appCode)
                val appDirFile = File(appDir)
                val tempParent = File(appDirFile, "unzip")
                FileUtils.delete(tempParent)
                tempParent.mkdirs()
                try {
                    localFile.inputStream().use { input ->
                        ZipInputStream(input).use { zipStream ->
                            MicroAppManager.unzip(zipStream, tempParent)
                        }
                    }
                    val indexFile = tempParent.walk().filter { it.isFile }
                        .firstOrNull { it.name == entryFile }
                        ?: error("远程微应用 ZIP 缺少入口文件: $entryFile")
                    val unzipRoot = indexFile.parentFile
                        ?: error("远程微应用 ZIP 入口文件无父目录: $entryFile")
                    appDirFile.listFiles()?.forEach { child ->
                        if (child.name != "unzip") {
                            FileUtils.delete(child)
                        }
                    }
                    unzipRoot.listFiles()?.forEach { child ->
                        FileUtils.move(child, File(appDirFile, child.name))
                    }
                } finally {
                    // The downloaded ZIP is deleted even when extraction fails, so a retry needs a
                    // new download.
                    FileUtils.delete(localFile)
                    FileUtils.delete(tempParent)
                }
                MMKVStorage().getMmkv().putInt(MicroAppUtil.getAppKey(appCode), version)
                MMKVStorage().getMmkv().putBoolean("mapps${appCode}u", false)
                MicroAppUtil.getIndexFileUrl(context, appCode, entryFile)
            }

            else -> { // 视频预加载
                val appListener = secondArg as VideoPreLoader.PreLoader
                val model = firstArg as VideoPreLoadModel
                val context = context!!
                val preLoader = payload as VideoPreLoader
                // Whatever preload returns becomes the result of call().
                preLoader.preload(model, context, appListener)
            }
        }
    }
}
