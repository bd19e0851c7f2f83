/*
 * Signs params with MD5 over their values joined by "&" in sorted key order, then sends them with
 * sign added. Null values and signKey enter the signature but are not sent.
 */
package net.dravator.miniprogram

/**
 * Coroutine API for requesting signed parameters
 */
suspend fun requestSignedParams(params: HashMap<String, Any?>): BaseMiniProgramResponse? {
    val retrofit = NetworkClients.getRetrofit()
    val api = retrofit.create(MiniProgramApi::class.java)
    val keys = ArrayList<String>()
    for (key in params.keys) {
        keys.add(key)
    }
    keys.sort()
    val map = HashMap<String, Any>()
    // 按 key 排序后拼接所有值，用于生成签名；signKey 只参与签名不上传
    val builder = StringBuilder()
    for (key in keys) {
        val value = params[key]
        // For example, {b=2, a=null} signs "null&2".
        builder.append(value)
        builder.append("&")
        if (value != null && key != "signKey") {
            map[key] = value
        }
    }
    map["sign"] = com.dravator.basic.common.utils.MD5Utils.md5(builder.substring(0, builder.length - 1))
    return api.queryWithSignedParams(map)
}
