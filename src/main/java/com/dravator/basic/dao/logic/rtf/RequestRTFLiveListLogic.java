/*
 * Fetches the live list. LiveListParams become a map that is sent to requestLiveList on the RTF
 * service. executeCall parses the reply as a LiveListResult. The request runs as a RequestAction
 * with defaultCallBack, submitted through fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestRTFLiveListLogic extends BaseLogic {

    public final LiveListParams params;

    public RequestRTFLiveListLogic(Context context, Messenger msg, Bundle data) {
        super(context, msg, data);
        // LiveListParams is also the params type that RequestVodIsCategoryLogic casts to, so the
        // two requests take the same kind of input.
        this.params = (LiveListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<LiveListResult>(defaultCallBack) {
            @Override
            public LiveListResult call() throws Exception {
                // The map is built only when call() runs, so it reflects the params at that
                // moment.
                return RetrofitCallManager.executeCall(LiveListResult.class,
                        LogicDataManager.getInstance(context).getRtfDataManager().service.
                                requestLiveList(params.getMapNotNull()));
            }
        });
    }

    /**
     * Constructor for the RemoteCallbackList case; it reads params the same way.
     */
    public RequestRTFLiveListLogic(Context context, RemoteCallbackList list, Bundle data) {
        super(context, list, data);
        this.params = (LiveListParams) getCommonParams();
    }
}
