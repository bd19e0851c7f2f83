/*
 * Uploads a file as a multipart request and reports an InputFileResponse. Unlike the live-service
 * logics, it takes its service from LogicDataManager's recordDataManager field. The constructors
 * cast the base parameters to UploadFileParams. invokeLogic queues one RequestAction, and its
 * call() builds the body before calling the service.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.RequestBodyFactory;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.alrecord.UploadFileParams;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;
import com.dravator.basic.dao.services.RecordService;
import com.dravator.basic.dao.services.RetrofitCallManager;

import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 * 上传文件
 */
public class UploadFileLogic extends BaseLogic {

    /**
     * Holds both the plain parameters, read through getMapNotNull(), and the file itself, read
     * through params.file.
     */
    public final UploadFileParams params;

    public UploadFileLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (UploadFileParams) getCommonParams();
    }

    public UploadFileLogic(Context context, RemoteCallbackList callBack, Bundle bundle) {
        super(context, callBack, bundle);
        params = (UploadFileParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<InputFileResponse>(defaultCallBack) {
            @Override
            public final Object call() {
                // The singleton is fetched inside call(), so the lookup happens when the action
                // runs and not when it is constructed.
                LogicDataManager logicDataManager = LogicDataManager.getInstance(context);
                // Declared as BaseDataManager, so its service has to be cast below. If that
                // service is not a RecordService, call() throws ClassCastException.
                BaseDataManager recordDataManager = logicDataManager.recordDataManager;
                // the file goes as a multipart part next to the plain parameters
                HashMap map = new HashMap<>();
                // Stored under the key "file". This raw map becomes the file-part argument of
                // createMultipartBody.
                map.put("file", params.file);
                // Merges the plain parameter map and the file map into a single MultipartBody.
                MultipartBody body = RequestBodyFactory.createMultipartBody(params.getMapNotNull(), map);
                // mediaUploadFile receives the finished body, and executeCall maps the reply to
                // InputFileResponse.
                return RetrofitCallManager.executeCall(
                        InputFileResponse.class,
                        ((RecordService) recordDataManager.service).mediaUploadFile(body));
            }
        });
    }
}
