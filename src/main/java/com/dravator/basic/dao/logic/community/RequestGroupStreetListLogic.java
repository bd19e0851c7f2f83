/*
 * Requests the street list for a group. Params from getCommonParams are held in a final field, and
 * invokeLogic submits an action that passes their map to the community service's
 * requestGroupStreetList. The result is parsed as StreetListResponse, the same type the my-street
 * request uses, and delivered through defaultCallBack.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.community.RequestGroupStreetListParams;
import com.dravator.basic.dao.model.response.community.StreetListResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestGroupStreetListLogic extends BaseLogic {
    /**
     * Set in both constructors and read only by the action's call().
     */
    public final RequestGroupStreetListParams requestGroupStreetListParams;

    public RequestGroupStreetListLogic(Context context, Messenger response, Bundle data) {
        super(context, response, data);
        requestGroupStreetListParams = getCommonParams();
    }

    /**
     * Mirrors the Messenger constructor, but with a RemoteCallbackList given to BaseLogic.
     */
    public RequestGroupStreetListLogic(Context context, RemoteCallbackList list, Bundle data) {
        super(context, list, data);
        requestGroupStreetListParams = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The action wraps defaultCallBack, which is where the StreetListResponse ends up.
        fireConcurrenceTask(new RequestAction<StreetListResponse>(defaultCallBack) {
            @Override
            public StreetListResponse call() {
                // LogicDataManager is reached through the logic's context on every call, and
                // getMapNotNull builds the service argument at that time.
                return RetrofitCallManager.executeCall(StreetListResponse.class, LogicDataManager.getInstance(context).getCommunityDataManager().service.requestGroupStreetList(requestGroupStreetListParams.getMapNotNull()));
            }
        });
    }
}
