/*
 * Reads a urls list and an optional current value from the bridge parameters and starts
 * PhotoDetailActivity with the list and the position to open at. A bad shape, missing urls, an
 * unparsable list or an empty list is reported as an error through the callback.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.core.PhotoDetailActivity

object PreviewImage : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        if (params == null || !params.isJsonObject) {
            callback.error("参数格式错误")
            return
        }

        val jsonObject = params.asJsonObject
        val urlsElement = jsonObject.get("urls")
        if (urlsElement == null || urlsElement.isJsonNull) {
            callback.error("参数'urls'缺失")
            return
        }

        val urls: List<String> = try {
            val listType = object : TypeToken<List<String>>() {}.type
            // Gson converts the JSON array into a List<String>; a value it cannot convert throws
            // and is reported as a parse failure.
            Gson().fromJson(urlsElement, listType)
        } catch (e: Exception) {
            callback.error("解析'urls'参数失败")
            return
        }

        if (urls.isEmpty()) {
            callback.error("'urls'列表不能为空")
            return
        }

        var currentIndex: Any = "" // 默认展示第一张
        if (jsonObject.has("current")) {
            val currentElement = jsonObject["current"]
            currentIndex = if (currentElement != null && currentElement.isJsonPrimitive) {
                currentElement.asString
            } else {
                // A non-primitive current stays a JsonElement, which never equals a String url, so
                // the preview opens at index 0.
                currentElement
            }
        }
        var indexToShow: Int = 0
        // The loop does not stop at the first match, so the last equal entry wins; for urls [a, b,
        // a] with current a, indexToShow is 2.
        for (i in urls.indices) {
            val uri = urls[i]
            if (!TextUtils.isEmpty(uri)) {
                if (uri == currentIndex) {
                    indexToShow = i
                }
            }
        }
        // 打开 PhotoDetailActivity 展示图片
        val intent = Intent(context, PhotoDetailActivity::class.java)
        intent.putExtra("index", indexToShow)
        intent.putStringArrayListExtra("urls", ArrayList(urls))
        context.startActivity(intent)
    }
}
