/*
 * Delivers the result tagged with RequestFollowMediaLogic's class name to the view as a
 * SubscribeRecommendListResult and relays each error unchanged. Other tags are ignored, and no
 * request is sent from this class.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.RequestFollowMediaLogic;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.FollowMediaListWrapper;

public class FollowMediaListPresenter extends BasePresenter<FollowMediaListWrapper.View> implements FollowMediaListWrapper.Presenter{

    public FollowMediaListPresenter(Context context, FollowMediaListWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String logicName, BaseResponse baseResponse, Parcelable originData) {
        if (RequestFollowMediaLogic.class.getName().equals(logicName)) {
            // The cast holds only while this logic returns a SubscribeRecommendListResult; any
            // other type throws ClassCastException.
            view.handleFollowMediaList((SubscribeRecommendListResult) baseResponse);
        }
    }

    @Override
    public final void handleError(boolean isRequest, String logicName, int responseCode, String errorMessage) {
        view.handleError(isRequest, logicName, responseCode, errorMessage);
    }
}
