/*
 * Removes a member through ALService kickMember, using a map from KickMemberParams, and types the
 * result as CommonResponse. The params object comes from the bundle given at construction.
 * invokeLogic hands a single RequestAction built with defaultCallBack to fireConcurrenceTask, and
 * its call() returns RetrofitCallManager.executeCall's result.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.allive.KickMemberParams;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class KickMemberLogic extends BaseLogic {
    /**
     * Assigned once BaseLogic's constructor is done; a params object that is not KickMemberParams
     * causes ClassCastException during construction.
     */
    public final KickMemberParams kickMemberParams = (KickMemberParams) getCommonParams();

    public KickMemberLogic(Context context, Messenger messenger,
                           Bundle paramsBundle) {
        super(context, messenger, paramsBundle);
    }

    /**
     * Forwards to BaseLogic with a RemoteCallbackList and does nothing else.
     */
    public KickMemberLogic(Context context, RemoteCallbackList remoteCallbackList,
                           Bundle paramsBundle) {
        super(context, remoteCallbackList, paramsBundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {

            @Override
            public CommonResponse call() {
                BaseDataManager baseDataManager = LogicDataManager.getInstance(context).getAlLiveDataManager();
                // Params are turned into a map at call time, so edits to kickMemberParams after
                // construction but before the task runs still reach the request.
                return RetrofitCallManager.executeCall(
                        CommonResponse.class, ((ALService) baseDataManager.service).kickMember(
                                kickMemberParams.getMapNotNull()));
            }
        });
    }


}
