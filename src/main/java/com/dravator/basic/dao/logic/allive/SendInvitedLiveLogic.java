/*
 * Sends a live invitation. invokeLogic builds a RequestAction typed InvitationResponse and tied to
 * the inherited defaultCallBack, then passes it to fireConcurrenceTask. Its call() fetches the
 * live data manager, casts its service to ALService, sends sendInvite with the SendInviteParams
 * map and returns the response that RetrofitCallManager decodes.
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
import com.dravator.basic.dao.model.params.allive.SendInviteParams;
import com.dravator.basic.dao.model.response.allive.InvitationResponse;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class SendInvitedLiveLogic extends BaseLogic {
    /**
     * Initialized only after super() finishes; a common params object of any other type throws
     * ClassCastException.
     */
    public final SendInviteParams params = (SendInviteParams) getCommonParams();

    public SendInvitedLiveLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public SendInvitedLiveLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        RequestAction requestAction = new RequestAction<InvitationResponse>(defaultCallBack) {
            @Override
            public InvitationResponse call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getAlLiveDataManager();
                // executeCall decodes into InvitationResponse.class, matching the type argument
                // given to RequestAction, so call() can return its result directly.
                return RetrofitCallManager.executeCall(InvitationResponse.class,
                        ((ALService) manager.service).sendInvite(params.getMapNotNull()));
            }
        };

        fireConcurrenceTask(requestAction);
    }
}
