/*
 * Uploads a media icon as multipart data. UploadMissiveParams taken from the Bundle supply both
 * the text fields, via getMapNotNull(), and the file, via getFile(). call() combines them with
 * RequestBodyFactory.createMultipartBody and posts the body through uploadMediaIconUrl on the
 * subscribe service. It returns the result as an UploadMediaIconUrlResponse.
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
import com.dravator.basic.dao.model.response.subscribe.UploadMediaIconUrlResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class UploadMediaIconUrlLogic extends BaseLogic {

    public final UploadMissiveParams uploadMissiveParams;

    public UploadMediaIconUrlLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);

        uploadMissiveParams = (UploadMissiveParams) getCommonParams();

    }

    public UploadMediaIconUrlLogic(Context context, RemoteCallbackList callbackList, Bundle param) {
        super(context, callbackList, param);
        uploadMissiveParams = (UploadMissiveParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        RequestAction<?> requestAction = new RequestAction<UploadMediaIconUrlResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The manager is held as a BaseDataManager, so its service is cast to
                // SubscribeService below to reach uploadMediaIconUrl. A different service type
                // there would throw ClassCastException.
                BaseDataManager manager = LogicDataManager.getInstance(UploadMediaIconUrlLogic.this.context)
                        .getSubscribeDataManager();
                // the icon goes as the "file" part of a multipart body
                HashMap map = new HashMap<>();
                map.put("file", uploadMissiveParams.getFile());
                // The body is built inside call(), so both the file and the param map are read
                // from uploadMissiveParams when the action runs, not at construction.
                MultipartBody body = RequestBodyFactory.createMultipartBody(uploadMissiveParams.getMapNotNull(), map);
                // Unlike the map-based requests, this service method receives the built
                // MultipartBody instead of a params map.
                return (UploadMediaIconUrlResponse) RetrofitCallManager.executeCall(UploadMediaIconUrlResponse.class,
                        ((SubscribeService) manager.service).uploadMediaIconUrl(body));
            }
        };
        fireConcurrenceTask(requestAction);
    }
}
