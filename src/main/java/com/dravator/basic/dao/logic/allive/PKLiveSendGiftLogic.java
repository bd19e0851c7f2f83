/*
 * Sends a gift during a PK session. invokeLogic wraps ALService.sendPkPresent in a RequestAction
 * typed to SendGiftResponse and bound to defaultCallBack, then submits it through
 * fireConcurrenceTask. When call() runs, it fetches the live data manager, builds the request from
 * the PKLiveSendGiftParams map and returns the response that RetrofitCallManager decodes.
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
import com.dravator.basic.dao.model.params.allive.PKLiveSendGiftParams;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class PKLiveSendGiftLogic extends BaseLogic {
    /**
     * Read after BaseLogic's constructor returns. A common params object of another type makes
     * construction throw ClassCastException.
     */
    public final PKLiveSendGiftParams params = (PKLiveSendGiftParams) getCommonParams();

    public PKLiveSendGiftLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public PKLiveSendGiftLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        RequestAction requestAction = new RequestAction<SendGiftResponse>(defaultCallBack) {
            @Override
            public SendGiftResponse call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getAlLiveDataManager();
                // SendGiftResponse.class is the type executeCall decodes into, and it matches the
                // action's type argument.
                return RetrofitCallManager.executeCall(SendGiftResponse.class,
                        ((ALService) manager.service).sendPkPresent(params.getMapNotNull()));
            }
        };

        fireConcurrenceTask(requestAction);
    }
}
