/*
 * Uploads a burst: files plus form fields, sent as one multipart body. When the object is built,
 * the params are read via getCommonParams(). invokeLogic submits a RequestAction whose call()
 * assembles the body from the params map and a separate files map, attaching the inherited
 * uploadProcessCallback. It then sends the body through the burst service and yields a
 * CommonResponse.
 */
package com.dravator.basic.dao.logic.burst;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RequestBodyFactory;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.common.http.okhttp.FileProgressRequestBody;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.burst.UploadBurstInfoParams;
import com.dravator.basic.dao.services.BurstService;
import com.dravator.basic.dao.services.RetrofitCallManager;

import java.util.HashMap;

/**
 * 图集上传-逻辑处理类
 */

public class UploadBurstInfoLogic extends BaseLogic {
    /**
     * Read after the BaseLogic constructor finishes, as Java field initializers are. A
     * ClassCastException occurs if the common params are of another type.
     */
    public final UploadBurstInfoParams uploadBurstInfoParams = (UploadBurstInfoParams) getCommonParams();

    public UploadBurstInfoLogic(Context context, Messenger callerMessenger, Bundle bundle) {
        super(context, callerMessenger, bundle);
    }

    public UploadBurstInfoLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public final Object call() {
                // The manager is held as BaseDataManager, so its service is cast to BurstService
                // below before uploadBurstInfo can be called. That cast fails if the service is of
                // another type.
                BaseDataManager dataManager = LogicDataManager.getInstance(context).burstDataManager;
                // files go as a separate multipart entry next to the plain parameters
                HashMap fileMap = new HashMap();
                // Whatever getFiles() returns is stored under "files" unchanged. HashMap accepts a
                // null value, so an absent file list reaches the factory as null.
                fileMap.put("files", uploadBurstInfoParams.getFiles());
                // The plain fields and the files map are passed separately, together with
                // uploadProcessCallback, which is not declared in this class.
                FileProgressRequestBody body = RequestBodyFactory.createFileProgressBody(
                        uploadBurstInfoParams.getMapNotNull(), fileMap, uploadProcessCallback);
                return (CommonResponse) RetrofitCallManager.executeCall(CommonResponse.class,
                        ((BurstService) dataManager.service).uploadBurstInfo(body));
            }
        });
    }
}
