/*
 * Runs a two-step password recovery screen whose mode depends on whether a USER_PHONE extra
 * arrived. Without one, only the phone field shows, and "下一步" enables at 11 characters and opens
 * this same route with the phone under request code SUCCESS. With a phone, the code and password
 * fields show; the code is requested either directly or after a sliding-verify page returns with
 * request code 10002. findPwd sends the MD5-hashed password and the code. A successful step two
 * sets RESULT_OK and finishes, which makes step one finish in onActivityResult. The activity
 * watches all three fields itself and recomputes the button state in afterTextChanged.
 */
package com.dravator.basic.me.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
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
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.CountDownTimerUtils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.MD5Utils;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.user.RetrievePwdLogic;
import com.dravator.basic.dao.logic.user.SendCodeLogic;
import com.dravator.basic.dao.logic.user.SendForgotPwdCodeLogic;
import com.dravator.basic.dao.model.params.user.RetrievePwdParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.presenter.user.FindPwdPresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.wrapper.user.FindPwdWrapper;
import com.dravator.basic.me.R;

/**
 * Reachable both by this route path and by the startAction helpers; either way the USER_PHONE
 * extra decides the mode.
 */
@Route(path = "/me/FindPwdActivity")
public class FindPwdActivity extends BaseActivity<FindPwdPresenter> implements TextWatcher, FindPwdWrapper.View {

    /**
     * Request code step one uses to open step two, matched again in onActivityResult.
     */
    public static final int SUCCESS = 1;

    private static final String TAG = "FindPwdActivity";
    /**
     * Extra key shared by the route navigation in onViewClicked and both startAction helpers.
     */
    private static final String USER_PHONE = "USER_PHONE";
    private TextView leftTv;
    private ImageButton leftBtn;
    private TextView titleTv;
    private TextView rightTv;
    private ImageButton rightBtn;
    private Toolbar toolbar;
    private AppBarLayout appbarLayout;
    private TextView tvTitle;
    private ClearableEditText etUserPhone;
    private ClearableEditText etUserCode;
    private TextView tvSendCode;
    /**
     * Created anew after each successful send and cancelled in onDestroy.
     */
    private CountDownTimerUtils countDownTimer;//发送验证码定时器
    private LinearLayout llPhone;
    private ClearableEditText etUserPwd;
    private Button btnRegist;
    /**
     * Null means step one; initToolbar sets it from the intent and no other line changes it.
     */
    private String mPhone = null;

    /**
     * These look up the same ids as tvSendCode, btnRegist and rightBtn and are used only to attach
     * click listeners.
     */
    private View mTvSendCode;
    private View mBtnRegist;
    private View mRightBtn;

    /**
     * The activity is the watcher for all three fields, so a change in any one re-evaluates the
     * whole button state.
     */
    private void addEditTextChanged() {
        etUserPhone.addTextChangedListener(this);
        etUserCode.addTextChangedListener(this);
        etUserPwd.addTextChangedListener(this);
    }

    private void bindView(View view) {
        leftTv = view.findViewById(R.id.left_tv);
        leftBtn = view.findViewById(R.id.left_btn);
        titleTv = view.findViewById(R.id.title_tv);
        rightTv = view.findViewById(R.id.right_tv);
        rightBtn = view.findViewById(R.id.right_btn);
        toolbar = view.findViewById(R.id.toolbar);
        appbarLayout = view.findViewById(R.id.appbar_layout);
        tvTitle = view.findViewById(R.id.tv_title);
        etUserPhone = view.findViewById(R.id.et_user_phone);
        etUserCode = view.findViewById(R.id.et_user_code);
        tvSendCode = view.findViewById(R.id.tv_send_code);
        llPhone = view.findViewById(R.id.ll_phone);
        etUserPwd = view.findViewById(R.id.et_user_pwd);
        btnRegist = view.findViewById(R.id.btn_regist);

        mTvSendCode = view.findViewById(R.id.tv_send_code);
        mBtnRegist = view.findViewById(R.id.btn_regist);
        mRightBtn = view.findViewById(R.id.right_btn);

        mTvSendCode.setOnClickListener(v -> onViewClicked(v));
        mBtnRegist.setOnClickListener(v -> onViewClicked(v));
        mRightBtn.setOnClickListener(v -> onViewClicked(v));
    }

