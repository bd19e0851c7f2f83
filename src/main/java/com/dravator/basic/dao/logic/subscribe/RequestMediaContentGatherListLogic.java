/*
 * Loads a media's content in gathered form. The constructors cast the base-class parameters to
 * MediaGatherListParams. invokeLogic queues a RequestAction whose call() sends their map to
 * requestMediaContentGatherList and returns a MediaContentListGatherResult via executeCall.
 * RequestMediaContentNoGatherListLogic takes the same params type but calls another endpoint and
 * parses a raw body instead.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.MediaGatherListParams;
import com.dravator.basic.dao.model.response.subscribe.MediaContentListGatherResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestMediaContentGatherListLogic extends BaseLogic {

    public final MediaGatherListParams mediaContentGatherListParams;


    public RequestMediaContentGatherListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        mediaContentGatherListParams = (MediaGatherListParams) getCommonParams();
    }

    public RequestMediaContentGatherListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        mediaContentGatherListParams = (MediaGatherListParams) getCommonParams();
    }


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<MediaContentListGatherResult>(defaultCallBack) {

            @Override
            public MediaContentListGatherResult call() {
                // The typed conversion happens in executeCall, given
                // MediaContentListGatherResult.class, rather than in ParseNewsUtils as in the
                // no-gather variant.
                return RetrofitCallManager.executeCall(MediaContentListGatherResult.class,
                        LogicDataManager.getInstance(context).getSubscribeDataManager().service.requestMediaContentGatherList(mediaContentGatherListParams.getMapNotNull())
                );
            }

        });
    }


}
