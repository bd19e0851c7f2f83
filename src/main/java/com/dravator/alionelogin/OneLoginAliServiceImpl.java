/*
 * Implements OneLoginAliService behind an ARouter route path. The skipLogin overloads pass the
 * context and whichever callbacks they receive to AliLoginUtil.getInstance().init, with null for
 * the rest. loginByAli starts the Alipay authorization login of a new AliPayLoginUtil, and init
 * does nothing.
 */
package com.dravator.alionelogin;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.alionelogin.alipayauthlogin.AliPayLoginUtil;
import com.dravator.alionelogin.onelogin.AliLoginUtil;
import com.dravator.basic.common.service.OneLoginAliService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Route(path = "/onelogin_ali/OneLoginAliServiceImpl")
public class OneLoginAliServiceImpl implements OneLoginAliService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void skipLogin(Context context, Function0<Unit> successCallback, Function0<Unit> failureCallback, Function0<Unit> cancelCallback) {
        AliLoginUtil.getInstance().init(context, successCallback, failureCallback, cancelCallback, null);
    }

    @Override
    public void loginByAli(Context context, Function0<Unit> successCallback, Function0<Unit> failureCallback, Function0<Unit> cancelCallback) {
        // A fresh AliPayLoginUtil per call keeps each login's context and callbacks in its own
        // fields.
        AliPayLoginUtil aliPayUtil = new AliPayLoginUtil();
        aliPayUtil.signAuth(context, successCallback, failureCallback, cancelCallback);
    }

    @Override
    public void skipLogin(Context context, Function0<Unit> otherCallback) {
        AliLoginUtil.getInstance().init(context, null, null, null, otherCallback);
    }

    /**
     * Not part of the interface; this variant passes null for every callback.
     */
    public void skipLogin(Context context) {
        AliLoginUtil.getInstance().init(context, null, null, null, null);
    }
}
