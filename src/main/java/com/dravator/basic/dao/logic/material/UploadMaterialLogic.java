/*
 * Uploads a material record through the material service. UploadMaterialParams come from the
 * Bundle in either constructor. invokeLogic queues a RequestAction that calls uploadMaterial and
 * returns the generic CommonResponse2 rather than a material-specific response type.
 */
package com.dravator.basic.dao.logic.material;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse2;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.material.UploadMaterialParams;
import com.dravator.basic.dao.services.MaterialService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class UploadMaterialLogic extends BaseLogic {

    /**
     * Filled from getCommonParams() and cast. A mismatched params type fails here with
     * ClassCastException.
     */
    public final UploadMaterialParams uploadMaterialParams;

    public UploadMaterialLogic(Context context, Messenger replyMessenger, Bundle data) {
        super(context, replyMessenger, data);
        uploadMaterialParams = (UploadMaterialParams) getCommonParams();
    }

    /**
     * Differs from the Messenger constructor only in the reply channel passed to the base class.
     */
    public UploadMaterialLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
        uploadMaterialParams = (UploadMaterialParams) getCommonParams();
    }
    @Override
    public void invokeLogic() {
        // The request is deferred into the queued task, and its result type is CommonResponse2,
        // handled with the inherited defaultCallBack.
        fireConcurrenceTask(
                new RequestAction<CommonResponse2>(defaultCallBack) {
                    @Override
                    public CommonResponse2 call() {
                        // Looked up when call() runs, not at construction.
                        BaseDataManager manager = LogicDataManager.getInstance(context).getMaterialDataManager();
                        return RetrofitCallManager.executeCall(CommonResponse2.class,
                                ((MaterialService) manager.service).uploadMaterial(uploadMaterialParams));
                    }
                });
    }
}
