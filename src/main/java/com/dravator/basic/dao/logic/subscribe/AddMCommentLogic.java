/*
 * Sends a media comment by turning the params from the incoming Bundle into a map and passing it
 * to the subscribe service's addMComment. invokeLogic wraps that call in a RequestAction built on
 * the inherited defaultCallBack and hands it to fireConcurrenceTask. The request lives inside
 * call(), so building the object makes no network call.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.AddMediaCommentParams;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * description: 自媒体评论
 */
public class AddMCommentLogic extends BaseLogic {

    /**
     * Set once in each constructor from getCommonParams(). The cast throws ClassCastException if
     * the Bundle carried a different params type.
     */
    public final AddMediaCommentParams commentParams;

    public AddMCommentLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        commentParams = (AddMediaCommentParams) getCommonParams();
    }

    public AddMCommentLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        commentParams = (AddMediaCommentParams) getCommonParams();
    }


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {


            @Override
            public CommonResponse call() {
                return RetrofitCallManager.executeCall(CommonResponse.class, (LogicDataManager.getInstance(context).getSubscribeDataManager().service.addMComment(commentParams.getMapNotNull())));
            }
        });

    }
}
