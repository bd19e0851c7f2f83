/*
 * Screen for changing the account password, with masked fields for the old password, the new
 * password and its confirmation. Each field has an eye icon that reveals or re-masks it, and all
 * three are typed through one shared SafeKeyboard. Every edit in any field re-runs
 * afterTextChanged, which enables and recolours the submit button only while both new-password
 * fields are within their length ranges. Tapping submit runs the checks in modifyPwd, hashes the
 * passwords into ModifyPwdParams and passes them to the presenter with ModifyPwdLogic. The View
 * callbacks handleModifyPwdResult and handleError then show the outcome. initData must run first,
 * because it binds every view field the other methods use.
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered under this route path so ARouter can open it, besides startAction. The activity is
 * both the presenter's View and the single TextWatcher for all three password fields.
 */
@Route(path = "/me/ModifyPwdActivity")
public class ModifyPwdActivity extends BaseActivity<ModifyPwdPresenter> implements ModifyPwdWrappper.View, TextWatcher {

    private ImageButton rightBtn;
    private ClearableEditText etUserPwd;

    private ClearableEditText newPwd;
    private ClearableEditText confirmNewPwd;

    private Button btnRegister;
    private ImageView iv_old_pass_control;
    private ImageView iv_pass_control;
    private ImageView iv_pass_control_again;
    private TextView tv_title;
    /**
     * Whitelist handed to DigitsKeyListener in showOrHide: once a field's eye icon has been
     * tapped, only ASCII digits and letters are accepted as key input.
     */
    public static final String digits = "0123456789qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM";
    /**
     * Built in initData around etUserPwd; the same instance is given to the touch listeners of all
     * three fields.
     */
    private SafeKeyboard mSafeKeyboard;


    /**
     * Second, untyped references to the same five clickable views. They are used only in bindView,
     * to attach the click listeners.
     */
    private View mRightBtn;
    private View mBtnRegist;
    private View mIvOldPassControl;
    private View mIvPassControl;
    private View mIvPassControlAgain;


    /**
     * Must run before anything else touches the view fields, or they stay null. findViewById
     * returns null for an id missing from the layout.
     */
    private void bindView(View rootView) {
        rightBtn = (ImageButton) rootView.findViewById(R.id.right_btn);
        etUserPwd = (ClearableEditText) rootView.findViewById(R.id.et_user_pwd);
        newPwd = (ClearableEditText) rootView.findViewById(R.id.new_pwd);
        confirmNewPwd = (ClearableEditText) rootView.findViewById(R.id.confirm_new_pwd);
        btnRegister = (Button) rootView.findViewById(R.id.btn_regist);
        iv_old_pass_control = (ImageView) rootView.findViewById(R.id.iv_old_pass_control);
        iv_pass_control = (ImageView) rootView.findViewById(R.id.iv_pass_control);
        iv_pass_control_again = (ImageView) rootView.findViewById(R.id.iv_pass_control_again);
        tv_title = (TextView) rootView.findViewById(R.id.tv_title);

        mRightBtn = rootView.findViewById(R.id.right_btn);
        mBtnRegist = rootView.findViewById(R.id.btn_regist);
        mIvOldPassControl = rootView.findViewById(R.id.iv_old_pass_control);
        mIvPassControl = rootView.findViewById(R.id.iv_pass_control);
        mIvPassControlAgain = rootView.findViewById(R.id.iv_pass_control_again);


        mRightBtn.setOnClickListener(new ModifyPwdClickListener(this, 0));
        mBtnRegist.setOnClickListener(new ModifyPwdClickListener(this, 1));
        mIvOldPassControl.setOnClickListener(new ModifyPwdClickListener(this, 2));
        mIvPassControl.setOnClickListener(new ModifyPwdClickListener(this, 3));
        mIvPassControlAgain.setOnClickListener(new ModifyPwdClickListener(this, 4));
    }

    private void initToolbar() {
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.drawable.icon_close_black);

