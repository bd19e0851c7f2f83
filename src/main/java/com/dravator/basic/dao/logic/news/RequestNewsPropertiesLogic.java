/*
 * Answers a news properties request with a new NewsPropertiesResult marked by statusOK(). The
 * result is built locally inside the queued RequestAction, with no network call.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.NewsPropertiesParams;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;

public class RequestNewsPropertiesLogic extends BaseLogic {
    /**
     * Cast from the common params when the object is built; call() does not read it.
     */
    public final NewsPropertiesParams params;

    public RequestNewsPropertiesLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        this.params = (NewsPropertiesParams)this.getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new RequestAction<NewsPropertiesResult>(this.defaultCallBack){

            @Override
            public final Object call() {
                LogicDataManager.getInstance(RequestNewsPropertiesLogic.this.context);
                NewsPropertiesResult newsPropertiesResult = new NewsPropertiesResult();
                // Only the status is set before returning; no other field of the result is filled
                // here.
                newsPropertiesResult.statusOK();
                return newsPropertiesResult;
            }

        });
    }

    /**
     * Constructor variant for callers that get their reply through a RemoteCallbackList.
     */
    public RequestNewsPropertiesLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        this.params = (NewsPropertiesParams)this.getCommonParams();
    }

}
