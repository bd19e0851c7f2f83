/*
 * Dispatches replies to three station-list requests (the full list, a lookup by id and a search)
 * to separate view methods, and passes errors to the view. The list and by-id replies share the
 * StationListResponse type, so only the tag decides which view method runs; search replies are
 * cast to SearchResponse. Checks run in order, and the first matching tag ends the call.
 */
package com.dravator.basic.dao.presenter.practice;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.practice.RequestSearchStationsLogic;
import com.dravator.basic.dao.logic.practice.RequestStationByIdLogic;
import com.dravator.basic.dao.logic.practice.RequestStationListLogic;
import com.dravator.basic.dao.model.response.practice.SearchResponse;
import com.dravator.basic.dao.model.response.practice.StationListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.practice.StationListWrapper;

public class StationListPresenter extends BasePresenter<StationListWrapper.View> implements StationListWrapper.Presenter {
    public StationListPresenter(Context context, StationListWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse baseResponse, Parcelable parcelable) {
        if (RequestStationListLogic.class.getName().equals(tag)) {
            // The cast checks the response type before notifying the view
            StationListResponse response = (StationListResponse) baseResponse;
            view.showStationList();
        } else if (RequestStationByIdLogic.class.getName().equals(tag)) {
            // This uses the same cast as the list branch, but a StationListResponse from the by-id
            // request leads to showStationListError rather than showStationList.
            StationListResponse response = (StationListResponse) baseResponse;
            view.showStationListError();
        } else if (RequestSearchStationsLogic.class.getName().equals(tag)) {
            SearchResponse response = (SearchResponse) baseResponse;
            view.showStationListEmpty();
        }
    }

    @Override
    public final void handleError(boolean onLoading, String tag, int code, String message) {
        view.handleError(onLoading, tag, code, message);
    }
}
