/*
 * Asks the live-streaming service who is currently live and reports the reply as a CommonResponse.
 * The constructors cast the base parameters to WhoIsLivingParams. invokeLogic queues one
 * RequestAction whose call() sends whoIsLiving with the parameter map.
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
import com.dravator.basic.dao.model.params.allive.WhoIsLivingParams;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 谁在直播
 */
public class WhoIsLivingLogic extends BaseLogic {

    /**
     * Cast from getCommonParams() in both constructors, so the base class has to hold a
     * WhoIsLivingParams.
     */
    public final WhoIsLivingParams params;

    public WhoIsLivingLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (WhoIsLivingParams) getCommonParams();
    }

    public WhoIsLivingLogic(Context context, RemoteCallbackList callBack, Bundle bundle) {
        super(context, callBack, bundle);
        params = (WhoIsLivingParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Only CommonResponse is parsed, so any data the reply carries beyond what CommonResponse
        // holds is not read here.
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public final Object call() {
                // executeCall runs the whoIsLiving request and converts the body into
                // CommonResponse.
                return RetrofitCallManager
                        .executeCall(
                                CommonResponse.class,
                                LogicDataManager
                                        .getInstance(context)
                                        .getAlLiveDataManager()
                                        .service
                                        .whoIsLiving(params.getMapNotNull()));
            }
        });
    }
}
