/*
 * Sends the fields of an AddLiveCommentParams to the news service's addLiveComment endpoint. It
 * passes a plain CommonResponse, with no typed payload, to the default callback. The params object
 * is cast in either constructor, and the request runs only when the queued RequestAction's call()
 * executes.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.live.AddLiveCommentParams;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * @function 加入直播评论
 */
public class AddLiveCommentLogic extends BaseLogic {

    /**
     * Fixed at construction from getCommonParams; a Bundle with a different params type fails the
     * cast.
     */
    public final AddLiveCommentParams params;

    public AddLiveCommentLogic(Context context, Messenger callbackMessenger, Bundle params) {
        super(context, callbackMessenger, params);
        this.params = (AddLiveCommentParams) getCommonParams();
    }

    public AddLiveCommentLogic(Context context, RemoteCallbackList callBacks, Bundle params) {
        super(context, callBacks, params);
        this.params = (AddLiveCommentParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                // Comes from the news data manager, even though the params class lives in the live
                // package.
                NewsService service = LogicDataManager.getInstance(context).newsDataManager.service;
                // CommonResponse is the target class, so the callback gets only the generic
                // response fields.
                return RetrofitCallManager.executeCall(CommonResponse.class,
                        service.addLiveComment(params.getMapNotNull()));
            }
        });
    }
}
