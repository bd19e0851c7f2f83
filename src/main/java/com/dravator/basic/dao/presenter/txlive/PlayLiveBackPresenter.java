/*
 * Maps responses from two logic classes onto playback view callbacks. A GetLiveDetailLogic result
 * calls onPlayBackReady and a GetCommentlLogic result calls onPlayBackError. Names are compared
 * without regard to case, and any other name is ignored. Failures from either logic reach the view
 * through handleError with their tag, code and message.
 */
package com.dravator.basic.dao.presenter.txlive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.txlive.GetCommentlLogic;
import com.dravator.basic.dao.logic.txlive.GetLiveDetailLogic;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;
import com.dravator.basic.dao.model.response.txlive.LiveDetailResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.PlayLiveBackWrapper;

public class PlayLiveBackPresenter extends BasePresenter<PlayLiveBackWrapper.View> implements PlayLiveBackWrapper.Presenter {

    public PlayLiveBackPresenter(Context context, PlayLiveBackWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String logicName, BaseResponse response, Parcelable aPackage) {

        if (GetLiveDetailLogic.class.getName().equalsIgnoreCase(logicName)) {
            // The cast runs before the view call, so a response of the wrong type throws and the
            // view is never notified.
            LiveDetailResponse detailResponse = (LiveDetailResponse) response;
            view.onPlayBackReady();
        } else if (GetCommentlLogic.class.getName().equalsIgnoreCase(logicName)) {
            CommentListResponse commentListResponse = (CommentListResponse) response;
            view.onPlayBackError();
        }
    }

    @Override
    public final void handleError(boolean isResponseError, String logicName, int errCode, String errMsg) {

        // isResponseError passes through untouched, which leaves the view to tell the two kinds of
        // failure apart.
        view.handleError(isResponseError, logicName,errCode, errMsg);
    }
}
