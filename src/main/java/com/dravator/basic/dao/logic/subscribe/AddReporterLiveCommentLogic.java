/*
 * Posts a reporter live comment through the subscribe service's addReporterLiveComment, using
 * AddReporterCommentParams taken from the Bundle. Both constructors read the params the same way.
 * They differ only in the reply channel passed to BaseLogic, a Messenger or a RemoteCallbackList.
 * invokeLogic then hands fireConcurrenceTask a RequestAction whose call() performs the request and
 * returns a CommonResponse.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.AddReporterCommentParams;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

/**
 * description: 随手拍评论
 */
public class AddReporterLiveCommentLogic extends BaseLogic {

    /**
     * Cast from getCommonParams(). A null result passes the cast but would fail with
     * NullPointerException once call() invokes getMapNotNull().
     */
    public final AddReporterCommentParams reporterCommentParams;

    public AddReporterLiveCommentLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        reporterCommentParams = (AddReporterCommentParams) getCommonParams();
    }

    public AddReporterLiveCommentLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        reporterCommentParams = (AddReporterCommentParams) getCommonParams();
    }


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {

            @Override
            public CommonResponse call() {
                return RetrofitCallManager.executeCall(CommonResponse.class, (LogicDataManager.getInstance(context).getSubscribeDataManager().service.addReporterLiveComment(reporterCommentParams.getMapNotNull())));
            }
        });

    }
}
