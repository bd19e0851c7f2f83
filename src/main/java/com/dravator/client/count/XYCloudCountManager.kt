/*
 * Collects analytics events, signs and AES-encrypts each one with a per-user secret, and posts it
 * to a log endpoint. Call init first: onEvent does nothing until appKey is set, and the toast uses
 * the stored context. For each event, onEvent reads the cached secret from SpUtils and calls
 * refreshUserSecretOnce when the secret is missing or expired. That refresh runs a chain: a host
 * callback, then a token request, then coinInit, and stores the secret with its expiry.
 * reportEvent then sends the encrypted payload and clears the cached secret when the server
 * rejects it.
 */
package com.dravator.client.count

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import com.google.gson.Gson
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object XYCloudCountManager {

    var isDebug: Boolean = false
    var uniqueIdRequest: UniqueIdRequest? = null

    internal var userSecretValidity: Long = 0
    /**
     * Content ids still being viewed; a delayed visit event is sent only if its contentId is in
     * this set, and a null set drops every delayed visit.
     */
    var visitNewsIds: HashSet<String>? = null
    internal var appTransferKey = ""
    private var appKey = ""
    private var appId = ""
    var ryHost = "https://report-api.example/"
    var mkHost = "https://market-api.example/"
    var ossHost = ""

    private lateinit var context: Application
    var coinInitPath: String = "coinApi/clapi/sdk/init"
    var coinLogPath: String = "coinLog/sdk/log/acceptLog"
    var coinLogShopPath: String = "coinLog/sdk/log/shop/acceptLog"

    var isShowToast = true
    /**
     * -1 means not fetched yet; the config value is fetched once, and a failed fetch stores 0, so
     * it is not retried.
     */
    var visitReportDelayTime = -1

    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * In-flight secret refreshes keyed by userId, so callers for the same user await one Deferred.
     */
    private val refreshInProgress = ConcurrentHashMap<String, Deferred<String>>()

    /**
     * Mutates the caller's params map by adding eventCode, timeStamp, deviceId and signature
     * before serializing it to JSON.
     */
    private fun encryptLogData(
        userSecret: String,
        eventCode: String,
        params: HashMap<String, String>,
    ): String {
        params["eventCode"] = eventCode
        params["timeStamp"] = System.currentTimeMillis().toString()
        params["deviceId"] = DeviceIdHelper.getAppId()
        // The sorted input covers every map value, including the three just added, plus the user
        // secret, which is not itself put in the map.
        val concat = ArrayList(params.values)
        concat.add(userSecret)
        val sb = StringBuilder()
        // The signature is the MD5 of the sorted values joined together
        for (s in concat.sorted()) {
            sb.append(s)
        }
        val text = sb.toString()
        // Empty joined text gives an empty signature instead of a digest.
        val signature: String? = if (TextUtils.isEmpty(text)) {
            ""
        } else {
            val hexDigits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
            try {
                val digest = MessageDigest.getInstance("MD5")
                digest.update(text.toByteArray(Charset.defaultCharset()))
                val bytes = digest.digest()
                val chars = CharArray(32)
                var k = 0
                for (i in 0 until 16) {
                    val b = bytes[i].toInt()
                    // Byte 0xAB becomes Int -85; ushr 4 then masking with 0xf gives 0xA, so 'a';
                    // masking -85 with 0xf gives 0xB, so 'b'.
                    chars[k++] = hexDigits[(b ushr 4) and 0xf]
                    chars[k++] = hexDigits[b and 0xf]
                }
                String(chars)
            } catch (e: Exception) {
                e.printStackTrace()
                // A digest failure leaves the signature null, which the cast on the next statement
                // allows into the map.
                null
            }
        }
        @Suppress("UNCHECKED_CAST")
        (params as HashMap<String, String?>)["signature"] = signature
        val json = JSONObject(params.toMap()).toString()
        // An encryption failure yields an empty string, which is still posted.
        val encrypt = AesCrypto.encrypt(appTransferKey, json) ?: ""
        return encrypt
    }

    /**
     * An event needs a non-empty userId, because the cached secret is keyed by it.
     */
    private fun isInvalid(map: HashMap<String, String>): Boolean = map.isEmpty() || map["userId"].isNullOrEmpty()

    internal fun isUserSecretValid(userId: String): Boolean {
        // Subtracts a one-minute margin from the stored expiry; a missing key (-1) or a reset
        // value (0) becomes negative, so it is treated as expired. Example: expiry 1,000,000 is
        // valid only while the current millis are below 940,000.
        val validity = SpUtils.getInstance().prefs.getLong("xy_cloud_count_sp_time$userId", -1L) - 1000 * 60
        return validity != 0L && System.currentTimeMillis() < validity
    }

    /**
     * Returns the decrypted secret, or an empty string on any failure: no host request, empty
     * callback data, an unsuccessful response, an undecryptable token or secret, or an exception.
     */
    internal suspend fun refreshUserSecretOnce(userId: String): String {
        // Concurrent refreshes for the same user share one request
        val deferred = refreshInProgress.getOrPut(userId) {
            scope.async {
                suspendCancellableCoroutine { continuation ->
                    val request = uniqueIdRequest
                    // With no uniqueIdRequest the coroutine resumes at once, and the safe call
                    // below skips onRequest.
                    if (request == null) {
                        continuation.resume("") {}
                    }
                    // The coroutine stays suspended until the host invokes onCall.
                    request?.onRequest(object : UniqueIdCallback {
                        override fun onCall(timeStamp: String?, params: String?) {
                            if (timeStamp.isNullOrEmpty() || params.isNullOrEmpty()) {
                                continuation.resume("") {}
                                return
                            }
                            scope.launch {
                                try {
                                    val ry = CountApiHolder()
                                    val ryResponse = ry.ryApi.requestToken(
                                        mapOf("timeStamp" to timeStamp, "params" to params)
                                    )
                                    if (!ryResponse.isSuccess || ryResponse.obj.isNullOrEmpty()) {
                                        continuation.resume("") {}
                                        return@launch
                                    }
                                    // The token request's obj is decrypted with the default key
                                    // and parsed as JSON; a parse failure throws and is caught
                                    // below as an empty result.
                                    val token = AesCrypto.decryptWithDefaultKey(ryResponse.obj ?: "")
                                        ?.let { JSONObject(it) }?.optString("token")
                                    if (token == null) {
                                        continuation.resume("") {}
                                        return@launch
                                    }
                                    // A null device id throws here and ends in the catch, which
                                    // returns an empty result.
                                    val did = DeviceIdHelper.getAppId()!!
                                    val initResponse = ry.mkApi.coinInit(
                                        coinInitPath,
                                        mapOf("token" to token, "deviceId" to did),
                                        token
                                    )
                                    if (!initResponse.isSuccess || initResponse.obj?.us.isNullOrEmpty()) {
                                        continuation.resume("") {}
                                        return@launch
                                    }
                                    val encryptedSecret = initResponse.obj?.us ?: ""
                                    // The secret returned by coinInit is decrypted with the
                                    // transfer key passed to init.
                                    val userSecret = AesCrypto.decryptWithKey(appTransferKey, encryptedSecret)
                                    if (userSecret == null) {
                                        continuation.resume("") {}
                                        return@launch
                                    }
                                    // The expiry is stored as given and compared directly with
                                    // currentTimeMillis in isUserSecretValid.
                                    userSecretValidity = initResponse.obj?.expireTime ?: 0
                                    SpUtils.getInstance().putString("xy_cloud_count_sp_user_secret_$userId", userSecret)
                                    SpUtils.getInstance().putLong2("xy_cloud_count_sp_time$userId", userSecretValidity)
                                    continuation.resume(userSecret) {}
                                } catch (e: Exception) {
                                    continuation.resume("") {}
                                }
                            }
                        }
                    })
                }
            }
        }
        val result = deferred.await()
        // Removing the entry after completion means the next call after expiry starts a fresh
        // request instead of reusing this result.
        refreshInProgress.remove(userId)
        return result
    }

    fun init(context: Application, appId: String, appKey: String, transferKey: String) {
        this.context = context
        this.appId = appId
        this.appKey = appKey
        this.appTransferKey = transferKey
    }

    fun initApiHost(ryHost: String, mkHost: String, ossHost: String = "") {
        this.ryHost = ryHost
        this.mkHost = mkHost
        this.ossHost = ossHost
    }

    fun initApiPath(initPath: String, logPath: String, shopPath: String) {
        coinInitPath = initPath
        coinLogPath = logPath
        coinLogShopPath = shopPath
    }

    /**
     * Only appKey is checked, so init with an empty appKey leaves the manager disabled.
     */
    fun isInit(): Boolean = appKey.isNotEmpty()

    fun onEvent(eventCode: String, eventParams: HashMap<String, String>) {
        // Events without a userId, or sent before init, are dropped silently.
        if (!isInit() || isInvalid(eventParams)) return
        scope.launch {
            val userId = eventParams["userId"]!!
            var userSecret: String = SpUtils.getInstance().prefs.getString("xy_cloud_count_sp_user_secret_$userId", "")
            if (!isUserSecretValid(userId) || userSecret.isEmpty()) {
                // If the refresh fails, the event is still reported, signed with an empty secret.
                userSecret = refreshUserSecretOnce(userId)
            }
            if ("visit" == eventCode || "visitContent" == eventCode) {
                if (visitReportDelayTime < 0) {
                    visitReportDelayTime = getVisitEventReportDelayTime()
                }
                // A configured delay of 0 or less sends visits immediately.
                if (visitReportDelayTime <= 0) {
                    reportEvent(userSecret, eventCode, eventParams)
                } else {
                    // Visits are only reported if the content is still being viewed after the delay
                    delay(visitReportDelayTime * 1000L)
                    val contentId = eventParams["contentId"]
                    if (visitNewsIds?.contains(contentId) == true) {
                        reportEvent(userSecret, eventCode, eventParams)
                    }
                }
            } else {
                reportEvent(userSecret, eventCode, eventParams)
            }
        }
    }

    /**
     * Every exception, from encryption or the network call, is swallowed, so a failed report is
     * simply lost.
     */
    private suspend fun reportEvent(userSecret: String, eventCode: String, params: HashMap<String, String>) {
        try {
            val encryptedData = encryptLogData(userSecret, eventCode, params)
            val ry = CountApiHolder()
            // Events whose eventType is "shop" go to the shop log path; all others go to the
            // general log path.
            val response = if (params["eventType"] == "shop") {
                ry.ryApi.postShopLog(coinLogShopPath, mapOf("appKey" to appKey, "data" to encryptedData))
            } else {
                ry.ryApi.postLog(coinLogPath, mapOf("appKey" to appKey, "data" to encryptedData))
            }
            if (response.isSuccess) {
                val msg = response.msg
                // A successful response carrying any message other than "success" shows that
                // message and returns, which skips the status check below.
                if (!msg.isNullOrEmpty() && msg != "success" && isShowToast) {
                    showMessageToast(msg)
                    return
                }
            }
            // These statuses mean the stored user secret is no longer accepted
            when (response.status) {
                60004, 60006 -> {
                    val userId = params["userId"]
                    if (userId != null) {
                        // Clearing the secret and setting the expiry to 0 makes isUserSecretValid
                        // fail for the next event, which forces a refresh.
                        SpUtils.getInstance().putString("xy_cloud_count_sp_user_secret_$userId", "")
                        SpUtils.getInstance().putLong2("xy_cloud_count_sp_time$userId", 0)
                    }
                }
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    @JvmStatic fun showMessageToast(msg: String) {
        // The post sends the toast to the main thread, because reportEvent runs on the IO
        // dispatcher.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }

    suspend fun getVisitEventReportDelayTime(): Int {
        return try {
            // The shared Retrofit is built lazily from mkHost and needs
            // NetworkClients.okHttpClient to be set already; a null client throws and the method
            // returns 0.
            if (NetworkClients.mkRetrofit == null) {
                NetworkClients.mkRetrofit = Retrofit.Builder()
                    .baseUrl(mkHost)
                    .client(NetworkClients.okHttpClient!!)
                    .addConverterFactory(GsonConverterFactory.create(Gson()))
                    .build()
            }
            // The config location is formed from ossHost and appId, so an empty ossHost leaves
            // only the relative path.
            val configUrl = "${ossHost}newcoin/json/$appId/config.json"
            val api = NetworkClients.mkRetrofit!!.create(CoinApi::class.java)
            val response = api.getConfig(configUrl)
            // A missing config value gives 0; conversion or network failures also give 0, which
            // means immediate reporting.
            response.data?.visitEventLimitValue?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
    }
}
