/*
 * Routes two promotion responses to the view, both passed typed. A download-page result goes to
 * handleRequestAppUrlResult, and an invite-info result goes to handleInviteInfo. Errors are
 * forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.GetDownloadPageLogic;
import com.dravator.basic.dao.logic.user.GetInviteInfoLogic;
import com.dravator.basic.dao.model.response.user.GetDownloadPageResult;
import com.dravator.basic.dao.model.response.user.GetInviteInfoResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.PromotionWrapper;

public class PromotionPresenter extends BasePresenter<PromotionWrapper.View> implements PromotionWrapper.Presenter {

    public PromotionPresenter(Context context, PromotionWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse response, Parcelable clickParam) {
        // TextUtils.equals is null-safe, so a null tag matches neither branch. The response must
        // be a GetDownloadPageResult, or the cast throws before the view is called.
        if (TextUtils.equals(GetDownloadPageLogic.class.getName(), tag)) {
            GetDownloadPageResult getDownloadPageResult = (GetDownloadPageResult) response;
            view.handleRequestAppUrlResult(getDownloadPageResult);
        } else if (TextUtils.equals(GetInviteInfoLogic.class.getName(), tag)) {
            GetInviteInfoResponse getInviteInfoResponse = (GetInviteInfoResponse) response;
            view.handleInviteInfo(getInviteInfoResponse);
        }
    }

    @Override
    public final void handleError(boolean isLoading, String params, int errorCode, String errorMessage) {
        // The view handles the error unchanged.
        view.handleError(isLoading, params, errorCode, errorMessage);
    }

}
