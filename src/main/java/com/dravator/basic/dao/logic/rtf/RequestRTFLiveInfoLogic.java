/*
 * Requests RTF live info. RTFLiveInfoParams are cast from getCommonParams() in the constructor,
 * turned into a map by getMapNotNull(), and sent to the service's requestRTFLiveInfo.
 * RetrofitCallManager.executeCall parses the reply as an RTFLiveInfoResult inside a RequestAction
 * built with defaultCallBack and queued by fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.rft.RTFLiveInfoParams;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestRTFLiveInfoLogic extends BaseLogic {

    public final RTFLiveInfoParams params;

    public RequestRTFLiveInfoLogic(Context context, Messenger msg, Bundle data) {
        super(context, msg, data);
        // If the base returns a different params class, this cast throws ClassCastException as the
        // object is constructed.
        this.params = (RTFLiveInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<RTFLiveInfoResult>(defaultCallBack) {
            @Override
            public RTFLiveInfoResult call() throws Exception {
                // LogicDataManager.getInstance(context) is looked up on each call rather than
                // cached in a field.
                return RetrofitCallManager.executeCall(RTFLiveInfoResult.class,
                        LogicDataManager.getInstance(context).getRtfDataManager().service.
                                requestRTFLiveInfo(params.getMapNotNull()));
            }
        });
    }

    /**
     * RemoteCallbackList variant; apart from the argument passed to super it matches the Messenger
     * constructor.
     */
    public RequestRTFLiveInfoLogic(Context context, RemoteCallbackList list, Bundle data) {
        super(context, list, data);
        this.params = (RTFLiveInfoParams) getCommonParams();
    }

}
