/*
 * Requests news for a site code and returns the resulting NewsContentResult. invokeLogic submits a
 * RequestAction tied to defaultCallBack via fireConcurrenceTask. Its call() only forwards the
 * params to LogicDataManager.getNewsBySiteCode, so the endpoint, execution and error handling all
 * live there.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

public class GetNewsBySiteCodeLogic extends BaseLogic {
    /**
     * This is set once BaseLogic's constructor has finished. A params object of another type
     * throws ClassCastException during construction.
     */
    public final GetNewsBySiteCodeParams newsBySiteCodeParams = (GetNewsBySiteCodeParams) getCommonParams();

    public GetNewsBySiteCodeLogic(Context context, Messenger remoteMessenger, Bundle paramsBundle) {
        super(context, remoteMessenger, paramsBundle);
    }

    public GetNewsBySiteCodeLogic(Context context, RemoteCallbackList callbackList, Bundle paramsBundle) {
        super(context, callbackList, paramsBundle);
    }


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsContentResult>(defaultCallBack) {
            @Override
            public NewsContentResult call() {
                GetNewsBySiteCodeLogic logic = GetNewsBySiteCodeLogic.this;
                // The params object itself is passed, not its map, so building the request is left
                // to LogicDataManager.
                return LogicDataManager.getInstance(logic.context).getNewsBySiteCode(logic.newsBySiteCodeParams);
            }
        });
    }
}
