/*
 * Reports mini program user behavior to a server with a signed parameter map. collectUserParams
 * builds the base map from UserCache and from a device user number that is cached in MMKV under a
 * key for each user id. request takes that map and, when the number is empty, fetches it and
 * caches it. It then signs the map with toSignMap and posts it. Both service calls run in the
 * context's lifecycle scope on the IO dispatcher.
 */
package com.dravator.basic.core.widget.web.miniprogram

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.MD5Utils
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.services.MiniProgramService
import com.dravator.xinhuasdk.storage.mmkv.MMKVStorage
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object MiniProgramCounter {
    private const val KEY_DEVICE_USER_NO_ = "KEY_DEVICE_USER_NO_"
    private const val USER_NO = "userNo"
    private const val USER_ID = "userId"
    private const val USER_NAME = "userName"
    private const val PHONE = "phone"
    private const val SIGN_KEY = "signKey"
    private const val SIGN = "sign"

    /**
     * Created on first use, then shared by the read in collectUserParams and the write in request.
     */
    private val storageLazy = lazy {
        MMKVStorage()
    }

    fun collectUserParams(): java.util.HashMap<String, Any> {
        // The key format must match the one written in request, so each user id reads back only
        // its own cached number.
        val userNFCNo =
            storageLazy.value.getString("$KEY_DEVICE_USER_NO_${UserCache.getInstance().userId ?: ""}")
        val userId = UserCache.getInstance().userId ?: ""
        val userName = UserCache.getInstance().userInfo.username ?: ""
        val userPhone = UserCache.getInstance().userPhone ?: ""
        return hashMapOf(
            USER_NO to userNFCNo,
            USER_ID to userId,
            USER_NAME to userName,
            PHONE to userPhone,
        )
    }

    /**
     * Does nothing when the context is not a LifecycleOwner; otherwise the work is cancelled along
     * with that owner's lifecycle scope.
     */
    fun request(context: Context, params: HashMap<String, Any>) {
        // The empty handler absorbs failures that reach the launched job, such as a failed async
        // child, so they are dropped instead of crashing.
        val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
        (context as? LifecycleOwner)?.lifecycleScope?.launch(Dispatchers.IO + exceptionHandler) {
            try {
                // Fetch and cache the device user number when none is known yet
                if (params[USER_NO].toString().isEmpty()) {
                    val savedNfcNo = async {
                        RetrofitManager.getInstance().retrofit.create(
                            MiniProgramService::class.java
                        ).getDeviceUserNo(BaseParam().getMap())
                    }.await().id.toString()
                    storageLazy.value.putString(
                        "$KEY_DEVICE_USER_NO_${UserCache.getInstance().userId ?: ""}", savedNfcNo)
                    // Writes into the caller's map, so the fetched number is included when the map
                    // is signed below.
                    params[USER_NO] = savedNfcNo
                }

                // Then report the user behavior with a signed parameter map
                async {
                    RetrofitManager.getInstance().retrofit.create(MiniProgramService::class.java)
                        .behavior(params.toSignMap())
                }.await()
            } catch (e: Exception) {
                // Failures of either call are only logged, and nothing is retried.
                e.printStackTrace()
            }
        }
    }

    // Signs the values in key order; the sign key itself is only part of the signed text
    private fun HashMap<String, Any>.toSignMap(): java.util.HashMap<String, Any> {
        // Example: the keys sort as phone, signKey, userId, userName, userNo, so the values 1, K,
        // 7, A, 9 give the text 1&K&7&A&9, whose MD5 becomes sign.
        val sortedKeys = keys.sorted()
        val signMap = hashMapOf<String, Any>()
        val sb = StringBuilder()
        sortedKeys.forEach {
            val value = this[it]
            sb.append(value).append("&")
            if (value != null && it != SIGN_KEY) {
                signMap[it] = value
            }
        }
        // Cutting the last character drops the trailing "&"; on an empty map the length is zero
        // and substring throws, so at least one key is needed.
        signMap[SIGN] = MD5Utils.md5(sb.substring(0, sb.length - 1))
        return signMap
    }

    // Beans of the mini programs opened in this app's web views, by their first URL; the hosting
    // page reads them for the close report.
    val secondaryLazy = lazy { HashMap<String?, AppBean>() }
}
