/*
 * Requests the RTF message list through requestMessageList. The constructors take
 * MessageListParams from getCommonParams(). invokeLogic() gives fireConcurrenceTask a
 * RequestAction built with defaultCallBack, whose call() returns the reply parsed as
 * MessageListResult.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.rft.MessageListParams;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestMessageListLogic extends BaseLogic {

    /**
     * Final field assigned after super(...) in each constructor and read only inside call().
     */
    public final MessageListParams messageListParams;


    public RequestMessageListLogic(Context context, Messenger messenger, Bundle bd) {
        super(context, messenger, bd);
        messageListParams = getCommonParams();
    }

    /**
     * RemoteCallbackList counterpart of the Messenger constructor, with the same params
     * assignment.
     */
    public RequestMessageListLogic(Context context, RemoteCallbackList list, Bundle bd) {
        super(context, list, bd);
        messageListParams = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<MessageListResult>(defaultCallBack) {
            @Override
            public MessageListResult call() {
                // getMapNotNull() is evaluated at execution time, so the request carries the
                // params' state when the task runs.
                return RetrofitCallManager.executeCall(MessageListResult.class, LogicDataManager.getInstance(context).getRtfDataManager().service.requestMessageList(messageListParams.getMapNotNull()));
            }
        });
    }
}
