/*
 * Fetches the coin reward list. The constructors initialise BaseLogic with a RemoteCallbackList or
 * a Messenger and then read MyAccountListParams from getCommonParams. invokeLogic submits one
 * RequestAction whose call sends the parameter map to the user service's getPresentRecordList and
 * parses the reply as CoinRewardListResponse.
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
import com.dravator.basic.dao.model.response.user.CoinRewardListResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 打赏
 */
public class CoinRewardListLogic extends BaseLogic {

    /**
     * Final field set once per constructor, after the super call.
     */
    public final MyAccountListParams params;

    public CoinRewardListLogic(Context context, RemoteCallbackList callBackList, Bundle bundle) {
        super(context, callBackList, bundle);
        this.params = getCommonParams();
    }

    public CoinRewardListLogic(Context context, Messenger callBack, Bundle bundle) {
        super(context, callBack, bundle);
        this.params = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CoinRewardListResponse>(defaultCallBack) {
            @Override
            public CoinRewardListResponse call() {
                // The endpoint method is getPresentRecordList, while the reply type is
                // CoinRewardListResponse; executeCall uses the class literal to pick the parse
                // target.
                return RetrofitCallManager.executeCall(CoinRewardListResponse.class, LogicDataManager.getInstance(context).getUserDataManager().service.getPresentRecordList(params.getMapNotNull()));
            }
        });
    }
}
