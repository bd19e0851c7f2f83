package com.dravator.basic.dao.logic.material;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.material.UploadVideoCallbackParams;
import com.dravator.basic.dao.model.response.material.UploadVideoCallbackResponse;
import com.dravator.basic.dao.services.MaterialService;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * Sends an upload-video callback request through the material service. The constructors take
 * UploadVideoCallbackParams from the Bundle. invokeLogic queues a RequestAction whose call()
 * invokes uploadVideoCallback and returns an UploadVideoCallbackResponse. The params go to the
 * service as a single object, not as a multipart body.
 */
public class UploadVideoCallbackLogic extends BaseLogic {

    /**
     * Assigned in each constructor by casting getCommonParams(). A different params type in the
     * Bundle ends construction with ClassCastException.
     */
    public final UploadVideoCallbackParams uploadVideoCallbackParams;

    public UploadVideoCallbackLogic(Context context, Messenger replyMessenger, Bundle data) {
        super(context, replyMessenger, data);
        uploadVideoCallbackParams = (UploadVideoCallbackParams) getCommonParams();
    }

    /**
     * Same as the Messenger constructor but with a RemoteCallbackList as the reply channel.
     */
    public UploadVideoCallbackLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
        uploadVideoCallbackParams = (UploadVideoCallbackParams) getCommonParams();
    }
    @Override
    public void invokeLogic() {
        // Nothing runs immediately. The queued action carries the inherited defaultCallBack.
        fireConcurrenceTask(
                new RequestAction<UploadVideoCallbackResponse>(defaultCallBack) {
                    @Override
                    public UploadVideoCallbackResponse call() {
                        // The manager is resolved when the task executes.
                        BaseDataManager manager = LogicDataManager.getInstance(context).getMaterialDataManager();
                        // The response class tells executeCall what type to produce, and
                        // manager.service must cast to MaterialService.
                        return RetrofitCallManager.executeCall(UploadVideoCallbackResponse.class,
                                ((MaterialService) manager.service).uploadVideoCallback(uploadVideoCallbackParams));
                    }
                });
    }
}
