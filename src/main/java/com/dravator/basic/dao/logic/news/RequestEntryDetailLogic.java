/*
 * Fetches the detail of a cloud activity entry and returns the EntryDetailResult through
 * BaseLogic's default callback. Unlike most news requests here, the service call receives a fixed
 * activity host as its first argument. It also receives the query map built from the
 * EntryDetailParams cast in the constructor.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.EntryDetailParams;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 获取云活动详情
 */

public class RequestEntryDetailLogic extends BaseLogic {

    public final EntryDetailParams entryDetailParams;

    public RequestEntryDetailLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Requires an EntryDetailParams in the bundle; another params type makes the cast throw
        // ClassCastException.
        entryDetailParams = (EntryDetailParams) getCommonParams();
    }

    public RequestEntryDetailLogic(Context context,
                                   RemoteCallbackList remoteCallback,
                                   Bundle bundle) {
        super(context, remoteCallback, bundle);
        entryDetailParams = (EntryDetailParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<EntryDetailResult>(defaultCallBack) {
            @Override
            public final EntryDetailResult call() {
                NewsService newsService = LogicDataManager.getInstance(context).newsDataManager.service;
                // The host string is hard-coded, so changing where entry details are fetched from
                // means editing this call. RetrofitCallManager.executeCall executes the Call and
                // returns the typed result.
                return RetrofitCallManager.executeCall(EntryDetailResult.class,
                        newsService.requestEntryDetail("https://activity.media-cloud.example/", entryDetailParams.getMapNotNull()));
            }
        });
    }
}
