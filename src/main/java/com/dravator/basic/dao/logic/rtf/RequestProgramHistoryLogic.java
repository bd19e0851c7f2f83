/*
 * Requests program history through the RTF service's requestProgramHistory, parsing the reply as a
 * MessageListResult. The MessageListParams are cast once in either constructor and turned into a
 * request map only when the queued RequestAction's call() runs. The action is given
 * defaultCallBack and passed to fireConcurrenceTask.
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

public class RequestProgramHistoryLogic extends BaseLogic {
    public final MessageListParams params;


    public RequestProgramHistoryLogic(Context context, Messenger msg, Bundle data) {
        super(context, msg, data);
        // Cast once here; a null from getCommonParams() passes the cast and then fails with
        // NullPointerException when call() reads the map.
        this.params = (MessageListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<MessageListResult>(defaultCallBack) {
            @Override
            public MessageListResult call() throws Exception {
                // call() declares throws Exception, so any failure in executeCall leaves with no
                // result and goes to whatever runs the action.
                return RetrofitCallManager.executeCall(MessageListResult.class,
                        LogicDataManager.getInstance(context).getRtfDataManager().service.
                                requestProgramHistory(params.getMapNotNull()));
            }
        });
    }

    /**
     * Alternative entry taking a RemoteCallbackList; params are read the same way.
     */
    public RequestProgramHistoryLogic(Context context, RemoteCallbackList list, Bundle data) {
        super(context, list, data);
        this.params = (MessageListParams) getCommonParams();
    }
}
