/*
 * Receives the result of a community post upload. A response tagged with CommunityUploadfoLogic's
 * class name is cast to CommonResponse and passed to the view's submit handler. Errors are
 * forwarded unchanged, and upload progress callbacks are accepted but do nothing. The class issues
 * no request of its own.
 */
package com.dravator.basic.dao.presenter.community;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.community.CommunityUploadfoLogic;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.community.CommunityPublicWrapper;

public class CommunityPublicPresenter extends BasePresenter<CommunityPublicWrapper.View> implements CommunityPublicWrapper.Presenter {

    public CommunityPublicPresenter(Context context, CommunityPublicWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String requestName, BaseResponse result, Parcelable param) {
        // The cast expects a CommonResponse under this name; any other response type here throws
        // ClassCastException.
        if (CommunityUploadfoLogic.class.getName().equals(requestName)) {
            CommonResponse result1 = (CommonResponse) result;
            view.handleSubmitBurstResult(result1);
        }
    }

    @Override
    public final void onUploadProgress(long totalSize, long uploadSize, boolean isOK) {

    }

    @Override
    public final void handleError(boolean isNetworkError, String requestName, int status, String msg) {
        view.handleError(isNetworkError, requestName, status, msg);
    }
}
