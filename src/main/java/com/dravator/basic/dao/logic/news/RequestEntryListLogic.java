/*
 * Fetches the cloud activity entry list and returns the CloudEntryListResult through BaseLogic's
 * default callback. The CloudEntryListParams cast in the constructor are turned into a query map
 * when the queued RequestAction runs. The service call also receives a fixed API host as its first
 * argument.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.CloudEntryListParams;
import com.dravator.basic.dao.model.response.news.CloudEntryListResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 获取云活动列表
 */

public class RequestEntryListLogic extends BaseLogic {

    public final CloudEntryListParams cloudEntryListParams;

    public RequestEntryListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Requires a CloudEntryListParams in the bundle; any other params type makes this cast
        // throw ClassCastException.
        cloudEntryListParams = (CloudEntryListParams) getCommonParams();
    }

    public RequestEntryListLogic(Context context,
                                         RemoteCallbackList remoteCallback,
                                         Bundle bundle) {
        super(context, remoteCallback, bundle);
        cloudEntryListParams = (CloudEntryListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CloudEntryListResult>(defaultCallBack) {
            @Override
            public final CloudEntryListResult call() {
                NewsService newsService = LogicDataManager.getInstance(context).newsDataManager.service;
                // This host differs from the one passed by RequestEntryDetailLogic, so the list
                // and the details are fetched from separate fixed addresses. executeCall runs the
                // Call and maps it to CloudEntryListResult.
                return RetrofitCallManager.executeCall(CloudEntryListResult.class,
                        newsService.requestCloudEntryList("https://api.media-cloud.example/", cloudEntryListParams.getMapNotNull()));
            }
        });
    }
}
