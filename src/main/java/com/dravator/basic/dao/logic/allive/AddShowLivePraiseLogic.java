/*
 * Sends a praise for a live show to the server and delivers the generic result through the default
 * callback. Both constructors pass their reply channel unchanged to the superclass. `invokeLogic`
 * queues a request action whose `call` sends the params map to `addShowLivePraise`.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.allive.AddShowLivePraiseParams;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class AddShowLivePraiseLogic extends BaseLogic {
    /**
     * The cast happens once, when the object is built after the superclass constructor has run,
     * and fails with ClassCastException if the common params are not `AddShowLivePraiseParams`.
     */
    public final AddShowLivePraiseParams params = (AddShowLivePraiseParams) getCommonParams();

    public AddShowLivePraiseLogic(Context context, Messenger responseMessenger, Bundle data) {
        super(context, responseMessenger, data);
    }

    public AddShowLivePraiseLogic(Context context, RemoteCallbackList callbackList, Bundle data) {
        super(context, callbackList, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(this.defaultCallBack) {
            @Override
            public CommonResponse call() {
                // The reply is parsed only as `CommonResponse`, so the caller sees the success
                // state and nothing specific to praise.
                return RetrofitCallManager.executeCall(CommonResponse.class, LogicDataManager.getInstance(AddShowLivePraiseLogic.this.context).getAlLiveDataManager().service.addShowLivePraise(AddShowLivePraiseLogic.this.params.getMapNotNull()));
            }
        });
    }
}
