/*
 * Fetches detailed information for a neighbor entry. Either constructor stores params from
 * getCommonParams, and invokeLogic submits an action whose call() sends their map to
 * requestNeighborDetailedInfo. The reply, parsed as CommunityDetailResponse, is passed back
 * through defaultCallBack.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.community.NeighborDetailedParams;
import com.dravator.basic.dao.model.response.community.CommunityDetailResponse;
import com.dravator.basic.dao.model.response.community.CommunityListBean;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class NeighborDetailedLogic extends BaseLogic {

    /**
     * Final and assigned in both constructors, so call() can read it without a null check.
     */
    public final NeighborDetailedParams neighborDetailedParams;

    public NeighborDetailedLogic(Context context, Messenger response, Bundle data) {
        super(context, response, data);
        neighborDetailedParams = getCommonParams();
    }

    /**
     * Only the reply object handed to BaseLogic differs from the other constructor: a
     * RemoteCallbackList instead of a Messenger.
     */
    public NeighborDetailedLogic(Context context, RemoteCallbackList list, Bundle data) {
        super(context, list, data);
        neighborDetailedParams = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Work is handed to fireConcurrenceTask instead of being run here, and the action reports
        // to defaultCallBack.
        fireConcurrenceTask(new RequestAction<CommunityListBean>(defaultCallBack) {
            @Override
            public CommunityDetailResponse call() {
                // Params become a map only at this point, so values present when call() runs are
                // the ones sent.
                return RetrofitCallManager.executeCall(CommunityDetailResponse.class, LogicDataManager.getInstance(context).getCommunityDataManager().service.requestNeighborDetailedInfo(neighborDetailedParams.getMapNotNull()));
            }
        });
    }
}
