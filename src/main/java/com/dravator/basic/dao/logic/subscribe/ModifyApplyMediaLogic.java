/*
 * Sends a multipart edit of a media application, uploading only the local files in the request.
 * The constructors cast the Bundle's params to ApplyMediaParams. When the action runs, call()
 * filters the file list into a map, merges it with the plain parameters into a
 * FileProgressRequestBody that reports progress to uploadProcessCallback, and posts that body to
 * modifyApplyMedia.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;
import android.text.TextUtils;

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

import java.util.ArrayList;
import java.util.HashMap;

public class ModifyApplyMediaLogic extends BaseLogic {

    /**
     * Holds both the plain form fields, read through getMapNotNull(), and the file list read
     * through getFiles().
     */
    public final ApplyMediaParams params;

    public ModifyApplyMediaLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (ApplyMediaParams) getCommonParams();
    }

    public ModifyApplyMediaLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (ApplyMediaParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getSubscribeDataManager();
                // Starts empty, so when there are no files the body is built with no "files" entry
                // at all.
                HashMap map = new HashMap<>();
                if (!params.getFiles().isEmpty() && params.getFiles().size() > 0) {
                    ArrayList<String> list = new ArrayList<>();
                    // 只上传本地文件，已是网络地址的跳过
                    for (int i = 0; i < params.getFiles().size(); i++) {
                        // Null or empty entries are dropped, and so is any entry starting with
                        // "http", which includes "https". For example, a local path, an https
                        // entry and an empty string give a one-item list holding only the local
                        // path.
                        if (!TextUtils.isEmpty((CharSequence) params.getFiles().get(i))
                                && !params.getFiles().get(i).startsWith("http")) {
                            list.add(params.getFiles().get(i));
                        }
                    }
                    // If every entry was filtered out, "files" still goes in, mapped to an empty
                    // list.
                    map.put("files", list);
                }
                // Progress from writing the body goes to uploadProcessCallback, which this class
                // does not define.
                FileProgressRequestBody body = RequestBodyFactory.createFileProgressBody(params.getMapNotNull(), map,
                        uploadProcessCallback);
                // The reply is parsed as a plain CommonResponse.
                return RetrofitCallManager.executeCall(CommonResponse.class,
                        ((SubscribeService) manager.service).modifyApplyMedia(body));
            }
        });
    }
}
