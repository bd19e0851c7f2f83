/*
 * Passes the RewardGiftRankLogic result to the view as a single showRewardGiftRank call, and
 * forwards errors unchanged.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.allive.RewardGiftRankLogic;
import com.dravator.basic.dao.model.response.allive.RewardGiftRankResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.RewardGiftRankWrapper;

public class RewardGiftRankPresenter extends BasePresenter<RewardGiftRankWrapper.View> implements RewardGiftRankWrapper.Presenter {

    public RewardGiftRankPresenter(Context context,RewardGiftRankWrapper.View view) {
        super(context,view);
    }

    @Override
    public final void onResponse(String logicName,BaseResponse response,Parcelable parcelable) {
        // Only this logic name, compared ignoring case, triggers the view and any other name is
        // dropped. A response that is not a RewardGiftRankResponse throws ClassCastException
        // before the view is called.
        if (RewardGiftRankLogic.class.getName().equalsIgnoreCase(logicName)) {
            RewardGiftRankResponse giftRank = (RewardGiftRankResponse)response;
            view.showRewardGiftRank();
            return;
        }
    }

    /**
     * Errors from any logic reach the view, even for names that onResponse ignores.
     */
    @Override
    public final void handleError(boolean success,String logicName,int code, String msg) {
        view.handleError(success,logicName,code, msg);
    }
}
