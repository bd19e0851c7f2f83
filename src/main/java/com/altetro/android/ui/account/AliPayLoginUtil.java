/*
 * Logs in with Alipay: authV2 asks the server for a signed auth string, runs Alipay's AuthTask on
 * a new thread and posts the result to mHandler; on success the handler calls aliPayLogin, which
 * trades the auth code with the server for a saved session or, on code 4002, opens mobile binding.
 * login must run first, since every step uses the stored activity and impl.
 */
package com.altetro.android.ui.account;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.altetro.android.base.BaseActivity;
import com.altetro.android.base.ImplUtil;
import com.altetro.android.bean.ResultBean;
import com.altetro.android.bean.UserInfo;
import com.altetro.android.network.http.HttpCallBack;
import com.altetro.android.ui.home.HomeFragment;
import com.altetro.android.utils.Token;
import com.altetro.android.utils.alipay.AuthResult;

import java.util.HashMap;
import java.util.Map;

public class AliPayLoginUtil {

    private String Tag = "aliPaylogin:";
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    private BaseActivity mContext;
    private ImplUtil impl;

    /**
     * Built with the no-argument constructor, so it delivers messages on the looper of the thread
     * that creates this object, not on the auth thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        impl.showToast("授权成功");
                        aliPayLogin(authResult);
                    } else {
                        // 其他状态值则为授权失败
                        impl.showToast("授权失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    private AliPayLoginUtil() {
    }

    public static AliPayLoginUtil getInstance() {
        AliPayLoginUtil rxUtils = new AliPayLoginUtil();
        return rxUtils;
    }

    public void login(BaseActivity context, ImplUtil impl) {
        this.mContext = context;
        this.impl = impl;
        this.authV2();
    }

    private void aliPayLogin(AuthResult authResult) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", authResult.getAuthCode());
        impl.httpPostJson("/app/access/ali", params, new HttpCallBack(true) {
            @Override
            public void onSuccess(ResultBean result) {
                UserInfo userInfo = result.getData(UserInfo.class);
                // Same milliseconds-to-seconds lifetime as the one-tap flow: an expireTime
                // 3,600,000 ms ahead of now stores 3600.
                Token.set(userInfo.getToken(),
                        (int) ((userInfo.getExpireTime() - System.currentTimeMillis()) / 1000L));
                UserInfo.save(userInfo);
                HomeFragment.openActivity(mContext);
            }

            @Override
            public void onFailed(ResultBean result) {
                // Base failure handling runs first; 4002 additionally opens mobile binding with
                // the raw response data under the key "data".
                super.onFailed(result);
                // 4002：需要先绑定手机号
                if (result.getCode() == 4002) {
                    Bundle bundle = new Bundle();
                    bundle.putString("data", result.getData());
                    BindMobileActivity.Companion.openActivity(mContext, bundle);
                }
            }
        });
    }


    /**
     * 支付宝账户授权业务
     *
     */
    public void authV2() {
        impl.httpPostJson("/app/access/ali/sign", null, new HttpCallBack(true) {
            @Override
            public void onSuccess(ResultBean result) {
                // A missing or empty encodeParam stops here with a toast, before any thread is
                // started.
                String encodeParam = JsonUtils.getString(result.getData(), "encodeParam", "");
                if (TextUtils.isEmpty(encodeParam)) {
                    ToastUtils.showShort("请求异常");
                    return;
                }
                // AuthTask.authV2 blocks until the Alipay interaction finishes, so it runs on its
                // own thread and hands the map back through mHandler tagged SDK_AUTH_FLAG, the
                // only what value handleMessage acts on.
                Runnable authRunnable = () -> {
                    // 构造AuthTask 对象
                    AuthTask authTask = new AuthTask(mContext);
                    // 调用授权接口，获取授权结果
                    Map<String, String> authMap = authTask.authV2(encodeParam, true);

                    Message msg = new Message();
                    msg.what = SDK_AUTH_FLAG;
                    msg.obj = authMap;
                    mHandler.sendMessage(msg);
                };
                // 必须异步调用
                Thread authThread = new Thread(authRunnable);
                authThread.start();
            }
        });

    }

}
