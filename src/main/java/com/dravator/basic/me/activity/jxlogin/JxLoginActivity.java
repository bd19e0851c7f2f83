/*
 * A login screen for when another app asks to log in through this one, offering SMS-code login
 * (the starting mode) and password login over the same two inputs. onClick builds request params
 * and hands them to the presenter, and results come back through the LoginWrapper.View callbacks.
 * A successful login requests user info; handleUserInfo caches it, posts LoginSuccessEvent and
 * forwards this screen's launching extras to JxAuthActivity. When the login result carries a
 * lottery URL, that forward waits until the dialog is dismissed. initData reruns on every mode
 * switch and new intent, which is why its EventBus registration is guarded.
 */
package com.dravator.basic.me.activity.jxlogin;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.igexin.sdk.PushManager;
import com.umeng.socialize.UMShareAPI;
import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.DoubleClickUtils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.MD5Utils;
import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.common.widget.LoadingDialog;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.UarStatisticsUtils;
import com.dravator.basic.core.widget.EmojiFilter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.user.LoginByCodeLogic;
import com.dravator.basic.dao.logic.user.LoginLogic;
import com.dravator.basic.dao.logic.user.SendLoginCodeLogic;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.params.user.LoginParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.model.response.user.RegisterResult;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.user.LoginPresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.FontManager;
import com.dravator.basic.dao.wrapper.user.LoginWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.ChineseCharFilter;
import com.dravator.basic.me.widget.NewAccountLotteryDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class JxLoginActivity extends BaseActivity<LoginPresenter> implements LoginWrapper.View,
        TextWatcher, View.OnClickListener {
    /**
     * Created on the first login tap and reused afterwards. The result and error callbacks dismiss
     * it when it is showing.
     */
    public Dialog loadingDialog;
    public ImageButton closeButton;
    public ClearableEditText phoneInput;
    public ClearableEditText passwordInput;
    public Button loginButton;
    public TextView registerView;
    public TextView oneLoginView;
    public RelativeLayout containerLayout;
    public int themeColor;
    public TextView findPwdView;
    public TextView titleView;
    public ImageView wechatIcon;
    public ImageView qqIcon;
    public ImageView weiboIcon;
    public NewAccountLotteryDialog lotteryDialog;
    /**
     * Records which input had focus when a new intent arrived. initData restores it after
     * updateLoginViews has moved focus to the phone field.
     */
    public boolean phoneFocused = true;

    /**
     * Milliseconds left on the code countdown, updated on each tick. Switching back to code mode
     * can then keep showing the wait; for example, 42000 is shown as 42s.
     */
    public long remainingMillis = 0;
    /**
     * true means SMS-code login and false means password login. The tv_register view toggles it.
     */
    public boolean codeLoginMode = true;
    public final static int DEFAULT_INT = 0;

    @Override
    public final int getContentView() {
        return R.layout.activity_jx_login;
    }

    @Override
    public final String getStatusBarColor() {
        return null;
    }

    @Override
    public final void initData() {
        closeButton = findViewById(R.id.right_btn);
        phoneInput = findViewById(R.id.et_user_phone);
        passwordInput = findViewById(R.id.et_user_pwd);
        loginButton = findViewById(R.id.btn_login);
        registerView = findViewById(R.id.tv_register);
        oneLoginView = findViewById(R.id.tv_one_login);
        findPwdView = findViewById(R.id.find_pwd);
        titleView = findViewById(R.id.tv_title);
        findViewById(R.id.v_register_divider);
        wechatIcon = findViewById(R.id.iv_login_wechat);
        qqIcon = findViewById(R.id.iv_login_qq);
        weiboIcon = findViewById(R.id.iv_login_weibo);
        containerLayout = findViewById(R.id.rl_container);
        closeButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        registerView.setOnClickListener(this);
        wechatIcon.setOnClickListener(this);
        qqIcon.setOnClickListener(this);
        weiboIcon.setOnClickListener(this);
        findPwdView.setOnClickListener(this);
        oneLoginView.setOnClickListener(this);
        containerLayout.setOnClickListener(this);
        themeColor = AppThemeInstance.getInstance().getAppThemeColor();
        passwordInput.setText("");
        // initData runs again from onNewIntent and on every mode toggle. Registering a second time
        // would make EventBus throw for an already-registered subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        titleView.setText(getString(R.string.app_name));
        // Starts disabled with the unselected color. afterTextChanged enables it once the inputs
        // meet the length rules.
        loginButton.setEnabled(false);
        ((GradientDrawable) loginButton.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
        closeButton.setVisibility(View.VISIBLE);
        closeButton.setImageResource(R.drawable.icon_close_black);
        if (codeLoginMode) {
            findPwdView.setClickable(true);
        }
        phoneInput.addTextChangedListener(this);
        passwordInput.addTextChangedListener(this);
        updateLoginViews();

        // Runs after updateLoginViews because that method always focuses the phone field; this
        // restores the saved choice.
        if (phoneFocused) {
            phoneInput.requestFocus();
        } else {
            passwordInput.requestFocus();
        }
    }

    /**
     * Applies the current mode to the switch link, the send-code/find-password view, and the
     * second input's hint, input type and filters.
     */
    public final void updateLoginViews() {
        phoneInput.requestFocus();
        registerView.setTextColor(themeColor);
        oneLoginView.setTextColor(themeColor);
        registerView.setText(getString(codeLoginMode ? R.string.string_login_by_pass : R.string.string_login_by_code));
        // While a countdown is still running in code mode, the send-code view shows the remaining
        // seconds and stays unclickable, so a mode switch mid-countdown does not reopen sending. A
        // value of 1000 ms or less counts as finished.
        if (codeLoginMode && remainingMillis > 1000) {
            findPwdView.setText(activity.getString(R.string.pay_send_code) + "(" + (remainingMillis / 1000) + "s)");
            findPwdView.setTextColor(activity.getColor(R.color.color_b7_99));
            findPwdView.setClickable(false);
        } else {
            findPwdView.setClickable(true);
            findPwdView.setText(getString(codeLoginMode ? R.string.me_send_validate_code : R.string.me_find_password));
        }
        passwordInput.setHint(getString(codeLoginMode ? R.string.me_write_code : R.string.me_password));

        // Code mode limits the second field to digits and 6 characters, which covers the 4 to 6
        // lengths that afterTextChanged accepts.
        if (codeLoginMode) {
            passwordInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            passwordInput.setTypeface(FontManager.getInstance().getTypeface());
            passwordInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        } else {
            findPwdView.setTextColor(activity.getColor(R.color.color_22_99));
            ChineseCharFilter chineseCharFilter = new ChineseCharFilter(1);
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // Password mode lifts the length cap and stacks emoji, Chinese-character and
            // allowed-range filters. Android runs them in order, each filter receiving the
            // previous one's output.
            passwordInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.MAX_VALUE), new EmojiFilter(), chineseCharFilter,
                    new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source,
                                                   int start, int end, Spanned dest, int dstart, int dend) {
                            // Collects only characters that isLetterDigitOrChinese accepts. A
                            // non-null return replaces the inserted text.
                            StringBuffer buffer = new StringBuffer();
                            for (int i = start; i < end; i++) {
                                char codePoint = source.charAt(i);
                                if (isLetterDigitOrChinese(codePoint)) {// 如果不能匹配,则该字符过滤掉
                                    buffer.append(codePoint);
                                } else {
                                    i++;
                                    continue;
                                }
                            }
                            // For styled input, the kept text is wrapped in a SpannableString and
                            // the source's spans are copied onto it.
                            if (source instanceof Spanned) {
                                SpannableString sp = new SpannableString(buffer);
                                TextUtils.copySpansFrom((Spanned) source, start, end, null, sp, 0);
                                return sp;
                            } else {
                                return buffer;
                            }
                        }
                    }});
        }
    }


    /**
     * The cast requires the supplied presenter to be a LoginPresenter; any other type throws
     * ClassCastException.
     */
    @Override
    public final void setPresenter(LoginWrapper.Presenter wrapperPresenter) {
        presenter = (LoginPresenter) wrapperPresenter;
    }

    /**
     * Status 200 means success, and the id and us token go to the presenter to fetch user info,
     * which arrives in handleUserInfo. Any other status closes the loading dialog, re-enables the
     * button and shows the server message.
     */
    public final void handleLoginResult(LoginResult loginResult) {
        if (loginResult.status == 200) {
            String userId = loginResult.getId();
            String tokenKey = loginResult.getUs();
            UserInfoParams userInfoParams = new UserInfoParams();
            userInfoParams.userId = userId;
            userInfoParams.us = tokenKey;
            presenter.updateUserInfo(userInfoParams);
            String url = loginResult.getLotteryUrl();
            // With a lottery URL the dialog is shown and navigation moves into its dismiss
            // listener. handleUserInfo sees the dialog showing and skips its own navigation.
            if (!TextUtils.isEmpty(url)) {
                lotteryDialog = NewAccountLotteryDialog.newInstance(url);
                lotteryDialog.dismissListener = new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // After 200 ms, posted on the button, this closes the loading dialog,
                        // opens JxAuthActivity with this screen's current intent extras and
                        // finishes.
                        loginButton.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                Intent intent = new Intent(JxLoginActivity.this, JxAuthActivity.class);
                                intent.putExtras(getIntent().getExtras());
                                startActivity(intent);
                                finish();
                            }
                        }, 200);
                    }
                };
                lotteryDialog.showDialog(getSupportFragmentManager());
            }
        } else {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loginButton.setEnabled(true);
            HToast.showToast(loginResult.msg);
        }
    }


    /**
     * Reached only when a send succeeds. It starts the 60-second lock on the send-code view.
     */
    @Override
    public final void handleSendCodeResult(CommonResponse data) {
        HToast.showToast(getString(R.string.string_code_send_success));
        codeCountDown.start();
    }

    /**
     * Counts down 60 s in 1 s ticks. onDestroy nulls it, so it is used only while the activity is
     * alive.
     */
    public CountDownTimer codeCountDown = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

            if (findPwdView == null) {
                return;
            }
            remainingMillis = millisUntilFinished;
            // During a tick the view is clickable only in password mode, where it serves as
            // find-password rather than resend.
            findPwdView.setClickable(!codeLoginMode);
            if (codeLoginMode) {
                findPwdView.setText(activity.getString(R.string.pay_send_code) + "(" + (millisUntilFinished / 1000) + "s)");
                findPwdView.setTextColor(activity.getColor(R.color.color_b7_99));
                // Recolors the text from index 4 to its end.
                SpannableString spannableString = new SpannableString(findPwdView.getText());
                spannableString.setSpan(new ForegroundColorSpan(activity.getResources()
                                .getColor(R.color.color_b7_99)),
                        4,
                        spannableString.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                findPwdView.setText(spannableString);
            } else {
                findPwdView.setText(getString(R.string.me_find_password));
                findPwdView.setTextColor(activity.getColor(R.color.color_22_99));
            }

        }

        @Override
        public void onFinish() {

            if (findPwdView == null) {
                finish();
                return;
            }
            // Restores the mode's normal label, color and clickability once the 60 s run out.
            findPwdView.setTextColor(activity.getColor(R.color.color_22_99));
            findPwdView.setText(getString(codeLoginMode ? R.string.me_send_validate_code : R.string.me_find_password));
            findPwdView.setClickable(true);
        }
    };

    /**
     * Delivered by EventBus. It prefills the phone field when the registration result carries a
     * phone number.
     */
    @Subscribe
    public void onRegisterSuccess(RegisterResult result) {
        if (!TextUtils.isEmpty(result.getPhone())) {
            phoneInput.setText(result.getPhone());
            UarStatisticsUtils.updateUserStatistics();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls forward the new caller's extras
        // to JxAuthActivity. initData then rebuilds the screen.
        setIntent(intent);
        // 保存两个输入框的焦点状态,在当前Activity 可见时刷新的时候恢复保存
        phoneFocused = phoneInput.hasFocus();
        initData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_container) {
            KeyboardUtils.hideSoftInput(this);
        } else if (id == R.id.right_btn) {
            finish();
        } else if (id == R.id.btn_login) {
            // Ignores rapid repeat taps so that one press sends one login request.
            if (DoubleClickUtils.isFastClick()) {
                return;
            }
            KeyboardUtils.hideSoftInput(this);
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog.showLoadingWithOptions(this, "正在登录…", false, null);
            }
            loadingDialog.show();
            // Code login sends the typed code and the phone. Both modes also send the push client
            // id as the device token.
            if (codeLoginMode) {
                LoginByCodeParams loginByCodeParams = new LoginByCodeParams();
                loginByCodeParams.setAuthCode(passwordInput.getText().toString());
                loginByCodeParams.setPhone(phoneInput.getText().toString());
                loginByCodeParams.setDeviceToken(PushManager.getInstance().getClientid(context));
                presenter.requestWithParam(loginByCodeParams, LoginByCodeLogic.class);
            } else {
                LoginParams loginParams = new LoginParams();
                // The trimmed password is sent both as an MD5Utils digest and, through
                // ConfigUtils.getCommenterHash, as the old-password field. The phone is sent
                // untrimmed.
                loginParams.setPassword(MD5Utils.encode(passwordInput.getText().toString().trim()));
                loginParams.setOldPassword(ConfigUtils.getCommenterHash(passwordInput.getText().toString().trim()));
                loginParams.setPhone(phoneInput.getText().toString());
                loginParams.setDeviceToken(PushManager.getInstance().getClientid(context));
                presenter.requestWithParam(loginParams, LoginLogic.class);
            }
        } else if (id == R.id.tv_register) {
            // The tv_register view is the mode switch, and rerunning initData applies the new
            // mode.
            codeLoginMode = !codeLoginMode;
            initData();
        } else if (id == R.id.find_pwd && codeLoginMode) {
            SendCodeParams sendCodeParams = new SendCodeParams();
            sendCodeParams.setPhone(phoneInput.getText().toString());
            presenter.requestWithParam(sendCodeParams, SendLoginCodeLogic.class);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // onFinish is called by hand before cancel so the send-code view is reset. The timer is
        // then nulled, and unregistering balances the registration in initData.
        if (codeCountDown != null) {
            codeCountDown.onFinish();
            codeCountDown.cancel();
            codeCountDown = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Both inputs share this watcher, so any edit rechecks both. Login is enabled for an
     * 11-character phone plus a second field of 4 to 6 characters in code mode, or at least 6 in
     * password mode. For example, the code 1234 with an 11-digit phone enables it, while 123 does
     * not.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        String phoneNum = phoneInput.getText().toString();
        String pwd = passwordInput.getText().toString();
        if (phoneNum != null && phoneNum.length() == 11 && pwd != null &&
                ((6 >= pwd.length() && codeLoginMode && pwd.length() >= 4) || (!codeLoginMode && pwd.length() >= 6))) {
            loginButton.setEnabled(true);
            ((GradientDrawable) loginButton.getBackground()).setColor(AppThemeInstance.getInstance().getAppThemeColor());
        } else {
            loginButton.setEnabled(false);
            ((GradientDrawable) loginButton.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
        }
    }

    @Override
    public final void handleError(boolean success, String requestHashType, int errorCode, String message) {
        // This is the shared failure path: it closes the loading dialog, re-enables login and
        // shows a toast. For a failure of either login request, the result is set to -2 with the
        // current intent.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loginButton.setEnabled(true);
        HToast.showToast(message);

        if (TextUtils.equals(LoginLogic.class.getName(), requestHashType)
                || TextUtils.equals(LoginByCodeLogic.class.getName(), requestHashType)) {
            setResult(-2, getIntent());
        }
    }

    @Override
    public final void handleUserInfo(UserInfoBean userInfoBean) {
        // This is the last step of a successful login: it caches the user, updates statistics and
        // posts LoginSuccessEvent. If the lottery dialog is showing, its dismiss listener handles
        // navigation, so the method returns early. Otherwise it closes the loading dialog and
        // forwards the launching extras to JxAuthActivity.
        phoneInput.clearFocus();
        passwordInput.clearFocus();
        UserCache.getInstance().setUserInfo(userInfoBean);
        // 统计Id
        UarStatisticsUtils.updateUserStatistics();
        EventBus.getDefault().post(new LoginSuccessEvent(userInfoBean.getId()));
        if (lotteryDialog != null && lotteryDialog.isDialogShowing()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        Intent intent = new Intent(this, JxAuthActivity.class);
        intent.putExtras(getIntent().getExtras());
        startActivity(intent);
        finish();
    }

    @Override
    public final void handleFindByVerifyPhone(Boolean result) {

    }

    @Override
    public final void handleThirdLoginResult(ThirdLoginResult result) {
        // Follows the same flow as handleLoginResult, except that the user id comes from the
        // nested user object and a failure leaves the login button's state unchanged.
        if (result.status == 200) {
            String userId = result.getUser().getId();
            String tokenKey = result.getUs();
            UserInfoParams userInfoParams = new UserInfoParams();
            userInfoParams.userId = userId;
            userInfoParams.us = tokenKey;
            presenter.updateUserInfo(userInfoParams);
            String url = result.getLotteryUrl();
            if (!TextUtils.isEmpty(url)) {
                lotteryDialog = NewAccountLotteryDialog.newInstance(url);
                lotteryDialog.dismissListener = new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        loginButton.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                Intent intent = new Intent(JxLoginActivity.this, JxAuthActivity.class);
                                intent.putExtras(getIntent().getExtras());
                                startActivity(intent);
                                finish();
                            }
                        }, 200);
                    }
                };
                lotteryDialog.showDialog(getSupportFragmentManager());
            }
        } else {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            HToast.showToast(result.msg);
        }
    }

    @Override
    public final void handleQueryMyAccount(MyAccountResponse myAccountResponse) {

    }

    @Override
    public final void handlePersonalIntegral(PersonalIntegralResponse personalIntegralResponse) {

    }

    @Override
    public final void handlePersonalIntegralHZ(BaseResponse3 personalIntegralResponse) {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also passed to UMShareAPI so that its callbacks receive it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Accepts NUL, tab, newline, carriage return, and chars from 32 to 55295 or from 57344 to
     * 65533. For example, 'a' (97) passes, while a char of 56000 or the control char 7 is
     * rejected.
     */
    private boolean isLetterDigitOrChinese(char str) {
        // 判断字符是否在允许输入的字符范围内
        return str == 0 || str == '\t' || str == '\n' || str == '\r' || (str >= 32 && str <= 55295) || (str >= 57344 && str <= 65533)
                || (str >= 0x10000 && str <= 0x10FFFF);
    }

}
