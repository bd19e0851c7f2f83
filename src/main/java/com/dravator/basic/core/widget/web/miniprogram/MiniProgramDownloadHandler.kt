/*
 * Handles mini program load and download results. A local path lookup becomes a Ready state or is
 * passed on to the manager. Download progress fans out to registered callbacks. A finished archive
 * is unzipped on an IO thread into the app or preview directory, and UnzipSubscriber gets the
 * result on the main thread.
 */
package com.dravator.basic.core.widget.web.miniprogram

import android.content.Context
import com.blankj.utilcode.util.FileUtils
import com.dravator.basic.common.download.DownloadResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.nio.charset.Charset
import java.util.zip.ZipFile

class MiniProgramDownloadHandler(private val context: Context, private val url: String, private val storagePath: String,private val callback:(MiniProgramState)->Unit):(String?)->Any{
    override fun invoke(path: String?) {
        // A null or empty path yields Ready with an asset URL built from url and storagePath; any
        // other path goes to resolveLocalPath.
        if(path.isNullOrEmpty()) {
            val ready = MiniProgramState.Ready(MiniProgramUtil.resolveAssetUrl(context, url, storagePath))
            callback(ready)
        } else {
            MiniProgramManager.resolveLocalPath(context,url,callback)
        }
    }
}

class MiniProgramDownloadHandler1(private val context: Context, private val appBean: AppBean, private val url:String, private val entryName: String):(DownloadResult)->Any{
    override fun invoke(download: DownloadResult) {
        when (download) {
            is DownloadResult.Progress -> {
                // Progress goes to every callback listed under url; with no entry for url, nothing
                // is notified.
                MiniProgramManager.DownloadTaskRegistry.callbacks[url]?.forEach {
                    it.onProgress(download.percent)
                }
            }

            is DownloadResult.Success -> {
                val appCode = MiniProgramUtil.extractMicroAppCode(appBean.code)
                // The constant 0 only starts the chain; extraction runs on the IO scheduler and
                // its result reaches UnzipSubscriber on the main thread.
                Observable.just(0)
                    .subscribeOn(Schedulers.io())
                    .map(DownloadUnzipMapper(MiniProgramDownloadHandler2(download.file,context,appBean,entryName)))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(UnzipSubscriber(context,appBean,appCode,entryName))
            }

            is DownloadResult.Error -> {
                // A failed download closes the task for url with a null result.
                MiniProgramManager.DownloadTaskRegistry.finish(url,null)
            }

        }
    }
}

class MiniProgramDownloadHandler2(private val file: File, private val context: Context, private val appBean: AppBean, private val url:String):(Int)->Int{
    override fun invoke(type: Int):Int {
        val appCode = MiniProgramUtil.extractMicroAppCode(appBean.code)
        val appDir = if (appBean.isPreview) MiniProgramUtil.getPreviewDir(context, appCode) else MiniProgramUtil.getAppDir(
            context,
            appCode
        )
        val unzipDir = File(appDir,"unzip")
        val unzippedFiles = mutableListOf<File>()
        // Entry names are decoded as GBK.
        ZipFile(file, Charset.forName("GBK")).use { zip ->
            val entries = zip.entries()
            while (entries.hasMoreElements()) {
                val entry = entries.nextElement()
                // 禁止路径穿越：相对路径不允许跳出 baseDir
                val entryName = entry.name.replace("\\", "/")
                val entryDest = File(unzipDir, entryName)
                val canonicalDest = entryDest.canonicalPath
                val baseCanon = unzipDir.canonicalPath
                // Containment is checked on canonical paths. An entry named ../a.js resolves
                // outside unzipDir and is skipped. An entry that resolves to unzipDir itself also
                // fails, because the separator is required.
                if (!canonicalDest.startsWith(baseCanon + File.separator)) continue

                unzippedFiles.add(entryDest)

                if (entry.isDirectory) {
                    if (!FileUtils.createOrExistsDir(entryDest)) {
                        // Leaving use here stops extracting the remaining entries, but the move
                        // and deletes below still run.
                        return@use
                    }
                } else {
                    // 确保父目录已存在
                    entryDest.parentFile?.let { parent ->
                        if (!FileUtils.createOrExistsDir(parent)) {
                            return@use
                        }
                    }
                    // 写文件
                    BufferedInputStream(zip.getInputStream(entry)).use { input ->
                        BufferedOutputStream(FileOutputStream(entryDest)).use { output ->
                            input.copyTo(output)
                        }
                    }
                }
            }
        }
        // The url field holds the entry file name. With an entry site/index.html, the site folder
        // is moved; otherwise the whole unzip folder is moved.
        val indexHtml = unzippedFiles.find { it.name == url}
        if(indexHtml!= null){
            FileUtils.move(indexHtml.parentFile, File(appDir))
        } else {
            FileUtils.move(unzipDir, File(appDir))
        }

        // The archive and the temporary unzip folder are removed after the move, and 1 is returned
        // unless an exception is thrown.
        FileUtils.delete(file)
        FileUtils.delete(unzipDir)
        return 1
    }

}
