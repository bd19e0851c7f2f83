/*
 * Fetches a media comment list in the background. A constructor casts the shared request params,
 * then invokeLogic submits one concurrent task whose call() sends queryCommentList through the
 * subscribe service. RetrofitCallManager parses the reply as MNewsCommentListResponse, and the
 * task was built with the base class's defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.RequestMCommentListParams;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 媒体评论列表
 */
public class MCommentListLogic extends BaseLogic {
    public final RequestMCommentListParams params;
    public MCommentListLogic(Context context, Messenger replyTo, Bundle args) {
        super(context, replyTo, args);
        // The cast assumes the Bundle given to the base class holds RequestMCommentListParams; any
        // other type throws ClassCastException here. Because the field is set only after super
        // returns, params is still null while the base constructor runs.
        this.params = (RequestMCommentListParams) getCommonParams();
    }

    public MCommentListLogic(Context context, RemoteCallbackList rcCallbackList, Bundle args) {
        super(context, rcCallbackList, args);
        this.params = (RequestMCommentListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<MediaCommentResult>(defaultCallBack) {
            @Override
            public final Object call() {
                return RetrofitCallManager.executeCall(MNewsCommentListResponse.class,
                        LogicDataManager.getInstance(context).getSubscribeDataManager().service.queryCommentList(params.getMapNotNull()));
            }
        });
    }

}
