/*
 * Uploads a letter file as a multipart request through the subscribe service and returns a
 * GetMissiveUrlResponse. The parameters are cast once at construction. invokeLogic queues a
 * RequestAction built with defaultCallBack. Its call() assembles the body from the non-null fields
 * plus the file, runs the request through RetrofitCallManager and returns the typed result.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.RequestBodyFactory;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.model.response.subscribe.GetMissiveUrlResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 * @功能描述 上传信件
 */

public class UploadMissiveLogic  extends BaseLogic{

    /**
     * Set after the super constructor has run, from the params BaseLogic holds. The cast fails at
     * construction if they are not UploadMissiveParams.
     */
    public final UploadMissiveParams uploadMissiveParams = (UploadMissiveParams) getCommonParams();


    public UploadMissiveLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

    public UploadMissiveLogic(Context  context, RemoteCallbackList messengerCallBack, Bundle params) {
        super(context, messengerCallBack, params);
    }
    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new RequestAction<GetMissiveUrlResponse>(defaultCallBack) {

            @Override
            public final Object call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getSubscribeDataManager();
                HashMap fileMap = new HashMap<>();
                // Unlike the voice upload, the file is read through getFile(). It travels under
                // the part name "file".
                fileMap.put("file", uploadMissiveParams.getFile());
                MultipartBody body = RequestBodyFactory.createMultipartBody(uploadMissiveParams.getMapNotNull(), fileMap);

                return (GetMissiveUrlResponse) RetrofitCallManager.executeCall(GetMissiveUrlResponse.class,
                        ((SubscribeService) manager.service).uploadMissive(body));
            }
        });
    }
}
