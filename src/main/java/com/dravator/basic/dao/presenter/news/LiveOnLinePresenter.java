/*
 * Presenter that passes report list replies to the view and fills in the page number when the
 * server leaves it out. Only replies whose logic name equals the class name of
 * RequestReportListLogic are handled, and errors are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.RequestReportListLogic;
import com.dravator.basic.dao.model.params.live.ReportParams;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.LiveOnlineWrapper;

public class LiveOnLinePresenter extends BasePresenter<LiveOnlineWrapper.View> implements LiveOnlineWrapper.Presenter {

    public LiveOnLinePresenter(Context context, LiveOnlineWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean netError, String logicName, int status, String errMsg) {
        view.handleError(netError, logicName, status, errMsg);
    }

    @Override
    public void onResponse(String logicName, BaseResponse data, Parcelable param) {
        if (RequestReportListLogic.class.getName().equals(logicName)) {
            LiveReportListResult result = (LiveReportListResult) data;
            ReportParams reportParams = (ReportParams) param;
            // A page number of zero or less counts as missing, so the page from the request params
            // is used instead. A reply with pageNum 0 to a request for page 3 goes on as page 3. A
            // positive value from the server is kept.
            if (result.getPageNum() <= 0) {
                result.setPageNum(reportParams.getPageNum());
            }
            view.handleLiveReportList(result);
        }
    }
}
