/*
 * Loads the first-level comment list for a content item or a post and returns it as a
 * CommentListResult. invokeLogic submits a RequestAction tied to defaultCallBack through
 * fireConcurrenceTask. call() reads isPost() from the params and chooses between two NewsService
 * endpoints. It then leaves execution and conversion to RetrofitCallManager.executeCall.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.RetrofitCallManager;

import java.util.HashMap;

/**
 * <pre>
 *     desc   : 获取一级评论列表
 * </pre>
 */

public class GetFirstCommentListLogic extends BaseLogic {

    /**
     * This is initialized after BaseLogic's constructor, so it holds the params built from
     * paramsBundle. Any other type causes ClassCastException at construction.
     */
    public final GetFirstCommentListParams firstCommentListParams = (GetFirstCommentListParams) getCommonParams();

    public GetFirstCommentListLogic(Context context, Messenger remoteMessenger, Bundle paramsBundle) {
        super(context, remoteMessenger, paramsBundle);
    }

    public GetFirstCommentListLogic(Context context, RemoteCallbackList callbackList, Bundle paramsBundle) {
        super(context, callbackList, paramsBundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommentListResult>(defaultCallBack) {
            @Override
            public CommentListResult call() {
                GetFirstCommentListLogic logic = GetFirstCommentListLogic.this;
                LogicDataManager manager = LogicDataManager.getInstance(logic.context);
                GetFirstCommentListParams params = logic.firstCommentListParams;
                BaseDataManager dataManager = manager.newsDataManager;
                boolean post = params.isPost();
                // It is cast to NewsService at each use below. If the manager held another service
                // type, that cast would throw ClassCastException.
                Object service = dataManager.service;
                if (post) {
                    // 帖子评论走内容评论接口，并固定 type 为 1
                    HashMap mapNotNull = params.getMapNotNull();
                    // HashMap.put replaces any type value already in the params map, so a post
                    // request never keeps a caller-supplied type.
                    mapNotNull.put("type", "1");
                    return RetrofitCallManager.executeCall(CommentListResult.class,
                            ((NewsService) service).getFirstContentCommentList(mapNotNull));
                }
                // On the non-post path, the params map goes to getFirstCommentList without
                // changes.
                return RetrofitCallManager.executeCall(CommentListResult.class,
                        ((NewsService) service).getFirstCommentList(params.getMapNotNull()));
            }
        });
    }
}
