/*
 * Serves a channel list from the main data manager's cached path on every run: params come from
 * getCommonParams and are passed whole to getCachedChannelList, whose result is the action's
 * value.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;

public class RequestChannelListByCodeLogic extends BaseLogic {
    /**
     * Handed over as the whole object, not as a map, and must be non-null when call() runs.
     */
    public final ChannelListParams params;

    public RequestChannelListByCodeLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);

        params = (ChannelListParams) getCommonParams();
    }

    public RequestChannelListByCodeLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle param) {
        super(context, remoteCallbackList, param);

        params = (ChannelListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        RequestAction<ChannelListResult> action = new RequestAction<ChannelListResult>(defaultCallBack) {
            @Override
            public final Object call() {
                RequestChannelListByCodeLogic logic = RequestChannelListByCodeLogic.this;
                // No isUseCache check is made, unlike RequestChannelListLogic, so the same params
                // go to getCachedChannelList whatever that flag holds.
                return LogicDataManager.getInstance(logic.context).getMainDataManager().getCachedChannelList(logic.params);
            }
        };
        fireConcurrenceTask(action);
    }
}
