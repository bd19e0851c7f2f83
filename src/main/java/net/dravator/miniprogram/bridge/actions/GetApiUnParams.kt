/*
 * Adds a "un" MD5 digest to a mini program's "data" object and returns the whole parameter object.
 * Invalid or unparsable params, or a missing "data" key, are answered through callback.error.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import android.text.TextUtils
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.dravator.basic.common.utils.MD5Utils
import net.dravator.miniprogram.UserSessionManager
import net.dravator.miniprogram.bridge.BridgeCallback
import org.json.JSONObject

/**
 * 小程序需要小程序端传递参数透出
 */

object GetApiUnParams : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        if (params == null || !params.isJsonObject) {
            callback.error("Invalid parameters: params must be a JSON object.")
            return
        }
        // Gson's JSON text is reparsed with org.json so that dataObject can be edited in place and
        // written back out.
        val jsonObject: JSONObject = try {
            JSONObject(params.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            callback.error("Parameter parsing error")
            return
        }
        if (jsonObject.has("data")) {
            val publicParams = HashMap<String, String>()
            val dataObject = jsonObject.optJSONObject("data") ?: JSONObject()
            for (key in dataObject.keys()) {
                val value = dataObject.getString(key)
                publicParams[key] = value
            }
            //排除apiSign字段
            val privateKeyArr = ArrayList<String>()
            if (!publicParams.isEmpty()) {
                for (entry in publicParams.entries) {
                    val value = entry.value
                    val key = entry.key
                    if (!TextUtils.isEmpty(value) && key != "apiSign") { //过滤 apiSign
                        privateKeyArr.add(value)
                    }
                }
            }

            var userInfo = UserSessionManager.userInfo
            // When the session holds a non-empty us value, it is mixed into the signed values.
            if (userInfo?.us != null && !TextUtils.isEmpty(userInfo.us)) {
                privateKeyArr.add(userInfo.us!!)
            }

            // Values are sorted by String natural order and then appended from last to first, so
            // the text is joined in descending order. For example, "b", "a" and "c" plus us "x"
            // give "xcba".
            privateKeyArr.sort()

            val sb = StringBuffer()
            for (i in privateKeyArr.indices.reversed()) {
                val value = privateKeyArr[i]
                sb.append(value)
            }
            val key = sb.toString()

            // dataObject is the nested object held by jsonObject, so the added "un" key appears in
            // the JSON returned below.
            dataObject.put("un", MD5Utils.md5(key))
            callback.success(JsonParser.parseString(jsonObject.toString()))
        } else {
            callback.error("Invalid parameters: data is required.")
        }
    }
}
