/*
 * Requests the gift ranking. invokeLogic builds a RequestAction typed RewardGiftRankResponse and
 * bound to the inherited defaultCallBack, then submits it with fireConcurrenceTask. When call()
 * runs, it gets the live data manager, casts its service to ALService and sends queryGiftRank with
 * the RewardGiftRankParams map. It returns what RetrofitCallManager decodes.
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
import com.dravator.basic.dao.model.params.allive.RewardGiftRankParams;
import com.dravator.basic.dao.model.response.allive.RewardGiftRankResponse;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RewardGiftRankLogic extends BaseLogic {
    /**
     * Initialized after super() returns; a common params object that is not a RewardGiftRankParams
     * throws ClassCastException here.
     */
    public final RewardGiftRankParams params = (RewardGiftRankParams) getCommonParams();

    public RewardGiftRankLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RewardGiftRankLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        RequestAction requestAction = new RequestAction<RewardGiftRankResponse>(defaultCallBack) {
            @Override
            public RewardGiftRankResponse call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getAlLiveDataManager();
                // executeCall decodes into RewardGiftRankResponse.class, the same type call()
                // declares, so its result is returned as is.
                return RetrofitCallManager.executeCall(RewardGiftRankResponse.class,
                        ((ALService) manager.service).queryGiftRank(params.getMapNotNull()));
            }
        };

        fireConcurrenceTask(requestAction);
    }
}
