/*
 * Fetches a comment list and delivers the CommentListResult to the default callback from
 * BaseLogic. The CommentListParams taken from the bundle at construction are read again only when
 * the queued RequestAction runs, where they become the query map of the service call.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 获取评论列表
 */

public class RequestCommentListLogic extends BaseLogic {

    public final CommentListParams commentListParams;

    public RequestCommentListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // This holds for both constructors: the bundle's params must be a CommentListParams, or
        // this cast throws ClassCastException.
        commentListParams = (CommentListParams) getCommonParams();
    }

    public RequestCommentListLogic(Context context,
                                         RemoteCallbackList remoteCallback,
                                         Bundle bundle) {
        super(context, remoteCallback, bundle);
        commentListParams = (CommentListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommentListResult>(defaultCallBack) {
            @Override
            public final CommentListResult call() {
                NewsService newsService = LogicDataManager.getInstance(context).newsDataManager.service;
                // executeCall receives the unexecuted Call plus CommentListResult.class and
                // performs the request. No local parsing or exception handling happens in this
                // class.
                return RetrofitCallManager.executeCall(CommentListResult.class,
                        newsService.requestCommentList(commentListParams.getMapNotNull()));
            }
        });
    }
}
