/*
 * Fetches the program snippet list from the RTF service. Each constructor takes a
 * VodSnippetListParams from the shared request bundle. invokeLogic then wraps a single Retrofit
 * call in a RequestAction built with defaultCallBack and hands it to fireConcurrenceTask. The call
 * is decoded as VodProgramListResult.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.rft.VodSnippetListParams;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.services.RTFService;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * @ describe 获取节目片段列表接口
 */
public class RequestVodProgramSnippetListLogic extends BaseLogic {

    /**
     * Assigned once, in whichever constructor runs. The cast throws ClassCastException during
     * construction if getCommonParams returns another params type, and leaves the field null if it
     * returns null.
     */
    public final VodSnippetListParams params;

    public RequestVodProgramSnippetListLogic(Context context, Messenger messenger, Bundle commonBundle) {
        super(context, messenger, commonBundle);
        params = (VodSnippetListParams) getCommonParams();
    }

    public RequestVodProgramSnippetListLogic(Context context, RemoteCallbackList mRemoteCallbackList, Bundle commonBundle) {
        super(context, mRemoteCallbackList, commonBundle);
        params = (VodSnippetListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<VodProgramListResult>(defaultCallBack) {

            @Override
            public VodProgramListResult call() {
                // The RTF data manager is looked up inside call(), each time the action runs, not
                // kept in a field. Its service is cast to RTFService before
                // requestVodProgramCmaeoList is invoked.
                BaseDataManager manager = LogicDataManager.getInstance(context).getRtfDataManager();
                return RetrofitCallManager.executeCall(VodProgramListResult.class,
                        ((RTFService) manager.service).requestVodProgramCmaeoList(params.getMapNotNull()));
            }
        });
    }
}
