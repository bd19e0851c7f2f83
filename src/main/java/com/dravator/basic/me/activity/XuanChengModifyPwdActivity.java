/*
 * Screen where the user changes a password by entering the old password and then the new one
 * twice. initData binds the views, wires click listeners and text watchers, and attaches one
 * SafeKeyboard to the three password fields. afterTextChanged enables the submit button only while
 * both new-password fields have acceptable lengths. Submitting runs modifyPwd, which validates the
 * fields, hashes the passwords and sends them through the presenter. The presenter then calls
 * handleModifyPwdResult, which posts a ModifyPwdEvent and closes the screen, or handleError, which
 * only shows the message.
 */
package com.dravator.basic.me.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.MD5Utils;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.user.ModifyPwdLogic;
import com.dravator.basic.dao.logic.user.SetPwdLogic;
import com.dravator.basic.dao.model.events.ModifyPwdEvent;
import com.dravator.basic.dao.model.params.user.ModifyPwdParams;
import com.dravator.basic.dao.model.params.user.SetPwdParams;
import com.dravator.basic.dao.presenter.user.ModifyPwdPresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.wrapper.user.ModifyPwdWrappper;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.safekeyboard.KeyboardEditTextTouchListener;
import com.dravator.xinhuasdk.widget.safekeyboard.SafeKeyboard;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered with ARouter under this path, so other modules can open the screen by route as well
 * as through startAction.
 */
@Route(path = "/me/XuanChengModifyPwdActivity")
public class XuanChengModifyPwdActivity extends BaseActivity<ModifyPwdPresenter> implements ModifyPwdWrappper.View, TextWatcher {

    /**
     * Characters allowed in a password field after a visibility toggle: ASCII digits plus upper-
     * and lower-case Latin letters, so spaces and symbols cannot be typed there.
     */
    public final static String digits = "0123456789qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM";
    private ImageButton rightBtn;
    private ClearableEditText etUserPwd;
    private ClearableEditText et_code;
    private TextView tv_send_code;
    private ClearableEditText newPwd;
    private ClearableEditText confirmNewPwd;
    private Button btnRegister;
    //密码是否可见
    private ImageView iv_old_pass_control;
    private ImageView iv_pass_control;
    private ImageView iv_pass_control_again;
    private TextView tv_title;
    /**
     * These five look up the same ids as rightBtn, btnRegister and the three eye icons, and they
     * are used only to attach click listeners.
     */
    private View mRightBtn;
    private View mBtnRegist;
    private View mIvOldPassControl;
    private View mIvPassControl;
    private View mIvPassControlAgain;
    /**
     * Built once in initData and shared by the touch listeners of all three password fields.
     */
    private SafeKeyboard mSafeKeyboard;

