/*
 * Posts a comment on a live broadcast. invokeLogic gives fireConcurrenceTask a RequestAction bound
 * to defaultCallBack. Its call() builds the addTxliveComment request from the params' non-null
 * map, then has RetrofitCallManager.executeCall run it and map the result to a CommonResponse.
 */
package com.dravator.basic.dao.logic.txlive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.txlive.AddLiveCommentParams;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 直播发表评论
 *
 */
public class AddLiveCommentLogic extends BaseLogic {

    public AddLiveCommentLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public AddLiveCommentLogic(Context context, RemoteCallbackList callbackList, Bundle args) {
        super(context, callbackList, args);
    }

    /**
     * Filled after the superclass constructor returns, from the params it stored; params of any
     * other type make construction throw ClassCastException.
     */
    public final AddLiveCommentParams addLiveCommentParams = (AddLiveCommentParams) getCommonParams();

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                // The service is reached through LogicDataManager.getInstance(context) on each
                // call, not through a field held by this logic.
                LogicDataManager manager = LogicDataManager.getInstance(context);
                return RetrofitCallManager.executeCall(CommonResponse.class,
                        manager.txLiveDataManager.service.addTxliveComment(addLiveCommentParams.getMapNotNull()));
            }
        });
    }
}
