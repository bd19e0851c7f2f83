/*
 * Accepts a directory under rootPath when the name after rootPath and one separator is a built-in
 * app code from MicroAppManager.loadBuiltInApps, or has a non-empty "mapps/<code>" folder in
 * assets. A null file gives an empty code, and asset lookup errors count as not an app.
 */
package com.dravator.basic.core.widget.web.microapp

import android.content.Context
import java.io.File
import java.io.FileFilter

// --- 配套：内置应用校验类 ---
class MicroAppDirFilter(val rootPath: String, val context: Context) : FileFilter {
    override fun accept(file: File?): Boolean {
        val appCode = file?.path?.substring(rootPath.length + 1)?:""
        var isApp = false
        MicroAppManager.loadBuiltInApps(context).containsKey(appCode).let {
            if(it){
                isApp = true
            }else{
                try {
                    val managers = context.assets.list("mapps/" + appCode)
                    if (managers != null && managers.isNotEmpty()) {
                        isApp = true
                    }
                } catch (e: Exception) {
                    // ignore
                }
            }
        }
        return isApp
    }

}
