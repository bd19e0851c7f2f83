/*
 * Publishes a product explanation to the live-streaming service and reports a CommonResponse. The
 * constructors cast the base parameters to StartExplainParams, and invokeLogic queues one
 * RequestAction bound to defaultCallBack. StopExplainLogic uses the same params type and calls a
 * different service method.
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
import com.dravator.basic.dao.model.params.allive.StartExplainParams;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 发布讲解商品
 */
public class StartExplainLogic extends BaseLogic {

    /**
     * Shared in type with StopExplainLogic, so any field added here is sent by both requests.
     */
    public final StartExplainParams params;

    public StartExplainLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (StartExplainParams) getCommonParams();
    }

    public StartExplainLogic(Context context, RemoteCallbackList callBack, Bundle bundle) {
        super(context, callBack, bundle);
        params = (StartExplainParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The result type CommonResponse matches the class passed to executeCall below.
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public final Object call() {
                // startExplain receives the map from getMapNotNull(), and executeCall parses the
                // reply.
                return RetrofitCallManager
                        .executeCall(
                                CommonResponse.class,
                                LogicDataManager
                                        .getInstance(context)
                                        .getAlLiveDataManager()
                                        .service
                                        .startExplain(params.getMapNotNull()));
            }
        });
    }
}
