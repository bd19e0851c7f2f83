/*
 * Lets a user reset the account password by phone: one button requests an SMS code for the entered
 * number, and another submits the number, code and new password. Both requests check the inputs
 * locally first, showing a prompt and stopping at the first failed check, and only then post JSON
 * through impl. A successful code request starts a one-minute countdown on the get-code button,
 * and a successful change closes the screen.
 */
package com.altetro.android.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.altetro.android.R;
import com.altetro.android.base.BaseActivity;
import com.altetro.android.bean.ResultBean;
import com.altetro.android.databinding.ActivityPasswordChangeBinding;
import com.altetro.android.network.http.HttpCallBack;
import com.altetro.android.utils.TimerCountUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码Activity
 */

public class PasswordChangeActivity extends BaseActivity {

    private ActivityPasswordChangeBinding viewBD;

    public static void openActivity(Context ctx) {
        Intent intent = new Intent(ctx, PasswordChangeActivity.class);
        ctx.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBD = DataBindingUtil.setContentView(this, R.layout.activity_password_change);

        initView();
    }

    private void initView() {
        // The title bar's left view acts as a back button by finishing the activity.
        viewBD.titleBar.getLeftView().setOnClickListener(v -> finish());

        viewBD.etMobile.setText("");
        viewBD.etCode.setText("");

        viewBD.tvGetCode.setOnClickListener(v -> requestCode());
        viewBD.tvOk.setOnClickListener(v -> requestModify());
    }


    private void requestCode() {
        String mobile = viewBD.etMobile.getText().toString();
        if (mobile.length()==0){
            impl.showToast("请输入手机号");
            return;
        }

        // The number must be exactly 11 characters long; an empty field gets its own prompt before
        // this check.
        if (mobile.length()!=11){
            impl.showToast("手机号不正确");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("phone", mobile);
        map.put("smsmode", 3);
        impl.httpPostJson("/sms/send", map, new HttpCallBack() {
            @Override
            public void onSuccess(ResultBean result) {
                // The countdown on the get-code button starts only after a successful send, with
                // 60 000 ms in 1 000 ms ticks.
                impl.showToast(result.getMsg());

                // 倒计时获取验证码
                new TimerCountUtil(viewBD.tvGetCode, 60 * 1000, 1000).start();
            }
        });

    }


    private void requestModify() {
        String mobile = viewBD.etMobile.getText().toString();
        String code = viewBD.etCode.getText().toString();
        String p1 = viewBD.etPassword.getText().toString();
        String p2 = viewBD.etPasswordAgain.getText().toString();

        // Checks run in field order, so only the first empty or invalid input is reported.
        if (mobile.length()==0){
            impl.showToast("请输入手机号");
            return;
        }

        if (mobile.length()!=11){
            impl.showToast("手机号不正确");
            return;
        }

        if (code.length()==0){
            impl.showToast("请输入验证码");
            return;
        }

        if (p1.length()==0){
            impl.showToast("请输入密码");
            return;
        }

        if (p2.length()==0){
            impl.showToast("请输入确认密码");
            return;
        }

        // Both entries must match exactly, character for character, as compared by String.equals.
        if (!p1.equals(p2)) {
            impl.showToast("两次输入密码不一致");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("phone", mobile);
        map.put("code", code);
        map.put("password", p1);
        impl.httpPostJson("/update/password", map, new HttpCallBack() {
            @Override
            public void onSuccess(ResultBean result) {
                impl.showToast("修改成功");
                // Closes the screen only after the server reports success.
                PasswordChangeActivity.this.finish();
            }
        });

    }


}
