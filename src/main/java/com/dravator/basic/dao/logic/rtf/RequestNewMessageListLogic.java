/*
 * Requests new messages through requestNewMessageList. It returns the same MessageListResult type
 * as the plain message-list logic but sends NewMessageListParams instead. The constructor reads
 * those params from getCommonParams(). invokeLogic() submits a RequestAction with defaultCallBack
 * to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.rft.NewMessageListParams;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;
import com.dravator.basic.dao.services.RTFService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestNewMessageListLogic extends BaseLogic {

    /**
     * Set after super(...) in both constructors; this is the only input to the request map.
     */
    public final NewMessageListParams newMessageListParams;


    public RequestNewMessageListLogic(Context context, Messenger messenger, Bundle bd) {
        super(context, messenger, bd);
        newMessageListParams = getCommonParams();
    }

    /**
     * Same as the Messenger constructor but wired to a RemoteCallbackList.
     */
    public RequestNewMessageListLogic(Context context, RemoteCallbackList list, Bundle bd) {
        super(context, list, bd);
        newMessageListParams = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<MessageListResult>(defaultCallBack) {
            @Override
            public MessageListResult call() {
                // The reply is parsed as MessageListResult, so callers can handle new and regular
                // message lists with the same type.
                return RetrofitCallManager.executeCall(MessageListResult.class, LogicDataManager.getInstance(context).getRtfDataManager().service.requestNewMessageList(newMessageListParams.getMapNotNull()));
            }
        });
    }
}
