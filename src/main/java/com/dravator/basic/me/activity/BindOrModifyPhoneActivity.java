/*
 * Lets a user bind a phone number to the account or replace the bound one, using an SMS code and,
 * when the password row is in use, the account password. Every edit in the phone, code or password
 * field re-evaluates whether the submit button is enabled. Send-code and submit clicks build
 * parameter objects and pass them to the presenter, and results come back through the handle*
 * callbacks. In the bind flow a registration check runs first and may ask for confirmation before
 * the bind request; the change flow submits at once. Finishing posts EventBus events and, under
 * forced binding, clears a logged-in user who still has no phone.
 */
package com.dravator.basic.me.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.CountDownTimerUtils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.MD5Utils;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.user.BindPhoneLogic;
import com.dravator.basic.dao.logic.user.ChangePhoneLogic;
import com.dravator.basic.dao.logic.user.RequestIsNeedMergeLogic;
import com.dravator.basic.dao.logic.user.SendChangePhoneCodeLogic;
import com.dravator.basic.dao.logic.user.SendCodeLogic;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.BindPhoneEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.ModifyPhoneEvent;
import com.dravator.basic.dao.model.params.user.BindPhoneParams;
import com.dravator.basic.dao.model.params.user.ChangePhoneParams;
import com.dravator.basic.dao.model.params.user.IsNeedMergeParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.response.user.BindPhoneResult;
import com.dravator.basic.dao.model.response.user.IsNeedMergeResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.user.BindOrModifyPhonePresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.wrapper.user.BindOrModifyPhoneWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.jxlogin.JxAuthActivity;
import com.dravator.xinhuasdk.widget.dialog.CommonDialog;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/me/bindPhone")
public class BindOrModifyPhoneActivity extends BaseActivity<BindOrModifyPhonePresenter> implements BindOrModifyPhoneWrapper.View, TextWatcher {

    private ImageButton rightBtn;
    private ClearableEditText etUserPhone;
    private TextView tvSendCode;
    private ClearableEditText etUserCode;
    private ClearableEditText et_password;
    private Button btnRegister;
    /**
     * False selects the bind flow (bind title, registration check, BindPhoneLogic); true selects
     * the change flow (change title, ChangePhoneLogic). Read from the BIND_PHONE extra.
     */
    private boolean mIsBind;
    private TextView tv_passport, tvTitle;
    /**
     * Runs the resend countdown shown on tvSendCode; started only after a send succeeds and
     * cancelled in onDestroy.
     */
    private CountDownTimerUtils countDownTimer;
    /**
     * When true, a successful bind opens JxAuthActivity instead of only finishing; read from the
     * IS_JX_AUTH extra.
     */
    private boolean isJxAuth;
    private LinearLayout llPassword;

