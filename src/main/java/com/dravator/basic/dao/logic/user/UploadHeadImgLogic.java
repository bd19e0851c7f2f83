/*
 * Uploads a user avatar as a multipart request and returns an UploadHeadImgResult. The
 * constructors forward the context, reply channel and Bundle to BaseLogic, then cast the common
 * params to UploadHeadImgParams. invokeLogic queues a RequestAction on defaultCallBack. Its call()
 * builds an okhttp3 MultipartBody from the text params and the file, then sends that body through
 * UserService's uploadHeadImg via RetrofitCallManager.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.RequestBodyFactory;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.UploadHeadImgParams;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.UserService;

import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 * 上传用户头像
 */
public class UploadHeadImgLogic extends BaseLogic {
    public final UploadHeadImgParams uploadHeadImgParams;

    public UploadHeadImgLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        uploadHeadImgParams = (UploadHeadImgParams) getCommonParams();
    }

    public UploadHeadImgLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        uploadHeadImgParams = (UploadHeadImgParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<UploadHeadImgResult>(defaultCallBack) {
            @Override
            public UploadHeadImgResult call() {
                BaseDataManager manger = LogicDataManager.getInstance(context).getUserDataManager();
                // The file is kept in its own raw map, apart from the plain params. "file" is the
                // key under which getFile() is handed to buildMultipartBody.
                HashMap map = new HashMap();
                map.put("file", uploadHeadImgParams.getFile());
                // The text fields come from getMapNotNull() and the file from the map above.
                // RequestBodyFactory combines both into one MultipartBody, which is the only
                // argument of uploadHeadImg.
                MultipartBody body = RequestBodyFactory.buildMultipartBody(uploadHeadImgParams.getMapNotNull(), map);
                return RetrofitCallManager.executeCall(UploadHeadImgResult.class,
                        ((UserService) manger.service).uploadHeadImg(body));
            }
        });
    }
}
