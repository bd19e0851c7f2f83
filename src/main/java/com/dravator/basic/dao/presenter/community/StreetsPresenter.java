/*
 * Handles two responses for the streets screen, matched by logic class name: following a street
 * and loading the streets of a group. Each branch casts its result, and the follow branch also
 * casts the request params. Each then calls one view method with no data, showing the error state
 * after a follow and the streets after a group list. Errors are forwarded to the view unchanged.
 */
package com.dravator.basic.dao.presenter.community;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.community.AddFollowStreetLogic;
import com.dravator.basic.dao.logic.community.RequestGroupStreetListLogic;
import com.dravator.basic.dao.model.params.community.FollowCommunityParams;
import com.dravator.basic.dao.model.response.community.StreetListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.community.StreetsWrapper;

public class StreetsPresenter extends BasePresenter<StreetsWrapper.View> implements StreetsWrapper.Presenter {

    public StreetsPresenter(Context context, StreetsWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String requestName, BaseResponse result, Parcelable param) {
        if (AddFollowStreetLogic.class.getName().equals(requestName)) {
            // A param of any other Parcelable type throws ClassCastException here; a null param
            // casts without error.
            FollowCommunityParams param1 = (FollowCommunityParams) param;
            CommonResponse result1 = (CommonResponse) result;
            view.showStreetsError();
        } else if (RequestGroupStreetListLogic.class.getName().equals(requestName)) {
            StreetListResponse result1 = (StreetListResponse) result;
            view.showStreets();
        }
    }

    @Override
    public final void handleError(boolean isNetworkError, String requestName, int status, String msg) {
        view.handleError(isNetworkError, requestName, status, msg);
    }
}
