/*
 * Handles phone-number registration with an SMS code, a password and a required agreement toggle.
 * Requesting a code checks the number's length, posts to sms/send, and on success starts a
 * 60-second countdown on the code button. Registering checks the agreement and every field, then
 * posts to app/register. On success it stores the token with its remaining lifetime in seconds,
 * saves the returned user, and opens the home screen.
 */
package com.altetro.android.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.altetro.android.R;
import com.altetro.android.base.BaseActivity;
import com.altetro.android.bean.ResultBean;
import com.altetro.android.bean.UserInfo;
import com.altetro.android.databinding.XcActivityRegisterBinding;
import com.altetro.android.network.NetUrl;
import com.altetro.android.network.http.HttpCallBack;
import com.altetro.android.ui.home.HomeFragment;
import com.altetro.android.ui.web.WebviewActivity;
import com.altetro.android.utils.TimerCountUtil;
import com.altetro.android.utils.Token;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity {
    private XcActivityRegisterBinding viewBD;
    /**
     * Flipped by each tap on llProtocol; requestRegister refuses to proceed while it is false, and
     * it starts false on every new screen.
     */
    private boolean protocol = false;

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBD = DataBindingUtil.setContentView(this, R.layout.xc_activity_register);
        initView();
    }

    private void initView() {
        viewBD.etMobile.setText("");
        viewBD.etCode.setText("");
        viewBD.tvGetCode.setOnClickListener(view -> requestCode());
        viewBD.tvRegister.setOnClickListener(view -> requestRegister());
        viewBD.llProtocol.setOnClickListener(view -> {
            // Flips the flag and then swaps the checkbox icon to match the new state.
            protocol = !protocol;
            if (protocol) {
                Glide.with(this).load(R.mipmap.xc_select_yes).into(viewBD.ivProtocol);
            } else {
                Glide.with(this).load(R.mipmap.xc_select_no).into(viewBD.ivProtocol);
            }
        });
        viewBD.tvProtocolYinsi.setOnClickListener(view -> {
            WebviewActivity.openActivity(context, NetUrl.INSTANCE.getAGREEMENT_YINSI(), "用户隐私协议");
        });
        viewBD.tvProtocolShiyong.setOnClickListener(view -> {
            WebviewActivity.openActivity(context, NetUrl.INSTANCE.getAGREEMENT_SHIYONG(), "用户使用协议");
        });
    }

    //获取验证码
    private void requestCode() {
        String mobile = viewBD.etMobile.getText().toString();
        // Only the length is checked: an empty field gets one toast, and any length other than 11
        // gets another.
        if (mobile.length() == 0) {
            impl.showToast("请输入手机号");
            return;
        }
        if (mobile.length() != 11) {
            impl.showToast("手机号不正确");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phone", mobile);
        params.put("smsmode", "1");
        impl.httpPostJson("sms/send", params, new HttpCallBack(true) {
            @Override
            public void onSuccess(ResultBean resultBean) {
                // Counts down 60000 ms in 1000 ms ticks on tvGetCode; a new timer is created after
                // each successful send.
                TimerCountUtil timerCountUtil = new TimerCountUtil(viewBD.tvGetCode, 60000, 1000);
                timerCountUtil.start();
            }
        });
    }

    //注册
    private void requestRegister() {
        // The agreement is checked before any field, so an unticked box is reported first even
        // when the fields are empty.
        if (!protocol) {
            impl.showToast("请阅读并同意协议");
            return;
        }
        String mobile = viewBD.etMobile.getText().toString();
        String password = viewBD.etPassword.getText().toString();
        String code = viewBD.etCode.getText().toString();
        if (mobile.length() == 0) {
            impl.showToast("请输入手机号");
            return;
        }
        if (mobile.length() != 11) {
            impl.showToast("手机号不正确");
            return;
        }
        if (password.length() == 0) {
            impl.showToast("请输入密码");
            return;
        }
        if (code.length() == 0) {
            impl.showToast("请输入验证码");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phone", mobile);
        params.put("password", password);
        params.put("code", code);
        impl.httpPostJson("app/register", params, new HttpCallBack(true) {
            @Override
            public void onSuccess(ResultBean resultBean) {
                impl.showToast("注册成功");
                //注册成功后
                UserInfo loginBean = resultBean.getData(UserInfo.class);
                //保存token值
                long duration = (loginBean.getExpireTime() - System.currentTimeMillis()) / 1000;
                Token.set(loginBean.getToken(), (int) duration);
                //保存用户信息
                UserInfo.save(loginBean);
                //跳转到主页
                HomeFragment.openActivity(context);
            }
        });
    }
}
