/*
 * Logs in with Alipay authorization in four steps on one object. signAuth asks the server for a
 * signed auth string, and authV2 passes it to the Alipay SDK's AuthTask on a pool thread. handler
 * then parses the SDK result and sends the auth code with the push client id to the server, and an
 * accepted login fetches, caches and announces the user info. signAuth stores the context and the
 * three callbacks in fields that every later step reads, so it must be the entry point, and the
 * context must be an Activity. Request errors, an unsuccessful sign response and a rejected login
 * end in failureCallback. An SDK result other than status 9000 with result code 200 ends in
 * cancelCallback, and a cached user ends in successCallback, held back while a new-account lottery
 * dialog is open.
 */
package com.dravator.alionelogin.alipayauthlogin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.igexin.sdk.PushManager;
import com.dravator.alionelogin.ALiLoginService;
import com.dravator.alionelogin.widget.NewAccountLotteryDialog;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.core.utils.UarStatisticsUtils;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.ModifyUserInfoEvent;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.services.UserService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

import razerdp.blur.thread.ThreadPoolManager;

public class AliPayLoginUtil {

    /**
     * Dialog shown when the login response has a lottery URL; while it is showing, success waits
     * for its dismissal.
     */
    public NewAccountLotteryDialog lotteryDialog;
    /**
     * Set by signAuth and read by every later step: it is cast to Activity for AuthTask and used
     * for the push client id and the lottery dialog.
     */
    public Context context;
    /**
     * Caller callbacks, any of which may be null; each is checked before it is invoked.
     */
    public Function0 successCallback;
    public Function0 failureCallback;
    public Function0 cancelCallback;

