/*
 * Drives phone-number one-click login through the gateway-auth SDK from one shared instance, with
 * social login and a phone-login fallback. init stores the context and four callbacks, then
 * setupOneLoginPage configures the SDK helper and checks the environment. The token listener
 * reacts to each status code: it asks for a token, exchanges it with the server in
 * loginWithOneLoginToken, or falls back through startLoginFallback. The token path and the social
 * path (authorizeThirdParty feeding umAuthListener) both end in getUserInfo. getUserInfo caches
 * the user, posts login events and, unless the lottery dialog is showing, calls
 * navigateAfterLogin. All methods share this instance's mutable fields, so init must run before
 * any other call.
 */
package com.dravator.alionelogin.onelogin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.alionelogin.ALiLoginService;
import com.dravator.alionelogin.R;
import com.dravator.alionelogin.widget.NewAccountLotteryDialog;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.FastClickUtil;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.common.utils.MetaDataUtils;
import com.dravator.basic.common.widget.LoadingDialog;
import com.dravator.basic.core.js.tools.GoLoginKt;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.LoginUtil;
import com.dravator.basic.core.utils.UarStatisticsUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.main.PersonalCenterConfig;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.services.UserService;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import com.dravator.basic.dao.model.others.WebBean;

/**
 * 阿里一键登录及第三方登录的全局单例工具类。
 */
public class AliLoginUtil {
    public boolean loginInProgress = false;
    /**
     * The third-party login result sets this flag from the server, and the one-click token path
     * clears it. navigateAfterLogin reads it.
     */
    public boolean firstLogin;

    /**
     * Holder idiom: the JVM creates instance when this nested class is first initialized, which
     * getInstance triggers. Class initialization is thread-safe, so exactly one AliLoginUtil
     * exists per class loader.
     */
    public static class SingletonHelper {
        public static final AliLoginUtil instance = new AliLoginUtil();
    }

    /**
     * @Description 获取instance
     */
    public static AliLoginUtil getInstance() {
        return SingletonHelper.instance;
    }


    /**
     * Set by init on every call. activity is assigned only when that context is an Activity, so a
     * non-Activity context leaves the activity from an earlier init in place.
     */
    public Context context;
    public Activity activity;
    public PhoneNumberAuthHelper authHelper;
    /**
     * Caller-supplied hooks, any of which may be null. Every direct invocation here checks for
     * null first. The ghost-login fallback passes the first three on to goLoginGhost unchanged.
     */
    public Function0 onGhostLogin;
    public Function0 onLoginFailed;
    public Function0 onLoginCancelled;
    public Function0 onPhoneLoginArrival;
    /**
     * Created lazily by umAuthListener and dismissed by finishLogin. While lotteryDialog is
     * showing, getUserInfo stops before navigating.
     */
    public Dialog loadingDialog;
    public NewAccountLotteryDialog lotteryDialog;


