/*
 * Returns client signing values: a signature produced by ClientSignUtil from AppUrls.APP_SIGN, the
 * app host and the site id. The incoming params are ignored, and the call always answers with
 * success.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.AppUrls
import net.dravator.miniprogram.ClientSignUtil
import net.dravator.miniprogram.bridge.BridgeCallback
import org.json.JSONObject

/**
 * 获取基础应用参数
 */
object GetClientSign : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {

            val appSign = AppUrls.APP_SIGN
            val sign = ClientSignUtil.sign(appSign)
            val result = JSONObject().apply {
                put("cs", sign)
                // removeSuffix strips only one trailing slash, so a host ending in "//" keeps one.
                put("subDomain", AppUrls.APP_HOST.removeSuffix("/"))
                put("siteId", AppUrls.APP_SITE)
            }
            callback.success(result)

    }

}
