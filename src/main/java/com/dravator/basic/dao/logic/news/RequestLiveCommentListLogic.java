/*
 * Fetches the comment list of a live broadcast and delivers the LiveCommentListResult through
 * BaseLogic's default callback. When the queued RequestAction runs, call() picks one of three
 * requests from the LiveCommentListParams cast in the constructor. A json path is fetched as a raw
 * body and parsed by ParseNewsUtils. Otherwise the request goes to a train-center endpoint or to
 * the general live comment endpoint, and both of these run through RetrofitCallManager.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.live.LiveCommentListParams;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 获取直播评论列表
 */

public class RequestLiveCommentListLogic extends BaseLogic {

    public final LiveCommentListParams liveCommentListParams;

    public RequestLiveCommentListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The bundle's params must be a LiveCommentListParams, or this cast throws
        // ClassCastException during construction.
        liveCommentListParams = (LiveCommentListParams) getCommonParams();
    }

    public RequestLiveCommentListLogic(Context context,
                             RemoteCallbackList remoteCallback,
                             Bundle bundle) {
        super(context, remoteCallback, bundle);
        liveCommentListParams = (LiveCommentListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<LiveCommentListResult>(defaultCallBack) {
            @Override
            public final LiveCommentListResult call() {
                LogicDataManager logicDataManager = LogicDataManager.getInstance(context);
                // The requestJson flag is checked before the page type, so when it is set the page
                // type is ignored and only the json path is used.
                boolean requestJson = liveCommentListParams.isRequestJson();
                NewsService newsService = logicDataManager.newsDataManager.service;
                // A json path request returns raw content that is parsed locally
                if (requestJson) {
                    Call<ResponseBody> call = newsService.requestLiveCommentList(liveCommentListParams.getJsonPath());
                    try {
                        return ParseNewsUtils.parseLiveComments(call.execute());
                    } catch (IOException e) {
                        e.printStackTrace();
                        // An IOException on the json path yields an empty LiveCommentListResult
                        // rather than an exception reaching the callback.
                        return new LiveCommentListResult();
                    }
                }
                // For example, with requestJson false and page type TRAIN_CENTER, the map goes to
                // requestLiveTrainCommentList. Any other page type falls through to
                // requestLiveCommentList with the same map.
                if (liveCommentListParams.getPageType() == LiveCommentListParams.TRAIN_CENTER) {
                    return RetrofitCallManager.executeCall(LiveCommentListResult.class,
                            newsService.requestLiveTrainCommentList(liveCommentListParams.getMapNotNull()));
                }
                return RetrofitCallManager.executeCall(LiveCommentListResult.class,
                        newsService.requestLiveCommentList(liveCommentListParams.getMapNotNull()));
            }
        });
    }
}
