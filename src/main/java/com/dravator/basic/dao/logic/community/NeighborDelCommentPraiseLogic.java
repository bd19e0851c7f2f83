/*
 * Removes a praise from a comment. The params captured at construction are converted with
 * getMapNotNull when the action runs and passed to the community service's delCommentPraiseLogic.
 * The outcome is read as a NeighborDetailedBean and returned through defaultCallBack.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.community.CommentPraiseParams;
import com.dravator.basic.dao.model.response.community.NeighborDetailedBean;
import com.dravator.basic.dao.services.CommunityService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class NeighborDelCommentPraiseLogic extends BaseLogic {


    /**
     * Assigned once from getCommonParams in whichever constructor is used. The anonymous action in
     * invokeLogic reads it, so its state when call() executes is what the request carries.
     */
    public final CommentPraiseParams neighborDelCommentPraiseParams;

    public NeighborDelCommentPraiseLogic(Context context, Messenger response, Bundle data) {
        super(context, response, data);
        neighborDelCommentPraiseParams = getCommonParams();
    }

    /**
     * Same setup as the Messenger constructor, but BaseLogic receives a RemoteCallbackList.
     */
    public NeighborDelCommentPraiseLogic(Context context, RemoteCallbackList list, Bundle data) {
        super(context, list, data);
        neighborDelCommentPraiseParams = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The action is built around defaultCallBack, so the parsed result goes to the base
        // class's default handler rather than a custom one.
        fireConcurrenceTask(new RequestAction<NeighborDetailedBean>(defaultCallBack) {

            @Override
            public NeighborDetailedBean call() {
                // Parsed into NeighborDetailedBean, the same type the detailed-comment request
                // produces.
                return RetrofitCallManager.executeCall(NeighborDetailedBean.class, LogicDataManager.getInstance(context).getCommunityDataManager().service.delCommentPraiseLogic(neighborDelCommentPraiseParams.getMapNotNull()));
            }
        });
    }
}
