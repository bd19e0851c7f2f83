/*
 * Asks the ALService isInShutupList endpoint whether the case described by IsInShutupListParams
 * applies, and returns an IsInShutupListResponse. The params object comes from the constructor's
 * bundle. invokeLogic passes one RequestAction, wired to defaultCallBack, to fireConcurrenceTask,
 * and that action's call() returns the typed result of RetrofitCallManager.executeCall.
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
import com.dravator.basic.dao.model.params.allive.IsInShutupListParams;
import com.dravator.basic.dao.model.response.allive.IsInShutupListResponse;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class IsInShutupListLogic extends BaseLogic {
    /**
     * Filled once the super constructor has returned. Any params type other than
     * IsInShutupListParams makes the cast throw ClassCastException, so the logic is never built.
     */
    public final IsInShutupListParams inShutupListParams = (IsInShutupListParams) getCommonParams();

    public IsInShutupListLogic(Context context, Messenger messenger,
                               Bundle paramsBundle) {
        super(context, messenger, paramsBundle);
    }

    /**
     * Only the reply channel handed to BaseLogic differs from the Messenger constructor.
     */
    public IsInShutupListLogic(Context context, RemoteCallbackList remoteCallbackList,
                               Bundle paramsBundle) {
        super(context, remoteCallbackList, paramsBundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<IsInShutupListResponse>(defaultCallBack) {

            @Override
            public IsInShutupListResponse call() {
                // The manager is fetched on each run, so this logic holds no manager of its own
                // between calls.
                BaseDataManager baseDataManager = LogicDataManager.getInstance(context).getAlLiveDataManager();
                return RetrofitCallManager.executeCall(
                        IsInShutupListResponse.class, ((ALService) baseDataManager.service).isInShutupList(
                                inShutupListParams.getMapNotNull()));
            }
        });
    }


}
