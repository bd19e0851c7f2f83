/*
 * Loads the content list of a channel using the NewsContentListParams carried in the constructor
 * bundle, and reports the outcome through the default callback inherited from BaseLogic.
 * invokeLogic queues a RequestAction whose call() hands the whole request to the news data
 * manager.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

/**
 * 栏目内容获取Logic
 */

public class RequestChannelListContentLogic extends BaseLogic {

    public final NewsContentListParams contentListParams;

    public RequestChannelListContentLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // The bundle must carry a NewsContentListParams; any other params type makes this cast
        // throw ClassCastException while the logic is being built.
        contentListParams = (NewsContentListParams) getCommonParams();
    }

    public RequestChannelListContentLogic(Context context, RemoteCallbackList remoteCallback, Bundle bundle) {
        super(context, remoteCallback, bundle);
        contentListParams = (NewsContentListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsContentResult>(defaultCallBack) {
            @Override
            public final NewsContentResult call() {
                LogicDataManager logicDataManager = LogicDataManager.getInstance(context);
                // Building, sending and parsing the request all happen in the data manager, so its
                // return value goes to the callback unchanged.
                return logicDataManager.getNewsDataManager().requestNewsContent2(contentListParams);
            }
        });
    }
}
