/*
 * Exposes a JavaScript bridge to a WebView page: the page calls xcCallApp with a JSON string
 * holding "method" and "data", and the name picks one handler. Handlers either change the UI
 * (finish the activity, toggle title bars, show a map picker) or post the data to the backend
 * through RetrofitManager and JsService. They answer through returnData, which calls the page's
 * global xcCallback with a {method, data} envelope on the UI thread. Names that match no handler
 * get a code-0 reply.
 */
package com.dravator.basic.core.js

import android.app.Activity
import android.content.Context
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dravator.basic.common.base.BottomListDialog
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.http.bean.AddressInfo
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.utils.Logger
import com.dravator.basic.common.utils.ThrottlePermissionUtils
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.base.BaseWebViewFragment
import com.dravator.basic.core.js.tools.CoreJsonUtil
import com.dravator.basic.core.js.tools.JsService
import com.dravator.basic.dao.location.GetLocation
import com.dravator.basic.dao.model.others.jsbridge.XcJsResultBean
import com.dravator.basic.dao.utils.MapUtil
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class XcJSApi(private val webViewFragment: BaseWebViewFragment, position: Int) {
    private val thirdApi = "https://api.newsapp.example/api/third/v1"
    private val api = "https://api.newsapp.example/api/v1"
    private val context: Context
    private val activity: Activity
    /**
     * Envelope serialized by Gson in returnData. data already holds a JSON string, so the page
     * gets it as a nested string, e.g. {"method":"closeView","data":"{\"code\":1,...}"}, and must
     * parse it again.
     */
    class ResultData(var method: String, var data: String)
    /**
     * requireContext and requireActivity throw IllegalStateException when the fragment is not
     * attached, so this object can only be built while the fragment is attached.
     */
    init {
        context = webViewFragment.requireContext()
        activity = webViewFragment.requireActivity()
    }

    /**
     * The WebView calls JavascriptInterface methods on its own background thread, not the UI
     * thread, which is why the handlers post UI work through runOnUiThread. A null json does
     * nothing and sends no reply.
     */
    @JavascriptInterface
    fun xcCallApp(json: String?) {
        json?.let {
            // A malformed string makes JSONObject throw JSONException, which is not caught here,
            // so no reply reaches the page.
            val jsonObject = JSONObject(it)
            val method = CoreJsonUtil.parseJsonBykey(jsonObject, "method")
            val data = CoreJsonUtil.parseJsonBykey(jsonObject, "data")
            Logger.e(method, data)
            // Each matched branch returns, so only unmatched names reach the fallback below. The
            // handlers called with data!! throw NullPointerException if parseJsonBykey yields null
            // for "data".
            when (method) {
                "closeView" -> {
                    closePage(method, data)
                    return
                }
                "fullscreen" -> {
                    fullscreen(method, data)
                    return
                }
                "exitFullscreen" -> {
                    exitFullscreen(method, data)
                    return
                }
                "goMap" -> {
                    goMap(method, data!!)
                    return
                }
                "goBack" -> {
                    goBack(method, data!!)
                    return
                }
                "share" -> {
                    share(method, data!!)
                    return
                }
                "accessToken" -> {
                    accessToken(method, data!!)
                    return
                }
                "obtainUserInfo" -> {
                    obtainUserInfo(method, data!!)
                    return
                }
                "changeTheme" -> {
                    changeTheme(method, data!!)
                    return
                }
                "getLocation" -> {
                    getLocation(method, data!!)
                    return
                }
                "createOrder" -> {
                    createOrder(method, data!!)
                    return
                }
            }
            // The handlers use code 1 for success; this fallback uses code 0. method!! throws
            // instead of replying when the request had no "method".
            val jsonResult = JsonObject()
            jsonResult.addProperty("code", 0)
            jsonResult.addProperty("msg", "无效请求")
            val result = jsonResult.toString()
            returnData(result, method!!)
        }
    }

    /**
     * 带参数的回调
     */
    internal fun returnData(result: String, method: String) {
        // evaluateJavascript must run on the UI thread. The envelope is pasted in as an object
        // literal, giving a script like xcCallback({"method":"share","data":"..."}).
        ThreadUtils.runOnUiThread {
            val logData = String.format("xcCallback(%s)", Gson().toJson(ResultData(method, result)))
            Logger.e(logData)
            webViewFragment.evaluateJavascript(logData)
        }
    }

    fun closePage(method: String?, params: String?): String {
        Logger.e(params)
        val json = JSONObject()
        json.put("code", 1)
        json.put("msg", "成功")
        val result = json.toString()
        // The reply is queued before finish, so the callback is posted ahead of closing the
        // activity.
        if (null != method) returnData(result, method)
        ThreadUtils.runOnUiThread { activity.finish() }
        return result
    }

    fun fullscreen(method: String?, params: String?): String {
        Logger.e(params)
        val json = JSONObject()
        json.put("code", 1)
        json.put("msg", "成功")
        val result = json.toString()
        // fullscreen passes false to both hideTitleBar calls and exitFullscreen passes true. The
        // activity call is made only when the host is a BaseActivity, but the fragment is always
        // updated. The code-1 reply is sent without waiting for the UI change.
        ThreadUtils.runOnUiThread {
            val activity = activity
            if (activity is BaseActivity<*>) {
                activity.hideTitleBar(false)
            }
            webViewFragment.hideTitleBar(false)
        }
        if (null != method) returnData(result, method)
        return result
    }

    fun exitFullscreen(method: String?, params: String?): String {
        Logger.e(params)
        val json = JSONObject()
        json.put("code", 1)
        json.put("msg", "成功")
        val result = json.toString()
        ThreadUtils.runOnUiThread {
            val activity = activity
            if (activity is BaseActivity<*>) {
                activity.hideTitleBar(true)
            }
            webViewFragment.hideTitleBar(true)
        }
        if (null != method) returnData(result, method)
        return result
    }

    private fun goMap(method: String, params: String) {
        // A latitude or longitude of exactly 0.0 counts as invalid: no picker is shown and only
        // msg changes, while code stays 1 in both branches. The reply below is queued right after
        // the picker work is posted, so it does not wait for the user's choice.
        val lat = JsonUtils.getDouble(params, "lat")
        val lng = JsonUtils.getDouble(params, "lng")
        val address = JsonUtils.getString(params, "address", "")
        val jsonObject = JsonObject()
        jsonObject.addProperty("code", 1)
        jsonObject.addProperty("msg", "打开地图")
        if (lat != 0.0 && lng != 0.0) {
            activity.runOnUiThread {
                val mapApps = MapUtil.getInstallMapApp(context)
                // With no installed map apps, the user sees a toast and no dialog.
                if (null == mapApps || mapApps.isEmpty()) {
                    HToast.showFormatted("未安装地图类应用")
                    return@runOnUiThread
                }
                // The cast throws ClassCastException if the host activity is not a
                // FragmentActivity.
                val builder = BottomListDialog.Builder(activity as FragmentActivity)
                val dialogFragment = builder.dialog
                dialogFragment.cancelable = true
                dialogFragment.canceledOnTouchOutside = true
                // The cancel item is added last, at index mapApps.size, so the indices check
                // ignores it. For example, with two apps the apps sit at 0 and 1 and cancel at 2.
                // A label matching none of the three fixed names also does nothing.
                dialogFragment.itemClickListener = com.chad.library.adapter.base.listener.OnItemClickListener { _, _, pos ->
                    if (pos in mapApps.indices) {
                        when (mapApps[pos]) {
                            "高德地图" -> MapUtil.amapRoute(context, lat, lng, address)
                            "百度地图" -> MapUtil.baiduRoute(context, "", address, lat, lng)
                            "腾讯地图" -> MapUtil.tencentRoute(context, address, lat, lng)
                        }
                    }
                }
                for (app in mapApps) {
                    builder.addItem(BottomListDialog.BottomData(app))
                }
                builder.addItem(BottomListDialog.BottomData("取消"))
                dialogFragment.showDialog()
            }
        } else {
            jsonObject.addProperty("msg", "经纬度不正确")
        }
        val result = jsonObject.toString()
        if (null != method) returnData(result, method)
    }

    private fun getLocation(method: String, params: String) {
        // When throttled, the method returns without any reply, so the page gets no callback.
        if (ThrottlePermissionUtils.isThrottled()) {
            return
        }
        // The reply uses the literal "getLocation", which matches the method name that dispatch
        // routes here. The location is sent as a serialized AddressInfo that holds only the
        // coordinates.
        GetLocation.getLocationDefault(activity) { lat, lng, _ ->
            val addressInfo = AddressInfo()
            addressInfo.latitude = lat.toDouble()
            addressInfo.longitude = lng.toDouble()
            returnData(GsonUtils.toJson(addressInfo), "getLocation")
        }
    }

    /**
     * Sends params back to the page unchanged as the reply data.
     */
    fun changeTheme(method: String, params: String): String {
        Logger.e(params)
        if (null != method) returnData(params, method)
        return params
    }

    fun accessToken(method: String?, params: String) {
        Logger.e(params)
        // Posts params as the request body. The request runs on the io scheduler and results
        // arrive on the main thread. Success replies with the serialized XcJsResultBean. Failure
        // replies with code 0 and the exception message, or fixed text when the message is null. A
        // null method skips the reply in both cases.
        RetrofitManager.getInstance().retrofit.create(JsService::class.java).postXcJson(
            "$thirdApi/user/accessToken",
            params
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<XcJsResultBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(xcJsResultBean: XcJsResultBean) {
                    if (null != method) returnData(GsonUtils.toJson(xcJsResultBean), method)
                }

                override fun onError(e: Throwable) {
                    if (null != method) returnData(JsonObject().apply { addProperty("code", 0); addProperty("msg", e.message ?: "请求失败") }.toString(), method)
                }
                override fun onComplete() {}
            })
    }

    fun obtainUserInfo(method: String, params: String) {
        Logger.e(params)
        // Same flow as accessToken against the user-info endpoint, except method is non-null, so a
        // reply is always attempted.
        RetrofitManager.getInstance().retrofit.create(JsService::class.java).postXcJson(
            "$thirdApi/user/obtainUserInfo",
            params
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<XcJsResultBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(xcJsResultBean: XcJsResultBean) {
                    returnData(GsonUtils.toJson(xcJsResultBean), method)
                }

                override fun onError(e: Throwable) {
                    returnData(JsonObject().apply { addProperty("code", 0); addProperty("msg", e.message ?: "请求失败") }.toString(), method)
                }
                override fun onComplete() {}
            })
    }

    fun createOrder(method: String?, params: String) {
        // Posts params to the order endpoint on the api base rather than thirdApi. Neither outcome
        // sends a reply to the page.
        RetrofitManager.getInstance().retrofit.create(JsService::class.java)
            .postXcJson("$api/order/createOrder", params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<XcJsResultBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(xcJsResultBean: XcJsResultBean) {
                    xcJsResultBean.isSuccess
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    fun goBack(method: String?, params: String): String {
        Logger.e(params)
        val json = JSONObject()
        json.put("code", 1)
        json.put("msg", "成功")
        // params is expected to hold an integer step. For example, "2" keeps the plain success
        // message, while "two" swaps in the alternate message; code stays 1 either way.
        try {
            val i = params.toInt()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            json.put("msg", "成功,step有误,默认只退一步")
        }
        val result = json.toString()
        ThreadUtils.runOnUiThread { }
        if (null != method) returnData(result, method)
        return result
    }

    /**
     * Like changeTheme, this echoes params back as the reply and the return value.
     */
    fun share(method: String, params: String): String {
        Logger.e(params)
        if (null != method) returnData(params, method)
        return params
    }

    private fun queryPayStatus(method: String?, params: String?) {}
}
