/*
 * A Function0 that runs one of three deferred actions chosen by caseIndex, using the four stored
 * values as that action's inputs. Case 0 runs the host's range-based user info check. Case 1
 * reports a finished download. Any other index requests location permissions.
 */
package com.dravator.basic.core.js

import android.Manifest
import android.content.Context
import com.hjq.permissions.XXPermissions
import com.altetro.android.ui.web.DispatchFunction0
import com.dravator.basic.common.download.DownloadResult
import com.dravator.basic.common.utils.Logger
import com.dravator.basic.common.utils.PermissionInterceptor
import com.dravator.basic.core.widget.web.miniprogram.AppBean
import com.dravator.basic.dao.location.LocationPermissionCallback
import com.dravator.basic.dao.utils.ConfigUtils
import java.io.File
import java.io.Serializable
import net.dravator.jssdk.JsCallback2
import org.json.JSONObject

class XhJsDeferredTask(val value1: Any?, val value2: Any?, val value3: Any?, val value4: Serializable?, val caseIndex: Int) : kotlin.Function0<Any?> {
  override operator fun invoke(): Any? {
    when(caseIndex) {
      0 -> return XhJsCallback2.judgeUserInfoRange(value1 as XhJsCallback2, value2 as JsCallback2,
          value3 as AppBean, value4 as ArrayList<String>)
      1 -> {
        // value1 is the directory and value2 the file name. The callback in value3 gets a Success
        // holding that file, and value4 is logged.
        val file = File(value1 as String, value2 as String)
        (value3 as kotlin.Function1<DownloadResult, Unit>).invoke(DownloadResult.Success(file))
        Logger.logInfo("下载完成：".plus(value4 as String))
        return Unit
      }
      else -> {
        // In this branch value1 is the rationale text, value2 the Context, value3 the result
        // function, and value4 a String passed to LocationPermissionCallback.
        val interceptor = PermissionInterceptor(DispatchFunction0(10,
            value3 as kotlin.Function3<String, JSONObject, JsCallback2, Unit>))
        // A null or empty value1 falls back to the rationale from ConfigUtils.
        interceptor.rationale = if ((value1 as String?).isNullOrEmpty()) ConfigUtils.getLocationPermissionRationale() else (value1 as String?)
        // Coarse and fine location are requested together, and the interceptor is attached before
        // request is called.
        val permissions = XXPermissions.with(value2 as Context)
        permissions.permission(Manifest.permission.ACCESS_COARSE_LOCATION)
        permissions.permission(Manifest.permission.ACCESS_FINE_LOCATION)
        permissions.interceptor(interceptor)
        permissions.request(LocationPermissionCallback(value2 as Context, value4 as String,
            value3 as (Double, Double, com.dravator.basic.common.http.bean.AddressInfo?) -> Unit))
        return Unit
      }
    }
  }
}
