/*
 * Loads the list of live broadcasts. A RequestAction bound to defaultCallBack is passed to
 * fireConcurrenceTask. Its call() builds getLiveList from the params' non-null map, and
 * RetrofitCallManager.executeCall runs the request and maps the reply to a TxLiveListResponse.
 */
package com.dravator.basic.dao.logic.txlive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.txlive.GetLiveListParams;
import com.dravator.basic.dao.model.response.txlive.TxLiveListResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 直播列表
 */
public class GetLiveListLogic extends BaseLogic {

    public GetLiveListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public GetLiveListLogic(Context context, RemoteCallbackList callbackList, Bundle args) {
        super(context, callbackList, args);
    }

    /**
     * Set after the superclass constructor returns, using the params it stored; any params type
     * other than GetLiveListParams throws ClassCastException at construction.
     */
    public final GetLiveListParams getLiveListParams = (GetLiveListParams) getCommonParams();

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<TxLiveListResponse>(defaultCallBack) {
            @Override
            public TxLiveListResponse call() {
                // The live service is reached on every call through the manager returned by
                // getInstance for this context.
                LogicDataManager manager = LogicDataManager.getInstance(context);
                return RetrofitCallManager.executeCall(TxLiveListResponse.class,
                        manager.txLiveDataManager.service.getLiveList(getLiveListParams.getMapNotNull()));
            }
        });
    }
}
