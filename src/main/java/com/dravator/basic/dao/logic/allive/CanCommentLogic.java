/*
 * Asks the server whether commenting is allowed and returns the generic response through the
 * default callback. The two constructors differ only in the reply channel handed to the
 * superclass. `invokeLogic` queues a request action whose `call` sends the params map to
 * `canComment`.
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
import com.dravator.basic.dao.model.params.allive.CanCommentParams;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class CanCommentLogic extends BaseLogic {
    /**
     * The params are cast from the common params once at construction, and the cast throws if they
     * are of another type.
     */
    public final CanCommentParams params = (CanCommentParams) getCommonParams();

    public CanCommentLogic(Context context, Messenger responseMessenger, Bundle data) {
        super(context, responseMessenger, data);
    }

    public CanCommentLogic(Context context, RemoteCallbackList callbackList, Bundle data) {
        super(context, callbackList, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(this.defaultCallBack) {
            @Override
            public CommonResponse call() {
                // Only the generic response fields are parsed; the caller reads the permission
                // result from that `CommonResponse`.
                return RetrofitCallManager.executeCall(CommonResponse.class, LogicDataManager.getInstance(CanCommentLogic.this.context).getAlLiveDataManager().service.canComment(CanCommentLogic.this.params.getMapNotNull()));
            }
        });
    }
}
