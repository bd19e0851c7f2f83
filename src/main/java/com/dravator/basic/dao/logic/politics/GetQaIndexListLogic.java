/*
 * Sends the politics service's getQaIndexList request as a concurrent task. The result is parsed
 * as a GetQaIndexListResponse. The parameters come from the base logic's common params, cast to
 * BaseParam. The call runs inside a RequestAction built on the base's defaultCallBack.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.politics.GetQaIndexListResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 问政首页列表
 */
public class GetQaIndexListLogic extends BaseLogic {

    /**
     * This field is set after the super constructor returns, so getCommonParams() sees the base
     * that is already built. Any other params type makes the cast throw ClassCastException.
     */
    public final BaseParam params = (BaseParam) getCommonParams();

    public GetQaIndexListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public GetQaIndexListLogic(Context context, RemoteCallbackList callbacks, Bundle data) {
        super(context, callbacks, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<GetQaIndexListResponse>(defaultCallBack) {
            @Override
            public GetQaIndexListResponse call() {
                LogicDataManager dataManager = LogicDataManager.getInstance(context);
                // The map is built inside call(), so it holds the params as they are when the task
                // runs.
                return RetrofitCallManager.executeCall(GetQaIndexListResponse.class,
                        dataManager.getPoliticDataManager().service.getQaIndexList(params.getMapNotNull()));
            }
        });
    }
}
