/*
 * Passes the fans-rank query result to its view. onResponse recognises the result by its logic's
 * class name and calls showFansRank, while handleError forwards every failure with its cache flag,
 * code and message.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.allive.QueryFansRankLogic;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.ALFansRankWrapper;

public class ALFansRankPresenter extends BasePresenter<ALFansRankWrapper.View> implements ALFansRankWrapper.Presenter {
    public ALFansRankPresenter(Context mContext, ALFansRankWrapper.View view) {
        super(mContext, view);
    }

    @Override
    public final void onResponse(String logicName, BaseResponse response, Parcelable responseParam) {
        // The comparison ignores case and is called on the constant class name, so a null or
        // unmatched logicName just returns false and the result is dropped.
        if (QueryFansRankLogic.class.getName().equalsIgnoreCase(logicName)) {
            QueryFansRankResponse reponse = (QueryFansRankResponse) response;
            view.showFansRank();
        }
    }

    @Override
    public final void handleError(boolean isCache, String logicName, int errCode, String errMsg) {
        view.handleError(isCache, logicName, errCode, errMsg);
    }
}
