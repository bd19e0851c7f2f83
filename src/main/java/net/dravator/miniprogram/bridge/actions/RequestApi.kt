/*
 * Sends an HTTP request described by the bridge parameters and returns the response body as a
 * JSONObject. execute checks url and method, turns the nested params object into plain maps and
 * lists with paramsToMap and toList, and merges them over the base parameters from MPBaseParam. It
 * then picks a MiniProgramApi call by method and type. The request runs on the io scheduler and
 * the callback fires on the main thread, and a network error or an unparsable body yields an empty
 * JSONObject through success.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context

import com.google.gson.JsonElement

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import net.dravator.miniprogram.MiniProgramApi
import net.dravator.miniprogram.NetworkClients
import net.dravator.miniprogram.beans.MPBaseParam
import net.dravator.miniprogram.bridge.BridgeCallback

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Response

object RequestApi : MiniProgramAction {

    override fun execute(
        context: Context,
        params: JsonElement?,
        callback: BridgeCallback
    ) {
        if (params == null || !params.isJsonObject) {
            callback.error("Invalid parameters")
            return
        }
        var jsonObject = JSONObject()
        try {
            // The Gson tree is serialised again and parsed by org.json so that the optString and
            // optJSONObject helpers can be used below.
            jsonObject = JSONObject(params.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            callback.error("Parameter parsing error")
            return
        }
        if (!jsonObject.has("url") || jsonObject.optString("url").isEmpty()) {
            callback.error("Missing url")
            return
        }
        if (jsonObject.optString("method").isEmpty()) {
            callback.error("Missing method")
            return
        }

        val url = jsonObject.optString("url")
        val method = jsonObject.optString("method")
        // optJSONObject gives null when params is absent or is not an object, and paramsToMap
        // turns that null into an empty map.
        val data = jsonObject.optJSONObject("params")
        val type = jsonObject.optString("type")

        val observable: Observable<Response<ResponseBody>>


        // 2. 准备通用的请求体
        val body: MutableMap<String, Any?> = paramsToMap(data)
        val baseBodyPairs: Map<String, Any?> = MPBaseParam().getMap()


        // 3. 合并基础参数与请求参数
        val bodyPairsFinal = mergeMaps(baseBodyPairs, body)
        // 4. 统一解析URL并发送
        when {
            method.equals("post", ignoreCase = true) -> {
                observable =
                    if (type.equals("form",true)) {
                        NetworkClients.getRetrofit().create(MiniProgramApi::class.java)
                            .postForm(url, bodyPairsFinal)
                    } else {
                        NetworkClients.getRetrofit().create(MiniProgramApi::class.java)
                            .postJson(url, bodyPairsFinal)
                    }

            }

            // GET is given the same merged map as the POST calls.
            method.equals("get", ignoreCase = true) -> {
                observable = NetworkClients.getRetrofit().create(MiniProgramApi::class.java)
                    .get(url, bodyPairsFinal)


            }

            else -> {
                callback.error("Unsupported method")
                return
            }
        }
        observable?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<Response<ResponseBody>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {

                    // 失败后直接通过，返回空对象
                    callback.success(JSONObject())

                }

                override fun onNext(t: Response<ResponseBody>) {
                    val jsonObject: JSONObject = try {
                        // Retrofit leaves body() null for a non-2xx response, so such a reply
                        // reaches the callback as an empty JSONObject, just as a non-JSON body
                        // does.
                        val string = t.body()?.string()?: ""
                        JSONObject(string)
                    } catch (e: Exception) {
                        JSONObject()
                    }
                    callback.success(jsonObject)

                }

                override fun onComplete() {

                }
            })

    }

    /**
     * 辅助函数：递归地将 JSONObject 转换为 Map<String, Any?>。
     */
    private fun paramsToMap(jsonObject: JSONObject?): MutableMap<String, Any?> {


        if (jsonObject == null) {
            return mutableMapOf()
        }
        val map = mutableMapOf<String, Any?>()
        // Nested objects and arrays are converted recursively, so the result holds no org.json
        // containers, only maps, lists and leaf values such as strings, numbers, booleans and
        // JSONObject.NULL.
        val keys = jsonObject.keys()

        while (keys.hasNext()) {
            val key = keys.next()
            // get(key) 可能会是 JSONObject, JSONArray, etc.
            var value = jsonObject.get(key)

            // 如果遇到嵌套的 JSONObject，进行递归处理
            if (value is JSONObject) {
                value = paramsToMap(value)
            }
            // 如果遇到 JSONArray，转换为 List
            else if (value is JSONArray) {
                value = toList(value)
            }

            map[key] = value
        }
        return map
    }

    private fun toList(jsonArray: JSONArray): List<Any> {
        val list = mutableListOf<Any>()
        // Arrays get the same recursive treatment element by element and keep their order; for [1,
        // {x: 2}] the list is [1, {x=2}].
        for (i in 0..<jsonArray.length()) {
            var value = jsonArray.get(i)
            if (value is JSONObject) {
                value = paramsToMap(value)
            }
            else if (value is JSONArray) {
                value = toList(value)
            }
            list.add(value)
        }
        return list
    }

    /**
     * 合并两个 Map，如果 Key 相同，则 map2 中的值会覆盖 map1 中的值。
     *
     * @param map1 第一个基础 Map
     * @param map2 第二个需要合并的 Map
     * @return 一个包含了两个 Map 内容的新 Map
     */
    fun <K, V> mergeMaps(map1: Map<K, V>, map2: Map<K, V>): Map<K, V> {
        // 创建一个新的可变 Map 作为返回结果
        val mergedMap = mutableMapOf<K, V>()

        // 首先，将第一个 Map 的所有内容放入
        mergedMap.putAll(map1)

        // 然后，将第二个 Map 的所有内容放入。
        // 如果遇到相同的 Key，map2 的值会覆盖 map1 的值。
        mergedMap.putAll(map2)

        // The result is a new map, so neither input map is modified.
        return mergedMap
    }

}
