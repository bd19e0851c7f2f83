/*
 * Requests RTF program info. RTFProgramInfoParams are converted with getMapNotNull() and sent to
 * requestRTFProgramInfo. The reply is parsed into an RTFLiveInfoResult, the same result type the
 * live-info request uses. The call is wrapped in a RequestAction with defaultCallBack and queued
 * by fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.rft.RTFProgramInfoParams;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestRTFProgramInfoLogic extends BaseLogic {

    public final RTFProgramInfoParams params;

    public RequestRTFProgramInfoLogic(Context context, Messenger msg, Bundle data) {
        super(context, msg, data);
        // This cast is the only place the params type is checked; a mismatch throws
        // ClassCastException here.
        this.params = (RTFProgramInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<RTFLiveInfoResult>(defaultCallBack) {
            @Override
            public RTFLiveInfoResult call() throws Exception {
                // The reply is parsed as RTFLiveInfoResult, so anyone reading it gets the
                // live-info model, not a program-specific one.
                return RetrofitCallManager.executeCall(RTFLiveInfoResult.class,
                        LogicDataManager.getInstance(context).getRtfDataManager().service.
                                requestRTFProgramInfo(params.getMapNotNull()));
            }
        });
    }

    /**
     * Same params handling when the base is given a RemoteCallbackList rather than a Messenger.
     */
    public RequestRTFProgramInfoLogic(Context context, RemoteCallbackList list, Bundle data) {
        super(context, list, data);
        this.params = (RTFProgramInfoParams) getCommonParams();
    }

}
