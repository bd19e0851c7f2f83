/*
 * Fetches a media group list for the subscribe feature. A constructor takes the
 * MediaGroupListParams from the base class's common params, and invokeLogic wraps a Retrofit call
 * in a RequestAction that reports through defaultCallBack. The two constructors differ only in the
 * reply channel, a Messenger or a RemoteCallbackList, that they hand to the superclass.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.MediaGroupListParams;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestMediaGroupListLogic extends BaseLogic {

    public final MediaGroupListParams mediaGroupListParams;

    public RequestMediaGroupListLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);

        // The cast throws ClassCastException if the Bundle carried another params type. A null
        // passes the cast and fails only later, inside call().
        mediaGroupListParams = (MediaGroupListParams) getCommonParams();

    }

    public RequestMediaGroupListLogic(Context context, RemoteCallbackList callbackList, Bundle param) {
        super(context, callbackList, param);
        mediaGroupListParams = (MediaGroupListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        RequestAction<?> requestAction = new RequestAction<MediaGroupListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // This line runs only when the queued action's call() runs, not during
                // construction or invokeLogic.
                return (MediaGroupListResult) RetrofitCallManager.executeCall(MediaGroupListResult.class,
                        LogicDataManager.getInstance(RequestMediaGroupListLogic.this.context)
                                .getSubscribeDataManager().service
                                .requestMediaGroupList(mediaGroupListParams.getMapNotNull()));
            }
        };
        // invokeLogic is void, so its result is delivered through the defaultCallBack the action
        // was built with.
        fireConcurrenceTask(requestAction);
    }
}
