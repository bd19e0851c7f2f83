/*
 * Fetches a reporter's live comment list through the subscribe data manager's SubscribeService,
 * where most classes in this package use the user service, and parses it as
 * ReporterLiveCommentListResponse. invokeLogic wraps the call in a RequestAction bound to
 * defaultCallBack and hands it to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.ReporterLiveCommentListParams;
import com.dravator.basic.dao.model.response.user.ReporterLiveCommentListResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

public class RequestReporterLiveCommentListLogic extends BaseLogic {

    public final ReporterLiveCommentListParams params = (ReporterLiveCommentListParams) getCommonParams();

    public RequestReporterLiveCommentListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestReporterLiveCommentListLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ReporterLiveCommentListResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // getSubscribeDataManager() is used here, so manager.service must be a
                // SubscribeService for the cast below; a UserService cast like the other classes
                // use would fail with ClassCastException.
                BaseDataManager manager = LogicDataManager.getInstance(context).getSubscribeDataManager();
                return (ReporterLiveCommentListResponse) RetrofitCallManager.executeCall(ReporterLiveCommentListResponse.class, ((SubscribeService) manager.service).requestReporterLiveCommentList(params.getMapNotNull()));
            }
        });
    }
}
