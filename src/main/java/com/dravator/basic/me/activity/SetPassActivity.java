/*
 * Resets the signed-in user's password with a verification code sent to the phone number held in
 * UserCache. A countdown on the send-code view starts as soon as the screen opens. It restarts
 * after each successful send. Sending a code either goes straight to the presenter or first opens
 * a sliding verification screen whose result adds a captcha id. A shared text watcher enables the
 * submit button once both password fields and the code are long enough. On submit the passwords
 * are checked locally, hashed and sent, and a successful reset posts ModifyPwdEvent and closes the
 * screen.
 */
package com.dravator.basic.me.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.CountDownTimerUtils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.MD5Utils;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.user.RetrievePwdLogic;
import com.dravator.basic.dao.logic.user.SendCodeLogic;
import com.dravator.basic.dao.model.events.ModifyPwdEvent;
import com.dravator.basic.dao.model.params.user.RetrievePwdParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.presenter.user.SetPassPresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.wrapper.user.SetPassWrapper;
import com.dravator.basic.me.R;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/me/SetPassActivity")
public class SetPassActivity extends BaseActivity<SetPassPresenter> implements SetPassWrapper.View, TextWatcher {
    private ClearableEditText etUserPwd;
    private ImageView iv_pass_control;
    private ClearableEditText etUserPwdAgain;
    private ImageView iv_pass_control_again;
    private Button btn_regist;
    private ClearableEditText etCode;
    private CountDownTimerUtils countDownTimer;//发送验证码定时器
    private ImageView iv_old_pass_control;
    private View v_divider;
    private ImageButton rightBtn;
    private TextView tv_send_code;
    /**
     * These m-prefixed fields look up the same ids as the fields above, so each pair refers to the
     * same view; they are used only to attach click listeners.
     */
    private View mTvSendCode;
    private View mIvPassControl;
    private View mIvPassControlAgain;
    private View mBtnRegist;
    private View mRightBtn;

    @Override
    public int getContentView() {
        return R.layout.activity_modify_pwd;
    }

    /**
     * Only shows the response text; the countdown, the fields and the button state stay as they
     * were.
     */
    @Override
    public void handleError(boolean isNetWorkError, String message, int code, String response) {
        HToast.showToast(response);
    }


    @Override
    public void handleRetrievePwd(CommonResponse commonResponse) {
        HToast.showToast(getString(R.string.string_setting_success));
        // Posted before finish so subscribers to ModifyPwdEvent learn of the change while this
        // screen closes.
        EventBus.getDefault().post(new ModifyPwdEvent());
        finish();
    }

