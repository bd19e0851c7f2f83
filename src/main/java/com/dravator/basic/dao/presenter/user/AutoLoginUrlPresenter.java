/*
 * Satisfies the auto-login presenter contract on top of BasePresenter. onResponse compares the tag
 * with AutoLoginUrlLogic's class name using exact String.equals, and neither handler calls the
 * view.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.AutoLoginUrlLogic;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.AutoLoginUrlWrapper;

public class AutoLoginUrlPresenter extends BasePresenter<AutoLoginUrlWrapper.View> implements AutoLoginUrlWrapper.Presenter {

    public AutoLoginUrlPresenter(Context context, AutoLoginUrlWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse response, Parcelable parcelable) {
        // equals is called on the class name, so a null tag yields false rather than a
        // NullPointerException.
        if (AutoLoginUrlLogic.class.getName().equals(tag)) {
        }
    }

    @Override
    public final void handleError(boolean isResponseError, String tag, int errorCode, String errorMsg) {
    }
}
