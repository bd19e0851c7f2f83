/*
 * Reports two outcomes to the view, both as CommonResponse: applying for media and modifying that
 * application. The callback is chosen by the class name of the logic that answered.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.ApplyMediaLogic;
import com.dravator.basic.dao.logic.subscribe.ModifyApplyMediaLogic;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.RegisterMediaWrapper;

public class RegisterMediaPresenter extends BasePresenter<RegisterMediaWrapper.View> implements RegisterMediaWrapper.Presenter {
    public RegisterMediaPresenter(Context context, RegisterMediaWrapper.View view) {
        super(context, view);
    }

    @Override
    public void onResponse(String tag, BaseResponse response, Parcelable parcelable) {
        // Both branches share one response type, so only the tag tells a new application from a
        // modification. Since the response is not inspected, the view must check success itself.
        if (TextUtils.equals(tag, ApplyMediaLogic.class.getName())) {
            view.handleApplyMedia((CommonResponse) response);
        } else if (TextUtils.equals(tag, ModifyApplyMediaLogic.class.getName())) {
            view.handleChangeMedia((CommonResponse) response);
        }
    }


    /**
     * Errors are forwarded to the view unchanged.
     */
    @Override
    public void handleError(boolean isSuccess, String tag, int code, String msg) {
        view.handleError(isSuccess, tag, code, msg);
    }

}
