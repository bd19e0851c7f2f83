/*
 * Bridges an H5 page and the app: the page calls xcCallApp with JSON naming a method and its data,
 * and a switch hands the data to one handler. Handlers answer through returnData, which on the UI
 * thread wraps the method and reply in ResultData and calls the page's xcCallback function.
 * Network handlers send the page's params, merged with BaseParam, through Retrofit on the io
 * scheduler and observe results on the main thread. Closing, going back and title-bar changes are
 * left to subclasses through onClose, onBack and onSetTitleBar.
 */
package com.altetro.android.ui.web;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.unionpay.UPPayAssistEx;
import com.altetro.android.R;
import com.altetro.android.base.ImplUtil;
import com.altetro.android.bean.Result2Bean;
import com.altetro.android.bean.ResultBean;
import com.altetro.android.network.http.HttpCallBack;
import com.altetro.android.network.service.XuanChengNetService;
import com.altetro.android.utils.AmapLBS;
import com.altetro.android.utils.MapUtil;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.xinhuasdk.widget.dialog.CommonDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import plutus.tech.util.AppUtil;

public abstract class NewJSApi {
    /**
     * Base address that createOrder prefixes to its order path; no other method here reads it.
     */
    private String thirdApi = "https://media.example//api/third/v1/";
    /**
     * May be null; accessToken shows its dialog only when this is an Activity, while goMap,
     * createOrder and the payment launchers use it as given.
     */
    final Context context;
    /**
     * HTTP helper for queryPayStatus and createOrder, separate from the Retrofit service the other
     * network handlers use.
     */
    private final ImplUtil impl;
    /**
     * Every script this class runs, each xcCallback reply included, is evaluated on this view.
     */
    private final WebView mWebView;

    public NewJSApi(@Nullable Context context, WebView webView) {
        this.context = context;
        this.mWebView = webView;
        impl = new ImplUtil();
    }

    /**
     * Single path by which built script text reaches evaluateJs.
     */
    private void callJs(String funcName, ValueCallback<String> callback) {
        evaluateJs(funcName, callback);
    }

    // 非 JSON 参数用双引号包裹，多个参数以逗号拼接
    private String concat(String... params) {
        // Each argument is rendered by toJsArgument and joined with " , "; for the arguments a and
        // {"x":1} the result is "a" , {"x":1}, and no arguments give an empty string.
        StringBuilder strBuild = new StringBuilder();
        for (int i = 0; i < params.length; i++) {
            String param = params[i];
            strBuild.append(toJsArgument(param));
            if (i != params.length - 1) {
                strBuild.append(" , ");
            }
        }
        return strBuild.toString();
    }

    /**
     * JSON text is inserted as a literal after org.json serializes it again; anything else becomes
     * a quoted, escaped JSON string via Gson, so a null argument arrives as the string "null", not
     * JS null.
     */
    private String toJsArgument(String param) {
        if (isJson(param)) {
            try {
                // The leading bracket picks array or object, matching isJson's test; if parsing
                // fails, control falls through to quoting.
                return param.startsWith("[") ? new JSONArray(param).toString() : new JSONObject(param).toString();
            } catch (JSONException ignored) {
                ignored.printStackTrace();
            }
        }
        return GsonUtils.toJson(String.valueOf(param));
    }

