/*
 * Fetches the report list of a live broadcast and delivers the LiveReportListResult through
 * BaseLogic's default callback. When the queued RequestAction runs, the json path in the
 * LiveReportParams decides the route. Without a path, the params become a query map executed by
 * RetrofitCallManager. With one, the raw body at that path is fetched and parsed by
 * ParseNewsUtils.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;
import android.text.TextUtils;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.live.LiveReportParams;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 获取直播报道列表
 */

public class RequestLiveReportListLogic extends BaseLogic {

    public final LiveReportParams liveReportParams;

    public RequestLiveReportListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The bundle's params must be a LiveReportParams, or this cast throws ClassCastException.
        liveReportParams = (LiveReportParams) getCommonParams();
    }

    public RequestLiveReportListLogic(Context context, RemoteCallbackList remoteCallback, Bundle bundle) {
        super(context, remoteCallback, bundle);
        liveReportParams = (LiveReportParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<LiveReportListResult>(defaultCallBack) {
            @Override
            public final LiveReportListResult call() {
                LogicDataManager logicDataManager = LogicDataManager.getInstance(context);
                // TextUtils.isEmpty treats both null and the empty string as empty, so either
                // value selects the query map request. Unlike the live comment logic, no separate
                // flag chooses the json route.
                boolean empty = TextUtils.isEmpty(liveReportParams.getJsonPath());
                NewsService newsService = logicDataManager.newsDataManager.service;
                if (empty) {
                    return RetrofitCallManager.executeCall(LiveReportListResult.class,
                            newsService.requestLiveReportList(liveReportParams.getMapNotNull()));
                }
                // A json path request returns raw content that is parsed locally
                Call<ResponseBody> call = newsService.requestLiveReportList(liveReportParams.getJsonPath());
                try {
                    return ParseNewsUtils.parseLiveReports(call.execute());
                } catch (IOException e) {
                    e.printStackTrace();
                    // An IOException while fetching the json path returns an empty
                    // LiveReportListResult, so the callback still gets a result.
                    return new LiveReportListResult();
                }
            }
        });
    }
}
