/*
 * Fetches the user's cash reward list. Both constructors hand their callback target and Bundle to
 * BaseLogic before taking parameters from getCommonParams. invokeLogic queues one RequestAction
 * through fireConcurrenceTask whose call asks the user service's getCashRewardList for the list.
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
import com.dravator.basic.dao.model.response.user.CashRewardListResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 奖励
 */
public class CashRewardListLogic extends BaseLogic {

    /**
     * Final field, assigned once in each constructor after the base class has been built.
     */
    public final MyAccountListParams params;

    public CashRewardListLogic(Context context, RemoteCallbackList callBackList, Bundle bundle) {
        super(context, callBackList, bundle);
        this.params = getCommonParams();
    }

    /**
     * Variant for a caller that reports back through a single Messenger instead of a
     * RemoteCallbackList.
     */
    public CashRewardListLogic(Context context, Messenger callBack, Bundle bundle) {
        super(context, callBack, bundle);
        this.params = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CashRecordListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The class literal tells executeCall which type to parse the reply into; the
                // request map is taken from params only when call runs.
                return RetrofitCallManager.executeCall(CashRewardListResponse.class, LogicDataManager.getInstance(context).getUserDataManager().service.getCashRewardList(params.getMapNotNull()));
            }
        });
    }
}