    public void setupOneLoginPage() {
        // A rapid repeat tap returns here without touching the helper, so the previous authHelper
        // and its listener stay in effect.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        /*
         * 初始化 SDK
         */

        TokenResultListener listen = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                // Each token callback first dismisses the loading dialog that the 600024 branch
                // may have shown while the token request was running.
                com.dravator.alionelogin.LoadingDialog.dismiss();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    int actionId;
                    // Status codes are mapped to small action ids so the handling below stays in
                    // one if-chain. Any code not listed becomes -1 and is ignored.
                    switch (tokenRet.getCode()) {
                        case "600001":// 成功唤起授权页
                            actionId = 0;
                            break;
                        case "600000":// 获取 token 成功
                            actionId = 1;
                            break;
                        case "600024":// 终端环境检查支持认证
                            actionId = 2;
                            break;
                        case "700000":
                            actionId = 3;

                            break;
                        case "600014":
                            actionId = 4;
                            break;
                        default:
                            actionId = -1;
                            break;
                    }
                    if (actionId == 0) {
                        try {
                            Logger.logDebug("阿里一键登录：唤起授权页成功");
                            if (onPhoneLoginArrival != null) {
                                onPhoneLoginArrival.invoke();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (actionId == 1) {
                        try {
                            Logger.logDebug("阿里一键登录：获取token成功");
                            // Sends the token to the server. The request is asynchronous, so
                            // hideLoginLoading on the next line runs right away, before the server
                            // answers.
                            loginWithOneLoginToken(AliLoginUtil.this, tokenRet.getToken());
                            authHelper.hideLoginLoading();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (actionId == 2) {
                        try {
                            Logger.logDebug("阿里一键登录：设备支持认证");
                            // The loading dialog needs an AppCompatActivity. Other contexts still
                            // request a token, only without the dialog.
                            if (context instanceof AppCompatActivity) {
                                com.dravator.alionelogin.LoadingDialog.show((AppCompatActivity) context);
                            }
                            // Requests the token with a timeout of 5000. The outcome comes back to
                            // this same listener, where 600000 leads to the server login.
                            authHelper.getLoginToken(context, 5000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (actionId == 3 || actionId == 4) {
                        try {
                            authHelper.quitLoginPage();
                            Logger.logDebug("阿里一键登录：" + tokenRet.getMsg());

                            if (onLoginCancelled != null) {
                                onLoginCancelled.invoke();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTokenFailed(String s) {
                // Detaches this listener before closing the page, so the helper stops delivering
                // callbacks here until setupOneLoginPage registers a new listener.
                authHelper.setAuthListener(null);
                authHelper.quitLoginPage();
                com.dravator.alionelogin.LoadingDialog.dismiss();
                Logger.logDebug("阿里一键登录：获取token失败：" + s);

                authHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Only 700000 counts as a cancel; every other parsed failure code goes to
                    // startLoginFallback. If the payload cannot be parsed, the exception is
                    // printed and neither path runs.
                    if ("700000".equals(tokenRet.getCode())) {
                        if (onLoginCancelled != null) {
                            onLoginCancelled.invoke();
                        }
                    } else {
                        startLoginFallback(AliLoginUtil.this, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };

        //创建实例
        authHelper = PhoneNumberAuthHelper.getInstance(context.getApplicationContext(), listen);
        //设置日志的打印
        authHelper.getReporter().setLoggerEnable(false);
        authHelper.clearPreInfo();

        authHelper.setAuthSDKInfo("jxGsG7LWBcu4ierIKMWAADfMnpXC0/YZ2KEi3p/ONPGGMKHJYxsIdFwRM1/gXLB1OMnmzRz/3qE17hfGr+txys9UA554kcleirD5u2CgFwgyat+T+uEe7XKAa8RtlH+Ir7esc5xX8cqmg2BthpSlknD29EMl2xb3ksyCHm39ycKMdWlzDgYHQu/83ijyP1PrIdblGMg0YDgSS70gBD9Wo7OQ/zGW3jYb0sDT65tOWeTM5fZvV6rXkVZ0hyoZJrH2yMK+iAbZeN4yyhNOwnv1XaHqDciTOGiaMsg0hZZ8VQaAk+/wlw0YBs==");


        //移除自定义控件配置
        authHelper.removeAuthRegisterXmlConfig();
        // Clears custom XML and view registrations left on the helper by an earlier setup, so the
        // single layout registered below is the only one.
        authHelper.removeAuthRegisterViewConfig();
        authHelper.setAuthPageUseDayLight(false);
        authHelper.closeAuthPageReturnBack(false);
        authHelper.keepAuthPageLandscapeFullSreen(false);
        authHelper.expandAuthPageCheckedScope(true);

        int layoutId0 = R.layout.common_ali_onelogin_customer_view;
        // Both arguments are the same literal, so this test holds and the wdxc layout is used. The
        // same test chooses the branch in onViewCreated, startLoginFallback and
        // loginWithOneLoginToken.
        if (TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "bc862147aba7fe5516a9a2b29ac082be")) {
            layoutId0 = R.layout.wdxc_ali_onelogin_customer_view;
        }
        final int layoutId = layoutId0;

        authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder().setLayout(layoutId,
                new LoginDialogUtil() {
                    @Override
                    public void onViewCreated(View view) {
                        // Wires the custom layout's buttons to LoginButtonClickListener, with the
                        // integer telling the buttons apart. A view absent from the layout returns
                        // null and is skipped.
                        if (TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "bc862147aba7fe5516a9a2b29ac082be")) {
                            View loginLayout = findViewById(R.id.ll_mobile);
                            if (loginLayout != null) {
                                loginLayout.setOnClickListener(new LoginButtonClickListener(this, 0));
                            }
                        } else {
                            View switchLoginLayout = findViewById(R.id.tv_pass_login);
                            if (switchLoginLayout != null) {
                                switchLoginLayout.setOnClickListener(new LoginButtonClickListener(this, 1));
                            }
                            View switchLayout = findViewById(R.id.tv_other_login);
                            if (switchLayout != null) {
                                switchLayout.setOnClickListener(new LoginButtonClickListener(this, 2));
                            }
                        }
                        View alipayLayout = findViewById(R.id.ll_alipay);
                        if (alipayLayout != null) {
                            alipayLayout.setOnClickListener(new LoginButtonClickListener(this, 3));
                        }
                        View weixinLayout = findViewById(R.id.ll_weixin);
                        if (weixinLayout != null) {
                            // A social button becomes visible only when the matching app id is
                            // present in the manifest meta-data; otherwise it keeps the layout's
                            // own visibility. A click listener is attached either way.
                            if (!TextUtils.isEmpty(MetaDataUtils.getMetaData("WECHAT_APPID"))) {
                                weixinLayout.setVisibility(View.VISIBLE);
                            }
                            weixinLayout.setOnClickListener(new LoginButtonClickListener(this, 4));
                        }
                        View qqLayout = findViewById(R.id.ll_qq);
                        if (qqLayout != null) {
                            if (!TextUtils.isEmpty(MetaDataUtils.getMetaData("QQ_APPID"))) {
                                qqLayout.setVisibility(View.VISIBLE);
                            }
                            qqLayout.setOnClickListener(new LoginButtonClickListener(this, 5));
                        }
                        View weiboLayout = findViewById(R.id.ll_weibo);
                        if (weiboLayout != null) {
                            if (!TextUtils.isEmpty(MetaDataUtils.getMetaData("WEIBO_APPKEY"))) {
                                weiboLayout.setVisibility(View.VISIBLE);
                            }
                            weiboLayout.setOnClickListener(new LoginButtonClickListener(this, 6));
                        }
                    }
                }).build());

        //监听控件事件
        authHelper.setUIClickListener(new AliLoginCallback(2, AliLoginUtil.this));
        //自定义授权页面样式
        AuthUIConfig.Builder configBuilder = new AuthUIConfig.Builder()
                .setSloganTextColor(Color.BLACK)
                //状态栏
                .setStatusBarColor(Color.WHITE)
                .setLightColor(true)

                //导航栏
                .setNavColor(Color.BLACK)
                .setNavText("一键登录")
                .setNavTextColor(Color.BLACK)
                .setNavReturnImgWidth(9)
                .setNavReturnImgHeight(17)
                .setNavTextSize(20)
                .setNavReturnImgDrawable(context.getDrawable(R.mipmap.wdxc_arrow_back))
                .setNavHidden(true)
                //网页导航栏
                .setWebNavColor(Color.WHITE)
                .setWebNavTextColor(Color.BLACK)
                .setWebNavReturnImgDrawable(context.getDrawable(R.mipmap.wdxc_arrow_back))
                .setWebSupportedJavascript(true)
                //logo
                .setNumberColor(Color.BLACK)
                .setNumberLayoutGravity(Gravity.CENTER)
                .setLogoImgDrawable(context.getDrawable(R.mipmap.wdxc_ali_mobile))
                .setLogoWidth(100)
                .setLogoHeight(100)
                .setLogoScaleType(ImageView.ScaleType.CENTER_CROP)
                .setLogoHidden(false)
                //slogen
                .setSloganHidden(false)
                //登录按钮
                .setLogBtnText("一键登录")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnBackgroundDrawable(context.getDrawable(R.drawable.wdxc_shape_login))
                //切换
                .setLogoHidden(false)
                .setSwitchAccHidden(true)
                //复选框
                .setPrivacyState(false)
                .setCheckedImgDrawable(context.getDrawable(R.mipmap.wdxc_ali_check))
                .setUncheckedImgDrawable(context.getDrawable(R.mipmap.wdxc_ali_uncheck))

                //隐私协议
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setAppPrivacyOne("《用户隐私协议》", "https://app.example/html/privacyStatement.html")
                .setAppPrivacyTwo("《用户服务协议》", "https://app.example/html/agreement.html")
                .setAppPrivacyColor(Color.parseColor("#000000"),
                        Color.parseColor("#FC0000"))
                .setProtocolGravity(Gravity.LEFT)
                //协议
                .setProtocolAction("net.dravator.onelogin.protocolWeb")
                .setPackageName(Utils.getApp().getPackageName())
                .setCheckboxHidden(false)
                .setPageBackgroundDrawable(context.getDrawable(R.mipmap.wdxc_login_background));

        // Applies the page style built above before the environment check starts the flow.
        authHelper.setAuthUIConfig(configBuilder.create());

        // Starts the chain: the result reaches the listener, where 600024 triggers getLoginToken,
        // which leads on to the authorization page (600001) and the token (600000).
        authHelper.checkEnvAvailable(2);


    }

    /**
     * A null or empty URL shows nothing, so getUserInfo finds no showing dialog and navigates
     * straight away. The dialog is kept in lotteryDialog so that getUserInfo can test it.
     */
    public void showLotteryDialog(String lotteryUrl) {
        if (TextUtils.isEmpty(lotteryUrl)) {
            return;
        }
        lotteryDialog = new NewAccountLotteryDialog(context, lotteryUrl);
        lotteryDialog.setOnDismissListener(new LotteryDismissListener(this));
        lotteryDialog.show();
    }

    /**
     * Runs when one-click login cannot be used. With onPhoneLoginArrival set, it routes to the
     * phone-login screen with loginByCode false and calls that hook on arrival. Without that hook
     * it starts ghost login, which needs context to be a FragmentActivity and authHelper to be
     * non-null.
     */
    public static void startLoginFallback(AliLoginUtil util, Bundle bundle) {
        if (util.authHelper != null) {
            util.authHelper.quitLoginPage();
        }
        if (util.onPhoneLoginArrival != null) {
            if (TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "bc862147aba7fe5516a9a2b29ac082be")) {
                // A null bundle is replaced so the flag can be added; a bundle passed in is
                // changed in place.
                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putBoolean("loginByCode", false);
            }
            ARouterUtils.buildPostcard(bundle, "/me/loginByPhone")
                    .navigation(util.context, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            util.onPhoneLoginArrival.invoke();
                        }
                    });
        } else {
            GoLoginKt.goLoginGhost((FragmentActivity) util.context, util.onGhostLogin, util.onLoginFailed, util.onLoginCancelled, null);
            util.authHelper.quitLoginPage();
        }
    }

    /**
     * Exchanges the SDK token for a server login. On success firstLogin is cleared, so
     * navigateAfterLogin never opens the invite page on this path; user info is then fetched and
     * the lottery dialog shown. A rejected result or a network error only invokes onLoginFailed.
     */
    public static void loginWithOneLoginToken(AliLoginUtil util, String token) {
        AliOneLoginParam param = new AliOneLoginParam();
        param.token = token;
        Observable<LoginResult> observable;
        if (TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "bc862147aba7fe5516a9a2b29ac082be")){
            observable = RetrofitManager.getInstance().retrofit.create(ALiLoginService.class).aliOneLogin(param.getMapNotNull());
        }else {
            observable = RetrofitManager.getInstance().retrofit.create(ALiLoginService.class).aliOneLoginCommon(param.getMapNotNull());
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                    }

                    @Override
                    public void onNext(@NonNull LoginResult loginResult) {
                        if (loginResult.isSuccess()) {
                            util.firstLogin = false;
                            // getUserInfo delivers its reply in a later main-thread callback, so
                            // the lottery dialog shown on the next line is already up when
                            // getUserInfo tests it.
                            util.getUserInfo(loginResult.getId(), loginResult.getUs());
                            util.showLotteryDialog(loginResult.getLotteryUrl());
                        } else if (null != util.onLoginFailed) {
                            util.onLoginFailed.invoke();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        throwable.printStackTrace();
                        if (null != util.onLoginFailed) {
                            util.onLoginFailed.invoke();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo(String userId, String us) {
        // Loads the profile for the id and us value returned by either login path. The us value
        // from login is copied onto the bean before caching, and then the login events are posted.
        // A null bean or a request error only closes the login UI through finishLogin.
        UserInfoParams params = new UserInfoParams();
        params.userId = userId;
        params.us = us;
        RetrofitManager.getInstance().retrofit.create(UserService.class)
                .getInfoByOb(params.getMapNotNull()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                    }

                    @Override
                    public void onNext(@NonNull UserInfoBean userInfoBean) {
                        if (null != userInfoBean) {
                            userInfoBean.setUs(params.us);
                            UserCache.getInstance().setUserInfo(userInfoBean);
                            UarStatisticsUtils.updateUserStatistics();//更新uar统计信息
                            // LoginSuccessEvent carries the cached user's id. The two
                            // AddIntegralEvent posts differ only in their last argument.
                            EventBus.getDefault().post(new LoginSuccessEvent(userInfoBean.getId()));
                            EventBus.getDefault().post(new AddIntegralEvent("", 0, 8));
                            EventBus.getDefault().post(new AddIntegralEvent("", 0, 12));
                            //加积分

                            //弹窗未消失，就等待
                            if (lotteryDialog != null && lotteryDialog.isShowing()) {
                                // navigateAfterLogin is skipped while the dialog is up;
                                // showLotteryDialog gave the dialog a LotteryDismissListener for
                                // its dismissal.
                                return;
                            }

                            navigateAfterLogin();
                        } else {
                            finishLogin();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        throwable.printStackTrace();
                        finishLogin();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Closes the login UI. The loading dialog is dismissed only while it is showing and activity
     * is non-null and not finishing. authHelper must already be set by setupOneLoginPage, since it
     * is used here without a null test.
     */
    public void finishLogin() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            if (activity == null || activity.isFinishing()) {
            } else {
                loadingDialog.dismiss();
            }
        }
        authHelper.hideLoginLoading();
        authHelper.quitLoginPage();
    }

    /**
     * Picks the post-login screen in order: phone binding for an unbound user when binding is
     * forced, then the invite page on a first login, else only closing the login UI. For example,
     * with forced binding off, firstLogin true and invitation code 1, the invite page opens; on
     * arrival the login UI closes and activity finishes.
     */
    public void navigateAfterLogin() {
        // 检查是否需要绑定手机号
        if (ConfigUtils.shouldForceBindPhone() && !UserCache.getInstance().isBindPhone()) {
            ARouter.getInstance()
                    .build("/me/bindPhone")
                    .withBoolean("BIND_PHONE", false)
                    .withTransition(0, 0)
                    .navigation(activity, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            // finishLogin waits for the bind screen's arrival, so the login page
                            // stays underneath until then.
                            finishLogin();
                        }
                    });
        } else if (firstLogin) {
            // 首次登录跳转到邀请页
            PersonalCenterConfig mPersonalCenterConfig = AppThemeInstance.getInstance().getPersonalCenterConfig();
            // The invite page shows on site R, or when the personal-center config has invitation
            // code 1. A null config counts as off unless the site is R.
            if (SiteUtil.isSiteR() || (mPersonalCenterConfig != null && mPersonalCenterConfig.getInvitationCode() == 1)) {
                ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(18, "邀请好友", "https://app.example/h5/InvitePage/index.html#/"))
                        .withBoolean("getHtmlTitle", false)
                        .navigation(activity, new NavCallback() {
                            @Override
                            public void onArrival(Postcard postcard) {
                                finishLogin();
                                activity.finish();
                            }
                        });
            } else {
                finishLogin();
            }

        } else {
            finishLogin();
        }
    }

    /**
     * One loading dialog is created on first use and reused for later third-party logins from the
     * same Activity. It is
     * shown only when context is an Activity that is not finishing.
     */
    public final UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // 显示loading提示用户
            if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
                Activity owner = activity == null ? (Activity) context : activity;
                if (loadingDialog == null || loadingDialog.getOwnerActivity() != owner) {
                    loadingDialog = LoadingDialog.showLoadingWithOptions(
                            owner, "正在登录…", false, null);
                    loadingDialog.setOwnerActivity(owner);
                }
                loadingDialog.show();
            }

            // Builds the third-party login request from the platform and the data map that the
            // social SDK returned.
            BaseParam params = LoginUtil.createThirdLoginParams(context, platform, data);

            RetrofitManager.getInstance().retrofit.create(UserService.class)
                    .thirdLoginByOb(params.getMapNotNull())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ThirdLoginResult>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable disposable) {

                        }

                        @Override
                        public void onNext(@NonNull ThirdLoginResult thirdLoginResult) {
                            // Success needs status 200 and a non-null user. Otherwise the server
                            // message is toasted, the UI is closed and onLoginFailed is invoked.
                            if (thirdLoginResult.status == 200 && thirdLoginResult.getUser() != null) {
                                // Set before getUserInfo, whose reply later reaches
                                // navigateAfterLogin, which reads this flag.
                                firstLogin = thirdLoginResult.getIsFirstLogin();
                                String userId = thirdLoginResult.getUser().getId();
                                String us = thirdLoginResult.getUs();
                                getUserInfo(userId, us);
                                showLotteryDialog(thirdLoginResult.getLotteryUrl());
                            } else {
                                HToast.showToast(thirdLoginResult.msg);
                                finishLogin();
                                if (null != onLoginFailed) {
                                    onLoginFailed.invoke();
                                }
                            }

                        }

                        @Override
                        public void onError(@NonNull Throwable throwable) {
                            throwable.printStackTrace();
                            finishLogin();
                            if (null != onLoginFailed) {
                                onLoginFailed.invoke();
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Authorization errors and cancellations only toast and close the login UI;
            // onLoginFailed is not invoked on these two paths.
            HToast.showToast("授权登录失败：" + t.getMessage());
            finishLogin();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            HToast.showToast(context.getString(R.string.string_cancel));
            finishLogin();

        }
    };

    /**
     * Starts social login for the given platform, and the result reaches umAuthListener.
     * util.context must be an Activity for the cast. The config asks the SDK to authorize when it
     * fetches user info.
     */
    public static void authorizeThirdParty(AliLoginUtil util, SHARE_MEDIA platform) {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(util.context).setShareConfig(config);
        UMShareAPI.get(util.context).getPlatformInfo((Activity) util.context, platform, util.umAuthListener);
    }

    /**
     * Entry point: stores the context and hooks, then builds and starts the one-click page. Any
     * exception from setup is printed and swallowed. A failure before the helper is created leaves
     * authHelper null, or still holding the helper from an earlier call.
     */
    public void init(Context context, Function0 onGhostLogin, Function0 onLoginFailed, Function0 onLoginCancelled, Function0 onPhoneLoginArrival) {
        this.context = context;
        if (context != null && context instanceof Activity) {
            activity = (Activity) context;
        }
        this.onGhostLogin = onGhostLogin;
        this.onLoginFailed = onLoginFailed;
        this.onLoginCancelled = onLoginCancelled;
        this.onPhoneLoginArrival = onPhoneLoginArrival;
        try {
            setupOneLoginPage();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The custom view of the one-click login page; its buttons reach this helper through outerUtil.
     */
    public abstract class LoginDialogUtil extends AbstractPnsViewDelegate {
        public final AliLoginUtil outerUtil = AliLoginUtil.this;
    }
}
