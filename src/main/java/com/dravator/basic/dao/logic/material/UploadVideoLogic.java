package com.dravator.basic.dao.logic.material;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.RequestBodyFactory;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.material.UploadVideoParams;
import com.dravator.basic.dao.model.response.material.UploadVideoResponse;
import com.dravator.basic.dao.services.MaterialService;
import com.dravator.basic.dao.services.RetrofitCallManager;

import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 * Uploads a video as a multipart request. Each constructor pulls UploadVideoParams from the
 * Bundle. When the queued task runs, call() places the video under the "file" key of its own map
 * and passes that map, with the non-null params, to RequestBodyFactory. It sends the resulting
 * body through uploadVideo and returns an UploadVideoResponse.
 */
public class UploadVideoLogic extends BaseLogic {

    /**
     * Supplies both the file (getFile()) and the other fields (getMapNotNull()). It is cast once
     * at construction, so a mismatched type throws there.
     */
    public final UploadVideoParams uploadVideoParams;

    public UploadVideoLogic(Context context, Messenger replyMessenger, Bundle data) {
        super(context, replyMessenger, data);
        uploadVideoParams = (UploadVideoParams) getCommonParams();
    }

    /**
     * Differs from the Messenger constructor only in the reply channel handed to BaseLogic.
     */
    public UploadVideoLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
        uploadVideoParams = (UploadVideoParams) getCommonParams();
    }
    @Override
    public void invokeLogic() {
        // Both the body and the request are built only when call() runs, on the queued task, not
        // when the logic is constructed.
        fireConcurrenceTask(
                new RequestAction<UploadVideoResponse>(defaultCallBack) {
                    @Override
                    public UploadVideoResponse call() {
                        BaseDataManager manager = LogicDataManager.getInstance(context).getMaterialDataManager();
                        // the video goes as the "file" part, the other params as form fields
                        HashMap map = new HashMap<>();
                        // The "file" key is the entry passed to createMultipartBody, so changing
                        // it changes the request that is built.
                        map.put("file", uploadVideoParams.getFile());
                        // Only non-null params are supplied as fields, through getMapNotNull().
                        MultipartBody body = RequestBodyFactory.createMultipartBody(uploadVideoParams.getMapNotNull(), map);
                        return RetrofitCallManager.executeCall(UploadVideoResponse.class,
                                ((MaterialService) manager.service).uploadVideo(body));
                    }
                });
    }
}
