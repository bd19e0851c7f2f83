/*
 * Applies for media registration by sending a multipart request to the subscribe service's
 * applyMedia. call() combines the fields of ApplyMediaParams and its files into a
 * FileProgressRequestBody built by RequestBodyFactory, then executes the call and returns a
 * CommonResponse. The other logics here send a plain map instead of a body.
 */
package com.dravator.basic.dao.logic.subscribe;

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
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

import java.util.HashMap;

/**
 * description: 申请入驻自媒体
 */
public class ApplyMediaLogic extends BaseLogic {

    public final ApplyMediaParams applyParams;

    public ApplyMediaLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        applyParams = (ApplyMediaParams) getCommonParams();
    }

    public ApplyMediaLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        applyParams = (ApplyMediaParams) getCommonParams();
    }


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {


            @Override
            public CommonResponse call() {
                // Held as BaseDataManager, so its service is cast to SubscribeService below before
                // applyMedia can be called. A service of another type would throw
                // ClassCastException.
                BaseDataManager manager = LogicDataManager.getInstance(context).getSubscribeDataManager();
                // uploaded files go under the "files" part of the multipart body
                HashMap fileMap = new HashMap<>();
                // Whatever getFiles() returns, null included, is stored unchanged, since HashMap
                // accepts null values.
                fileMap.put("files", applyParams.getFiles());
                // The inherited uploadProcessCallback is passed into the body along with the field
                // map and the file map.
                FileProgressRequestBody body = RequestBodyFactory.createFileProgressBody(applyParams.getMapNotNull(), fileMap, uploadProcessCallback);
                return RetrofitCallManager.executeCall(CommonResponse.class, (((SubscribeService) manager.service).applyMedia(body)));
            }
        });

    }
}
