/*
 * Runs the queryMyAccount request on the live service. invokeLogic wraps ALService.queryMyAccount
 * in a RequestAction typed QueryMyAccountResponse and tied to defaultCallBack, then passes it to
 * fireConcurrenceTask. Its request map comes from params, which are typed RechargePresetParams
 * rather than a type named after this query.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.allive.RechargePresetParams;
import com.dravator.basic.dao.model.response.allive.QueryMyAccountResponse;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class QueryMyAccountLogic extends BaseLogic {
    /**
     * Cast after BaseLogic's constructor finishes. getCommonParams() must yield a
     * RechargePresetParams or null, otherwise ClassCastException is thrown.
     */
    public final RechargePresetParams params = (RechargePresetParams) getCommonParams();

    public QueryMyAccountLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public QueryMyAccountLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        RequestAction requestAction = new RequestAction<QueryMyAccountResponse>(defaultCallBack) {
            @Override
            public QueryMyAccountResponse call() {
                // Fetched on each run from the LogicDataManager singleton for this context, never
                // cached in a field.
                BaseDataManager manager = LogicDataManager.getInstance(context).getAlLiveDataManager();
                return RetrofitCallManager.executeCall(QueryMyAccountResponse.class,
                        ((ALService) manager.service).queryMyAccount(params.getMapNotNull()));
            }
        };

        fireConcurrenceTask(requestAction);
    }
}
