/*
 * Callback object for RxJava 2 and RxJava 3 consumers and for CodeUtils bitmap scanning.
 * analyseBitmap asks ARouter for a ScanService and returns its result, or null when no provider is
 * found. Under kind 0, accept takes a login-check response and logs the user out when the response
 * is successful but reports the login as invalid. Kinds 2 and 3, and every other kind including 1,
 * take a Disposable and hand it to an ExchangeUtil progress method together with the activity.
 */
package com.dravator.basic.core.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.tencent.smtt.sdk.ValueCallback;
import com.dravator.basic.common.service.ScanService;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.response.user.CheckLoginAppIdResponse;
import com.dravator.client.auto.ExchangeUtil;
import com.dravator.xinhuasdk.rqcode.CodeUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;


import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

/**
 * 扫码与兑换流程的回调
 * kind=0: 检查登录是否失效，失效则清除登录状态并跳转登录
 * kind=2, kind=3 及其他: 订阅时交由 ExchangeUtil 处理
 * analyseBitmap: 通过 ScanService 解析图片中的码
 */
public final class ScanResultConsumer implements Consumer, CodeUtils.ScanBitmapCallback, io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    /**
     * Used as the context for scanning, for opening the login page and for the exchange progress
     * displays.
     */
    public final Activity activity;

    public ScanResultConsumer(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public String analyseBitmap(Bitmap bitmap) {
        Activity activity = this.activity;
        ScanService module = ARouter.getInstance().navigation(ScanService.class);
        // A missing ScanService provider makes the scan yield null rather than throw.
        if (module != null) {
            return module.analyse(activity, bitmap);
        }
        return null;
    }

    @Override
    public void accept(Object obj) {
        final Activity activity = this.activity;
        switch (this.kind) {
            case 0:
                // 检查登录有效性，失效则跳转登录
                CheckLoginAppIdResponse response = (CheckLoginAppIdResponse) obj;
                // Both tests are needed: a failed request leaves the login untouched, and only a
                // successful answer saying the login is invalid logs the user out.
                if (response.isSuccess() && !response.isValid()) {
                    HToast.showToast("\u767b\u5f55\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\uff01");
                    ValueCallback valueCallback = WebViewUtil.fileChooserCallback;
                    WebViewUtil.Companion companion = WebViewUtil.Companion;
                    companion.clearCookies();
                    // The user cache is cleared before the event is posted, so any subscriber that
                    // reads UserCache on the event finds no user.
                    UserCache.getInstance().setUserInfo(null);
                    EventBus.getDefault().post(new LoginSuccessEvent(null));
                    // The two null arguments open the login page with nothing beyond the activity.
                    ARouterUtils.openLoginPage(activity, null, null);
                }
                return;
            // Kind 2 shows lottery progress for the given subscription.
            case 2:
                ExchangeUtil.showLotteryProgress(activity, (Disposable) obj);
                return;
            // Kind 3 shows entry progress for the given subscription.
            case 3:
                ExchangeUtil.showEntryProgress(activity, (Disposable) obj);
                return;
            // Kind 1 and every unlisted kind land here and show integral-goods progress.
            default:
                ExchangeUtil.showIntegralGoodsProgress(activity, (Disposable) obj);
                return;
        }
    }
}
