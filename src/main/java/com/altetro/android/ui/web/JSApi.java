/*
 * Bridges a web page and the app. The page calls xcCallApp with a JSON command, and xcCallApp
 * picks a handler from its "method" field. Handlers either call the server through RxJava and
 * Retrofit or impl, launch a payment app, map dialog or location lookup, or ask the subclass to
 * close, go back or toggle fullscreen. Every reply, success or failure, goes through returnData,
 * which calls the page's global xcCallback on the UI thread with the method name attached. Local
 * handlers reply with code 1 for success and code 0 for failure, while network handlers forward
 * the server's bean as it is.
 */
package com.altetro.android.ui.web;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.JsonObject;
import com.just.agentweb.AgentWeb;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.unionpay.UPPayAssistEx;
import com.altetro.android.R;
import com.altetro.android.base.ImplUtil;
import com.altetro.android.bean.HasAuthedBean;
import com.altetro.android.bean.Result2Bean;
import com.altetro.android.bean.ResultBean;
import com.altetro.android.dialog.PopupApplyUserInfo;
import com.altetro.android.network.http.HttpCallBack;
import com.altetro.android.network.service.XuanChengNetService;
import com.altetro.android.utils.AmapLBS;
import com.altetro.android.utils.MapUtil;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.xinhuasdk.widget.dialog.CommonDialog;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

import plutus.tech.util.AppUtil;

/**
 * h5交互 (web和app交互)
 * 以下js函数列表：(需处理h5回调)
 * 注意：所有函数的参数统一字符串类型。json解析之后是对象、对象数组、数组、字符串、数字类型之一
 */
public abstract class JSApi {

    /**
     * May be null. Only accessToken checks that it is an Activity before using it; the dialog,
     * popup, payment and map calls pass it on directly.
     */
    final Context context;
    /**
     * Used only by returnData to run the page's xcCallback function.
     */
    private final AgentWeb mAgentWeb;
    private int authStatus;
    /**
     * Supplies xHttp, which createOrder uses, and post2, which queryPayStatus uses.
     */
    private final ImplUtil impl;

    public JSApi(@Nullable Context context, AgentWeb agentWeb, int authStatus) {
        this.context = context;
        this.authStatus = authStatus;
        mAgentWeb = agentWeb;
        impl = new ImplUtil();
    }

    /**
     * Entry point the page calls by name. The command must carry "method" and "data" keys. A
     * missing or unknown method becomes "" or falls to default, and the page gets a code 0 reply.
     */
    @JavascriptInterface
    public void xcCallApp(String jsonObjectString) {
        Logger.e(jsonObjectString);
        jsonObjectString = StringJsonUtils.getFormatJsonString(jsonObjectString);
        Logger.e(new Object[]{jsonObjectString});
        // Both keys default to "", so an absent "data" reaches every handler as an empty string,
        // not null.
        String method = JsonUtils.getString(jsonObjectString, "method", "");
        String data = JsonUtils.getString(jsonObjectString, "data", "");
        Logger.e(new Object[]{method, data});
        /* h5全局命名xcCallApp
         * */
        switch (method) {
            // This method does not go to obtainUserInfo directly. The authorization check runs
            // first and may show a consent popup.
            case "obtainUserInfo"://获得用户信息(接口)
                getHasAuthed(method, data);
                break;
            case "createOrder"://支付订单
                createOrder(method, data);
                break;
            case "goMap"://打开地图
                goMap(method, data);
                break;
            case "goBack"://返回
                goBack(method, data);
                break;
            case "accessToken":
                accessToken(method, data);
                break;
            case "closeView":
                closePage(method, data);
                break;
            case "fullscreen":
                fullscreen(method, data);
                break;
            case "exitFullscreen":
                exitFullscreen(method, data);
                break;
            case "share":
                share(method, data);
                break;
            case "changeTheme":
                changeTheme(method, data);
                break;
            case "getLocation"://获取经纬度
                getLocation(method, data);
                break;
            // The reply echoes the method name it was given (possibly ""), so the page can match
            // it to its call.
            default:
                JsonObject result = new JsonObject();
                result.addProperty("code", 0);
                result.addProperty("msg", "无效请求");
                returnData(result.toString(), method);
        }
    }

    /**
     * Base address that createOrder appends the order path to.
     */
    private String thirdApi = "https://media.example//api/third/v1/";

    /**
     * Reply envelope sent to xcCallback. Because data is a String field, Gson writes the handler's
     * result into it as a JSON string, not as a nested object.
     */
    public static class ResultData {
        String method;
        String data;

        public ResultData(String method, String data) {
            this.method = method;
            this.data = data;
        }

        public String getData() {
            return data;
        }

