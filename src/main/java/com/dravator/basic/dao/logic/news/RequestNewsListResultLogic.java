/*
 * Fetches a news content list for the params taken from the bundle by delegating entirely to
 * LogicDataManager.getNewsContent, whose return value becomes the action's result.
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

public class RequestNewsListResultLogic
extends BaseLogic {
    /**
     * Cast from the base class's common params; a bundle holding another params type makes
     * construction throw ClassCastException.
     */
    public final NewsContentListParams params;

    public RequestNewsListResultLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (NewsContentListParams)this.getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new RequestAction<NewsContentResult>(this.defaultCallBack){

            @Override
            public final Object call() {
                // No paging, caching or error handling is done here; all of it is left to
                // getNewsContent.
                return LogicDataManager.getInstance(RequestNewsListResultLogic.this.context).getNewsContent(RequestNewsListResultLogic.this.params);
            }
        });
    }

    /**
     * Alternative constructor that gives the base class a RemoteCallbackList in place of a
     * Messenger.
     */
    public RequestNewsListResultLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        this.params = (NewsContentListParams)this.getCommonParams();
    }

}
