/*
 * Declares the ARouter-provided operations on uni-app mini programs, keyed by app id: fetching a
 * package with a status callback, opening or closing programs, and asking what is installed.
 */
package com.dravator.basic.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import org.json.JSONObject

/**
 * ARouter provider of uni-app mini programs.
 */
interface UniService : IProvider {
    fun downloadWgt(context: Context, appId: String, url: String, callback: (Int, Any?) -> Unit)

    fun openUniMP(context: Context, appId: String, path: String?)

    fun openUniForceDownloadWithArgsUrl(context: Context, arguments: String?)

    fun closeAllMP()

    fun isExistsApp(appId: String): Boolean

    fun getAppVersionInfo(appId: String): JSONObject?
}