        public String getMethod() {
            return method;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setMethod(String method) {
            this.method = method;
        }
    }

    /**
     * Posts to the UI thread because the WebView must be driven from there, while handlers may
     * call this from the JS bridge or network threads. The page's value from xcCallback is only
     * logged.
     */
    final void returnData(String result, String method) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String formatResult = StringJsonUtils.getFormatJsonString(result);
                // Example: result {"code":0,"msg":"..."} with method "goMap" becomes an envelope
                // with method "goMap" and that text as its data string.
                String json = StringJsonUtils.getFormatJsonString(GsonUtils.toJson(new ResultData(method, formatResult)));
                Logger.e(new Object[]{"xcCallback(" + json + ")"});
                mAgentWeb.getJsAccessEntrace().quickCallJs("xcCallback", new ValueCallback<String>() {//h5的全局函数
                    @Override
                    public void onReceiveValue(String value) {
                        Logger.e(value);
                    }
                }, json);
            }
        });
    }

    /**
     * 接口api------------------------------------------------------------------------------------------------------------------------------
     */
    public void obtainUserInfo(String method, String params) {
        // Fetches the user profile with the merged parameters. The server bean goes back as it is
        // on success, and the exception message goes back with code 0 on failure. The request runs
        // on the io scheduler and the result is handled on the main thread.
        HashMap map = getBaseParams(params);
        XuanChengNetService nws = RetrofitManager.getInstance().retrofit.create(XuanChengNetService.class);
        nws.obtainUserInfo(map).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<ResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(com.altetro.android.bean.ResultBean bean) {
                        returnData(GsonUtils.toJson(bean), method);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        JsonObject result = new JsonObject();
                        result.addProperty("code", 0);
                        result.addProperty("msg", e.getMessage());
                        returnData(result.toString(), method);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * h5回调接口：accessToken
     */
    public void accessToken(String method, String params) {
        // Requests a token for the page. Any non-null bean is forwarded whatever its code.
        HashMap map = getBaseParams(params);
        XuanChengNetService nws = RetrofitManager.getInstance().retrofit.create(XuanChengNetService.class);
        nws.accessToken(map).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Result2Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Result2Bean bean) {
                        // A null bean sends no reply at all, so the page's callback never fires
                        // for this call.
                        if (bean == null) return;
                        // Both branches forward the bean. A code other than 200 also shows the
                        // server message in a dialog.
                        if (bean.getCode() == 200) {
                            returnData(GsonUtils.toJson(bean), method);
                        } else {
                            returnData(GsonUtils.toJson(bean), method);
                            // The dialog needs an Activity. With any other or a null context, only
                            // the reply is sent.
                            if (context instanceof Activity) {
                                CommonDialog.Builder builder = new CommonDialog.Builder((Activity) context);
                                builder.setConfirmText("确定").hideButtons(true).setConfirmSize(16)
                                        .setConfirmColor(R.color.black_80);
                                builder.setTitle("温馨提示").setTitleSize(14).setTitleColor(R.color.theme_black);
                                builder.setContent(bean.getMsg()).setContentSize(14).setContentColor(R.color.black_80);
                                builder.setContentMargins(SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10), SizeUtils.dp2px(25));
                                // Every listener is empty, so the dialog only shows the message
                                // and has no effect when closed.
                                builder.setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {
                                    @Override
                                    public void onContentInput(String value) {

                                    }

                                    @Override
                                    public void onConfirmClick() {

                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                });
                                builder.showDialog();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        JsonObject result = new JsonObject();
                        result.addProperty("code", 0);
                        result.addProperty("msg", e.getMessage());
                        returnData(result.toString(), method);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //返回关闭当前h5页面
    public String closePage(String method, String params) {
        // params is ignored except for logging. The reply is always code 1.
        Logger.e(params);
        com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();
        result.put("code", 1);
        result.put("msg", "成功");
        String result2 = result.toJSONString();
        // The success reply is handed to returnData before onClose is scheduled, so the page gets
        // its answer before the subclass closes it.
        returnData(result2, method);
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onClose();
            }
        });
        return result2;
    }

    /**
     * Called on the UI thread to close the current web page.
     */
    public abstract void onClose();

    //返回
    public String goBack(String method, String params) {
        // data must be a plain integer string. For example, "2" calls onBack(2) and "-1" passes -1
        // unchanged.
        Logger.e(params);
        com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();
        result.put("code", 1);
        result.put("msg", "成功");
        String result2 = result.toJSONString();
        int step;
        // Non-numeric or empty data, such as "" or "abc", lands in the catch block below.
        try {
            step = Integer.parseInt(params);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            result.put("msg", "成功,step有误,默认只退一步");
            result2 = result.toJSONString();
            // Falls back to 0 but still replies code 1. The message reports that only one step is
            // taken. Here onBack is scheduled before the reply, the opposite order to closePage.
            step = 0;
        }
        final int finalStep = step;
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onBack(finalStep);
            }
        });
        returnData(result2, method);
        return result2;
    }

    /**
     * Receives the step count from goBack on the UI thread. 0 marks the fallback case.
     */
    public abstract void onBack(int step);

    //全屏
    public String fullscreen(String method, String params) {
        // Enters fullscreen through the subclass. params is ignored and the reply is always code
        // 1.
        Logger.e(params);
        com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();
        result.put("code", 1);
        result.put("msg", "成功");
        String result2 = result.toJSONString();
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onSetTitleBar(true);
            }
        });
        returnData(result2, method);
        return result2;
    }

    /**
     * true from fullscreen, false from exitFullscreen, always invoked on the UI thread.
     */
    public abstract void onSetTitleBar(boolean isFullscreen);
    //退出全屏

    public String exitFullscreen(String method, String params) {
        // Mirror of fullscreen, passing false to onSetTitleBar.
        Logger.e(params);
        com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();
        result.put("code", 1);
        result.put("msg", "成功");
        String result2 = result.toJSONString();
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onSetTitleBar(false);
            }
        });
        returnData(result2, method);
        return result2;
    }

    //分享
    public String share(String method, String params) {
        // Only echoes the page's data back as the reply. No sharing happens in this class.
        Logger.e(params);
        returnData(params, method);
        return params;
    }

    //设置主题
    public String changeTheme(String method, String params) {
        // Like share, this just returns the received data to the page.
        Logger.e(params);
        returnData(params, method);
        return params;
    }

    //生成订单
    public void createOrder(String method, String json) {
        //打开支付后弹框询问是否已经支付
        impl.xHttp.postBody(thirdApi + "/order/createOrder", json, new HttpCallBack() {
            // The page's raw JSON is posted as the request body. A failure bean goes straight back
            // to the page.
            @Override
            public void onFailed(ResultBean bean) {
                returnData(GsonUtils.toJson(bean), method);
            }

            @Override
            public void onSuccess(ResultBean bean) {
                // Needs payType, orderId and, for type "2", uacTn. A null model or null payType
                // throws here or in the switch, and the catch below handles it.
                OrderDataModel dataModel = bean.getData(OrderDataModel.class);
                try {
                    final Context ctx = context;
                    String type = dataModel.getPayType();
                    String orderNo = dataModel.getOrderId();
                    // Type "3" and "4" hand the order id to AppUtil. Type "2" starts UPPayAssistEx
                    // with the uacTn token and mode "00".
                    switch (type) {
                        case "3": {
                            AppUtil.openPayApp(ctx, orderNo);
                        }
                        break;
                        case "4": {
                            AppUtil.openPayClient(ctx, orderNo);
                        }
                        break;
                        case "2": {
                            UPPayAssistEx.startPay(context, null, null, dataModel.getUacTn(), "00");
                        }
                        break;
                        // An unsupported type replies code 0 with the raw order data and returns
                        // before the confirmation popup.
                        default:
                            JsonObject object = new JsonObject();
                            object.addProperty("code", 0);
                            object.addProperty("msg", "支付类型不正确");
                            object.addProperty("data", bean.getData());
                            returnData(object.toString(), method);
                            return;
                    }

                    // Shown after the payment app is launched. At this point the page has no reply
                    // yet; it gets one only from queryPayStatus.
                    XPopup.Builder builder = new XPopup.Builder(context);
                    builder.popupInfo.isDarkTheme = true;
                    // Confirm and cancel both query the status, so either answer sends the page
                    // the server's real result.
                    com.lxj.xpopup.core.BasePopupView p = builder.asConfirm("支付确认", "您是否已完成支付？", null, null, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            queryPayStatus(dataModel.getOrderId(), method);
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            queryPayStatus(dataModel.getOrderId(), method);
                        }
                    }, false);
                    p.show();
                } catch (Exception e) {
                    e.printStackTrace();
                    HToast.showToast("无法打开支付app:" + e.getMessage());
                }
            }
        });
    }

    /**
     * Asks the server for the order's trade status. The full bean goes to the page first, then a
     * toast describes the status.
     */
    private void queryPayStatus(String orderId, String method) {
        HashMap map = new HashMap();
        map.put("orderNo", orderId);
        impl.post2("traffic/recharge/order/check", map, new HttpCallBack(true) {
            @Override
            public void onSuccess(ResultBean bean) {
                // A missing tradeStatus defaults to "0", which shows the payment-not-completed
                // toast.
                String tradeStatus = JsonUtils.getString(bean.getData(), "tradeStatus", "0");
                returnData(GsonUtils.toJson(bean), method);
                switch (tradeStatus) {
                    case "1":
                        HToast.showToast("支付成功");
                        break;
                    case "2":
                        HToast.showToast("支付失败");
                        break;
                    case "4":
                        HToast.showToast("订单完成");
                        break;
                    case "3":
                        HToast.showToast("订单已关闭");
                        break;
                    case "0":
                        HToast.showToast("支付未完成");
                        break;
                    case "5":
                        HToast.showToast("转入退款");
                        break;
                    case "6":
                        HToast.showToast("交易撤销");
                        break;
                    case "7":
                        HToast.showToast("交易支付中");
                        break;
                    // Unlisted codes, for example "9", show the server's own msg instead.
                    default:
                        HToast.showToast(bean.getMsg());
                }
            }
        });
    }


    //获取位置信息
    private void getLocation(String method, String params) {
        // Starts a location request, and the first callback ends the round trip.
        new AmapLBS().startLocation(new AmapLBS.LocCallBack() {
            @Override
            public void onLocationChanged(int code, AMapLocation aLocation) {
                new AmapLBS().stopLocation();
                // Replies with the whole location object serialized by Gson, under the literal
                // name "getLocation", which matches the only method routed here.
                returnData(GsonUtils.toJson(aLocation), "getLocation");
            }
        });
    }

    //调用地图导航，参数：经纬度、地址
    private void goMap(String method, String params) {
        // data must be a JSON object with lat, lng and an optional address (default "").
        double lat = JsonUtils.getDouble(params, "lat");
        double lng = JsonUtils.getDouble(params, "lng");
        String address = JsonUtils.getString(params, "address", "");
        JsonObject object = new JsonObject();
        object.addProperty("code", 1);
        object.addProperty("msg", "打开地图");
        // Either coordinate equal to zero is rejected. For example, lat 30.9 with lng 0 gives code
        // 0 and no dialog.
        if (lat != 0 && lng != 0) {
            MapUtil.showNavigationDialog(context, lat, lng, address);
        } else {
            object.addProperty("code", 0);
            object.addProperty("msg", "经纬度不正确");
        }
        // The reply is sent right after the dialog is shown, not after the user picks anything.
        returnData(object.toString(), method);
    }


    /**
     * Turns the page's JSON into the request map. params must be non-null for replaceFirst.
     */
    private HashMap<String, String> getBaseParams(String params) {
        BaseParam baseParamModel = new BaseParam();
        // Plain text replacement on the first match only. {"appId":"a1"} becomes
        // {"thirdAppId":"a1"}, and a later "appId" stays as it is.
        params = params.replaceFirst("appId", "thirdAppId");
        HashMap map = GsonUtils.getGson().fromJson(params, HashMap.class);
        if (map == null) map = new HashMap();
        // Base parameters are added last, so they overwrite any page keys with the same names.
        map.putAll(baseParamModel.getMap());
        return map;
    }

    /**
     * Runs before obtainUserInfo so the profile is shared only once the user has authorized. Both
     * paths reuse the original params, which obtainUserInfo maps again.
     */
    private void getHasAuthed(String method, String params) {
        HashMap map = getBaseParams(params);
        XuanChengNetService nws = RetrofitManager.getInstance().retrofit.create(XuanChengNetService.class);
        nws.checkAuthed(map).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<HasAuthedBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HasAuthedBean authed) {
                        // A null result or any value other than 1 counts as not authorized and
                        // opens the consent popup.
                        if (authed != null && authed.hasAuthed == 1) {
                            obtainUserInfo(method, params);
                        } else {
                            new XPopup.Builder(context)
                                    .asCustom(new PopupApplyUserInfo(context, (view, isAuth) -> {
                                        if (isAuth) {
                                            obtainUserInfo(method, params);
                                        } else {
                                            // Declining replies code 0, so the page can tell a
                                            // refusal apart from a failed request.
                                            JsonObject result = new JsonObject();
                                            result.addProperty("code", 0);
                                            result.addProperty("msg", "用户拒绝授权");
                                            returnData(result.toString(), method);
                                        }
                                        // The callback type expects a return value, and nothing
                                        // uses it here.
                                        return null;
                                    })).show();
                        }
                    }


                    // Unlike the other network handlers, this one does not print the stack trace;
                    // it only replies code 0 with the message.
                    @Override
                    public void onError(Throwable e) {
                        JsonObject result = new JsonObject();
                        result.addProperty("code", 0);
                        result.addProperty("msg", e.getMessage());
                        returnData(result.toString(), method);
                    }


                    @Override
                    public void onComplete() {
                    }
                });
    }

}
