/*
 * Drives carrier one-tap phone-number login through PhoneNumberAuthHelper and, from its custom
 * auth page, hands off to Alipay login. aliLoginInit builds a token listener, configures the page
 * in initAliUi, then runs the environment check and pre-fetch; the listener reacts to each SDK
 * result code, and once a token arrives getResultWithToken trades it with the server for a saved
 * session. checkBoxIsChecked is written by the SDK click listener and read by the Alipay button.
 * The static isUseAli can switch the flow off for later calls.
 */
package com.altetro.android.ui.account;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.altetro.android.R;
import com.altetro.android.base.BaseActivity;
import com.altetro.android.base.ImplUtil;
import com.altetro.android.bean.ResultBean;
import com.altetro.android.bean.UserInfo;
import com.altetro.android.config.AppContent;
import com.altetro.android.network.NetUrl;
import com.altetro.android.network.http.HttpCallBack;
import com.altetro.android.ui.home.HomeFragment;
import com.altetro.android.ui.web.WebviewActivity;
import com.altetro.android.utils.Token;
import com.altetro.android.widget.loaddialog.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

public class AliLoginUtil {

    private String Tag = "alilogin:";

    /**
     * Static, so once the pre-fetch snackbar's action sets it false, every later login call on any
     * instance returns before touching the SDK for the rest of the process.
     */
    public static boolean isUseAli = true;

    private BaseActivity mContext;
    private ImplUtil impl;
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;

    private AliLoginUtil() {
    }

    /**
     * Returns a new object on each call, so state such as checkBoxIsChecked is not carried between
     * logins.
     */
    public static AliLoginUtil getInstance() {
        AliLoginUtil rxUtils = new AliLoginUtil();
        return rxUtils;
    }

