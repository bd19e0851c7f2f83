/*
 * Sends a neighbor add-comment request. Each constructor stores the params from getCommonParams,
 * and invokeLogic later passes their map to the community service's neighborAddComment. The result
 * is parsed as CommonResponse and delivered through defaultCallBack.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.community.CommentParams;
import com.dravator.basic.dao.services.CommunityService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class NeighborCommentLogic extends BaseLogic {

    /**
     * Final and set in both constructors, so it always exists before invokeLogic runs. Its map is
     * built only inside call(), so its contents at that moment decide what is sent.
     */
    public final CommentParams neighborCommentParams;

    public NeighborCommentLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        neighborCommentParams = getCommonParams();
    }

    /**
     * Differs from the other constructor only in handing BaseLogic a RemoteCallbackList instead of
     * a Messenger.
     */
    public NeighborCommentLogic(Context context, RemoteCallbackList list, Bundle data) {
        super(context, list, data);
        neighborCommentParams = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {

            @Override
            public CommonResponse call() {
                // The service is looked up through LogicDataManager with this logic's context each
                // time call() runs, not cached in a field.
                return RetrofitCallManager.executeCall(CommonResponse.class, LogicDataManager.getInstance(context).getCommunityDataManager().service.neighborAddComment(neighborCommentParams.getMapNotNull()));
            }
        });
    }

}
