/*
 * Uploads UploadFileParams.file as a multipart body built by RequestBodyFactory from the params'
 * non-null map plus a one-entry file map. It posts that body to RecordService.mediaUploadPPFile
 * inside a task handed to fireConcurrenceTask and returns the decoded InputFileResponse to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.record;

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

public class MediaUploadFileLogic extends BaseLogic {
    /**
     * Uses the same params class as MediaLoadLogic, so both upload paths take their file and text
     * fields from one model.
     */
    public final UploadFileParams uploadFileParams = (UploadFileParams) getCommonParams();

    public MediaUploadFileLogic(Context context, Messenger messageHandler, Bundle bundle) {
        super(context, messageHandler, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<InputFileResponse>(defaultCallBack) {
            @Override
            public final Object call() {
                BaseDataManager recordDataManager = LogicDataManager.getInstance(context).recordDataManager;
                HashMap map = new HashMap<>();
                // The file is added under "file" and kept apart from the text map that
                // getMapNotNull produces.
                map.put("file", uploadFileParams.file);
                MultipartBody body = RequestBodyFactory.createMultipartBody(uploadFileParams.getMapNotNull(), map);
                // Same body shape as mediaUpload but a different service method and response
                // class; keep InputFileResponse in step with the RequestAction type argument.
                return RetrofitCallManager.executeCall(InputFileResponse.class, ((RecordService) recordDataManager.service).mediaUploadPPFile(body));
            }
        });
    }

    public MediaUploadFileLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
    }
}
