/*
 * Routes replies to two station requests, RequestStationInfoLogic and RequestStationsInfoLogic, to
 * view methods and forwards errors unchanged. The two class names differ by one letter, so their
 * tags are distinct and each selects its own cast: StationInfoResponse for the first, StationBean
 * for the second. Tags that match neither do nothing.
 */
package com.dravator.basic.dao.presenter.practice;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.practice.RequestStationInfoLogic;
import com.dravator.basic.dao.logic.practice.RequestStationsInfoLogic;
import com.dravator.basic.dao.model.response.practice.StationBean;
import com.dravator.basic.dao.model.response.practice.StationInfoResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.practice.StationInfoWrapper;

public class StationInfoPresenter extends BasePresenter<StationInfoWrapper.View> implements StationInfoWrapper.Presenter {
    public StationInfoPresenter(Context context, StationInfoWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse baseResponse, Parcelable parcelable) {
        if (RequestStationInfoLogic.class.getName().equals(tag)) {
            // The cast checks the response type before notifying the view
            StationInfoResponse response = (StationInfoResponse) baseResponse;
            view.showStationInfo();
        } else if (RequestStationsInfoLogic.class.getName().equals(tag)) {
            // A successful RequestStationsInfoLogic reply, once cast to StationBean, calls
            // showStationInfoError. Failures of either request go through handleError instead.
            StationBean bean = (StationBean) baseResponse;
            view.showStationInfoError();
        }
    }

    @Override
    public final void handleError(boolean onLoading, String tag, int code, String message) {
        view.handleError(onLoading, tag, code, message);
    }
}
