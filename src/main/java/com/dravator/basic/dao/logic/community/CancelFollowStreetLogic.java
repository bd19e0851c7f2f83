/*
 * Unfollows a street. It mirrors AddFollowStreetLogic, but uses CancelFollowCommunityParams and
 * the community service's cancelFollowStreet. Params are read when the object is built.
 * invokeLogic submits a RequestAction tied to defaultCallBack, and inside call() the request
 * yields a CommonResponse.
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
import com.dravator.basic.dao.model.params.community.CancelFollowCommunityParams;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 取消关注街道-逻辑处理类
 */

public class CancelFollowStreetLogic extends BaseLogic {
    /**
     * Field initialisers run after the BaseLogic constructor, so getCommonParams() is called on a
     * fully set-up base. A ClassCastException is raised if the stored params are not
     * CancelFollowCommunityParams.
     */
    public final CancelFollowCommunityParams cancelFollowCommunityParams = (CancelFollowCommunityParams) getCommonParams();

    public CancelFollowStreetLogic(Context context, Messenger callerMessenger, Bundle bundle) {
        super(context, callerMessenger, bundle);
    }

    public CancelFollowStreetLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public final Object call() {
                // The request carries only the params' map form, from getMapNotNull(), as
                // arguments to cancelFollowStreet.
                return (CommonResponse) RetrofitCallManager.executeCall(CommonResponse.class,
                        LogicDataManager.getInstance(context).getCommunityDataManager().service
                                .cancelFollowStreet(cancelFollowCommunityParams.getMapNotNull()));
            }
        });
    }
}
