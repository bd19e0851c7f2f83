/*
 * Presenter that passes live report list replies to the view. onResponse acts only when the logic
 * name equals the class name of RequestLiveReportListLogic, and it ignores replies from any other
 * logic. Errors go straight to the view unchanged.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.RequestLiveReportListLogic;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.LiveManySceneWrapper;

public class LiveManyScenePresenter extends BasePresenter<LiveManySceneWrapper.View> implements LiveManySceneWrapper.Presenter {


    public LiveManyScenePresenter(Context context, LiveManySceneWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean netError, String logicName, int status, String errMsg) {
        view.handleError(netError, logicName, status, errMsg);
    }

    @Override
    public void onResponse(String logicName, BaseResponse data, Parcelable param) {
        if (RequestLiveReportListLogic.class.getName().equals(logicName)) {
            // The cast expects this logic to answer with a LiveReportListResult. A reply of any
            // other type would throw ClassCastException here, before the view is called.
            LiveReportListResult result = (LiveReportListResult) data;
            view.handleLiveReportList(result);
        }
    }


}
