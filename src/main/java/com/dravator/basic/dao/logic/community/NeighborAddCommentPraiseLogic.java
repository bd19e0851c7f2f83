/*
 * Adds a comment or a like to a neighbourhood post and returns the refreshed post detail.
 * invokeLogic submits a RequestAction with defaultCallBack, and call() sends the params map to
 * addCommentPraiseLogic. Before the result is returned, its praise count is raised to at least 1.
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
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 添加邻里评论、点赞-逻辑处理类
 */

public class NeighborAddCommentPraiseLogic extends BaseLogic {
    /**
     * Set after the BaseLogic constructor returns, so getCommonParams() reads initialised state.
     * If those params are not CommentPraiseParams, the cast throws.
     */
    public final CommentPraiseParams commentPraiseParams = (CommentPraiseParams) getCommonParams();

    public NeighborAddCommentPraiseLogic(Context context, Messenger callerMessenger, Bundle bundle) {
        super(context, callerMessenger, bundle);
    }

    public NeighborAddCommentPraiseLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NeighborDetailedBean>(defaultCallBack) {
            @Override
            public final Object call() {
                // executeCall is used here without a cast, because the result must be held as
                // NeighborDetailedBean for its praise count to be adjusted.
                NeighborDetailedBean detailedBean = RetrofitCallManager.executeCall(NeighborDetailedBean.class,
                        LogicDataManager.getInstance(context).getCommunityDataManager().service
                                .addCommentPraiseLogic(commentPraiseParams.getMapNotNull()));
                // A null result skips the adjustment and is returned as null.
                if (detailedBean != null){
                    // Counts of 1 or more stay as they are, while 0 or any negative count becomes
                    // 1. For example, 5 stays 5, and 0 or -2 becomes 1.
                    detailedBean.setPraiseCount(detailedBean.getPraiseCount() > 0 ? detailedBean.getPraiseCount() : 1);
                }
                return detailedBean;
            }
        });
    }
}
