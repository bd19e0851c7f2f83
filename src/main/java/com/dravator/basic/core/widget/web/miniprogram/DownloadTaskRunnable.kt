/*
 * Starts or joins a mini program download, keyed in the registry by the micro app code extracted
 * from the bean's code.
 */
package com.dravator.basic.core.widget.web.miniprogram

import android.content.Context

class DownloadTaskRunnable(private val context: Context, private val appBean:AppBean,private val url:String):Runnable {
    override fun run() {
        val notifyDownload = MiniProgramCallback(1)
        val notifyProgressCallback = MiniProgramCallback(2)
        val notifyFailureCallback = MiniProgramCallback(3)
        val downloadTaskCallback = DownloadTaskCallback(notifyDownload,notifyProgressCallback,notifyFailureCallback)
        // A second request for the same code adds its callback to the running task instead of
        // downloading again.
        if(MiniProgramManager.DownloadTaskRegistry.callbacks.containsKey(MiniProgramUtil.extractMicroAppCode(appBean.code))){
            // a download for this app is already running: only attach the callback
            notifyDownload(appBean)
            MiniProgramManager.DownloadTaskRegistry.register(MiniProgramUtil.extractMicroAppCode(appBean.code),downloadTaskCallback)
        } else {
            // Registering before startDownload makes the key visible to the containsKey check of
            // later runnables.
            MiniProgramManager.DownloadTaskRegistry.register(MiniProgramUtil.extractMicroAppCode(appBean.code),downloadTaskCallback)
            MiniProgramManager.startDownload(context,appBean,url)
        }

    }
}
