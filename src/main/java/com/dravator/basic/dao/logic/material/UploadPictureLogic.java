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
import com.dravator.basic.dao.model.params.material.UploadPictureParams;
import com.dravator.basic.dao.model.response.material.UploadPictureResponse;
import com.dravator.basic.dao.services.MaterialService;
import com.dravator.basic.dao.services.RetrofitCallManager;

import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 * Uploads a picture as a multipart request. The constructors read UploadPictureParams from the
 * Bundle. When the queued action runs, call() puts the picture in its own map under "file" and
 * passes it, with the non-null params, to RequestBodyFactory. It then sends that body to
 * uploadPicture and returns an UploadPictureResponse.
 */
public class UploadPictureLogic extends BaseLogic {

    /**
     * Holds both the picture (getFile()) and the remaining fields (getMapNotNull()). Set once,
     * with a cast that throws ClassCastException for a mismatched Bundle.
     */
    public final UploadPictureParams uploadPictureParams;

    public UploadPictureLogic(Context context, Messenger replyMessenger, Bundle data) {
        super(context, replyMessenger, data);
        uploadPictureParams = (UploadPictureParams) getCommonParams();
    }

    /**
     * Only the reply channel passed to BaseLogic differs from the Messenger constructor.
     */
    public UploadPictureLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
        uploadPictureParams = (UploadPictureParams) getCommonParams();
    }
    @Override
    public void invokeLogic() {
        // Building the body is deferred too: the file is read from the params only when call()
        // executes, not when the logic is created.
        fireConcurrenceTask(
                new RequestAction<UploadPictureResponse>(defaultCallBack) {
                    @Override
                    public UploadPictureResponse call() {
                        BaseDataManager manager = LogicDataManager.getInstance(context).getMaterialDataManager();
                        // the picture goes as the "file" part, the other params as form fields
                        HashMap map = new HashMap<>();
                        // The key "file" is what createMultipartBody receives for this entry, so
                        // renaming it changes the request that is built.
                        map.put("file", uploadPictureParams.getFile());
                        // Fields come from getMapNotNull(), so params left null are not handed to
                        // the body factory.
                        MultipartBody body = RequestBodyFactory.createMultipartBody(uploadPictureParams.getMapNotNull(), map);
                        return RetrofitCallManager.executeCall(UploadPictureResponse.class,
                                ((MaterialService) manager.service).uploadPicture(body));
                    }
                });
    }
}
