/*
 * Refreshes the account settings view when AccountSettingLogic reports back and relays every error
 * to that view. The presenter declares no state of its own, and the view it calls is the one
 * passed to BasePresenter.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.AccountSettingLogic;
import com.dravator.basic.dao.model.response.user.AccountSettingResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.AccountSettingWrapper;

public class AccountSettingPresenter extends BasePresenter<AccountSettingWrapper.View> implements AccountSettingWrapper.Presenter {

    public AccountSettingPresenter(Context context, AccountSettingWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse response, Parcelable parcelable) {
        // The class name is never null, so TextUtils.equals returns false for a null tag, and
        // unmatched or missing tags fall through silently.
        if (TextUtils.equals(AccountSettingLogic.class.getName(), tag)) {
            // A response of any other type under this tag throws ClassCastException here.
            AccountSettingResponse settingResponse = (AccountSettingResponse) response;
            view.refreshAccountSetting();
        }
    }

    @Override
    public final void handleError(boolean isResponseError, String tag, int errorCode, String errorMsg) {
        view.handleError(isResponseError, tag, errorCode, errorMsg);
    }
}
