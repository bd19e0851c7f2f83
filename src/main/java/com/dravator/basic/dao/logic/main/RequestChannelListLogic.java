/*
 * Gets a channel list either live or from cache: params come from getCommonParams, and call()
 * picks between the main data manager's requestChannelList and getCachedChannelList by
 * params.isUseCache, returning that method's result.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.manager.MainDataManager;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;

public class RequestChannelListLogic extends BaseLogic {
    /**
     * Read by call() for both the cache choice and the request, so it must be non-null when the
     * action runs.
     */
    public final ChannelListParams params;

    public RequestChannelListLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);

        params = (ChannelListParams) getCommonParams();
    }

    public RequestChannelListLogic(Context context, RemoteCallbackList callbackList, Bundle param) {
        super(context, callbackList, param);

        params = (ChannelListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        RequestAction<ChannelListResult> action = new RequestAction<ChannelListResult>(defaultCallBack) {
            /**
             * 获取频道信息
             */
            @Override
            public final Object call() {
                RequestChannelListLogic logic = RequestChannelListLogic.this;
                MainDataManager manager = LogicDataManager.getInstance(logic.context).getMainDataManager();
                // the cached path is taken only when the params ask for it
                if (!logic.params.isUseCache()) {
                    // With isUseCache false the params go to requestChannelList; with true they go
                    // to getCachedChannelList, the same method RequestChannelListByCodeLogic uses
                    // on every run.
                    return manager.requestChannelList(logic.params);
                }
                return manager.getCachedChannelList(logic.params);
            }
        };
        fireConcurrenceTask(action);
    }
}
