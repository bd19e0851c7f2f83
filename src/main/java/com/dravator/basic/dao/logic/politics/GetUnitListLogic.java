/*
 * Sends the politics service's getUnitList request as a concurrent task. The result is parsed as a
 * GetUnitListResponse. The request map is taken from the common params, cast to BaseParam. The
 * RequestAction is built on the base's defaultCallBack.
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
import com.dravator.basic.dao.model.response.politics.GetUnitListResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 问政单位列表
 */
public class GetUnitListLogic extends BaseLogic {

    /**
     * This runs once super(...) has returned, so the base is fully built when getCommonParams() is
     * called. A params object of any other class fails this cast.
     */
    public final BaseParam params = (BaseParam) getCommonParams();

    public GetUnitListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public GetUnitListLogic(Context context, RemoteCallbackList callbacks, Bundle data) {
        super(context, callbacks, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<GetUnitListResponse>(defaultCallBack) {
            @Override
            public GetUnitListResponse call() {
                LogicDataManager dataManager = LogicDataManager.getInstance(context);
                // Because the map is built here, edits to params made before the task runs are
                // sent too.
                return RetrofitCallManager.executeCall(GetUnitListResponse.class,
                        dataManager.getPoliticDataManager().service.getUnitList(params.getMapNotNull()));
            }
        });
    }
}
