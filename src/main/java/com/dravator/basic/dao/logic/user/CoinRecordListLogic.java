/*
 * Fetches the user's coin record list. Each constructor hands its callback target and Bundle to
 * BaseLogic, then loads MyAccountListParams with getCommonParams. invokeLogic queues a
 * RequestAction on defaultCallBack whose call asks the user service's getCoinRecordList for the
 * list and parses the reply as CoinRecordListResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.CoinRecordListResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 金币记录列表
 */
public class CoinRecordListLogic extends BaseLogic {

    /**
     * Final, so both constructors assign it; it is filled only after the base class constructor
     * has run.
     */
    public final MyAccountListParams params;

    public CoinRecordListLogic(Context context, RemoteCallbackList callBackList, Bundle bundle) {
        super(context, callBackList, bundle);
        this.params = getCommonParams();
    }

    public CoinRecordListLogic(Context context, Messenger callBack, Bundle bundle) {
        super(context, callBack, bundle);
        this.params = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CoinRecordListResponse>(defaultCallBack) {
            @Override
            public CoinRecordListResponse call() {
                // The request map is built from params when call executes, so later changes to
                // params before that point are included.
                return RetrofitCallManager.executeCall(CoinRecordListResponse.class, LogicDataManager.getInstance(context).getUserDataManager().service.getCoinRecordList(params.getMapNotNull()));
            }
        });
    }
}
