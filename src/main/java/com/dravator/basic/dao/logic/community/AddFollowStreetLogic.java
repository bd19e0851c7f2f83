/*
 * Follows a street for the user. The follow params are read when the object is built, and
 * invokeLogic submits a RequestAction bound to defaultCallBack. Its call() sends the params map to
 * the community service's addFollowStreet and yields a CommonResponse. The community manager is
 * obtained through getCommunityDataManager(), while the burst classes read a field.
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
import com.dravator.basic.dao.model.params.community.FollowCommunityParams;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 关注街道-逻辑处理类
 */

public class AddFollowStreetLogic extends BaseLogic {
    /**
     * Initialised only after super(...) returns, so getCommonParams() can use state BaseLogic set.
     * Non-FollowCommunityParams values throw ClassCastException.
     */
    public final FollowCommunityParams followCommunityParams = (FollowCommunityParams) getCommonParams();

    public AddFollowStreetLogic(Context context, Messenger callerMessenger, Bundle bundle) {
        super(context, callerMessenger, bundle);
    }

    public AddFollowStreetLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public final Object call() {
                // Only the map from getMapNotNull() reaches the service, not the params object
                // itself.
                return (CommonResponse) RetrofitCallManager.executeCall(CommonResponse.class,
                        LogicDataManager.getInstance(context).getCommunityDataManager().service
                                .addFollowStreet(followCommunityParams.getMapNotNull()));
            }
        });
    }
}
