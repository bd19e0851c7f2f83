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

/**
 * Posts a shot to an activity through the material service. It reuses UploadMaterialParams, the
 * same params type as the material upload, but sends them to uploadShotToActivity. The queued
 * RequestAction returns a CommonResponse2.
 */
public class UploadShotToActivityLogic extends BaseLogic {

    /**
     * Typed as UploadMaterialParams despite its name. The Bundle must therefore hold that type, or
     * the constructor's cast throws ClassCastException.
     */
    public final UploadMaterialParams uploadShotToActivityParams;

    public UploadShotToActivityLogic(Context context, Messenger replyMessenger, Bundle data) {
        super(context, replyMessenger, data);
        uploadShotToActivityParams = (UploadMaterialParams) getCommonParams();
    }

    /**
     * Identical to the Messenger constructor apart from the reply channel given to BaseLogic.
     */
    public UploadShotToActivityLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
        uploadShotToActivityParams = (UploadMaterialParams) getCommonParams();
    }
    @Override
    public void invokeLogic() {
        // The call is queued and runs later with defaultCallBack. Its result type is the generic
        // CommonResponse2.
        fireConcurrenceTask(
                new RequestAction<CommonResponse2>(defaultCallBack) {
                    @Override
                    public CommonResponse2 call() {
                        // Fetched at execution time inside call().
                        BaseDataManager manager = LogicDataManager.getInstance(context).getMaterialDataManager();
                        return RetrofitCallManager.executeCall(CommonResponse2.class,
                                ((MaterialService) manager.service).uploadShotToActivity(uploadShotToActivityParams));
                    }
                });
    }
}
