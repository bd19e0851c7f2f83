/*
 * Handles three street-related responses for the selection screen, matched by the class name of
 * the logic that produced them: the user's street list, the grouped street list and cancelling a
 * followed street. Each branch casts its result, and the cancel branch also casts the request
 * params. Each then calls a single view method without passing data: the list response shows the
 * empty state, the group response the error state, and the cancel response the street list. Every
 * error is forwarded to the view unchanged.
 */
package com.dravator.basic.dao.presenter.community;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.community.CancelFollowStreetLogic;
import com.dravator.basic.dao.logic.community.RequestMyStreetListLogic;
import com.dravator.basic.dao.logic.community.RequestStreetGroupListLogic;
import com.dravator.basic.dao.model.params.community.CancelFollowCommunityParams;
import com.dravator.basic.dao.model.response.community.StreetGroupListResponse;
import com.dravator.basic.dao.model.response.community.StreetListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.community.StreetSelectionWrapper;

public class StreetSelectionPresenter extends BasePresenter<StreetSelectionWrapper.View> implements StreetSelectionWrapper.Presenter {

    public StreetSelectionPresenter(Context context, StreetSelectionWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String requestName, BaseResponse result, Parcelable param) {
        // equals is called on the constant class name, so a null request name matches no branch
        // and the call does nothing.
        if (RequestMyStreetListLogic.class.getName().equals(requestName)) {
            StreetListResponse result1 = (StreetListResponse) result;
            view.showStreetEmpty();
        } else if (RequestStreetGroupListLogic.class.getName().equals(requestName)) {
            StreetGroupListResponse result1 = (StreetGroupListResponse) result;
            view.showStreetError();
        } else if (CancelFollowStreetLogic.class.getName().equals(requestName)) {
            // param must be CancelFollowCommunityParams under this name; any other Parcelable type
            // throws ClassCastException, while null casts without error.
            CancelFollowCommunityParams result1 = (CancelFollowCommunityParams) param;
            CommonResponse result2 = (CommonResponse) result;
            view.showStreetList();
        }
    }

    @Override
    public final void handleError(boolean isNetworkError, String requestName, int status, String msg) {
        view.handleError(isNetworkError, requestName, status, msg);
    }
}
