/*
 * Stops a product explanation on the live-streaming service and reports a CommonResponse. It
 * reuses StartExplainParams, so it sends the same kind of parameter map as StartExplainLogic and
 * differs only in calling stopExplain. invokeLogic queues a single RequestAction.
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
 * 停止讲解商品
 */
public class StopExplainLogic extends BaseLogic {

    /**
     * Typed as StartExplainParams, and the bundle must produce that type or the constructor's cast
     * throws.
     */
    public final StartExplainParams params;

    public StopExplainLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (StartExplainParams) getCommonParams();
    }

    public StopExplainLogic(Context context, RemoteCallbackList callBack, Bundle bundle) {
        super(context, callBack, bundle);
        params = (StartExplainParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Results are delivered through defaultCallBack, which comes from the base class.
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public final Object call() {
                // stopExplain receives the same map shape that startExplain receives, and
                // executeCall converts the reply into CommonResponse.
                return RetrofitCallManager
                        .executeCall(
                                CommonResponse.class,
                                LogicDataManager
                                        .getInstance(context)
                                        .getAlLiveDataManager()
                                        .service
                                        .stopExplain(params.getMapNotNull()));
            }
        });
    }
}
