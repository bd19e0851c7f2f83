/*
 * Sends a request for the activity list through the material service. Each constructor pulls
 * ActivityListParams from the incoming Bundle through BaseLogic. invokeLogic then queues a
 * RequestAction, and its call() performs the request and returns the parsed ActivityListResponse.
 */
package com.dravator.basic.dao.logic.material;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.material.ActivityListParams;
import com.dravator.basic.dao.model.response.material.ActivityListResponse;
import com.dravator.basic.dao.services.MaterialService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class GetActivityListLogic extends BaseLogic {

    /**
     * Set once in the constructor from getCommonParams(). If the base class holds a different
     * params type, the cast throws ClassCastException and the logic is never built.
     */
    public final ActivityListParams activityListParams;

    public GetActivityListLogic(Context context, Messenger replyMessenger, Bundle data) {
        super(context, replyMessenger, data);
        activityListParams = (ActivityListParams) getCommonParams();
    }

    /**
     * Matches the Messenger constructor except for the reply channel handed to BaseLogic.
     */
    public GetActivityListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
        activityListParams = (ActivityListParams) getCommonParams();
    }
    @Override
    public void invokeLogic() {
        // Nothing is sent here. The request runs only when the queued task invokes call(), and the
        // inherited defaultCallBack goes with the action.
        fireConcurrenceTask(
                new RequestAction<ActivityListResponse>(defaultCallBack) {
                    @Override
                    public ActivityListResponse call() {
                        // The manager is looked up when the task runs, not when this logic is
                        // constructed.
                        BaseDataManager manager = LogicDataManager.getInstance(context).getMaterialDataManager();
                        // The service must be a MaterialService or the cast throws.
                        return RetrofitCallManager.executeCall(ActivityListResponse.class,
                                ((MaterialService) manager.service).getActivityList(activityListParams));
                    }
                });
    }
}
