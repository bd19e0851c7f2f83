/*
 * Checks for a non-null url in a JSON object and passes it to CCMPSDK.open with the calling
 * context; a bad shape, a missing url or an empty string is reported as an error instead.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context

import com.google.gson.JsonElement

import net.dravator.miniprogram.CCMPSDK
import net.dravator.miniprogram.bridge.BridgeCallback

object OpenWindow : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        // 安全地检查并获取参数
        if (params == null || !params.isJsonObject) {
            callback.error("参数格式错误，需要一个包含'url'的JSON对象")
            return
        }

        val paramsObject = params.asJsonObject
        val urlElement = paramsObject.get("url")
        if (urlElement == null || urlElement.isJsonNull) {
            callback.error("参数'url'缺失")
            return
        }

        val url: String? = urlElement.asString

        // An empty string url passes the null checks above and is caught only here.
        if (url.isNullOrEmpty()) {
            callback.error("参数'url'不能为空")
            return
        }

        CCMPSDK.open(context, url)

    }
}
