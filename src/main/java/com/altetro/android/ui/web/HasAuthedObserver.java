/*
 * Handles the reply of an authorization-status request made for a JS bridge call. hasAuthed equal
 * to 1 leads straight to outer.obtainUserInfo with the call's method and params; any other reply,
 * null included, shows PopupApplyUserInfo, and the user's choice ends in handleApplyResult. A
 * refusal or a failed request is answered to the page through outer.returnData with code 0, a
 * message and the same method.
 */
package com.altetro.android.ui.web;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.altetro.android.bean.HasAuthedBean;
import com.altetro.android.dialog.PopupApplyUserInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;

class HasAuthedObserver implements Observer<HasAuthedBean> {
    final NewJSApi outer;

    /**
     * method names the bridge call the answer goes back to; params is passed on unchanged.
     */
    final String method;
    final String params;

    public HasAuthedObserver(NewJSApi outer, String method, String params) {
        this.outer = outer;
        this.method = method;
        this.params = params;
    }

    private Unit handleApplyResult(String method, String params, View v, Boolean isAgree) {
        if (isAgree) {
            outer.obtainUserInfo(method, params);
        } else {
            JsonObject authFailed = new JsonObject();
            authFailed.addProperty("code", 0);
            authFailed.addProperty("msg", "用户拒绝授权");
            outer.returnData(authFailed.toString(), method);
        }
        return null;
    }

    /**
     * A static way in to the private handleApplyResult for code holding the observer.
     */
    public static Unit onApplyResult(HasAuthedObserver observer, String method, String params, View view, Boolean isAgree) {
        return observer.handleApplyResult(method, params, view, isAgree);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        JsonObject requestFailed = new JsonObject();
        requestFailed.addProperty("code", 0);
        requestFailed.addProperty("msg", "获取授权状态失败");
        outer.returnData(requestFailed.toString(), method);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(HasAuthedBean data) {
        // 已授权
        if (data != null && data.hasAuthed == 1) {
            outer.obtainUserInfo(method, params);
            return;
        }
        // 未授权时弹窗申请用户信息
        Context context = outer.context;
        XPopup.Builder builder = new XPopup.Builder(context);
        BasePopupView popupApply = new PopupApplyUserInfo(outer.context, new DispatchFunction2(this, method, params, 1));
        // The builder serves only for its popupInfo, set on the popup before show.
        popupApply.popupInfo = builder.popupInfo;
        popupApply.show();
    }
}
