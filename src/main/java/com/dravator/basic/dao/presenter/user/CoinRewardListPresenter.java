/*
 * Handles two logic results for the coin reward view. A CoinRewardListLogic result calls
 * hideCoinReward and a PresentListLogic result calls showCoinReward. The view calls depend only on
 * which logic answered, so the order in which the two responses arrive decides which call runs
 * last. Errors from either logic go to the view unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.CoinRewardListLogic;
import com.dravator.basic.dao.logic.user.PresentListLogic;
import com.dravator.basic.dao.model.response.user.CoinRewardListResponse;
import com.dravator.basic.dao.model.response.user.PresentListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.CoinRewardWrapper;

public class CoinRewardListPresenter extends BasePresenter<CoinRewardWrapper.View> implements CoinRewardWrapper.Presenter {

    public CoinRewardListPresenter(Context context, CoinRewardWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse response, Parcelable parcelable) {
        // The name match is exact and case-sensitive, and the else-if keeps a single response from
        // triggering both calls.
        if (CoinRewardListLogic.class.getName().equals(tag)) {
            CoinRewardListResponse rewardListResponse = (CoinRewardListResponse) response;
            view.hideCoinReward();
        }else if (PresentListLogic.class.getName().equals(tag)){
            PresentListResponse presentListResponse = (PresentListResponse) response;
            view.showCoinReward();
        }
    }

    @Override
    public final void handleError(boolean isResponseError, String tag, int errorCode, String errorMsg) {
        view.handleError(isResponseError, tag, errorCode, errorMsg);
    }
}