    /**
     * Context and impl are stored before the isUseAli check, so they are set even when one-tap
     * login is off; any exception from SDK setup is printed and swallowed.
     */
    public void login(BaseActivity context, ImplUtil impl) {
        this.mContext = context;
        this.impl = impl;
        if (!isUseAli) return;
        try {
            aliLoginInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only "0", "1" and "2" act: the first two close the SDK auth page, "2" starts Alipay login on
     * a fresh AliPayLoginUtil with the same activity and impl without closing the page, and any
     * other value does nothing.
     */
    private void otherLogin(String type) {// 打开其他登录页面
        if (type.equals("0") || type.equals("1")) {
            mPhoneNumberAuthHelper.quitLoginPage();
        } else if (type.equals("2")) {// 支付宝一键登录
            AliPayLoginUtil.getInstance().login(mContext, impl);
        }
    }

    /**
     * onFailed is not overridden here, so a failed exchange gets only HttpCallBack's own handling
     * and the user stays on the auth page.
     */
    private void getResultWithToken(String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        impl.httpPostJson("/app/access/token", params, new HttpCallBack() {
            @Override
            public void onSuccess(ResultBean result) {
                UserInfo userInfo = result.getData(UserInfo.class);
                // Lifetime in seconds is expireTime minus the current time, both in milliseconds:
                // an expireTime 7,200,000 ms ahead of now gives 7200; an expireTime already past
                // gives a negative value.
                Token.set(userInfo.getToken(),
                        (int) ((userInfo.getExpireTime() - System.currentTimeMillis()) / 1000L));
                UserInfo.save(userInfo);
                HomeFragment.openActivity(mContext);
            }
        });
    }

    // 获取系统的夜间模式
    public boolean isNightMode() {
        Configuration mConfiguration = mContext.getResources().getConfiguration();
        LogUtils.e("uiMode " + mConfiguration.uiMode);
        // Masking keeps only the night bits: uiMode 0x21 (normal type plus night yes) becomes
        // 0x20, equal to UI_MODE_NIGHT_YES, so the method returns true; 0x11 becomes 0x10 and
        // returns false.
        int nowMode = mConfiguration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        LogUtils.e("uiMode和UI_MODE_NIGHT_MASK 逻辑与： " + nowMode);
        return nowMode == Configuration.UI_MODE_NIGHT_YES;
    }

    // 核心方式初始化
    private void aliLoginInit() {
        String APIKEY = AppContent.secretInfo;//用户唯一的认证信息，鉴权密钥
        // Every SDK result for this helper arrives here as a JSON string and is routed by its
        // code; the loading dialog is closed first on each callback.
        TokenResultListener mTokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                LoadingDialog.dismiss();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);//将onTokenSuccess的回调内容转化为TokenRet对象
                    String code = tokenRet.getCode();
                    String msg = tokenRet.getMsg();
                    // Codes without a case only toast the SDK message; a null code makes the
                    // switch throw, and the catch below swallows it.
                    switch (code) {
                        case "600001":
                            Log.d(Tag, "唤起授权页成功：" + s);
                            // Only a toast is shown here; the page background was already chosen
                            // by getLoginBackground when initAliUi ran.
                            if (isNightMode()) {
                                ToastUtils.make().setMode("dark").setGravity(Gravity.CENTER, 0, 200)
                                        .show("当前使用深色模式，为保证使用效果，已为您切换背景色");
                            }
                            break;
                        case "600000":
                            Log.d(Tag, "获取token成功：");
                            String token = tokenRet.getToken();
                            // The server exchange is asynchronous, so hideLoginLoading runs right
                            // away rather than after the session is saved.
                            getResultWithToken(token);
                            mPhoneNumberAuthHelper.hideLoginLoading();
                            break;
                        case "600024":
                            // 环境检查通过，拉起授权页获取token
                            Log.d(Tag, "设备支持认证");
                            // This dialog stays up until the next token callback, which dismisses
                            // it first.
                            LoadingDialog.show(mContext, "加载中");
                            // Opens the configured auth page and requests the token with 3000 as
                            // the timeout argument; the outcome returns through this same listener
                            // and is handled by the 600001 and 600000 cases above.
                            mPhoneNumberAuthHelper.getLoginToken(mContext, 3000);
                            break;
                        case "700000":
                        case "600014":
                            Log.d(Tag, msg);
                            ToastUtils.showShort(msg);
                            break;
                        default:
                            ToastUtils.showShort(msg);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                LoadingDialog.dismiss();
                Log.d(Tag, "获取token失败：" + s);
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // 700000 keeps the page open with a toast, 600015 keeps it open silently, and
                    // every other code closes it.
                    switch (tokenRet.getCode()) {
                        case "700000":
                            ToastUtils.showShort("一键登录取消");
                            break;
                        case "600015":
                            break;
                        default:
                            // 其他失败时销毁授权页
                            mPhoneNumberAuthHelper.quitLoginPage();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d(Tag, "Exception：" + e);
                }
            }
        };
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(mContext, mTokenListener);
        //设置是否打开debug调试
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(false);
        // 尝试清除一次预取号缓存
        mPhoneNumberAuthHelper.clearPreInfo();
        mPhoneNumberAuthHelper.setAuthSDKInfo(APIKEY);

        initAliUi();
        //检查当前运营商及其蜂窝网络能力，先配置授权页，再调这个接口
        mPhoneNumberAuthHelper.checkEnvAvailable(2);

        // 提前获取token
        accelerateLogin();

        //设置授权界面点击回调，此处用于记录协议勾选状态
        mPhoneNumberAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonString) {
                try {
                    LogUtils.e(code, jsonString);

                    // A missing isChecked defaults to false, and only code 700003 copies it into
                    // checkBoxIsChecked; other codes are just logged.
                    boolean isChecked = JsonUtils.getBoolean(jsonString, "isChecked", false);
                    switch (code) {
                        case "700003":
                            checkBoxIsChecked = isChecked;
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 提前获取token
    private void accelerateLogin() {
        // Failure shows a snackbar whose action sets the static isUseAli to false, so later login
        // calls skip one-tap login; an unparsable failure string is caught and shows nothing.
        mPhoneNumberAuthHelper.accelerateLoginPage(2000, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                LoadingDialog.dismiss();
                LogUtils.e(s);
            }

            @Override
            public void onTokenFailed(String code, String s) {
                LoadingDialog.dismiss();
                LogUtils.e(code, s);
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    String msg = String.format("一键登录不可用(%s)\n请检查数据网络状态是否正常", tokenRet.getMsg());
                    SnackbarUtils.with(mContext.getWindow().getDecorView())
                            .setMessage(msg)
                            .setAction("暂不使用", view -> isUseAli = false)
                            .setDuration(0)
                            .show(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Starts false to match setPrivacyState(false) below and only becomes true through the 700003
     * click callback, so Alipay login stays blocked until the user ticks the box.
     */
    boolean checkBoxIsChecked = false;

    /**
     * Runs before checkEnvAvailable so the page is fully configured before any result can open it;
     * earlier custom layouts and views are removed first, then the style and the layout with the
     * phone and Alipay buttons are registered.
     */
    private void initAliUi() {
        // 移除授权页窗口
        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig();
        // 移除自定义控件
        mPhoneNumberAuthHelper.removeAuthRegisterViewConfig();
        //配置页面样式
        mPhoneNumberAuthHelper.setAuthPageUseDayLight(true);
        mPhoneNumberAuthHelper.closeAuthPageReturnBack(false);
        mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(false);


        //设置授权界面样式
        mPhoneNumberAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setSloganTextColor(Color.BLACK)
                .setStatusBarColor(Color.WHITE)
                .setLightColor(!isNightMode()) // 非深色模式时使用亮色状态栏
                .setNavColor(Color.BLACK) // 导航栏颜色
                .setNavText("一键登录") // 设置导航栏文字内容。
                .setNavTextColor(Color.BLACK) // 设置导航栏标题颜色
                .setNavReturnImgWidth(9)
                .setNavReturnImgHeight(17)
                .setNavTextSize(20)
                .setNavReturnImgDrawable(ContextCompat.getDrawable(mContext, R.drawable.xc_ali_back))
                .setNavHidden(true)
                .setWebNavColor(Color.WHITE) // 切换账号登陆时 网页授权页面导航栏的背景 颜色
                .setWebNavTextColor(Color.BLACK)// 切换账号登陆时网页授权页面导航栏的标题颜色
                .setWebNavReturnImgDrawable(ContextCompat.getDrawable(mContext, R.mipmap.xc_arrow_back))
                .setWebSupportedJavascript(true)// 切换账号登陆时的页面是否开启javaScript支持
                .setNumberColor(Color.BLACK)
                .setNumberLayoutGravity(Gravity.CENTER)
                .setLogoImgDrawable(ContextCompat.getDrawable(mContext, R.drawable.xc_ali_mobile))
                .setLogoWidth(100)
                .setLogoHeight(100)
                .setLogoScaleType(ImageView.ScaleType.CENTER_CROP)
                .setLogoHidden(false)
                .setSloganHidden(false)
                .setLogBtnText("一键登录")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.xc_shape_login))
               .setLogoHidden(false)
                .setSwitchAccHidden(true)
                .setPrivacyState(false)
                .setCheckedImgDrawable(ContextCompat.getDrawable(mContext, R.drawable.xc_ali_check))
                .setUncheckedImgDrawable(ContextCompat.getDrawable(mContext, R.drawable.xc_ali_uncheck))
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setAppPrivacyOne("《用户隐私协议》", NetUrl.INSTANCE.getAGREEMENT_YINSI())
                .setAppPrivacyTwo("《用户服务协议》", NetUrl.INSTANCE.getAGREEMENT_SHIYONG())
                .setAppPrivacyColor(Color.parseColor("#000000"), Color.parseColor("#FC0000"))
                .setProtocolGravity(Gravity.LEFT)
                .setCheckboxHidden(false)
                .setPageBackgroundDrawable(getLoginBackground())
                .create()
        );
        mPhoneNumberAuthHelper.addAuthRegisterXmlConfig(
                new AuthRegisterXmlConfig.Builder()
                        .setLayout(R.layout.xc_include_ali_customer_view, new AbstractPnsViewDelegate() {
                            @Override
                            public void onViewCreated(View view) {
                                findViewById(R.id.ll_mobile).setOnClickListener(v -> otherLogin("1"));
                                findViewById(R.id.ll_alipay).setOnClickListener(v -> {
                                    // The page stays open whether or not the checkbox was ticked.
                                    if (!checkBoxIsChecked) {
                                        ToastUtils.showShort("请同意服务条款");
                                        return;
                                    }
                                    otherLogin("2");
                                });
                            }
                        })
                        .build()
        );
        mPhoneNumberAuthHelper.setAuthPageUseDayLight(true);
    }


    /**
     * 递归遍历View树，将含认证服务条款的TextView替换为自定义协议文本
     */
    private void listAllView(View rootView) {
        if (rootView instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) rootView;
            int size = g.getChildCount();
            for (int i = 0; i < size; i++) {
                listAllView(g.getChildAt(i));
            }
        } else if (rootView instanceof TextView){
            TextView tv = (TextView) rootView;
            LogUtils.e(tv.getText().toString());
            if (tv.getText().toString().contains("认证服务条款")){
                SpannableStringBuilder spannableBuilder = new SpanUtils()
                        .append("我已阅读并同意")
                        .append("《用户隐私协议》")
                        .setForegroundColor(Color.parseColor("#FC0000"))
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                WebviewActivity.openActivity(mContext, NetUrl.INSTANCE.getAGREEMENT_YINSI(), "用户隐私协议");
                            }
                        })
                        .append("、")
                        .append("《用户服务协议》")
                        .setForegroundColor(Color.parseColor("#FC0000"))
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                WebviewActivity.openActivity(mContext, NetUrl.INSTANCE.getAGREEMENT_SHIYONG(), "用户服务协议");
                            }
                        })
                        .create();
                tv.setText(spannableBuilder);
                tv.setTextSize(14);
            }
        }
    }

    /**
     * 依据当前的主题获取一个背景样式Drawable
     *
     * @return Drawable
     */
    public Drawable getLoginBackground() {
        // Read only when initAliUi builds the style, so a theme change afterwards does not update
        // the page background.
        if (isNightMode()) {
            return ContextCompat.getDrawable(mContext, R.drawable.xc_login_background_2);
        } else {
            return ContextCompat.getDrawable(mContext, R.drawable.xc_login_background);
        }
    }

}
