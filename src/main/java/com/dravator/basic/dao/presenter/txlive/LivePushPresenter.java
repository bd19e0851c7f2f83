/*
 * Dispatches logic results for a live-push screen by comparing the logic name with three logic
 * class names in turn, each choosing a different view action. The else-if chain stops at the first
 * match, so one call triggers at most one action, and an unmatched name does nothing. Errors from
 * any logic reach the view's handleError unchanged.
 */
package com.dravator.basic.dao.presenter.txlive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.txlive.AddLiveCommentLogic;
import com.dravator.basic.dao.logic.txlive.GetLiveDetailLogic;
import com.dravator.basic.dao.logic.txlive.GetUserImInfoLogic;
import com.dravator.basic.dao.model.response.txlive.LiveDetailResponse;
import com.dravator.basic.dao.model.response.txlive.UserImInfoResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.txlive.LivePushWrapper;

public class LivePushPresenter extends BasePresenter<LivePushWrapper.View> implements LivePushWrapper.Presenter {

    public LivePushPresenter(Context context, LivePushWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String logicName, BaseResponse response, Parcelable aPackage) {
        // The comparison is case-insensitive and null-safe for logicName because the method is
        // called on the class name string.
        if (AddLiveCommentLogic.class.getName().equalsIgnoreCase(logicName)){
            // Each branch casts the response to the type its logic returns before calling the
            // view, so a mismatched type throws ClassCastException and the view call is skipped.
            CommonResponse commentResponse = (CommonResponse) response;
            view.startPush();
        }else if (GetLiveDetailLogic.class.getName().equalsIgnoreCase(logicName)){
            LiveDetailResponse detailResponse = (LiveDetailResponse) response;
            view.stopPush();
        }else if (GetUserImInfoLogic.class.getName().equalsIgnoreCase(logicName)){
            UserImInfoResponse imInfoResponse = (UserImInfoResponse) response;
            view.switchCamera();
        }
    }

    @Override
    public final void handleError(boolean isResponseError, String logicName, int errCode, String errMsg) {

        view.handleError(isResponseError, logicName,errCode, errMsg);
    }
}