    /**
     * Entry point: stores the context and callbacks in fields for every later step, then requests
     * the signed auth string. The outcome reaches the caller only through the callbacks.
     */
    public void signAuth(Context mContext, Function0 successCallback, Function0 failureCallback, Function0 cancelCallback) {
        this.context = mContext;
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
        this.cancelCallback = cancelCallback;
        // ALiPayParam carries only BaseParam fields, which getMapNotNull turns into the form map.
        BaseParam param = new ALiPayParam();
            if (TextUtils.equals("YOUR_SITE_ID", "YOUR_SITE_ID")){
                // Both branches request the signed auth string and handle it alike. The request
                // runs on the io scheduler and the observer on the main thread, so authV2 and the
                // callbacks start from the UI thread.
                RetrofitManager.getInstance().retrofit.create(ALiLoginService.class)
                        .aliSign(param.getMapNotNull())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<AliPayResp>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(AliPayResp aliPayResp) {
                                // A null or unsuccessful response, like a request error below,
                                // ends the flow with failureCallback.
                                if (!(aliPayResp != null && aliPayResp.isSuccess())) {
                                    if (failureCallback != null) {
                                        failureCallback.invoke();
                                    }
                                    return;
                                }
                                String authInfo = aliPayResp.authInfo;
                                // The server-signed string starts the Alipay SDK step.
                                authV2(authInfo);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                if (failureCallback != null) {
                                    failureCallback.invoke();
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
            else {
                // Same handling as the first branch, through the aliSignCommon endpoint.
                RetrofitManager.getInstance().retrofit.create(ALiLoginService.class)
                        .aliSignCommon(param.getMapNotNull())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<AliPayResp>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(AliPayResp aliPayResp) {
                                if (!(aliPayResp != null && aliPayResp.isSuccess())) {
                                    if (failureCallback != null) {
                                        failureCallback.invoke();
                                    }
                                    return;
                                }
                                authV2(aliPayResp.authInfo);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                if (failureCallback != null) {
                                    failureCallback.invoke();
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }


    }

    /**
     * AuthTask.authV2 blocks until Alipay returns, so it runs on ThreadPoolManager. It hands the
     * result map to the handler with what = 2.
     */
    private void authV2(String info) {
        Runnable authRunnable = () -> {
            // 构造AuthTask 对象
            AuthTask authTask = new AuthTask((Activity) context);
            // 调用授权接口，获取授权结果
            Map<String, String> result = authTask.authV2(info, true);
            Message msg = new Message();
            // 2 is the only what value that handleMessage acts on.
            msg.what = 2;
            msg.obj = result;
            // handler was built with Handler(), so it is bound to the looper of the thread that
            // constructed this object, and handleMessage runs there rather than on the pool
            // thread.
            handler.sendMessage(msg);
        };
        try {
            // If submitting throws, the exception is only printed and no callback is invoked.
            ThreadPoolManager.execute(authRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the authV2 result; every message other than what == 2 is ignored.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                // msg.obj is the map returned by authV2, and its result entry is an &-separated
                // list of key=value pieces.
                Map<String, String> result = (Map<String, String>) msg.obj;
                // 判断resultStatus 为“9000”且result_code
                // 为“200”则代表授权成功
                String resultStatus = result.get("resultStatus");
                String authInfo = result.get("result");
                Logger.e(resultStatus);
                // 解析 auth code
                String authCode;
                String resultCode;
                // Each piece is matched by key prefix, and the text after key= is unquoted. For
                // example, auth_code="X1" gives X1 via substring(10), 10 being the length of
                // auth_code=. A key missing from the result leaves its variable null.
                String[] resultInfos = authInfo.split("&");
                authCode = resultCode = null;
                if (resultInfos != null && resultInfos.length > 0) {
                    for (String resultInfo : resultInfos) {
                        if (resultInfo.startsWith("alipay_open_id")) {
                            parseParamValue(resultInfo.substring(15,resultInfo.length()));
                           continue;
                        }
                        if (resultInfo.startsWith("auth_code")) {
                            authCode = parseParamValue(resultInfo.substring(10,resultInfo.length()));
                            continue;
                        }
                        if (resultInfo.startsWith("result_code")) {
                            // 12 is the length of result_code=; with no such piece, resultCode
                            // stays null and the check below fails.
                            resultCode = parseParamValue(resultInfo.substring(12,resultInfo.length()));
                            continue;
                        }
                    }
                }
                // Only status 9000 together with result code 200 goes on to the server login;
                // anything else ends in cancelCallback.
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(resultCode, "200")) {
                    HToast.showToast("授权成功");
                    // The login request carries the auth code and this device's push client id as
                    // deviceToken.
                    AliPayThirdLoginParam params = new AliPayThirdLoginParam();
                    params.code = authCode;
                    params.deviceToken = PushManager.getInstance().getClientid(context.getApplicationContext());
                    if (TextUtils.equals("YOUR_SITE_ID", "YOUR_SITE_ID")){
                        // Both branches log in with the auth code and handle the result alike;
                        // this one uses accessAli, the other accessAliCommon.
                        RetrofitManager.getInstance().retrofit.create(ALiLoginService.class)
                                .accessAli(params.getMapNotNull())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<ThirdLoginResult>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(ThirdLoginResult loginResult) {
                                        // Status 200 means the login was accepted; any other
                                        // status shows the server's msg and calls failureCallback,
                                        // and no user info is fetched.
                                        if (loginResult.status == 200) {
                                            String userId = loginResult.getUser().getId();
                                            String us = loginResult.getUs();
                                            // A one-element array lets the anonymous observer and
                                            // the dismiss lambda share a flag while the local
                                            // stays effectively final. It turns true once the user
                                            // is cached.
                                            final boolean[] userStored = {false};
                                            // This params shadows the outer login params, so
                                            // params.us below is the us from the login response.
                                            UserInfoParams params = new UserInfoParams();
                                            params.userId = userId;
                                            params.us = us;
                                            // Fetches the full user info with the new user id and
                                            // us before anything is cached.
                                            RetrofitManager.getInstance().retrofit.create(UserService.class).getInfoByOb(params.getMapNotNull())
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new Observer<UserInfoBean>() {
                                                        @Override
                                                        public void onSubscribe(Disposable d) {

                                                        }

                                                        @Override
                                                        public void onNext(UserInfoBean userInfoBean) {
                                                            if (userInfoBean != null) {
                                                                // The bean is stored with the us from the login
                                                                // response. Caching, a statistics update, and the
                                                                // login-success, integral and user-info-changed
                                                                // events then follow.
                                                                userInfoBean.setUs(params.us);
                                                                UserCache.getInstance().setUserInfo(userInfoBean);
                                                                UarStatisticsUtils.updateUserStatistics();
                                                                EventBus.getDefault().post(new LoginSuccessEvent(userInfoBean.getId()));
                                                                EventBus.getDefault().post(new AddIntegralEvent("", 0, 8));
                                                                EventBus.getDefault().post(new AddIntegralEvent("", 0, 12));
                                                                EventBus.getDefault().post(new ModifyUserInfoEvent());
                                                                userStored[0] = true;
                                                                // Success fires here unless the lottery dialog is
                                                                // up. If it is still showing, its dismiss listener
                                                                // later sees userStored true and fires success. If
                                                                // it was already dismissed, the listener saw false,
                                                                // so success fires here instead, once either way.
                                                                if (lotteryDialog == null || !lotteryDialog.isShowing()) {
                                                                    if (successCallback != null) {
                                                                        successCallback.invoke();
                                                                    }
                                                                }
                                                            }
                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                            // A failed user-info request leaves the user
                                                            // uncached and calls failureCallback.
                                                            e.printStackTrace();
                                                            if (failureCallback != null) {
                                                                failureCallback.invoke();
                                                            }
                                                        }

                                                        @Override
                                                        public void onComplete() {

                                                        }
                                                    });
                                            // A non-empty lotteryUrl opens the lottery dialog. Success
                                            // then fires once the dialog is dismissed and the user is
                                            // cached.
                                            String lotteryUrl = loginResult.getLotteryUrl();
                                            if (!TextUtils.isEmpty(lotteryUrl)) {
                                                // The dialog is assigned and shown within this same
                                                // main-thread callback, before the user-info
                                                // observer, which is also delivered on the main
                                                // thread, can run.
                                                lotteryDialog = new NewAccountLotteryDialog(context, lotteryUrl);
                                                // If the user is already cached, success is posted
                                                // 200 ms after dismissal on the main looper.
                                                lotteryDialog.setOnDismissListener(dialog -> {
                                                    if (userStored[0]) {
                                                        new Handler(Looper.getMainLooper())
                                                                .postDelayed(() -> {
                                                                    if (successCallback != null) {
                                                                        successCallback.invoke();
                                                                    }
                                                                }, 200);
                                                    }
                                                });
                                                lotteryDialog.show();
                                            }
                                        } else {
                                            HToast.showToast(loginResult.msg);

                                            if (failureCallback != null) {
                                                failureCallback.invoke();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // A failed login request calls failureCallback, like a
                                        // failed sign request.
                                        e.printStackTrace();
                                        if (failureCallback != null) {
                                            failureCallback.invoke();
                                        }
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }
                    else {
                        // Same login flow as the branch above, through accessAliCommon.
                        RetrofitManager.getInstance().retrofit.create(ALiLoginService.class)
                                .accessAliCommon(params.getMapNotNull())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<ThirdLoginResult>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(ThirdLoginResult loginResult) {
                                        // As above: status 200 fetches and caches the user, while
                                        // other statuses toast msg and call failureCallback.
                                        if (loginResult.status == 200) {
                                            String userId = loginResult.getUser().getId();
                                            String us = loginResult.getUs();
                                            final boolean[] userStored = {false};
                                            UserInfoParams params = new UserInfoParams();
                                            params.userId = userId;
                                            params.us = us;
                                            RetrofitManager.getInstance().retrofit.create(UserService.class).getInfoByOb(params.getMapNotNull())
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new Observer<UserInfoBean>() {
                                                        @Override
                                                        public void onSubscribe(Disposable d) {

                                                        }

                                                        @Override
                                                        public void onNext(UserInfoBean userInfoBean) {
                                                            if (userInfoBean != null) {
                                                                userInfoBean.setUs(params.us);
                                                                UserCache.getInstance().setUserInfo(userInfoBean);
                                                                UarStatisticsUtils.updateUserStatistics();
                                                                EventBus.getDefault().post(new LoginSuccessEvent(userInfoBean.getId()));
                                                                EventBus.getDefault().post(new AddIntegralEvent("", 0, 8));
                                                                EventBus.getDefault().post(new AddIntegralEvent("", 0, 12));
                                                                EventBus.getDefault().post(new ModifyUserInfoEvent());
                                                                userStored[0] = true;
                                                                // Same ordering with the lottery dialog as in the
                                                                // first branch: success fires either here or from
                                                                // the dismiss listener, not both.
                                                                if (lotteryDialog == null || !lotteryDialog.isShowing()) {
                                                                    if (successCallback != null) {
                                                                        successCallback.invoke();
                                                                    }
                                                                }
                                                            }
                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                            e.printStackTrace();
                                                            if (failureCallback != null) {
                                                                failureCallback.invoke();
                                                            }
                                                        }

                                                        @Override
                                                        public void onComplete() {

                                                        }
                                                    });
                                            String lotteryUrl = loginResult.getLotteryUrl();
                                            if (!TextUtils.isEmpty(lotteryUrl)) {
                                                lotteryDialog = new NewAccountLotteryDialog(context, lotteryUrl);
                                                lotteryDialog.setOnDismissListener(dialog -> {
                                                    if (userStored[0]) {
                                                        new Handler(Looper.getMainLooper())
                                                                .postDelayed(() -> {
                                                                    if (successCallback != null) {
                                                                        successCallback.invoke();
                                                                    }
                                                                }, 200);
                                                    }
                                                });
                                                lotteryDialog.show();
                                            }
                                        } else {
                                            HToast.showToast(loginResult.msg);

                                            if (failureCallback != null) {
                                                failureCallback.invoke();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        e.printStackTrace();
                                        if (failureCallback != null) {
                                            failureCallback.invoke();
                                        }
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }

                } else {
                    // 其他状态值则为授权失败
                    HToast.showToast("授权失败");
                    // An SDK-level failure uses cancelCallback, kept apart from failureCallback,
                    // which covers network and server failures.
                    if (cancelCallback!=null){
                        cancelCallback.invoke();
                    }
                }
            }
        }
    };

    /**
     * Strips one leading and one trailing double quote, and returns null or empty values
     * unchanged. For example, a quoted 200 gives 200, and an unquoted 200 stays 200.
     */
    private String parseParamValue(String value) {
        if (!TextUtils.isEmpty(value)) {
            if (value.startsWith("\"")) {
                value = value.replaceFirst("\"", "");
            }
            if (value.endsWith("\"")) {
                value = value.substring(0, value.length() - 1);
            }
        }
        return value;
    }
}
