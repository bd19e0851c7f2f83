/*
 * Routes prize-list responses to the view. A prize-list result calls showPrizeList, and a
 * bind-phone result calls refreshPrizeList. Errors are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.CloudBindPhoneLogic;
import com.dravator.basic.dao.logic.user.PrizeListLogic;
import com.dravator.basic.dao.model.response.user.PrizeListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.PrizeListWrapper;

public class PrizeListPresenter extends BasePresenter<PrizeListWrapper.View> implements PrizeListWrapper.Presenter {

    public PrizeListPresenter(Context context, PrizeListWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse response, Parcelable clickParam) {
        // Equals is called on the class name, so a null tag matches nothing. The prize-list result
        // must be a PrizeListResponse.
        if (PrizeListLogic.class.getName().equals(tag)) {
            PrizeListResponse prizeListResponse = (PrizeListResponse) response;
            view.showPrizeList();
        } else if (CloudBindPhoneLogic.class.getName().equals(tag)) {
            view.refreshPrizeList();
        }
    }

    @Override
    public final void handleError(boolean isLoading, String params, int errorCode, String errorMessage) {
        // Errors reach the view unchanged.
        view.handleError(isLoading, params, errorCode, errorMessage);
    }

}
