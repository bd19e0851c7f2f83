/*
 * Fetches apply records as an ApplyRecordListBean, with defaultCallBack receiving the outcome. The
 * parameters are cast from getCommonParams() in either constructor. invokeLogic queues a
 * RequestAction through fireConcurrenceTask. Its call() gets SubscribeService from
 * LogicDataManager and runs getApplyRecord through RetrofitCallManager.executeCall.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.GetApplyRecordParams;
import com.dravator.basic.dao.model.response.subscribe.ApplyRecordListBean;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

public class GetApplyRecordLogic extends BaseLogic {

    public final GetApplyRecordParams params;

    public GetApplyRecordLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (GetApplyRecordParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ApplyRecordListBean>(defaultCallBack) {
            @Override
            public final ApplyRecordListBean call() {
                SubscribeService service = LogicDataManager.getInstance(context).getSubscribeDataManager().service;
                // The class passed to executeCall matches the RequestAction type argument
                // ApplyRecordListBean, which call() must return.
                return RetrofitCallManager.executeCall(ApplyRecordListBean.class, service.getApplyRecord(params.getMapNotNull()));
            }
        });
    }

    /**
     * Differs from the Messenger constructor only in the reply target given to BaseLogic.
     */
    public GetApplyRecordLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        params = (GetApplyRecordParams) getCommonParams();
    }
}