        // The activity watches all three fields, so typing in the old-password field also
        // re-evaluates the submit button, even though afterTextChanged never reads that field.
        etUserPwd.addTextChangedListener(this);
        newPwd.addTextChangedListener(this);
        confirmNewPwd.addTextChangedListener(this);

    }

    /**
     * Launches with no extras, because the screen needs none.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, ModifyPwdActivity.class);
        context.startActivity(intent);

    }


    public int getContentView() {
        return R.layout.activity_modify_pwd;
    }


    @Override
    public void initData() {

        // FLAG_SECURE keeps this window out of screenshots, screen recordings and the recent-apps
        // thumbnail while passwords are shown.
        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE);

        bindView(rootView);

        tv_title.setText(getString(R.string.me_modify_password));
        // The old password is capped at 14 characters and starts masked.
        etUserPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        etUserPwd.setTransformationMethod(
                PasswordTransformationMethod.getInstance()); // 隐藏

        // Submit starts disabled and grey; only afterTextChanged turns it on. The cast requires
        // the button background in the layout to be a GradientDrawable.
        btnRegister.setEnabled(false);
        ((GradientDrawable) btnRegister.getBackground())
                .setColor(getResources().getColor(R.color.login_btn_unselect));

        ARouter.getInstance().getClass();
        ARouter.getInstance().inject(this);

        // Must follow bindView, because it registers watchers on the bound fields.
        initToolbar();

        // The keyboard is built against etUserPwd, and each field's touch listener receives this
        // same instance.
        SafeKeyboard.Builder builder = SafeKeyboard.newBuilder(this);
        // bindView has already run, so this only throws if the layout has no et_user_pwd view.
        if (etUserPwd == null) {
            throw new IllegalArgumentException("The editText cannot be null.");
        }
        builder.editText = etUserPwd;

        builder.keyboardStyle = 5;
        builder.keyboardMode = 2;
        mSafeKeyboard = builder.build();
        etUserPwd.setOnTouchListener(new KeyboardEditTextTouchListener(mSafeKeyboard));
        newPwd.setOnTouchListener(new KeyboardEditTextTouchListener(mSafeKeyboard));
        confirmNewPwd.setOnTouchListener(new KeyboardEditTextTouchListener(mSafeKeyboard));
    }

    @Override
    public void setPresenter(ModifyPwdWrappper.Presenter presenter) {
        // Throws ClassCastException for any presenter that is not a ModifyPwdPresenter.
        this.presenter = (ModifyPwdPresenter) presenter;
    }


    @Override
    public void handleError(boolean isError, String tag, int errorCode, String errorMsg) {
        // Only the message is shown; the flag, tag and code are ignored. The screen stays open so
        // the user can try again.
        HToast.showToast(errorMsg);

    }

    @Override
    public void handleModifyPwdResult(CommonResponse r) {

        // Posts a ModifyPwdEvent on the default EventBus so any subscribers can react, then closes
        // the screen.
        HToast.showToast(getString(R.string.string_modify));
        EventBus.getDefault().post(new ModifyPwdEvent());
        finish();

    }

    @Override
    public void handleSetPwd(CommonResponse r) {
        // Shows the server's own message from the response, then closes.
        HToast.showToast(r.msg);
        finish();
    }

    /**
     * Stops at the first failing check and shows its toast. The order is: old password present,
     * both new fields present, new password equal to the confirmation, then letters and digits
     * only. Testing just confirmNewPwd in the last check is enough, because it has already been
     * shown equal to newPwd.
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
        // TextUtils.equals compares the untrimmed contents. So "abc123 " and "abc123" fail here,
        // even though the trim below would give them the same hash.
        if (!TextUtils.equals(newPwd.getText(), confirmNewPwd.getText())) {
            HToast.showToast(getResources().getString(R.string.string_pwd_no_equals));
            return;
        }
        if (!StringUtils.isLetterDigit(confirmNewPwd.getText().toString())) {
            HToast.showToast(getString(R.string.me_pass_contain_num_ch));
            return;
        }

        // Both passwords are trimmed and MD5-hashed before they are sent. The old password also
        // goes out as a second hash from ConfigUtils.getCommenterHash in oldAppPass.
        ModifyPwdParams params = new ModifyPwdParams();
        params.setNewPass(MD5Utils.md5(newPwd.getText().toString().trim()));
        params.setOldPass(MD5Utils.md5(etUserPwd.getText().toString().trim()));
        List trustedDomains = ConfigUtils.trustedDomains;
        params.setOldAppPass(ConfigUtils.getCommenterHash(etUserPwd.getText().toString().trim()));

        presenter.requestWithParam(params, ModifyPwdLogic.class);
    }

    /**
     * Chooses the action from the view id alone: close, submit, or toggle visibility of the field
     * that matches the tapped eye icon.
     */
    private void onViewClicked(View view) {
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
        }
    }

    private void setPwd() {
        SetPwdParams params = new SetPwdParams();
        params.setPass(etUserPwd.getText().toString().trim());
        presenter.requestWithParam(params, SetPwdLogic.class);
    }


    /**
     * The icon's selected state records whether the field is revealed. Unselected means masked, so
     * a tap reveals the text and selects the icon; the next tap masks it again and deselects it.
     * After either branch, input is limited to the digits whitelist and the cursor is put back at
     * the end of the text.
     */
    private void showOrHide(ImageView imageView, ClearableEditText editText) {
        //(1)显示密码
        if (!imageView.isSelected()) {
            editText.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
            imageView.setImageResource(R.mipmap.ic_eye_open);
            imageView.setSelected(true);
        } else {
            //(2)隐藏密码
            editText.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
            editText.setKeyListener(DigitsKeyListener.getInstance(digits));//只能输入数字，字母
            imageView.setImageResource(R.mipmap.ic_eye_close);
            imageView.setSelected(false);
        }
        editText.setKeyListener(DigitsKeyListener.getInstance(digits));//只能输入数字，字母
        editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editText.setSelection(editText.getText().length());//光标跑到末尾
    }


    /**
     * Required by TextWatcher; only afterTextChanged does any work.
     */
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    /**
     * Ignores which field changed and re-reads both new-password fields each time. The button
     * turns on, in the app theme colour, only when the trimmed new password is 6 to 14 characters
     * and the trimmed confirmation is 6 to 20. For example, 5 characters in the first field keeps
     * it grey whatever the second holds. Whether the two fields match is left to modifyPwd.
     */
    public void afterTextChanged(Editable editable) {

        String password = newPwd.getText().toString().trim();

        String confirmPsd = confirmNewPwd.getText().toString().trim();

        if (!TextUtils.isEmpty(password) && password.length() >= 6 && password.length() <= 14
                && !TextUtils.isEmpty(confirmPsd) && confirmPsd.length() >= 6 && confirmPsd.length() <= 20) {
            btnRegister.setEnabled(true);
            ((GradientDrawable) btnRegister.getBackground())
                    .setColor(AppThemeInstance.getInstance().getAppThemeColor());
        } else {
            btnRegister.setEnabled(false);
            ((GradientDrawable) btnRegister.getBackground())
                    .setColor(getResources().getColor(R.color.login_btn_unselect));
        }
    }

    /**
     * This static method and the ones that follow let code outside the class, given the activity
     * instance, reach the private click handlers. Each one ends in onViewClicked.
     */
    public static void forwardRightBtnClick(ModifyPwdActivity activity, View view) {
        activity.onRightBtnClicked(view);
    }

    private void onRightBtnClicked(View view) {
        onViewClicked(view);
    }

    public static void forwardRegistClick(ModifyPwdActivity activity, View view) {
        activity.onRegistClicked(view);
    }

    private void onRegistClicked(View view) {
        onViewClicked(view);
    }

    public static void forwardOldPassControlClick(ModifyPwdActivity activity, View view) {
        activity.onOldPassControlClicked(view);
    }

    private void onOldPassControlClicked(View view) {
        onViewClicked(view);
    }

    public static void forwardPassControlClick(ModifyPwdActivity activity, View view) {
        activity.onPassControlClicked(view);
    }

    private void onPassControlClicked(View view) {
        onViewClicked(view);
    }

    public static void forwardPassControlAgainClick(ModifyPwdActivity activity, View view) {
        activity.onPassControlAgainClicked(view);
    }

    private void onPassControlAgainClicked(View view) {
        onViewClicked(view);
    }
}
