/*
 * Loads a live report list in one of two ways, chosen by the params' JSON path. With no path, the
 * list is requested with the params as a query map and turned into a LiveReportListResult by
 * RetrofitCallManager.executeCall. With a path, the requestReportList overload taking that path is
 * used, and the body is parsed by ParseNewsUtils.parseLiveReports.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;
import android.text.TextUtils;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.live.ReportParams;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RequestReportListLogic extends BaseLogic {
    /**
     * Field initialisers run after the super constructor returns, so getCommonParams() here sees
     * the bundle the base class was given; a different params type throws ClassCastException.
     */
    public final ReportParams params = (ReportParams) getCommonParams();

    public RequestReportListLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<LiveReportListResult>(defaultCallBack) {
            @Override
            public final Object call() {
                LogicDataManager dataManager = LogicDataManager.getInstance(context);
                ReportParams temp = params;
                BaseDataManager newsDataManager = dataManager.newsDataManager;
                // Held as Object, so both requests below cast it to NewsService.
                Object service = newsDataManager.service;
                // Without a JSON path the list is requested with the query parameters
                if (TextUtils.isEmpty(temp.getJsonPath())) {
                    // Error handling on this path is left to executeCall; no IOException is caught
                    // here.
                    return (LiveReportListResult) RetrofitCallManager.executeCall(LiveReportListResult.class,
                            ((NewsService) service).requestReportList(temp.getMapNotNull()));
                }
                Call<ResponseBody> call = ((NewsService) service).requestReportList(temp.getJsonPath());
                try {
                    return ParseNewsUtils.parseLiveReports(call.execute());
                } catch (IOException e) {
                    e.printStackTrace();
                    // An IOException on the path-based request gives an empty
                    // LiveReportListResult.
                    return new LiveReportListResult();
                }
            }
        });
    }

    /**
     * Constructor variant that gives the base class a RemoteCallbackList; the params field is
     * filled the same way.
     */
    public RequestReportListLogic(Context context, RemoteCallbackList list, Bundle data) {
        super(context, list, data);
    }
}