    @Override
    public void handleSendCodeResult(CommonResponse commonResponse) {
        HToast.showToast(getString(R.string.string_code_send_success));
        // A running countdown is ended by calling onFinish and then cancel, then dropped, so each
        // successful send starts a fresh timer instead of stacking a second one.
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer.cancel();//	取消
            countDownTimer = null;
        }
        startTimer();
    }


    @Override
    public void initData() {
        bindView(rootView);
        // The countdown starts when the screen opens, before any code has been requested from
        // here.
        startTimer();
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.drawable.icon_close_black);
        etCode.setHint(getString(R.string.me_write_code));
        etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        etUserPwd.setHint(getString(R.string.me_please_write_password2));
        etUserPwdAgain.setHint(getString(R.string.me_input_pass_again));
        btn_regist.setText(getString(R.string.me_commit));
        iv_old_pass_control.setVisibility(View.GONE);
        v_divider.setVisibility(View.VISIBLE);
        tv_send_code.setVisibility(View.VISIBLE);
        // The same watcher is attached to all three fields, so an edit in any of them re-evaluates
        // the submit button.
        etUserPwd.addTextChangedListener(this);
        etUserPwdAgain.addTextChangedListener(this);
        etCode.addTextChangedListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10002 is the one click uses to launch the sliding verification screen; the
        // returned slidingVerifyId goes out as the captcha id together with the cached user's
        // phone.
        if (requestCode == 10002 && resultCode == RESULT_OK && data != null) {
            String captchaId = data.getStringExtra("slidingVerifyId");
            SendCodeParams sendCodeParams = new SendCodeParams();
            sendCodeParams.setPhone(UserCache.getInstance().getUserInfo().getPhone());
            sendCodeParams.setCaptchaId(captchaId);
            presenter.requestWithParam(sendCodeParams, SendCodeLogic.class);
        }
    }

    private void bindView(View v) {
        tv_send_code = v.findViewById(R.id.tv_send_code);
        etUserPwd = v.findViewById(R.id.new_pwd);
        etCode = v.findViewById(R.id.et_user_pwd);
        iv_pass_control = v.findViewById(R.id.iv_pass_control);
        etUserPwdAgain = v.findViewById(R.id.confirm_new_pwd);
        iv_pass_control_again = v.findViewById(R.id.iv_pass_control_again);
        btn_regist = v.findViewById(R.id.btn_regist);
        iv_old_pass_control = v.findViewById(R.id.iv_old_pass_control);
        v_divider = v.findViewById(R.id.v_divider);
        rightBtn = v.findViewById(R.id.right_btn);
        mTvSendCode = v.findViewById(R.id.tv_send_code);
        mIvPassControl = v.findViewById(R.id.iv_pass_control);
        mIvPassControlAgain = v.findViewById(R.id.iv_pass_control_again);
        mBtnRegist = v.findViewById(R.id.btn_regist);
        mRightBtn = v.findViewById(R.id.right_btn);
        mTvSendCode.setOnClickListener(this::sendCodeClick);
        mIvPassControl.setOnClickListener(this::passControlClick);
        mIvPassControlAgain.setOnClickListener(this::passControlAgainClick);
        mBtnRegist.setOnClickListener(this::registClick);
        mRightBtn.setOnClickListener(this::rightBtnClick);

    }

    /**
     * One dispatcher for all five click wrappers, which branches on the view id.
     */
    private void click(View v) {
        if (R.id.right_btn == v.getId()) {
            finish();
        } else if (R.id.tv_send_code == v.getId()) {//发送验证码
            // With sliding verification the keyboard is hidden and the code request waits for
            // onActivityResult; without it the request goes out at once and has no captcha id.
            if (ConfigUtils.shouldUseSlideVerifyCode()) {
                KeyboardUtils.hideSoftInput(SetPassActivity.this);
                ARouterUtils.startActivityForResultWithPath(this,"/me/activity/SlidingVerifyActivity",null,10002);
            } else {
                SendCodeParams sendCodeParams = new SendCodeParams();
                sendCodeParams.setPhone(UserCache.getInstance().getUserInfo().getPhone());
                presenter.requestWithParam(sendCodeParams, SendCodeLogic.class);
            }
        } else if (R.id.iv_pass_control == v.getId()) {
            // The icon's selected state records whether the password is currently shown, and each
            // tap flips it along with the icon.
            if (!iv_pass_control.isSelected()) {//显示密码
                etUserPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                iv_pass_control.setSelected(true);
                iv_pass_control.setImageResource(R.mipmap.ic_eye_open);
            } else {//隐藏密码
                etUserPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                iv_pass_control.setImageResource(R.mipmap.ic_eye_close);
                iv_pass_control.setSelected(false);
            }
            // Changing the transformation method can move the cursor, so it is set back to the end
            // of the text.
            etUserPwd.setSelection(etUserPwd.getText().length());
        } else if (R.id.iv_pass_control_again == v.getId()) {
            if (!iv_pass_control_again.isSelected()) {//显示密码
                etUserPwdAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                iv_pass_control_again.setSelected(true);
                iv_pass_control_again.setImageResource(R.mipmap.ic_eye_open);
            } else {//隐藏密码
                etUserPwdAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                iv_pass_control_again.setSelected(false);
                iv_pass_control_again.setImageResource(R.mipmap.ic_eye_close);
            }
            etUserPwdAgain.setSelection(etUserPwdAgain.getText().length());
        } else if (R.id.btn_regist == v.getId()) {
            // The checks run in order, mismatch first and then the letter-and-digit rule on the
            // first field; either failure shows a toast and sends no request.
            if (!TextUtils.equals(etUserPwd.getText(), etUserPwdAgain.getText())) {
                HToast.showToast(getString(R.string.string_pwd_no_equals));
                return;
            } else if (!StringUtils.containsLetterAndDigit(etUserPwd.getText().toString())) {
                HToast.showToast(getString(R.string.me_pass_contain_num_ch));
                return;
            }
            RetrievePwdParams retrievePwdParams = new RetrievePwdParams();
            // The code goes out as the nonce, and the password is sent only as the MD5 hash of its
            // trimmed text.
            retrievePwdParams.setNonce(etCode.getText().toString());
            retrievePwdParams.setPass(MD5Utils.md5(etUserPwd.getText().toString().trim()));
            retrievePwdParams.setPhone(UserCache.getInstance().getUserInfo().getPhone());
            presenter.requestWithParam(retrievePwdParams, RetrievePwdLogic.class);
        }
    }

    /**
     * Each wrapper only forwards to click, which picks the action by view id.
     */
    void sendCodeClick(View view) {
        click(view);
    }

    void passControlClick(View view) {
        click(view);
    }

    void passControlAgainClick(View view) {
        click(view);
    }

    void registClick(View view) {
        click(view);
    }

    void rightBtnClick(View view) {
        click(view);
    }

    /**
     * 启动定时器
     */
    private void startTimer() {
        // A new timer is created each time it is bound to tv_send_code; callers cancel the old one
        // first so two never run together.
        countDownTimer = new CountDownTimerUtils(SetPassActivity.this, tv_send_code);
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled and cleared before the base teardown so it does not keep counting
        // after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Reads all three fields rather than s. Example: passwords abc123 and abc123 with code 12 keep
     * the button disabled and grey; typing code 1234 enables it in the app theme color.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        CharSequence pwd = etUserPwd.getText();
        CharSequence pwdAgain = etUserPwdAgain.getText();
        CharSequence code = etCode.getText();
        // A null text in any field disables the button the same way a too-short entry does.
        if (pwd == null || pwdAgain == null || code == null) {
            btn_regist.setEnabled(false);
            GradientDrawable btnDrawable = new GradientDrawable();
            btnDrawable.setColor(getResources().getColor(R.color.login_btn_unselect));
            btnDrawable.setCornerRadius(getResources().getDimension(R.dimen.dimen50));
            btn_regist.setBackground(btnDrawable);
        } else {
            // Passwords need at least 6 characters each and the code at least 4; lengths count the
            // raw text, spaces included.
            if (pwd.length() >= 6 && pwdAgain.length() >= 6 && code.length() >= 4) {
                btn_regist.setEnabled(true);
                GradientDrawable btnDrawable = new GradientDrawable();
                btnDrawable.setColor(AppThemeInstance.getInstance().getAppThemeColor());
                btnDrawable.setCornerRadius(getResources().getDimension(R.dimen.dimen50));
                btn_regist.setBackground(btnDrawable);

            } else {
                btn_regist.setEnabled(false);
                GradientDrawable btnDrawable = new GradientDrawable();
                btnDrawable.setColor(getResources().getColor(R.color.login_btn_unselect));
                btnDrawable.setCornerRadius(getResources().getDimension(R.dimen.dimen50));
                btn_regist.setBackground(btnDrawable);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void setPresenter(SetPassWrapper.Presenter presenter) {
        this.presenter =(SetPassPresenter) presenter;
    }
}
