/*
 * Turns the results of three account and withdrawal requests into view state changes. An account
 * result refreshes the withdrawal detail, a withdrawal result hides it, and a payment password
 * check shows it. The response body and params are never read; only which logic class finished
 * matters. Errors go straight to the view.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.DrawOutLogic;
import com.dravator.basic.dao.logic.user.MyAccountLogic;
import com.dravator.basic.dao.logic.user.PayValidationPasswordLogic;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.DrawDetailWrapper;

public class DrawDetailPresenter  extends BasePresenter<DrawDetailWrapper.View> implements DrawDetailWrapper.Presenter {

    public DrawDetailPresenter(Context context, DrawDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String actionCls, BaseResponse result, Parcelable params) {
        // Comparing from the class-name side keeps a null actionCls from throwing. A null or
        // unknown name simply matches no branch.
        if(MyAccountLogic.class.getName().equals(actionCls)){
            view.refreshDrawDetail();
        }else if(DrawOutLogic.class.getName().equals(actionCls)){
            view.hideDrawDetail();
        }else if(PayValidationPasswordLogic.class.getName().equals(actionCls)){
            view.showDrawDetail();
        }
    }

    @Override
    public final void handleError(boolean isLogicError, String actionCls, int errorNO, String errorMsg) {
        view.handleError(isLogicError, actionCls, errorNO, errorMsg);
    }
}
