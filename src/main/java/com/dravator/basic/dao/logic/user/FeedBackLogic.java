/*
 * Submits feedback with file attachments as a multipart upload on a queued background task. The
 * constructor casts the parsed parameters to FeedBackParams. invokeLogic builds the body from the
 * field map plus the attachment files and reports upload progress through the inherited
 * uploadProcessCallback.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RequestBodyFactory;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.FeedBackParams;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.UserService;

import java.util.HashMap;

/**
 * Logic 类 http请求业务逻辑
 */
public class FeedBackLogic extends BaseLogic {
    /**
     * Cast from getCommonParams() in both constructors, which differ only in whether replies go
     * through a Messenger or a RemoteCallbackList.
     */
    public final FeedBackParams feedBackParams;

    public FeedBackLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        feedBackParams = (FeedBackParams) getCommonParams();
    }

    public FeedBackLogic(Context context, RemoteCallbackList listener, Bundle data) {
        super(context, listener, data);
        feedBackParams = (FeedBackParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                // Uses the user data manager, whose service is cast to UserService below so
                // submitFeedback can be called.
                BaseDataManager manager = LogicDataManager.getInstance(context).getUserDataManager();
                // 上传的附件
                HashMap fileMap = new HashMap();
                // All attachments go under the single part name "files", whatever
                // feedBackParams.getFiles() holds.
                fileMap.put("files", feedBackParams.getFiles());
                // The multipart body combines the field map and fileMap. The reply is converted to
                // CommonResponse and handed to the default callback.
                return RetrofitCallManager.executeCall(CommonResponse.class, ((UserService) manager.service).submitFeedback(RequestBodyFactory.createMultipartBody(feedBackParams.getMapNotNull(), fileMap, uploadProcessCallback)));
            }
        });
    }


}
