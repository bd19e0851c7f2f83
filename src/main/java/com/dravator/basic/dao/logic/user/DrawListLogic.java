/*
 * Fetches the user's cash withdrawal records. Each constructor passes its callback target and
 * Bundle to BaseLogic and then loads MyAccountListParams with getCommonParams. invokeLogic queues
 * a RequestAction on defaultCallBack whose call sends the parameter map to queryCashOutList and
 * parses the reply as DrawListResponse.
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
import com.dravator.basic.dao.model.response.user.DrawListResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 提现记录列表
 */
public class DrawListLogic extends BaseLogic {

    /**
     * Final field assigned once in each constructor after the base class is built.
     */
    public final MyAccountListParams params;

    public DrawListLogic(Context context, RemoteCallbackList callBackList, Bundle bundle) {
        super(context, callBackList, bundle);
        this.params = getCommonParams();
    }

    public DrawListLogic(Context context, Messenger callBack, Bundle bundle) {
        super(context, callBack, bundle);
        this.params = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<DrawListResponse>(defaultCallBack) {
            @Override
            public DrawListResponse call() {
                // The parameter map comes from params when call runs, so it reflects params at
                // that time.
                return RetrofitCallManager.executeCall(DrawListResponse.class, LogicDataManager.getInstance(context).getUserDataManager().service.queryCashOutList(params.getMapNotNull()));
            }
        });
    }
}
