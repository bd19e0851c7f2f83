/*
 * Publishes a neighbourhood post together with its files, sent as one multipart upload.
 * NeighborPublicParams are read via getCommonParams() when the object is built. invokeLogic
 * submits a RequestAction whose call() builds a FileProgressRequestBody from the params map, a
 * files map and uploadProcessCallback. It then sends that body through the community service and
 * yields a CommonResponse. The steps match UploadBurstInfoLogic; only the manager and the service
 * method differ.
 */
package com.dravator.basic.dao.logic.community;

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
import com.dravator.basic.dao.model.params.community.NeighborPublicParams;
import com.dravator.basic.dao.services.CommunityService;
import com.dravator.basic.dao.services.RetrofitCallManager;

import java.util.HashMap;

/**
 * 发布邻里类别-逻辑处理类
 */

public class CommunityUploadfoLogic extends BaseLogic {
    /**
     * Initialised after super(...) has run, so getCommonParams() sees the state BaseLogic set.
     * Non-NeighborPublicParams values throw ClassCastException.
     */
    public final NeighborPublicParams neighborPublicParams = (NeighborPublicParams) getCommonParams();

    public CommunityUploadfoLogic(Context context, Messenger callerMessenger, Bundle bundle) {
        super(context, callerMessenger, bundle);
    }

    public CommunityUploadfoLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public final Object call() {
                // Because the manager is typed as BaseDataManager, its service is cast to
                // CommunityService below to reach uploadCommunityInfo. That cast throws if the
                // service is some other type.
                BaseDataManager dataManager = LogicDataManager.getInstance(context).getCommunityDataManager();
                // files go as a separate multipart entry next to the plain parameters
                HashMap fileMap = new HashMap();
                // getFiles() is stored under "files" as is. A null list is kept, since HashMap
                // allows null values.
                fileMap.put("files", neighborPublicParams.getFiles());
                // The plain fields, the files map and uploadProcessCallback, which this class does
                // not declare, go to the factory together.
                FileProgressRequestBody body = RequestBodyFactory.createFileProgressBody(
                        neighborPublicParams.getMapNotNull(), fileMap, uploadProcessCallback);
                return (CommonResponse) RetrofitCallManager.executeCall(CommonResponse.class,
                        ((CommunityService) dataManager.service).uploadCommunityInfo(body));
            }
        });
    }
}
