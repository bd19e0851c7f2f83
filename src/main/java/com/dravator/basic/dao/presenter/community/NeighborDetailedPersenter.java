/*
 * Drives the neighbor detail screen from two requests, the detail itself and its comments, told
 * apart by logic class name. For the detail, the response's _success flag chooses between the
 * view's loading state and its empty state. For comments, only a successful response reaches the
 * view, which is then told to show its detail error state. A failed detail request also shows the
 * empty state, so a false _success and a transport error look the same on screen.
 */
package com.dravator.basic.dao.presenter.community;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.community.NeighborDetailedCommentLogic;
import com.dravator.basic.dao.logic.community.NeighborDetailedLogic;
import com.dravator.basic.dao.model.response.community.CommunityDetailResponse;
import com.dravator.basic.dao.model.response.community.NeighborDetailedBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.community.NeighborDetailedWrapper;

public class NeighborDetailedPersenter extends BasePresenter<NeighborDetailedWrapper.View> implements NeighborDetailedWrapper.Presenter {
    public NeighborDetailedPersenter(Context context, NeighborDetailedWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String requestName, BaseResponse result, Parcelable param) {
        if (TextUtils.equals(requestName, NeighborDetailedLogic.class.getName())) {
            CommunityDetailResponse response = ((CommunityDetailResponse) result);
            // _success is read from the response object itself, so a request that completed at the
            // transport level can still land in the empty state.
            if (response._success) {
                if (null != view) {
                    view.showDetailLoading();
                }
            } else {
                if (null != view) {
                    view.showDetailEmpty();
                }
            }

        } else if (TextUtils.equals(requestName, NeighborDetailedCommentLogic.class.getName())) {
            NeighborDetailedBean mNeighborDetailedBean = (NeighborDetailedBean) result;
            mNeighborDetailedBean.getTotal();
            // An unsuccessful comment response produces no view call and does not invoke
            // handleError, so nothing on screen changes.
            if (mNeighborDetailedBean._success) {
                mNeighborDetailedBean.getList();
                if (null != view) {
                    view.showDetailError();

                }
            }
        }

    }

    @Override
    public final void handleError(boolean isNetworkError, String requestName, int status, String msg) {
        // Only the detail request is mapped to the empty state here; comment errors carry a
        // different name and reach view.handleError.
        if (TextUtils.equals(requestName, NeighborDetailedLogic.class.getName())) {
            view.showDetailEmpty();
        } else {
            view.handleError(isNetworkError, requestName, status, msg);
        }

    }
}
