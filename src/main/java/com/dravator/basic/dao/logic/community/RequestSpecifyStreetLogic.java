/*
 * Requests a specific set of streets. The params kept from getCommonParams are converted to a map
 * when the action runs and passed to the community service's requestSpecifyStreets. The reply is
 * read as SpecifyStreetResponse and returned through defaultCallBack.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.community.RequestSpecifyStreetParams;
import com.dravator.basic.dao.model.response.community.SpecifyStreetResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestSpecifyStreetLogic extends BaseLogic {
    /**
     * Assigned once per instance in whichever constructor runs, and read only inside call().
     */
    public final RequestSpecifyStreetParams requestSpecifyStreetParams;

    public RequestSpecifyStreetLogic(Context context, Messenger response, Bundle data) {
        super(context, response, data);
        requestSpecifyStreetParams = getCommonParams();
    }

    /**
     * Same as the Messenger form, except BaseLogic receives a RemoteCallbackList.
     */
    public RequestSpecifyStreetLogic(Context context, RemoteCallbackList list, Bundle data) {
        super(context, list, data);
        requestSpecifyStreetParams = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Nothing is sent until invokeLogic submits this action through fireConcurrenceTask.
        fireConcurrenceTask(new RequestAction<SpecifyStreetResponse>(defaultCallBack) {
            @Override
            public SpecifyStreetResponse call() {
                // The map is built from the params at call time, and the service is looked up via
                // LogicDataManager with the stored context.
                return RetrofitCallManager.executeCall(SpecifyStreetResponse.class, LogicDataManager.getInstance(context).getCommunityDataManager().service.requestSpecifyStreets(requestSpecifyStreetParams.getMapNotNull()));
            }
        });
    }
}
