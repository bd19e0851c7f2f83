/*
 * Decides how URLs open inside the app and fetches login-wrapped URLs from the server.
 * openUrlIfClient checks URL markers, the remote config, login state and phone binding, then opens
 * the O2O client activity, a web page, a login flow or the bind-phone page. After login or binding
 * succeeds, it reruns the whole check. The request methods run network calls on an IO thread and
 * deliver results on the main thread, and both URL requests fall back to the original URL.
 */
package com.dravator.basic.core.platform;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.ghost.Ghost;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.adapter.CallbackDispatcher;
import com.dravator.basic.core.js.tools.ParseUrl;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.others.DuiBaLoginParams;
import com.dravator.basic.dao.model.others.DuiBaUrlData;
import com.dravator.basic.dao.model.others.O2OLoginParams;
import com.dravator.basic.dao.model.others.O2OUrlData;
import com.dravator.basic.dao.model.params.user.O2OBaseParams;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;
import com.dravator.basic.dao.services.RyService;
import com.dravator.basic.dao.services.UserService;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.client.ClientUtils;
import com.dravator.module_uar.bean.param.PageInfoBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class AutoLoginUtils {

    /**
     * Called on the main thread with the token response. It is not called on errors, which are
     * dropped.
     */
    public interface  OnTokenListener {
        void onTokenReceived(O2oTokenResponse loginResponse);
    }

    public interface UrlCallback {
    }

    /**
     * Sends the URL as the redirect parameter and asks for a login URL. The chosen URL goes to
     * callback.loadPage when a callback is given; otherwise the client opens with judge false.
     */
    public static void requestRyLoginUrl(final Context context, final String url, final CallbackDispatcher callback) {
        final O2OLoginParams param = new O2OLoginParams();
        param.setRyredirect(url);
        // The subscribeOn nearest the source wins for the request, so the network call runs on IO,
        // while observeOn delivers onNext and onError on the main thread.
        RetrofitManager.getInstance().retrofit.create(RyService.class)
                .getRyLoginUrl(param.getMap())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> { })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> { })
                .subscribe(new Observer<O2OUrlData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(O2OUrlData o2OUrlData) {
                        String loadUrl;
                        if (o2OUrlData.isSuccess() && !TextUtils.isEmpty(o2OUrlData.getUrl()) && URLUtil.isNetworkUrl(o2OUrlData.getUrl())) {
                            loadUrl = o2OUrlData.getUrl();
                        } else {
                            loadUrl = url;
                        }
                        if (null != callback) {
                            callback.loadPage(loadUrl);
                        } else {
                            openO2OClient(context, loadUrl, null, null,false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request still loads the original URL, so the caller always gets
                        // a page.
                        if (null != callback) {
                            callback.loadPage(url);
                        } else {
                            openO2OClient(context, url, null, null,false);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Unlike the method above, this one needs only a non-empty base URL, takes no callback and
     * always opens the client with judge true.
     */
    public static void requestDuiBaLoginUrl(Context context, String url) {
        DuiBaLoginParams param = new DuiBaLoginParams();
        param.setDbredirect(url);
        RetrofitManager.getInstance().retrofit.create(RyService.class)
                .getDuiBaAutoLoginUrl(param.getMap())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> { })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> { })
                .subscribe(new Observer<DuiBaUrlData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DuiBaUrlData duiBaResponse) {
                        String loadUrl;
                        if (duiBaResponse.isSuccess() && !TextUtils.isEmpty(duiBaResponse.getBaseUrl())) {
                            loadUrl = duiBaResponse.getBaseUrl();
                        } else {
                            loadUrl = url;
                        }
                        openO2OClient(context, loadUrl, null, null,true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        openO2OClient(context, url, null, null,true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The listener must be non-null, because it is called without a check when a response arrives.
     * On failure it is never called.
     */
    public static void requestO2oToken(O2OBaseParams params, OnTokenListener listener) {
        RetrofitManager.getInstance().retrofit.create(UserService.class)
                .getO2oTokenRx(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> { })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> { })
                .subscribe(new Observer<O2oTokenResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(O2oTokenResponse loginResponse) {
                        listener.onTokenReceived(loginResponse);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns true when the URL was handled here, whether opened, sent to a web page or held
     * behind login or phone binding. Returns false when the caller should open it itself.
     */
    public static boolean openUrlIfClient(final Context context,
                                          final String url,
                                          final NavCallback navCallback,
                                          final PageInfoBean pageInfoBean) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // A preview URL opens in the client before any login or config check.
        if (!TextUtils.isEmpty(url) && url.contains("preview=1")) {
            openO2OClient(context, url, navCallback, pageInfoBean, false);
            return true;
        }
        // The nory=3 marker opts out of handling, so the caller opens the URL.
        if (url.contains("nory=3")) {
            return false;
        }
        boolean isClient = ClientUtils.isClientUrl(url);
        if (isClient) {
            // Opens in the in-app client only when the config says so or the URL carries nory=4;
            // other client URLs open as a web page.
            if ((ConfigUtils.shouldRemoveXinYiCloudSdk() || url.contains("nory=4"))) {
                // nory=1 skips both the login check and the phone-binding check.
                if (url.contains("nory=1")) {
                    openO2OClient(context, url, navCallback, pageInfoBean, false);
                    return true;
                }
                if (!UserCache.getInstance().isLogin()) {
                    // nory=2 lets a logged-out user open the URL without logging in.
                    if (url.contains("nory=2")) {
                        openO2OClient(context, url, navCallback, pageInfoBean, false);
                        return true;
                    }
                    // After login, the whole check runs again, so the binding rule still applies.
                    // True is returned now, because the URL is pending.
                    ARouterUtils.loginThen(context, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            openUrlIfClient(context,url,navCallback,pageInfoBean);
                            return null;
                        }
                    });
                    return true;
                }
                // Mall pages also need a bound phone. The bind page opens for a result only from a
                // FragmentActivity.
                if (url.contains("h5-integral-mall") && !UserCache.getInstance().isBindPhone()) {
                    if (context instanceof FragmentActivity) {
                        RouteMeta routeMeta = ARouterUtils.buildPostcard(null, "/me/bindPhone");
                        Intent intent = new Intent(context, routeMeta.getDestination());
                        final FragmentActivity activity = (FragmentActivity) context;
                        // The result code is ignored; the full check reruns when the bind page
                        // returns with the phone bound.
                        Ghost.launchFromFragmentActivity(activity, intent, new Function2<Integer, Intent, Unit>() {
                            @Override
                            public Unit invoke(Integer resultCode, Intent intent) {
                                if (UserCache.getInstance().isBindPhone()) {
                                    openUrlIfClient(activity,url,navCallback,pageInfoBean);
                                }
                                return null;
                            }
                        });
                    } else {
                        // From any other context the bind page opens with no follow-up, so the URL
                        // is not reopened after binding.
                        ARouterUtils.navigate(null, null, "/me/bindPhone");
                    }
                    return true;
                }
                // Falls through to return isClient, which is true here.
                openO2OClient(context, url, navCallback, pageInfoBean, true);
            } else {
                ARouterUtils.openWebPage(context, 4, url, pageInfoBean, true, false, null, navCallback, null);
                return true;
            }
        }
        return isClient;
    }

    /**
     * Empty URLs are ignored. If the delegate takes the URL, no activity is opened.
     */
    public static void openO2OClient(Context context, String url, NavCallback navCallback, PageInfoBean pageInfoBean, boolean judge) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (ParseUrl.openWebByDelegate(url)) {
            return;
        }
        Postcard postcard = ARouter.getInstance().build("/core/activity/O2OClientActivity")
                .withParcelable("page_info", pageInfoBean)
                .withString("KEY_O2O_URL", url)
                .withBoolean("KEY_JUDGE", judge);
        // With no callback, the default navigation is used. With a callback, the transition
        // animation is turned off and the given context starts the activity.
        if (null == navCallback) {
            postcard.navigation();
        } else {
            postcard.withTransition(0, 0)
                    .navigation(context, navCallback);
        }
    }
}
