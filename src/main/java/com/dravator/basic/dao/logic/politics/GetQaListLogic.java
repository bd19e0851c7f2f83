/*
 * Sends the politics service's getQaList request as a concurrent task. The result is parsed as a
 * GetQaListResponse. The request map comes from the common params cast to BaseParam. The
 * RequestAction is tied to the base's defaultCallBack.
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
import com.dravator.basic.dao.model.response.politics.GetQaListResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 问政列表
 */
public class GetQaListLogic extends BaseLogic {

    /**
     * Field initialisers run after super(...), so the base constructor has finished before
     * getCommonParams() is read. A non-BaseParam value throws ClassCastException here.
     */
    public final BaseParam params = (BaseParam) getCommonParams();

    public GetQaListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public GetQaListLogic(Context context, RemoteCallbackList callbacks, Bundle data) {
        super(context, callbacks, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<GetQaListResponse>(defaultCallBack) {
            @Override
            public GetQaListResponse call() {
                LogicDataManager dataManager = LogicDataManager.getInstance(context);
                // params is read only when the task calls call(), not when invokeLogic() is
                // called.
                return RetrofitCallManager.executeCall(GetQaListResponse.class,
                        dataManager.getPoliticDataManager().service.getQaList(params.getMapNotNull()));
            }
        });
    }
}
