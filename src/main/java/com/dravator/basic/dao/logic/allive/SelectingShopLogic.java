/*
 * Sends the selectingShop request. invokeLogic wraps ALService.selectingShop, fed by the
 * SelectingShopParams map, in a RequestAction typed SelectShopResponse and bound to
 * defaultCallBack, then passes it to fireConcurrenceTask. Inside call(), the live data manager is
 * resolved and RetrofitCallManager executes the call and decodes the response.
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
import com.dravator.basic.dao.model.params.allive.SelectingShopParams;
import com.dravator.basic.dao.model.response.allive.SelectShopResponse;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class SelectingShopLogic extends BaseLogic {
    /**
     * Runs after BaseLogic's constructor; the cast fails with ClassCastException unless
     * getCommonParams() returns a SelectingShopParams or null.
     */
    public final SelectingShopParams params = (SelectingShopParams) getCommonParams();

    public SelectingShopLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public SelectingShopLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        RequestAction requestAction = new RequestAction<SelectShopResponse>(defaultCallBack) {
            @Override
            public SelectShopResponse call() {
                // The manager comes from the LogicDataManager singleton at the moment call() runs,
                // not when the action is built.
                BaseDataManager manager = LogicDataManager.getInstance(context).getAlLiveDataManager();
                return RetrofitCallManager.executeCall(SelectShopResponse.class,
                        ((ALService) manager.service).selectingShop(params.getMapNotNull()));
            }
        };

        fireConcurrenceTask(requestAction);
    }
}
