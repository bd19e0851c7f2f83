/*
 * Uploads a voice file as a multipart request through the subscribe service. The parameters are
 * read once when the object is built. invokeLogic queues a RequestAction built with
 * defaultCallBack. Its call() builds the body from the non-null fields plus the file, sends it
 * with uploadMediaVoice and returns the InputQuestionResponse that RetrofitCallManager produces.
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

import okhttp3.MultipartBody;

/**
 * @功能描述 ：用户上传语音文件
 */

public class UploadMediaVoiceLogic extends BaseLogic {
    /**
     * Java runs this initializer right after the super constructor returns, so it sees whatever
     * BaseLogic stored from the Bundle. A params object of another class fails here with
     * ClassCastException.
     */
    public final InputQuestionUploadFileParams uploadFileParams = (InputQuestionUploadFileParams) getCommonParams();


    public UploadMediaVoiceLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

    public UploadMediaVoiceLogic(Context context, RemoteCallbackList messengerCallBack, Bundle params) {
        super(context, messengerCallBack, params);
    }

    @Override
    public void invokeLogic() {


        fireConcurrenceTask(new RequestAction<InputQuestionResponse>(defaultCallBack) {

            @Override
            public final Object call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getSubscribeDataManager();
                // The file goes in under the part name "file", apart from the plain fields that
                // getMapNotNull supplies.
                HashMap fileMap = new HashMap<>();
                fileMap.put("file", uploadFileParams.file);
                MultipartBody body = RequestBodyFactory.createMultipartBody(uploadFileParams.getMapNotNull(), fileMap);

                return (InputQuestionResponse) RetrofitCallManager.executeCall(InputQuestionResponse.class,
                        ((SubscribeService) manager.service).uploadMediaVoice(body));
            }
        });
    }
}
