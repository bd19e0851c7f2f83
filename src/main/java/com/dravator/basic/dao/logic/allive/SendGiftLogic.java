/*
 * Sends a gift through ALService.sendGift. It shares the SendGiftResponse type with the PK gift
 * request but uses its own endpoint and LiveSendGiftParams. invokeLogic wraps the call in a
 * RequestAction bound to defaultCallBack and submits it with fireConcurrenceTask. When call()
 * runs, it resolves the live data manager and returns what RetrofitCallManager decodes.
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
import com.dravator.basic.dao.model.params.allive.LiveSendGiftParams;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class SendGiftLogic extends BaseLogic {
    /**
     * Set after BaseLogic's constructor returns; the cast throws ClassCastException unless
     * getCommonParams() gives a LiveSendGiftParams or null.
     */
    public final LiveSendGiftParams params = (LiveSendGiftParams) getCommonParams();

    public SendGiftLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public SendGiftLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        RequestAction requestAction = new RequestAction<SendGiftResponse>(defaultCallBack) {
            @Override
            public SendGiftResponse call() {
                // The lookup is repeated on every run of call().
                BaseDataManager manager = LogicDataManager.getInstance(context).getAlLiveDataManager();
                return RetrofitCallManager.executeCall(SendGiftResponse.class,
                        ((ALService) manager.service).sendGift(params.getMapNotNull()));
            }
        };

        fireConcurrenceTask(requestAction);
    }
}
