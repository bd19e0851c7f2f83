/*
 * Reacts to neighbor comment requests identified by NeighborCommentLogic's class name. A response
 * makes an attached view show its comment error state. An error under the same name makes the view
 * show its comment-empty state. Errors for other request names go to the generic handler.
 */
package com.dravator.basic.dao.presenter.community;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.community.NeighborCommentLogic;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.community.NeighborCommentWrapper;

public class NeighborCommentPersenter extends BasePresenter<NeighborCommentWrapper.View> implements NeighborCommentWrapper.Presenter {

    public NeighborCommentPersenter(Context context, NeighborCommentWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String requestName, BaseResponse result, Parcelable param) {
        // The response body is not read; only the request name decides what the view shows.
        if (TextUtils.equals(requestName, NeighborCommentLogic.class.getName())) {
            if (null != view){
                view.showCommentError();

            }

        }
    }

    @Override
    public final void handleError(boolean isNetworkError, String requestName, int status, String msg) {
        // A failed comment load is presented as an empty list rather than through the generic
        // error path.
        if (TextUtils.equals(requestName, NeighborCommentLogic.class.getName())){
            view.showCommentEmpty();
        }else {
            view.handleError(isNetworkError, requestName, status, msg);
        }
    }
}