    // 找回密码
    private void findPwd() {
        // The password check runs on the untrimmed text and shows a toast on failure; the request
        // is built only when it passes.
        if (!StringUtils.isValidPassword(etUserPwd.getText().toString()))
            HToast.showToast(getString(R.string.me_pass_contain_num_ch));
        else {
            RetrievePwdParams retrievePwdParams = new RetrievePwdParams();
            retrievePwdParams.setPhone(mPhone);
            String value = etUserPwd.getText().toString().trim();
            // Sends the MD5 hash of the trimmed password, the trimmed code as the nonce, and the
            // phone from the intent rather than from the hidden phone field.
            retrievePwdParams.setPass(MD5Utils.md5(value));
            retrievePwdParams.setNonce(etUserCode.getText().toString().trim());
            presenter.requestWithParam(retrievePwdParams, RetrievePwdLogic.class);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds against the window's decor view right after the base onCreate, so the fields are
        // found before initData runs.
        bindView(getWindow().getDecorView());
    }

    @Override
    public void afterTextChanged(Editable s) {
        if(mPhone == null){
            // Step one only checks length, e.g. "13800000000" (11 characters) enables the button
            // and 10 characters disables it; digits are not checked.
            if (etUserPhone.getText().toString().trim().length() == 11) {
                btnRegist.setEnabled(true);
                // The cast assumes the button's background is a GradientDrawable; any other
                // drawable type throws ClassCastException.
                GradientDrawable background = (GradientDrawable) btnRegist.getBackground();
                background.setColor(AppThemeInstance.getInstance().getAppThemeColor());
            } else {
                btnRegist.setEnabled(false);
                GradientDrawable background = (GradientDrawable) btnRegist.getBackground();
                background.setColor(getResources().getColor(R.color.login_btn_unselect));
            }
        }else {
            String pwd = etUserPwd.getText().toString();
            String code = etUserCode.getText().toString();
            // Step two enables the button only for a 6–20 character password and a non-empty code;
            // a 5-character password keeps it grey.
            if (!TextUtils.isEmpty(pwd) && pwd.length() >= 6 && pwd.length() <= 20 && code != null && code.length() >= 1) {
                btnRegist.setEnabled(true);
                GradientDrawable background = (GradientDrawable) btnRegist.getBackground();
                background.setColor(AppThemeInstance.getInstance().getAppThemeColor());
            } else {
                btnRegist.setEnabled(false);
                GradientDrawable background = (GradientDrawable) btnRegist.getBackground();
                background.setColor(getResources().getColor(R.color.color_99));
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    private void initToolbar() {
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.drawable.icon_close_black);
        // mPhone must be read before addEditTextChanged runs, so that afterTextChanged already
        // sees the right mode.
        mPhone = getIntent().getStringExtra(USER_PHONE);

        if (mPhone == null) {
            etUserPhone.setVisibility(View.VISIBLE);
            llPhone.setVisibility(View.GONE);
            etUserPwd.setVisibility(View.GONE);
            btnRegist.setText("下一步");
        } else {
            etUserPhone.setVisibility(View.GONE);
            llPhone.setVisibility(View.VISIBLE);
            etUserPwd.setVisibility(View.VISIBLE);
            btnRegist.setText("提交");
        }
        addEditTextChanged();
    }

    void onViewClicked(View view) {
        // The keyboard is hidden for every click, before dispatching by id.
        KeyboardUtils.hideSoftInput(this);
        int id = view.getId();
        if (id == R.id.tv_send_code) {
            //发送验证码
            sendCode(mPhone);
        } else if (id == R.id.btn_regist) {
            if(mPhone == null){
                // Opens a new instance of this route carrying the typed phone; its RESULT_OK ends
                // this one through onActivityResult.
                ARouter.getInstance().build("/me/FindPwdActivity").withString(USER_PHONE, etUserPhone.getText().toString().trim())
                        .navigation(this, SUCCESS);
            }else {
                //找回密码
                findPwd();
            }
        } else if (id == R.id.right_btn) {
            finish();
        }
    }

    private void sendCode(String phone) {
        // When config asks for sliding verification, the verify page opens with request code 10002
        // and the code request is sent from onActivityResult with its captcha id.
        if (ConfigUtils.shouldUseSlideVerifyCode()) {
            KeyboardUtils.hideSoftInput(this);
            ARouterUtils.startActivityForResultWithPath(this, "/me/activity/SlidingVerifyActivity", null, 10002);
        } else {
            SendCodeParams sendCodeParams = new SendCodeParams();
            sendCodeParams.setPhone(phone);
            if (TextUtils.equals("YOUR_APP_ID", "YOUR_APP_ID")) {
                presenter.requestWithParam(sendCodeParams, SendForgotPwdCodeLogic.class);
            } else {
                presenter.requestWithParam(sendCodeParams, SendCodeLogic.class);
            }
        }

    }

    @Override
    public int getContentView() {
        return R.layout.activity_find_pwd;
    }

    @Override
    public void initData() {
        // FLAG_SECURE stops screenshots and screen recording of this password screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        bindView(rootView);
        ARouter.getInstance().getClass();
        ARouter.getInstance().inject(this);
        // The button starts disabled and grey; only afterTextChanged enables it.
        btnRegist.setEnabled(false);
        GradientDrawable background = (GradientDrawable) btnRegist.getBackground();
        background.setColor(getResources().getColor(R.color.login_btn_unselect));
        initToolbar();
    }

    @Override
    public void handleError(boolean imd, String api, int code, String msg) {
        // Shows the server's message as is; the button state and fields are left unchanged.
        HToast.showToast(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Step two finished with RESULT_OK, so step one closes too and both pages leave together.
        if (resultCode == RESULT_OK && requestCode == SUCCESS) {
            finish();
        } else if (requestCode == 10002 && resultCode == RESULT_OK) {
            // The returned slidingVerifyId is sent as the captcha id together with the phone from
            // the intent.
            if (data == null)
                return;
            String slidingVerifyId = data.getStringExtra("slidingVerifyId");
            SendCodeParams sendCodeParams = new SendCodeParams();
            sendCodeParams.setPhone(mPhone);
            sendCodeParams.setCaptchaId(slidingVerifyId);
            if (TextUtils.equals("YOUR_APP_ID", "YOUR_APP_ID")) {
                presenter.requestWithParam(sendCodeParams, SendForgotPwdCodeLogic.class);
            } else {
                presenter.requestWithParam(sendCodeParams, SendCodeLogic.class);
            }
        }
    }

    @Override
    public void setPresenter(FindPwdWrapper.Presenter presenter) {
        this.presenter = (FindPwdPresenter) presenter;
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer stops it updating tvSendCode after the page is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void handleSendCodeResult(CommonResponse result) {
        int status = result.status;
        // The success toast is shown whatever the status; the countdown starts only for status
        // 200.
        HToast.showToast(getString(R.string.string_code_send_success));
        if (status == 200) {
            //开始倒数计时
            countDownTimer = new CountDownTimerUtils(this, tvSendCode);
            countDownTimer.start();
        }
    }

    @Override
    public void handleSendForgotPwdCodeResult(CommonResponse result) {
        int status = result.status;
        HToast.showToast(getString(R.string.string_code_send_success));
        if (status == 200) {
            //开始倒数计时
            countDownTimer = new CountDownTimerUtils(this, tvSendCode);
            countDownTimer.start();
        }
    }

    @Override
    public void handleRetrieveResult(CommonResponse result) {
        int status = result.status;
        // The page finishes only for status 200, but result.msg is shown in every case.
        if (status == 200) {
            setResult(RESULT_OK);
            finish();
        }
        HToast.showToast(result.msg);
    }

    /**
     * 以 startActivityForResult 启动页面
     */
    public static void startAction(Activity activity, String phone, int requestCode) {
        Intent intent = new Intent(activity, FindPwdActivity.class);
        intent.putExtra(USER_PHONE, phone);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startAction(Context activity, String phone) {
        Intent intent = new Intent(activity, FindPwdActivity.class);
        intent.putExtra(USER_PHONE, phone);
        activity.startActivity(intent);
    }
}
