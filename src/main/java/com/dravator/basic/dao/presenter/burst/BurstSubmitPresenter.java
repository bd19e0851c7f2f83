/*
 * Receives the outcome of a burst upload. A response tagged with UploadBurstInfoLogic's class name
 * is cast to CommonResponse and given to the view. Progress callbacks are only written to the
 * debug log, and errors pass to the view unchanged. The presenter has no method that issues a
 * request itself.
 */
package com.dravator.basic.dao.presenter.burst;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.dao.logic.burst.UploadBurstInfoLogic;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.burst.BurstSubmitWrapper;

public class BurstSubmitPresenter extends BasePresenter<BurstSubmitWrapper.View> implements BurstSubmitWrapper.Presenter {

    public BurstSubmitPresenter(Context context, BurstSubmitWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String requestName, BaseResponse result, Parcelable param) {
        if (UploadBurstInfoLogic.class.getName().equals(requestName)) {
            view.handleSubmitBurstResult((CommonResponse) result);
        }
    }

    @Override
    public final void onUploadProgress(long totalSize, long uploadSize, boolean isOK) {
        // Progress never reaches the view, so the user sees nothing until the final response or
        // error arrives.
        Logger.logDebug("BurstSubmitPresenter,total:" + uploadSize + ",current:" + totalSize);
    }

    @Override
    public final void handleError(boolean isNetworkError, String requestName, int status, String msg) {
        view.handleError(isNetworkError, requestName, status, msg);
    }
}
