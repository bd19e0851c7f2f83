/*
 * Sends a gift in a news live session without blocking the caller. invokeLogic queues a
 * RequestAction through fireConcurrenceTask. Its call() passes the NewsLiveSendGiftParams map to
 * the news service's sendNewsGift and converts the reply into a SendGiftResponse with
 * RetrofitCallManager.executeCall.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.allive.NewsLiveSendGiftParams;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class NewsSendGiftLogic extends BaseLogic {

    /**
     * Set after the BaseLogic constructor has run; getCommonParams() must hold
     * NewsLiveSendGiftParams or the cast throws ClassCastException.
     */
    public final NewsLiveSendGiftParams params = (NewsLiveSendGiftParams) getCommonParams();

    public NewsSendGiftLogic(Context context, Messenger client, Bundle params) {
        super(context, client, params);
    }

    public NewsSendGiftLogic(Context context, RemoteCallbackList client, Bundle params) {
        super(context, client, params);
    }

    @Override
    public void invokeLogic() {
        // The map is built inside call(), so it reflects the params when the queued action runs,
        // not when invokeLogic was called.
        fireConcurrenceTask(new RequestAction<SendGiftResponse>(defaultCallBack) {
            @Override
            public SendGiftResponse call() {
                // Reads the newsDataManager field directly rather than calling getNewsDataManager().
                return RetrofitCallManager.executeCall(SendGiftResponse.class, LogicDataManager.getInstance(context).newsDataManager.service.sendNewsGift(params.getMapNotNull()));

            }
        });
    }
}
