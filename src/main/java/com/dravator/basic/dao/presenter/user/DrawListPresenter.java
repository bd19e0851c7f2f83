/*
 * Tells the view to show the withdrawal list when a DrawListLogic request finishes, without
 * passing the response on, and forwards any request error unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.DrawListLogic;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.DrawListWrapper;

public class DrawListPresenter  extends BasePresenter<DrawListWrapper.View> implements DrawListWrapper.Presenter {

    public DrawListPresenter(Context context, DrawListWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String actionCls, BaseResponse result, Parcelable params) {
        // Responses from any other logic class are dropped silently. The result object is not
        // handed to the view.
        if(DrawListLogic.class.getName().equals(actionCls)){
            view.showDrawList();
        }
    }

    @Override
    public final void handleError(boolean isLogicError, String actionCls, int errorNO, String errorMsg) {
        view.handleError(isLogicError, actionCls, errorNO, errorMsg);
    }
}
