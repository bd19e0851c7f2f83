/*
 * Asks the RTF service, via requestVodIsCategory, for a VodIsClassificationResult. The request map
 * comes from LiveListParams cast at construction. The call runs inside a RequestAction carrying
 * defaultCallBack that fireConcurrenceTask queues.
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
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestVodIsCategoryLogic extends BaseLogic {

    public final LiveListParams params;

    public RequestVodIsCategoryLogic (Context context, Messenger msg, Bundle data) {
        super(context, msg, data);
        // The params are cast to LiveListParams, the same type the live-list request uses, so this
        // class fails at construction if given any other params class.
        this.params = (LiveListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<VodIsClassificationResult>(defaultCallBack) {
            @Override
            public VodIsClassificationResult call() throws Exception {
                // Anything executeCall throws propagates out of call(), since the method declares
                // throws Exception and catches nothing.
                return RetrofitCallManager.executeCall(VodIsClassificationResult.class,
                        LogicDataManager.getInstance(context).getRtfDataManager().service.
                                requestVodIsCategory(params.getMapNotNull()));
            }
        });
    }

    /**
     * Variant for a RemoteCallbackList; params are cast the same way.
     */
    public RequestVodIsCategoryLogic(Context context, RemoteCallbackList list, Bundle data) {
        super(context, list, data);
        this.params = (LiveListParams) getCommonParams();
    }
}