    /**
     * 启动当前Activity
     */
    public static void startAction(Context context) {
        // No extras are put on the intent, so the screen needs no input to start.
        Intent intent = new Intent(context, XuanChengModifyPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.xuancheng_activity_modify_pwd;
    }

    @Override
    public void initData() {
        //禁止截屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Must run first, because every later line in initData uses fields that bindView fills in.
        bindView(rootView);
        tv_title.setText(getString(R.string.me_modify_password));
        // Caps the old password at 14 characters, whether typed or pasted, and masks it.
        etUserPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        etUserPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The button starts disabled with the unselected color; afterTextChanged is the only place
        // that turns it back on.
        btnRegister.setEnabled(false);
        ((GradientDrawable) btnRegister.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
        ARouter.getInstance().inject(this);
        initToolbar();
        SafeKeyboard.Builder builder = SafeKeyboard.builder(this);
        if (etUserPwd == null) {
            throw new IllegalArgumentException("The editText cannot be null.");
        }
        builder.editText = etUserPwd;
        builder.keyboardMode = 5;
        builder.keyboardType = 2;
        mSafeKeyboard = builder.build();//创建SafeKeyboard对象
        // Each field gets its own touch listener, but all three wrap the one shared keyboard.
        etUserPwd.setOnTouchListener(new KeyboardEditTextTouchListener(mSafeKeyboard));
        newPwd.setOnTouchListener(new KeyboardEditTextTouchListener(mSafeKeyboard));
        confirmNewPwd.setOnTouchListener(new KeyboardEditTextTouchListener(mSafeKeyboard));
    }

    /**
     * Besides showing the close icon on the right button, registers this activity as the
     * TextWatcher for all three password fields, so any edit re-runs the button check in
     * afterTextChanged.
     */
    private void initToolbar() {
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.drawable.icon_close_black);
        etUserPwd.addTextChangedListener(this);
        newPwd.addTextChangedListener(this);
        confirmNewPwd.addTextChangedListener(this);
    }

    private void bindView(View view) {
        rightBtn = view.findViewById(R.id.right_btn);
        etUserPwd = view.findViewById(R.id.et_user_pwd);
        et_code = view.findViewById(R.id.et_code);
        tv_send_code = view.findViewById(R.id.tv_send_code);
        newPwd = view.findViewById(R.id.new_pwd);
        confirmNewPwd = view.findViewById(R.id.confirm_new_pwd);
        btnRegister = view.findViewById(R.id.btn_regist);
        iv_old_pass_control = view.findViewById(R.id.iv_old_pass_control);
        iv_pass_control = view.findViewById(R.id.iv_pass_control);
        iv_pass_control_again = view.findViewById(R.id.iv_pass_control_again);
        tv_title = view.findViewById(R.id.tv_title);
        mRightBtn = view.findViewById(R.id.right_btn);
        mBtnRegist = view.findViewById(R.id.btn_regist);
        mIvOldPassControl = view.findViewById(R.id.iv_old_pass_control);
        mIvPassControl = view.findViewById(R.id.iv_pass_control);
        mIvPassControlAgain = view.findViewById(R.id.iv_pass_control_again);
        // Each control gets its own kind code. The handlers below all end in onViewClicked, which
        // decides what to do by view id.
        mRightBtn.setOnClickListener(new XuanChengModifyPwdClickListener(this, 0));
        mBtnRegist.setOnClickListener(new XuanChengModifyPwdClickListener(this, 1));
        mIvOldPassControl.setOnClickListener(new XuanChengModifyPwdClickListener(this, 2));
        mIvPassControl.setOnClickListener(new XuanChengModifyPwdClickListener(this, 3));
        mIvPassControlAgain.setOnClickListener(new XuanChengModifyPwdClickListener(this, 4));
        tv_send_code.setOnClickListener(new XuanChengModifyPwdClickListener(this, 5));
    }

    // Entry points used by XuanChengModifyPwdClickListener
    public static void forwardRightBtnClick(XuanChengModifyPwdActivity activity, View view) {
        activity.onRightBtnClick(view);
    }

    public static void forwardRegistClick(XuanChengModifyPwdActivity activity, View view) {
        activity.onRegistClick(view);
    }

    public static void forwardOldPassControlClick(XuanChengModifyPwdActivity activity, View view) {
        activity.onOldPassControlClick(view);
    }

    public static void forwardPassControlClick(XuanChengModifyPwdActivity activity, View view) {
        activity.onPassControlClick(view);
    }

    public static void forwardPassControlAgainClick(XuanChengModifyPwdActivity activity, View view) {
        activity.onPassControlAgainClick(view);
    }

    public static void forwardSendCodeClick(XuanChengModifyPwdActivity activity, View view) {
        activity.onSendCodeClick(view);
    }

    /**
     * Each private handler from here down delegates to onViewClicked, so the action depends on the
     * clicked view's id, not on which handler ran.
     */
    private void onRightBtnClick(View view) {
        onViewClicked(view);
    }

    private void onRegistClick(View view) {
        onViewClicked(view);
    }

    private void onOldPassControlClick(View view) {
        onViewClicked(view);
    }

    private void onPassControlClick(View view) {
        onViewClicked(view);
    }

    private void onPassControlAgainClick(View view) {
        onViewClicked(view);
    }

    private void onSendCodeClick(View view) {
        onViewClicked(view);
    }

    @Override
    public void setPresenter(ModifyPwdWrappper.Presenter presenter) {
        // The cast requires a ModifyPwdPresenter; any other Presenter implementation throws
        // ClassCastException here.
        this.presenter = (ModifyPwdPresenter) presenter;
    }

    @Override
    public void handleSetPwd(CommonResponse response) {
        // Shows the message carried by the response, then closes the screen.
        HToast.showToast(response.msg);
        finish();
    }

    @Override
    public void handleModifyPwdResult(CommonResponse response) {
        // Ignores the response body and shows a fixed string. The ModifyPwdEvent lets EventBus
        // subscribers elsewhere react to the change before this screen finishes.
        HToast.showToast(getString(R.string.string_modify));
        EventBus.getDefault().post(new ModifyPwdEvent());
        finish();
    }

    @Override
    public void handleError(boolean throwable, String typeo, int code, String msg) {

        // Only the message is shown, and the screen stays open with the entered text so the user
        // can correct it.
        HToast.showToast(msg);

    }

    private void onViewClicked(View view) {
        // Uses if/else on resource ids rather than a switch, because R ids in a library module are
        // not compile-time constants. An id that matches no branch does nothing.
        int id = view.getId();
        if (id == R.id.right_btn) {
            finish();
        } else if (id == R.id.btn_regist) {
            modifyPwd();
        } else if (id == R.id.iv_old_pass_control) {
            showOrHide(iv_old_pass_control, etUserPwd);
        } else if (id == R.id.iv_pass_control) {
            showOrHide(iv_pass_control, newPwd);
        } else if (id == R.id.iv_pass_control_again) {
            showOrHide(iv_pass_control_again, confirmNewPwd);
        } else if (id == R.id.tv_send_code) {
            sendCode();
        }
    }


    private void sendCode() {

    }


    /**
     * The checks run in order and stop at the first failure with a toast: old password empty,
     * either new field empty, the two new fields different, then the confirmation failing
     * StringUtils.isLetterDigit. The params are built only after all of them pass.
     */
    private void modifyPwd() {
        if (TextUtils.isEmpty(etUserPwd.getText())) {
            HToast.showToast(getResources().getString(R.string.string_input_old_pass));
            return;
        }
        if (TextUtils.isEmpty(newPwd.getText()) || TextUtils.isEmpty(confirmNewPwd.getText())) {
            HToast.showToast(getResources().getString(R.string.string_input_new_pass));
            return;
        }
        // TextUtils.equals compares the two fields' contents before trimming, so "abc123" and
        // "abc123 " count as different here.
        if (!TextUtils.equals(newPwd.getText(), confirmNewPwd.getText())) {
            HToast.showToast(getResources().getString(R.string.string_pwd_no_equals));
            return;
        }
        if (!StringUtils.isLetterDigit(confirmNewPwd.getText().toString())) {
            HToast.showToast(getString(R.string.me_pass_contain_num_ch));
            return;
        }
        ModifyPwdParams params = new ModifyPwdParams();
        // Passwords are trimmed before hashing, so surrounding spaces never reach the hash. The
        // old password is sent twice, once as an MD5 digest and once as the ConfigUtils commenter
        // hash.
        params.setNewPass(MD5Utils.md5(newPwd.getText().toString().trim()));
        params.setOldPass(MD5Utils.md5(etUserPwd.getText().toString().trim()));
        params.setOldAppPass(ConfigUtils.getCommenterHash(etUserPwd.getText().toString().trim()));
        // The result arrives later through handleModifyPwdResult or handleError.
        presenter.requestWithParam(params, ModifyPwdLogic.class);
    }

    private void setPwd() {
        SetPwdParams params = new SetPwdParams();
        params.setPass(etUserPwd.getText().toString().trim());
        presenter.requestWithParam(params, SetPwdLogic.class);
    }

    /**
     * Flips one password field between shown and masked, using the eye icon's selected state as
     * the flag. An unselected icon means the field is masked, so the first tap reveals the text
     * and sets the icon to open.
     */
    private void showOrHide(final ImageView view, final ClearableEditText editText) {
        if (!view.isSelected()) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            view.setImageResource(R.mipmap.ic_eye_open);
            view.setSelected(true);
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            editText.setKeyListener(DigitsKeyListener.getInstance(digits));
            view.setImageResource(R.mipmap.ic_eye_close);
            view.setSelected(false);
        }
        // After either branch, the field accepts only the characters in digits and gets
        // TYPE_TEXT_VARIATION_PASSWORD.
        editText.setKeyListener(DigitsKeyListener.getInstance(digits));
        editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Puts the cursor after the last character, so further typing appends to the text.
        editText.setSelection(editText.getText().length());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both new-password fields are re-read on every edit of any of the three fields, so typing
        // in the old-password field also re-checks them.
        String newPass = newPwd.getText().toString().trim();
        String confirmPass = confirmNewPwd.getText().toString().trim();
        // After trimming, the button enables only when the new password has 6 to 14 characters and
        // the confirmation 6 to 20. For example, "abc12" (5 characters) keeps it disabled, while
        // "abc123" in both fields enables it. The old password and whether the two new values are
        // equal are checked only in modifyPwd.
        if (TextUtils.isEmpty(newPass) || newPass.length() < 6 || newPass.length() > 14 || TextUtils.isEmpty(confirmPass) || confirmPass.length() < 6 || confirmPass.length() > 20) {
            btnRegister.setEnabled(false);
            ((GradientDrawable) btnRegister.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
        } else {
            // When enabled, the button takes its color from the app theme rather than from a fixed
            // resource.
            btnRegister.setEnabled(true);
            ((GradientDrawable) btnRegister.getBackground()).setColor(AppThemeInstance.getInstance().getAppThemeColor());
        }

    }

}
