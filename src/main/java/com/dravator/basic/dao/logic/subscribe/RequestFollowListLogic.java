/*
 * Fetches the follow list as a NewsContentResult by queuing a RequestAction whose call() delegates
 * to LogicDataManager.getFollowList. Unlike the service-backed logics, it passes the whole
 * FollowListParams object rather than a parameter map. Building and parsing that request is
 * therefore left to LogicDataManager.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.FollowListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

public class RequestFollowListLogic extends BaseLogic {
    public final FollowListParams followListParams;


    public RequestFollowListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        followListParams = (FollowListParams) getCommonParams();
    }

    public RequestFollowListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        followListParams = (FollowListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsContentResult>(defaultCallBack) {

            @Override
            public NewsContentResult call() {
                // Whatever getFollowList returns becomes the action's result, and any exception it
                // throws passes through, since nothing is caught here.
                return LogicDataManager.getInstance(context).getFollowList(followListParams);
            }
        });
    }
}