    /**
     * Wraps the callback so callers may pass null, in which case the evaluation result is
     * discarded.
     */
    private void evaluateJs(final String js, final ValueCallback<String> callback) {
        mWebView.evaluateJavascript(js, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if (callback != null) {
                    callback.onReceiveValue(value);
                }
            }
        });
    }

    // 获取基础参数
    private HashMap<String, String> getBaseParams(String callJs) {
        // BaseParam's entries are added after the page's, so a key present in both ends up with
        // BaseParam's value.
        BaseParam param = new BaseParam();
        // A plain text replace on the raw JSON: the first occurrence of appId, key or value,
        // becomes thirdAppId, e.g. {"appId":"a1"} turns into {"thirdAppId":"a1"}.
        callJs = callJs.replaceFirst("appId", "thirdAppId");
        // Gson returns null for empty input, which the next line swaps for an empty map; malformed
        // JSON throws from here to the caller.
        HashMap<String, String> map = GsonUtils.getGson().fromJson(callJs, HashMap.class);
        if (map == null) map = new HashMap<>();
        map.putAll(param.getMap());
        return map;
    }

    /**
     * The request runs on the io scheduler and HasAuthedObserver receives the result on the main
     * thread, holding the method and the original params.
     */
    private void getHasAuthed(final String method, final String params) {
        RetrofitManager.getInstance().getRetrofit().create(XuanChengNetService.class)
                .checkAuthed(getBaseParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HasAuthedObserver(this, method, params));
    }

    private void getLocation(final String method, final String params) {
        AmapLBS amapLBS = new AmapLBS();
        // Replies on each location callback under the literal name getLocation, serializing the
        // AMapLocation whatever the code is.
        amapLBS.locate(new AmapLBS.LocCallBack() {
            @Override
            public void onLocationChanged(int code, AMapLocation data) {
                new AmapLBS().stop();
                returnData(GsonUtils.toJson(data), "getLocation");
            }
        });

    }

    private void goMap(final String method, final String params) {
        double lat = JsonUtils.getDouble(params, "lat");
        double lng = JsonUtils.getDouble(params, "lng");
        String address = JsonUtils.getString(params, "address", "");
        JsonObject returnJ = new JsonObject();
        returnJ.addProperty("code", 1);
        returnJ.addProperty("msg", "打开地图");
        // A zero latitude or longitude counts as invalid: the reply gets code 0 and no dialog
        // opens, e.g. lat 30.9 with lng 0 gives code 0.
        if (lat == 0 || lng == 0) {
            returnJ.addProperty("code", 0);
            returnJ.addProperty("msg", "经纬度不正确");
        } else {
            MapUtil.showNavigationDialog(this.context, lat, lng, address);
        }
        // The reply is sent on both paths, code 1 only when the navigation dialog was shown.
        returnData(returnJ.toString(), method);
    }

    /**
     * Null or empty input is not JSON; a leading [ is parsed as an array and anything else as an
     * object, so a bare number or quoted string counts as non-JSON.
     */
    private boolean isJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            if (json.startsWith("[")) {
                new JSONArray(json);
            } else {
                new JSONObject(json);
            }
            return true;
        } catch (JSONException ignored) {
            ignored.printStackTrace();
            return false;
        }
    }

    /**
     * Target of JsValueCallback kind 0, which returnData uses; it logs whatever the page's
     * xcCallback returned.
     */
    public static void logValue(String value) {
        Logger.e(value);
    }

    /**
     * Posts the order number to the order-check endpoint; on success the full response goes to the
     * page first, then tradeStatus picks the toast text.
     */
    private void queryPayStatus(String orderNo, final String method) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        impl.post2("traffic/recharge/order/check", params, new HttpCallBack(true) {
            @Override
            public void onSuccess(ResultBean data) {
                // A missing tradeStatus defaults to "0", which selects the first message; a value
                // outside 0 to 7 falls back to the server's msg.
                String tradeStatus = JsonUtils.getString(data.getData(), "tradeStatus", "0");
                String msg = "";
                returnData(GsonUtils.toJson(data), method);
                switch (tradeStatus) {
                    case "0":
                        msg = "支付未完成";
                        break;
                    case "1":
                        msg = "支付成功";
                        break;
                    case "2":
                        msg = "支付失败";
                        break;
                    case "3":
                        msg = "订单已关闭";
                        break;
                    case "4":
                        msg = "订单完成";
                        break;
                    case "5":
                        msg = "转入退款";
                        break;
                    case "6":
                        msg = "交易撤销";
                        break;
                    case "7":
                        msg = "交易支付中";
                        break;
                    default:
                        msg = data.getMsg();
                        break;
                }
                HToast.showToast(msg);
            }
        });
    }

    /**
     * 执行JS代码
     *
     * @param funcName
     * @param params
     */
    private void quickCallJs(String funcName, ValueCallback<String> callback, String... params) {
        // Builds javascript:name(args), or name() with no arguments; for xcCallback with one JSON
        // argument r this gives javascript:xcCallback(r), with r kept as an object literal.
        StringBuilder call = new StringBuilder();
        call.append("javascript:" + funcName);
        if (params == null || params.length == 0) {
            call.append("()");
        } else {
            call.append("(").append(concat(params)).append(")");
        }
        callJs(call.toString(), callback);
    }

    /**
     * Callable from any thread, since formatting and the script call both run inside the UI-thread
     * task. The page receives a ResultData object whose data field holds the reply's JSON text as
     * a string, beside the method name.
     */
    final void returnData(String data, String method) {
        ThreadUtils.runOnUiThread(() -> {
            String formatData = StringJsonUtils.getFormatJsonString(data);
            String result = StringJsonUtils.getFormatJsonString(GsonUtils.toJson(new ResultData(method, formatData)));
            Logger.e("xcCallback(" + result + ")");
            quickCallJs("xcCallback", new JsValueCallback(0), result);
        });
    }

    public void accessToken(final String method, final String params) {
        RetrofitManager.getInstance().getRetrofit().create(XuanChengNetService.class)
                .accessToken(getBaseParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result2Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result2Bean data) {
                        if (data != null) {
                            // The response is forwarded whether or not its code is 200; a null
                            // response sends nothing.
                            if (data.getCode() == 200) {
                                returnData(GsonUtils.toJson(data), method);
                            } else {
                                returnData(GsonUtils.toJson(data), method);
                                // 弹窗提示
                                if (context instanceof Activity) {
                                    // Reached only for a non-200 code with an Activity context;
                                    // without one the page still gets the reply, just no dialog.
                                    Activity activity = (Activity) context;
                                    CommonDialog.Builder builder = new CommonDialog.Builder(activity);
                                    builder.hideButtons(true).setConfirmText("确定")
                                            .setConfirmSize(16)
                                            .setConfirmColor(R.color.black_80)
                                            .setTitle("温馨提示")
                                            .setTitleSize(14)
                                            .setTitleColor(R.color.theme_black)
                                            .setContent(data.getMsg())
                                            .setContentSize(14)
                                            .setContentColor(R.color.black_80)
                                            .setContentMargins(SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10), SizeUtils.dp2px(25))
                                            .setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {
                                                @Override
                                                public void onConfirmClick() {
                                                }

                                                @Override
                                                public void onCancelClick() {
                                                }

                                                @Override
                                                public void onContentInput(String content) {

                                                }
                                            }).showDialog();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        JsonObject returnJ = new JsonObject();
                        returnJ.addProperty("code", 0);
                        // String.valueOf turns a null exception message into the text null, so the
                        // page always gets a msg.
                        returnJ.addProperty("msg", String.valueOf(e.getMessage()));
                        returnData(returnJ.toString(), method);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Echoes the data back to the page under the same method and returns it; no theme state is
     * kept here.
     */
    public String changeTheme(String method, String newTheme) {
        Logger.e(newTheme);
        returnData(newTheme, method);
        return newTheme;
    }

    /**
     * step is only logged; the reply is always code 1.
     */
    public String closePage(String method, String step) {
        Logger.e(step);
        com.alibaba.fastjson.JSONObject ret = new com.alibaba.fastjson.JSONObject();
        ret.put("code", 1);
        ret.put("msg", "成功");
        String result = ret.toJSONString();
        // The reply is queued before onClose, so the page's xcCallback runs before the subclass
        // closes the page.
        returnData(result, method);
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onClose();
            }
        });
        return result;
    }

    /**
     * Subclass hook, run on the UI thread by closePage.
     */
    public abstract void onClose();

    /**
     * Posts the page's raw data as the body, then launches a payment client picked by the
     * response's payType and asks whether payment is done.
     */
    public void createOrder(final String method, String data) {
        impl.xHttp.postBody(thirdApi + "/order/createOrder", data, new HttpCallBack() {
            @Override
            public void onSuccess(ResultBean response) {
                final OrderDataModel model = response.getData(OrderDataModel.class);
                try {
                    // 调起支付
                    String orderId = model.getOrderId();
                    int key = -1;
                    String kind = model.getPayType();
                    // Maps payType 3, 4 and 2 to launch keys 0, 1 and 2, e.g. "4" gives key 1 and
                    // openPayClient; a null payType throws NullPointerException in this switch,
                    // which the catch below turns into a toast.
                    switch (kind) {
                        case "3":
                            key = 0;
                            break;
                        case "4":
                            key = 1;
                            break;
                        case "2":
                            key = 2;
                            break;
                        default:
                            break;
                    }
                    switch (key) {
                        case 0:
                            AppUtil.openPayApp(context, orderId);
                            break;
                        case 1:
                            AppUtil.openPayClient(context, orderId);
                            break;
                        case 2:
                            UPPayAssistEx.startPay(context, null, null, model.getUacTn(), "00");
                            break;
                        default:
                            // An unknown payType replies code 0 with the server's data and returns
                            // before the confirm dialog.
                            JsonObject returnData = new JsonObject();
                            returnData.addProperty("code", 0);
                            returnData.addProperty("msg", "支付类型不正确");
                            returnData.addProperty("data", response.getData());
                            returnData(returnData.toString(), method);
                            return;
                    }
                    // Shown only after a client was launched; both buttons query the same order,
                    // so the user's answer does not change the outcome.
                    XPopup.Builder builder = new XPopup.Builder(context);
                    builder.popupInfo.isDarkTheme = true;
                    builder.asConfirm("支付确认", "您是否已完成支付？", null, null,
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    queryPayStatus(model.getOrderId(), method);
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    queryPayStatus(model.getOrderId(), method);

                                }
                            }, false)
                            .show();
                } catch (Exception e) {
                    // Any failure after the response arrives, such as a null model, ends in a
                    // toast with no xcCallback reply.
                    e.printStackTrace();
                    HToast.showToast("无法打开支付app:" + e.getMessage());
                }
            }

            @Override
            public void onFailed(ResultBean errorBean) {
                // The failed result bean goes to the page as is.
                returnData(GsonUtils.toJson(errorBean), method);
            }
        });
    }

    /**
     * Queues FullscreenRunnable kind 0, which calls onSetTitleBar(false), then replies code 1;
     * data is only logged.
     */
    public String exitFullscreen(String method, String data) {
        Logger.e(data);
        com.alibaba.fastjson.JSONObject obj = new com.alibaba.fastjson.JSONObject();
        obj.put("code", 1);
        obj.put("msg", "成功");
        String ret = obj.toJSONString();
        // Queued before the reply, the reverse of closePage, so the title bar changes before
        // xcCallback runs.
        ThreadUtils.runOnUiThread(new FullscreenRunnable(this, 0));
        returnData(ret, method);
        return ret;
    }

    /**
     * Static entry used by FullscreenRunnable kind 0.
     */
    public static void exitFullscreenAction(NewJSApi that) {
        that.onSetTitleBar(false);
    }

    /**
     * Mirror of exitFullscreen: FullscreenRunnable kind 1 reaches onSetTitleBar(true).
     */
    public String fullscreen(String method, String data) {
        Logger.e(data);
        com.alibaba.fastjson.JSONObject obj = new com.alibaba.fastjson.JSONObject();
        obj.put("code", 1);
        obj.put("msg", "成功");
        String ret = obj.toJSONString();
        ThreadUtils.runOnUiThread(new FullscreenRunnable(this, 1));
        returnData(ret, method);
        return ret;
    }

    /**
     * Static entry used by FullscreenRunnable for every kind but 0.
     */
    public static void fullscreenAction(NewJSApi that) {
        that.onSetTitleBar(true);
    }

    /**
     * step must parse as an int; otherwise, null or empty included, the msg changes and 0 goes to
     * onBack, e.g. "2" gives onBack(2) and "abc" gives onBack(0). The reply is code 1 either way.
     */
    public String goBack(String method, String step) {
        Logger.e(step);
        com.alibaba.fastjson.JSONObject ret = new com.alibaba.fastjson.JSONObject();
        ret.put("code", 1);
        ret.put("msg", "成功");
        int i;
        try {
            i = Integer.parseInt(step);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ret.put("msg", "成功,step有误,默认只退一步");
            i = 0;
        }
        String result = ret.toJSONString();
        // i is assigned in both the try and the catch, so it is not effectively final; this copy
        // lets the Runnable capture it.
        final int sure = i;
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onBack(sure);
            }
        });
        returnData(result, method);
        return result;
    }

    /**
     * Receives the parsed step, or 0 when goBack could not parse it; run on the UI thread.
     */
    public abstract void onBack(int step);

    /**
     * Forwards every response unchanged, whatever its code; errors become a code 0 reply with the
     * exception message.
     */
    public void obtainUserInfo(final String method, final String params) {
        RetrofitManager.getInstance().getRetrofit().create(XuanChengNetService.class)
                .obtainUserInfo(getBaseParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean data) {
                        returnData(GsonUtils.toJson(data), method);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        JsonObject returnJ = new JsonObject();
                        returnJ.addProperty("code", 0);
                        returnJ.addProperty("msg", String.valueOf(e.getMessage()));
                        returnData(returnJ.toString(), method);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Echoes the content back to the page and returns it.
     */
    public String share(String method, String content) {
        Logger.e(content);
        returnData(content, method);
        return content;
    }

    // H5 调用入口，按 method 分发
    @JavascriptInterface
    public void xcCallApp(String x) {
        // JavascriptInterface methods are called off the UI thread, which is why returnData posts
        // its script to the UI thread.
        Logger.e(x);
        String needJson = StringJsonUtils.getFormatJsonString(x);
        Logger.e(needJson);
        // The request is one JSON object; a missing method becomes empty and reaches the default
        // branch, and data is read as a string that handlers such as goMap and getBaseParams parse
        // again.
        String method = JsonUtils.getString(needJson, "method", "");
        String params = JsonUtils.getString(needJson, "data", "");
        Logger.e(method, params);
        JsonObject returnObj = null;
        switch (method) {
            case "accessToken":
                accessToken(method, params);
                break;
            case "obtainUserInfo":
                // The obtainUserInfo request is served by getHasAuthed.
                getHasAuthed(method, params);
                break;
            case "changeTheme":
                changeTheme(method, params);
                break;
            case "getLocation":
                getLocation(method, params);
                break;
            case "goMap":
                goMap(method, params);
                break;
            case "closeView":
                closePage(method, params);
                break;
            case "goBack":
                goBack(method, params);
                break;
            case "createOrder":
                createOrder(method, params);
                break;
            case "share":
                share(method, params);
                break;
            case "fullscreen":
                fullscreen(method, params);
                break;
            case "exitFullscreen":
                exitFullscreen(method, params);
                break;
            // Unknown methods get code 0 under the method name the page sent.
            default:
                returnObj = new JsonObject();
                returnObj.addProperty("code", 0);
                returnObj.addProperty("msg", "无效请求");
                returnData(returnObj.toString(), method);
        }
    }

    /**
     * Subclass hook for the title bar: false from exitFullscreen, true from fullscreen, called on
     * the UI thread.
     */
    public abstract void onSetTitleBar(boolean visible);

    /**
     * Envelope sent to xcCallback; Gson serializes its two fields by name, so renaming data or
     * method changes what the page receives.
     */
    public static class ResultData {
        String data;
        String method;

        public ResultData(String method, String data) {
            this.method = method;
            this.data = data;
        }

        public String getData() {
            return this.data;
        }

        public String getMethod() {
            return this.method;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setMethod(String method) {
            this.method = method;
        }
    }

}
