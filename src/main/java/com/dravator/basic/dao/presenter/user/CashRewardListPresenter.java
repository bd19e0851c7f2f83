/*
 * Drives the reward cash view from CashRewardListLogic results. A response whose tag equals that
 * class name triggers showRewardCash, and other tags are ignored. handleError relays failures to
 * the view.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.CashRewardListLogic;
import com.dravator.basic.dao.model.response.user.CashRewardListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.RewardCashWrapper;

public class CashRewardListPresenter extends BasePresenter<RewardCashWrapper.View> implements RewardCashWrapper.Presenter {

    public CashRewardListPresenter(Context context, RewardCashWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse response, Parcelable parcelable) {
        if (CashRewardListLogic.class.getName().equals(tag)) {
            // A response that is not a CashRewardListResponse throws ClassCastException here,
            // before showRewardCash runs.
            CashRewardListResponse rewardListResponse = (CashRewardListResponse) response;
            view.showRewardCash();
        }
    }

    @Override
    public final void handleError(boolean isResponseError, String tag, int errorCode, String errorMsg) {
        view.handleError(isResponseError, tag, errorCode, errorMsg);
    }
}
