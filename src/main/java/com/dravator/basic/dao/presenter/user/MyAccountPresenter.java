/*
 * Routes account-screen responses to the view by comparing the tag with the class names of three
 * logic classes. The account-detail and pay-set results trigger no-argument refresh or show calls.
 * The queried account is handed to the view as MyAccountResponse. Errors go to the view unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.MyAccountLogic;
import com.dravator.basic.dao.logic.user.PaySetLogic;
import com.dravator.basic.dao.logic.user.QueryMyAccountLogic;
import com.dravator.basic.dao.model.response.user.AccountDetailResponse;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;
import com.dravator.basic.dao.model.response.user.PaySetResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.MyAccountWrapper;

public class MyAccountPresenter extends BasePresenter<MyAccountWrapper.View> implements MyAccountWrapper.Presenter {

    public MyAccountPresenter(Context context, MyAccountWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse response, Parcelable clickParam) {
        // A null tag matches no branch because equals is called on the class name. A response of
        // an unexpected type throws ClassCastException before the view is called.
        if (MyAccountLogic.class.getName().equals(tag)) {
            AccountDetailResponse accountDetailResponse = (AccountDetailResponse) response;
            view.refreshMyAccount();
        } else if (PaySetLogic.class.getName().equals(tag)) {
            PaySetResponse paySetResponse = (PaySetResponse) response;
            view.showMyAccount();
        } else if (QueryMyAccountLogic.class.getName().equals(tag)) {
            // The view receives the typed response, so its handler depends on the query logic
            // returning MyAccountResponse.
            view.handleQueryMyAccount((MyAccountResponse) response);
        }
    }

    @Override
    public final void handleError(boolean isLoading, String params, int errorCode, String errorMessage) {
        // Error handling is delegated unchanged, including the loading flag that says whether a
        // load was in progress.
        view.handleError(isLoading, params, errorCode, errorMessage);
    }

}
