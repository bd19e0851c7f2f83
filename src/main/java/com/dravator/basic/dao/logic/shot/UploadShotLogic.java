/*
 * Uploads a new shot with its files through ShotService.addShoot. The constructor casts the shared
 * params to ShotSubmitParams. When the queued RequestAction runs, it builds a
 * FileProgressRequestBody from the form map, a one-entry file map and uploadProcessCallback, so
 * progress reports can arrive while the request is sending. The CommonResponse reply goes to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.shot;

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
import com.dravator.basic.dao.model.params.shot.ShotSubmitParams;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.ShotService;

import java.util.HashMap;

public class UploadShotLogic extends BaseLogic {

    /**
     * Holds both the form values and the file list. Both are read only when call() runs, not at
     * construction.
     */
    public final ShotSubmitParams params;

    public UploadShotLogic(Context context, Messenger messenger, Bundle commonBundle) {
        super(context, messenger, commonBundle);
        params = (ShotSubmitParams) getCommonParams();
    }

    public UploadShotLogic(Context context, RemoteCallbackList mRemoteCallbackList, Bundle commonBundle) {
        super(context, mRemoteCallbackList, commonBundle);
        params = (ShotSubmitParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {

            @Override
            public CommonResponse call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getShotDataManager();
                // multipart body: form fields plus the files to upload, with progress reporting
                HashMap fileMap = new HashMap<>();
                // All files go under the single key "files", whatever getFiles() returns.
                fileMap.put("files", params.getFiles());
                // uploadProcessCallback comes from BaseLogic and is passed into the body so the
                // body can report upload progress.
                FileProgressRequestBody body = RequestBodyFactory.createFileProgressRequestBody(
                        params.getMapNotNull(), fileMap, uploadProcessCallback);
                return RetrofitCallManager.executeCall(CommonResponse.class,
                        ((ShotService) manager.service).addShoot(body));
            }
        });
    }
}
