/*
 * Requests detailed neighbor comments. Params from getCommonParams are kept in a final field,
 * turned into a map when the action's call() runs, and sent through neighborDetailedComment on the
 * community service. The response, parsed as NeighborDetailedBean, reaches defaultCallBack.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.community.NeighborDetailedCommentParams;
import com.dravator.basic.dao.model.response.community.NeighborDetailedBean;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class NeighborDetailedCommentLogic extends BaseLogic {
    /**
     * Shared with the anonymous action, which reads it only at call time, not at construction.
     */
    public final NeighborDetailedCommentParams neighborDetailedCommentParams;

    public NeighborDetailedCommentLogic(Context context, Messenger response, Bundle data) {
        super(context, response, data);
        neighborDetailedCommentParams = getCommonParams();
    }

    /**
     * BaseLogic gets a RemoteCallbackList here. The params field is filled exactly as in the
     * Messenger variant.
     */
    public NeighborDetailedCommentLogic(Context context, RemoteCallbackList list, Bundle data) {
        super(context, list, data);
        neighborDetailedCommentParams = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // fireConcurrenceTask is the only place the request is started, so constructing this class
        // sends nothing until invokeLogic is called.
        fireConcurrenceTask(new RequestAction<NeighborDetailedBean>(defaultCallBack) {

            @Override
            public NeighborDetailedBean call() {
                // Service lookup happens inside call(), using the context kept by BaseLogic.
                return RetrofitCallManager.executeCall(NeighborDetailedBean.class, LogicDataManager.getInstance(context).getCommunityDataManager().service.neighborDetailedComment(neighborDetailedCommentParams.getMapNotNull()));
            }
        });
    }
}
