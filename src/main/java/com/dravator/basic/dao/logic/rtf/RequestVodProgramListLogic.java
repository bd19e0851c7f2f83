/*
 * Fetches a VOD program list. VodProgramListParams are cast in either constructor, and their map
 * is built in call() and passed to requestVodProgramList. The reply is parsed as a
 * VodProgramListResult. The RequestAction carrying defaultCallBack is handed to
 * fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestVodProgramListLogic extends BaseLogic {

    public final VodProgramListParams params;

    public RequestVodProgramListLogic(Context context, Messenger msg, Bundle data) {
        super(context, msg, data);
        // Casting here means a params class mismatch throws ClassCastException when the object is
        // constructed, before any request is made.
        this.params = (VodProgramListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<VodProgramListResult>(defaultCallBack) {
            @Override
            public VodProgramListResult call() throws Exception {
                // The map and the service lookup are both evaluated at call time, inside the
                // action.
                return RetrofitCallManager.executeCall(VodProgramListResult.class,
                        LogicDataManager.getInstance(context).getRtfDataManager().service.
                                requestVodProgramList(params.getMapNotNull()));
            }
        });
    }

    /**
     * RemoteCallbackList counterpart of the Messenger constructor, with the same params cast.
     */
    public RequestVodProgramListLogic(Context context, RemoteCallbackList list, Bundle data) {
        super(context, list, data);
        this.params = (VodProgramListParams) getCommonParams();
    }

}
