/*
 * Fetches the detail of one media content item. call() builds a Call<ResponseBody> from the
 * MediaContentDetailParams map via requestContentDetail, executes it synchronously, and lets
 * ParseNewsUtils.parseMedia turn the Response into a MediaBean. The bean reaches defaultCallBack
 * through the RequestAction queued by invokeLogic.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RequestMediaContentDetailLogic extends BaseLogic {

    public final MediaContentDetailParams mediaContentDetailParams;

    public RequestMediaContentDetailLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        mediaContentDetailParams = (MediaContentDetailParams) getCommonParams();
    }

    public RequestMediaContentDetailLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        mediaContentDetailParams = (MediaContentDetailParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<MediaBean>(defaultCallBack) {

            @Override
            public MediaBean call() {
                Call<ResponseBody> call = LogicDataManager.getInstance(context)
                        .getSubscribeDataManager().service.requestContentDetail(mediaContentDetailParams.getMapNotNull());

                try {
                    // The successful path returns from inside the try, so the statement after the
                    // catch runs only when execute() throws IOException.
                    return ParseNewsUtils.parseMedia(call.execute());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Fallback for a transport failure: after the trace is printed, a freshly
                // constructed MediaBean is returned in place of an error.
                return new MediaBean();
            }
        });
    }

}
