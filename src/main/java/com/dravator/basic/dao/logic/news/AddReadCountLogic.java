/*
 * Reports a read or play for a news item or video and picks the endpoint from params.getType().
 * Unlike the neighbouring logics, it runs the Retrofit call itself instead of using
 * RetrofitCallManager, and it ignores the server reply. It always returns a newly constructed
 * CommonResponse to the default callback. The callback therefore learns only that the task
 * finished, not whether the count was recorded.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.services.NewsService;

import java.io.IOException;

/**
 * @function 新闻或视频播放或阅读叠加
 */

public class AddReadCountLogic extends BaseLogic {

    /**
     * Cast from getCommonParams at construction; getType() must be non-null when the task runs,
     * because equals is called on it.
     */
    public final AddReadCountParams params;

    public AddReadCountLogic(Context context, Messenger callbackMessenger, Bundle params) {
        super(context, callbackMessenger, params);
        this.params = (AddReadCountParams) getCommonParams();
    }

    public AddReadCountLogic(Context context, RemoteCallbackList callBacks, Bundle params) {
        super(context, callBacks, params);
        this.params = (AddReadCountParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).newsDataManager;
                // The manager's service field is cast to NewsService, so it must hold one or the
                // task throws ClassCastException.
                NewsService service = (NewsService) manager.service;
                try {
                    // types 8, 9 and 10 are counted on the activity host
                    if (params.getType().equals(String.valueOf(8))
                            || params.getType().equals(String.valueOf(9))
                            || params.getType().equals(String.valueOf(10))) {
                        // The type is compared as text against String.valueOf of each number. So
                        // "8" matches, but "08" or " 8" falls through to the default endpoint. The
                        // fixed activity host is passed as the first argument of
                        // addReadCountVoteHost.
                        service.addReadCountVoteHost("https://activity.newsapp.example/", params.getMapNotNull())
                                .execute();
                    } else {
                        // Every other type, including an empty string, goes to the default
                        // read-count endpoint.
                        service.addReadCount(params.getMapNotNull()).execute();
                    }
                } catch (IOException e) {
                    // An IOException from either execute() is only printed and never reaches the
                    // callback as an error.
                    e.printStackTrace();
                }
                // Reached after success and after a caught IOException alike, so the result
                // carries no server data.
                return new CommonResponse();
            }
        });
    }
}