    @Override
    public int getContentView() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        // FLAG_SECURE keeps this screen, which holds codes and a password, out of screenshots and
        // the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // bindView must run before initToolbar and the field setup below, since they use the views
        // it looks up.
        bindView(rootView);
        initToolbar();
        mIsBind = getIntent().getBooleanExtra("BIND_PHONE", false);
        isJxAuth = getIntent().getBooleanExtra("IS_JX_AUTH", false);
        // The button starts disabled with the unselected color; afterTextChanged is the only place
        // that enables it.
        btnRegister.setEnabled(false);
        ((GradientDrawable) btnRegister.getBackground()).setColor(getColor(R.color.login_btn_unselect));
        btnRegister.setText(R.string.me_binding);
        tvTitle.setText(!mIsBind ? R.string.me_binding_phone : R.string.me_chang_phone);
        if (SiteUtil.isSiteLowerT()) {
            tv_passport.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "bc862147aba7fe5516a9a2b29ac082be")) {
            llPassword.setVisibility(View.VISIBLE);
            et_password.addTextChangedListener(this);
        }
        // Each watched field calls afterTextChanged on every edit, so the button state follows the
        // current input.
        etUserPhone.addTextChangedListener(this);
        etUserCode.addTextChangedListener(this);
        countDownTimer = new CountDownTimerUtils(this, tvSendCode);
    }

    private void initToolbar() {
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.drawable.icon_close_black);
    }

    /**
     * Shared click handler for the close, send-code and submit views. Send-code goes ahead only
     * for a phone that StringUtils.isPhoneValid accepts. In the bind flow, submit first asks the
     * server whether the number is already registered; the change flow submits at once.
     */
    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.right_btn) {
            finish();
        } else if (id == R.id.tv_send_code) {
            if (!StringUtils.isPhoneValid(etUserPhone.getText())) {
                HToast.showToast(getString(R.string.me_input_right_phone));
                return;
            }
            sendCode(StringUtils.getText(etUserPhone));
        } else if (id == R.id.btn_register) {
            if (!mIsBind) {
                isNeedMerge();
            } else {
                bindOrModifyPhone();
            }
        }
    }

    /**
     * Opens the find-password screen with the phone from the locally stored user info, not the
     * typed one; request code 1 is not handled in onActivityResult.
     */
    void openFindPassword(View view) {
        String phone = new LocalDataManager(this).getUserInfo().getPhone();
        ARouter.getInstance().build("/me/FindPwdActivity").withString("USER_PHONE", phone).navigation(this, 1);
    }

    private void bindView(View view) {
        llPassword = view.findViewById(R.id.ll_password);
        rightBtn = view.findViewById(R.id.right_btn);
        etUserPhone = view.findViewById(R.id.et_user_phone);
        tvSendCode = view.findViewById(R.id.tv_send_code);
        etUserCode = view.findViewById(R.id.et_user_code);
        et_password = view.findViewById(R.id.et_password);
        btnRegister = view.findViewById(R.id.btn_register);
        tv_passport = view.findViewById(R.id.tv_passport);
        tvTitle = view.findViewById(R.id.tv_title);
        view.findViewById(R.id.tv_forgot_password).setOnClickListener(this::openFindPassword);
        rightBtn.setOnClickListener(this::onViewClicked);
        tvSendCode.setOnClickListener(this::onViewClicked);
        btnRegister.setOnClickListener(this::onViewClicked);
    }

    /**
     * Starts the registration check for the typed phone; the answer arrives in
     * handleIsNeedMergeResult, which decides whether to bind.
     */
    private void isNeedMerge() {
        IsNeedMergeParams isNeedMergeParams = new IsNeedMergeParams();
        isNeedMergeParams.setPhone(StringUtils.getText(etUserPhone));
        presenter.requestWithParam(isNeedMergeParams, RequestIsNeedMergeLogic.class);
    }

    /**
     * When slide verification is configured, no code is requested here. The keyboard is hidden and
     * SlidingVerifyActivity opens with request code 10002, and onActivityResult sends the request
     * with the returned captcha id. Otherwise the request goes out directly.
     */
    private void sendCode(String phone) {
        if (ConfigUtils.shouldUseSlideVerifyCode()) {
            KeyboardUtils.hideSoftInput(this);
            ARouterUtils.navigationForResult(this, "/me/activity/SlidingVerifyActivity", null, 10002);
            return;
        }
        SendCodeParams sendCodeParams = new SendCodeParams();
        sendCodeParams.setPhone(phone);
        if (TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "bc862147aba7fe5516a9a2b29ac082be")) {
            presenter.requestWithParam(sendCodeParams, SendChangePhoneCodeLogic.class);
        } else {
            presenter.requestWithParam(sendCodeParams, SendCodeLogic.class);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful slide verification with result data triggers the send; a cancelled one
        // sends nothing. The phone is read from the field again, so the request uses whatever is
        // typed at return time.
        if (requestCode == 10002 && resultCode == RESULT_OK && data != null) {
            String slidingVerifyId = data.getStringExtra("slidingVerifyId");
            SendCodeParams sendCodeParams = new SendCodeParams();
            sendCodeParams.setPhone(StringUtils.getText(etUserPhone));
            sendCodeParams.setCaptchaId(slidingVerifyId);
            if (TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "bc862147aba7fe5516a9a2b29ac082be")) {
                presenter.requestWithParam(sendCodeParams, SendChangePhoneCodeLogic.class);
            } else {
                presenter.requestWithParam(sendCodeParams, SendCodeLogic.class);
            }
        }
    }

    @Override
    public void setPresenter(BindOrModifyPhoneWrapper.Presenter presenter) {
        this.presenter = (BindOrModifyPhonePresenter) presenter;
    }

    /**
     * Every failure, network or server, is reported only by showing the message; no field or
     * button state is reset.
     */
    @Override
    public void handleError(boolean isNetError, String status, int code, String msg) {
        HToast.showToast(msg);
    }

    @Override
    public void handleSendCodeResult(CommonResponse sendCodeResult) {
        HToast.showToast(getString(R.string.string_code_send_success));
        // The countdown starts only after the server confirms the send, so a failed send does not
        // start it.
        countDownTimer.start();
    }

    /**
     * Acts only on status 200. isReg 0 binds at once. isReg 1 stops with a toast on the L site and
     * otherwise asks for confirmation. Any other isReg value, or any other status, does nothing.
     */
    @Override
    public void handleIsNeedMergeResult(IsNeedMergeResult isNeedMergeResult) {
        if (isNeedMergeResult.status == 200) {
            if (isNeedMergeResult.getIsReg() == 0) {
                bindOrModifyPhone();
            } else if (isNeedMergeResult.getIsReg() == 1) {
                if (SiteUtil.isSiteL()) {
                    HToast.showToast("该号码已注册过，可用此号码登录");
                    return;
                }
                // The shown number keeps its first three and last four digits of an 11-digit run,
                // e.g. 13812345678 becomes 138****5678; input with no such run is shown unchanged.
                CommonDialog.Builder builder = new CommonDialog.Builder(activity).setContent(String.format(getResources().getString(R.string.me_phone_binded_msg),
                        etUserPhone.getText().toString().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"))).setContentMargins(SizeUtils.dp2px(10), SizeUtils.dp2px(25), SizeUtils.dp2px(10), SizeUtils.dp2px(25)).setConfirmText("是").setCancelText("否");
                builder.setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirmClick() {
                        // Confirming binds the number even though it is already registered;
                        // cancelling leaves the screen as it is.
                        bindOrModifyPhone();
                    }

                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onContentInput(String content) {

                    }
                });
                builder.dialog.cancelable = true;
                builder.showDialog();
            }
        }
    }

    /**
     * Builds the request from the trimmed phone and code. The bind flow sends BindPhoneLogic. The
     * change flow sends ChangePhoneLogic and, when the password row is in use, the MD5 of the
     * trimmed password rather than the plain text.
     */
    private void bindOrModifyPhone() {
        if (!mIsBind) {
            BindPhoneParams bindPhoneParams = new BindPhoneParams();
            bindPhoneParams.setNonce(etUserCode.getText().toString().trim());
            bindPhoneParams.setPhone(etUserPhone.getText().toString().trim());
            presenter.requestWithParam(bindPhoneParams, BindPhoneLogic.class);
        } else {
            ChangePhoneParams changePhoneParams = new ChangePhoneParams();
            changePhoneParams.setNonce(etUserCode.getText().toString().trim());
            changePhoneParams.setPhone(etUserPhone.getText().toString().trim());
            if (TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "bc862147aba7fe5516a9a2b29ac082be")) {
                changePhoneParams.setPassword(MD5Utils.md5(et_password.getText().toString().trim()));
            }
            presenter.requestWithParam(changePhoneParams, ChangePhoneLogic.class);
        }
    }

    /**
     * Success needs both status 200 and user info. The typed phone and the response's us value are
     * written into the user info before it is cached, so the cache holds the new number. The merge
     * flag counts as true for "1" or any letter case of "true".
     */
    @Override
    public void handleBindPhoneResult(BindPhoneResult bindPhoneResult) {
        if (bindPhoneResult.status == 200 && bindPhoneResult.getUserInfo() != null) {
            bindPhoneResult.getUserInfo().setPhone(StringUtils.getText(etUserPhone));
            UserInfoBean userInfoBean = bindPhoneResult.getUserInfo();
            userInfoBean.setUs(bindPhoneResult.getUs());
            UserCache.getInstance().setUserInfo(userInfoBean);
            HToast.showToast(bindPhoneResult.msg);
            // LoginSuccessEvent is posted only in the bind flow, carrying the updated user's id.
            if (!mIsBind) {
                EventBus.getDefault().post(new LoginSuccessEvent(userInfoBean.getId()));
            }
            EventBus.getDefault().post(new BindPhoneEvent(StringUtils.getText(etUserPhone), "1".equals(bindPhoneResult.getIsMerge()) || Boolean.parseBoolean(bindPhoneResult.getIsMerge()), ConfigUtils.shouldForceBindPhone()));
            // skipJxAuth also finishes this screen, so finish() runs in both branches.
            if (isJxAuth) {
                skipJxAuth();
            } else {
                finish();
            }
        } else {
            HToast.showToast(bindPhoneResult.msg);
        }

    }

    /**
     * Shows the server message, announces the new number with ModifyPhoneEvent and closes; the
     * cached user info is not changed here.
     */
    @Override
    public void handleModifyPhoneResult(CommonResponse bindPhoneResult) {
        HToast.showToast(bindPhoneResult.msg);
        EventBus.getDefault().post(new ModifyPhoneEvent(StringUtils.getText(etUserPhone)));
        finish();
    }

    private void skipJxAuth() {
        Intent intent = new Intent(this, JxAuthActivity.class);
        // The original extras, which include IS_JX_AUTH, are forwarded whole; getExtras() is
        // non-null here because IS_JX_AUTH was read as true from them.
        intent.putExtras(getIntent().getExtras());
        startActivity(intent);
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Enabled only when the phone has exactly 11 characters, the code is non-empty and
        // checkPassword passes; e.g. a 10-character phone keeps it disabled whatever the other
        // fields hold. The enabled color comes from the app theme's login button color string.
        String phone = StringUtils.getText(etUserPhone);
        String code = StringUtils.getText(etUserCode);
        if (phone.length() == 11 && !TextUtils.isEmpty(code) && checkPassword()) {
            btnRegister.setEnabled(true);
            ((GradientDrawable) btnRegister.getBackground()).setColor(ResourceUtil.parseColorString(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
        } else {
            btnRegister.setEnabled(false);
            ((GradientDrawable) btnRegister.getBackground()).setColor(getColor(R.color.login_btn_unselect));
        }
    }

    /**
     * Every exit goes through here, including success. Under forced binding, a logged-in user who
     * still has no bound phone has the cached user cleared and a LoginSuccessEvent with null
     * posted, so leaving without binding drops the cached user. Callers that set
     * GHOST_REQUEST_FLAG get RESULT_OK however the screen ends.
     */
    @Override
    public void finish() {
        if (ConfigUtils.shouldForceBindPhone() && UserCache.getInstance().isLogin() && !UserCache.getInstance().isBindPhone()) {
            UserCache.getInstance().setUserInfo(null);
            EventBus.getDefault().post(new LoginSuccessEvent(null));
        }
        if (getIntent().getBooleanExtra("GHOST_REQUEST_FLAG", false)) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    /**
     * The background drawable's color is changed in place and not on a mutate()d copy. Drawables
     * loaded from one resource can share that state, so the unselected color is put back.
     */
    @Override
    public void onDestroy() {
        if (btnRegister != null) {
            ((GradientDrawable) btnRegister.getBackground()).setColor(getColor(R.color.login_btn_unselect));
        }
        super.onDestroy();
        // Cancelled after teardown so the countdown stops updating tvSendCode.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Sets only BIND_PHONE, so IS_JX_AUTH and GHOST_REQUEST_FLAG read as false for screens started
     * this way.
     */
    public static void startAction(Context context, boolean isBind) {
        Intent intent = new Intent(context, BindOrModifyPhoneActivity.class);
        intent.putExtra("BIND_PHONE", isBind);
        context.startActivity(intent);
    }

    /**
     * Returns true when the password row is not in use; otherwise it needs a non-empty password.
     */
    private boolean checkPassword(){
        if(TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "bc862147aba7fe5516a9a2b29ac082be")){
            return !TextUtils.isEmpty(StringUtils.getText(et_password));
        }
        return true;
    }
}
