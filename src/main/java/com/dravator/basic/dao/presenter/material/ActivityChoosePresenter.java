/*
 * Receives results of background logic calls for an activity-selection screen and relays them to
 * its view. When the result comes from the activity-list logic, the view is told to refresh its
 * list, and any error is forwarded to the view unchanged.
 */
package com.dravator.basic.dao.presenter.material;

import android.content.Context;

import com.dravator.basic.common.base.BaseResponse2;
import com.dravator.basic.dao.logic.material.GetActivityListLogic;
import com.dravator.basic.dao.model.response.material.ActivityListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.material.ActivityChooseWrapper;

public class ActivityChoosePresenter extends BasePresenter<ActivityChooseWrapper.View>
        implements ActivityChooseWrapper.Presenter {

    public ActivityChoosePresenter(Context context, ActivityChooseWrapper.View wrapperView) {
        super(context, wrapperView);
    }

    /**
     * A result is matched by the fully qualified class name of the logic that produced it, and
     * results from other logics are ignored. No part of the response is handed to the view.
     */
    @Override
    public void onBaseResponse2(String logicName, BaseResponse2 response2) {
        if (GetActivityListLogic.class.getName().equals(logicName)) {
            ActivityListResponse response = (ActivityListResponse)response2;
            view.refreshActivityList();
        }
    }

    @Override
    public void handleError(boolean isSetException, String logicName, int responseCode, String errorMessage) {
        view.handleError(isSetException, logicName, responseCode, errorMessage);
    }
}
