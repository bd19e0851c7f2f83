/*
 * Submits a praise for a comment, driven by MCommentPraiseParams. The Bundle is processed by
 * BaseLogic, and then the typed field is cast. invokeLogic queues a RequestAction tied to
 * defaultCallBack. Inside its call(), the addMCommentPraise request is built from getMapNotNull()
 * and run by RetrofitCallManager.executeCall as a CommentPraiseBean.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

public class MAddCommentPraiseLogic extends BaseLogic {

    /**
     * Cast once after super() completes; a mismatched params type throws ClassCastException when
     * the logic is constructed.
     */
    public final MCommentPraiseParams mCommentPraiseParams = (MCommentPraiseParams) getCommonParams();

    public MAddCommentPraiseLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

    public MAddCommentPraiseLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle params) {
        super(context, remoteCallbackList, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommentPraiseBean>(defaultCallBack) {
            @Override
            public final Object call() {
                BaseDataManager baseDataManager = LogicDataManager.getInstance(context).getSubscribeDataManager();
                // The request is created fresh on every run, and executeCall alone decides what is
                // returned when it fails.
                return RetrofitCallManager.executeCall(CommentPraiseBean.class, ((SubscribeService) baseDataManager.service)
                        .addMCommentPraise(mCommentPraiseParams.getMapNotNull()));
            }
        });
    }
}
