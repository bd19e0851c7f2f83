/*
 * Tells the live-streaming service that the user is leaving a live stream and reports the generic
 * CommonResponse. The constructors cast the base parameters to SignOutParams. invokeLogic queues
 * one RequestAction whose call() sends signOut with the parameter map.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.allive.SignOutParams;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 退出直播
 */
public class SignOutLiveLogic extends BaseLogic {

    /**
     * The cast happens at construction, so a mismatched params type fails before invokeLogic is
     * ever called.
     */
    public final SignOutParams params;

    public SignOutLiveLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (SignOutParams) getCommonParams();
    }

    public SignOutLiveLogic(Context context, RemoteCallbackList callBack, Bundle bundle) {
        super(context, callBack, bundle);
        params = (SignOutParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Only the generic CommonResponse is expected, because no type-specific data is parsed
        // from the sign-out reply.
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public final Object call() {
                // executeCall runs the request and maps the body onto CommonResponse.
                return RetrofitCallManager
                        .executeCall(
                                CommonResponse.class,
                                LogicDataManager
                                        .getInstance(context)
                                        .getAlLiveDataManager()
                                        .service
                                        .signOut(params.getMapNotNull()));
            }
        });
    }
}
