/*
 * Requests the user's fund account record list. Each constructor passes its callback target and
 * Bundle to BaseLogic, then reads the request parameters with getCommonParams. invokeLogic wraps
 * one user-service call in a RequestAction bound to defaultCallBack and submits it through
 * fireConcurrenceTask. RetrofitCallManager.executeCall parses the reply as CashRecordListResponse.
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
import com.dravator.basic.dao.model.response.user.CashRecordListResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 资金 账户列表表BaseLogic
 */
public class CashRecordListLogic extends BaseLogic {

    /**
     * Final, so both constructors must assign it; Java requires the super call first, so it is set
     * right after.
     */
    public final MyAccountListParams params;

    public CashRecordListLogic(Context context, RemoteCallbackList callBackList, Bundle bundle) {
        super(context, callBackList, bundle);
        this.params = getCommonParams();
    }

    public CashRecordListLogic(Context context, Messenger callBack, Bundle bundle) {
        super(context, callBack, bundle);
        this.params = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CashRecordListResponse>(defaultCallBack) {
            @Override
            public CashRecordListResponse call() {
                // The query map is read from params when call runs, not when the action is
                // created, so it reflects the params object at that moment.
                return RetrofitCallManager.executeCall(CashRecordListResponse.class, LogicDataManager.getInstance(context).getUserDataManager().service.getCashRecordList(params.getMapNotNull()));
            }
        });
    }
}
