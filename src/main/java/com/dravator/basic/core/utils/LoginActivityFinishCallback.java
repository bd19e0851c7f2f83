/*
 * Navigation callback tied to the phone-login screen: when routing reports arrival at the target
 * page, that login activity is finished, so it does not stay in the back stack.
 */
package com.dravator.basic.core.utils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.dravator.basic.me.activity.LoginByPhoneActivity;

class LoginActivityFinishCallback extends NavCallback {
    public final LoginByPhoneActivity activity;

    public LoginActivityFinishCallback(LoginByPhoneActivity loginByPhoneActivity) {
        this.activity = loginByPhoneActivity;
    }

    @Override // com.alibaba.android.arouter.facade.callback.NavCallback
    public final void onArrival(Postcard postcard) {
        this.activity.finish();
    }
}
