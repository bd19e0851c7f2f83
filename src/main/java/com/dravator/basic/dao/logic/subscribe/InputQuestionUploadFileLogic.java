/*
 * Sends the file held in InputQuestionUploadFileParams together with its other fields as one
 * multipart request. RequestBodyFactory builds the body inside call(), on the task queued by
 * fireConcurrenceTask, not at the moment invokeLogic is called. The body goes to mediaUploadFile,
 * and RetrofitCallManager.executeCall runs the call for the InputQuestionResponse type.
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
import com.dravator.basic.dao.model.params.subscribe.InputQuestionUploadFileParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

import java.util.HashMap;

public class InputQuestionUploadFileLogic extends BaseLogic {
    /**
     * The cast runs once after BaseLogic's constructor; a different params type throws
     * ClassCastException at construction.
     */
    public final InputQuestionUploadFileParams inputQuestionUploadFileParams = (InputQuestionUploadFileParams) getCommonParams();

    public InputQuestionUploadFileLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

    public InputQuestionUploadFileLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle params) {
        super(context, remoteCallbackList, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<InputQuestionResponse>(defaultCallBack) {
            @Override
            public final Object call() {
                BaseDataManager baseDataManager = LogicDataManager.getInstance(context).getSubscribeDataManager();
                // The raw HashMap means the compiler does not check what type params.file is, and
                // "file" is its single key.
                HashMap fileMap = new HashMap<>();
                fileMap.put("file", inputQuestionUploadFileParams.file);
                // buildMultipartBody receives the field map and the file map as separate
                // arguments, and its result is the only argument to mediaUploadFile.
                return RetrofitCallManager.executeCall(InputQuestionResponse.class, ((SubscribeService) baseDataManager.service).mediaUploadFile(
                        RequestBodyFactory.buildMultipartBody(inputQuestionUploadFileParams.getMapNotNull(), fileMap)));
            }
        });
    }
}
