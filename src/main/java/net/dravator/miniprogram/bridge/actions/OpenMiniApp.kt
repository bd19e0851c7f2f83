/*
 * Opens a mini program on another platform, chosen by a type code in the bridge parameters.
 * execute validates the JSON, URL-decodes code and path, and hands them to openMiniProgram, which
 * branches on the type. Type "2" goes to the OpenWechatMiniProgram bridge action, "3" launches an
 * alipays deep link, and "1" or any other value does nothing.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.google.gson.JsonElement
import com.google.gson.JsonObject

import net.dravator.miniprogram.bridge.BridgeActions
import net.dravator.miniprogram.bridge.BridgeCallback

object OpenMiniApp : MiniProgramAction {

    override fun execute(
        activity: Context,
        params: JsonElement?,
        callback: BridgeCallback
    ) {
        if (params == null || !params.isJsonObject) {
            callback.error("参数格式错误")
            return
        }

        val jsonObject = params.asJsonObject
        // Only the presence of type is checked; code and path default to empty strings, and
        // miniProgramType stays 0 when absent.
        if (jsonObject.has("type")) {
            val type = jsonObject.get("type")?.asString
            val code = jsonObject.get("code")?.asString ?: ""
            val path = jsonObject.get("path")?.asString ?: ""
            var miniProgramType = 0
            val miniProgramTypeElement = jsonObject.get("miniprogramType")
            if (miniProgramTypeElement != null) {
                miniProgramType = miniProgramTypeElement.asInt
            }
            openMiniProgram(
                activity,
                type,
                Uri.decode(code),
                Uri.decode(path),
                miniProgramType
            )
            // Success is reported as soon as openMiniProgram returns, whatever branch ran, so a
            // type that does nothing or a failed launch still reports success.
            callback.success(null)
        } else {
            callback.error("缺少 type 参数")
        }
    }

    fun openMiniProgram(
        context: Context,
        type: String?,
        code: String?,
        path: String?,
        miniProgramType: Int = 0
    ) {
        // Convenience overload forwarding to the full version with an empty extension map.
        openMiniProgram(context, type, code, path, miniProgramType, HashMap())
    }

    fun openMiniProgram(
        context: Context,
        type: String?,
        code: String?,
        path: String?,
        miniProgramType: Int = 0,
        extension: HashMap<String, String> = HashMap()
    ) {
        when (type) {
            "1" ->
                return
            "2" ->
                BridgeActions.dispatch(context, "OpenWechatMiniProgram", JsonObject().apply {
                    addProperty("id", code)
                    addProperty("userName", code)
                    addProperty("path", path)
                    addProperty("miniprogramType", miniProgramType)
                }, object : BridgeCallback {
                    override fun success(data: Any?) {
                    }

                    override fun error(message: String, code: Int) {
                    }
                })


            "3"->
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("alipays://platformapi/startapp?appId=${Uri.encode(code)}&page=${Uri.encode(path)}")
                    )
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // A missing handler for the alipays scheme is treated as the app not being
                    // installed and is shown to the user as a short toast.
                    Toast.makeText(
                        context,
                        "打开失败，请检查是否安装支付宝",
                        Toast.LENGTH_SHORT
                    ).show()
                }

        }
    }


}
