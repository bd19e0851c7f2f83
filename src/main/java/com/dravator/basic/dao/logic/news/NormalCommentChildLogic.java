/*
 * Loads the replies under one comment on a concurrent task and delivers the parsed
 * CommentListResult through the default callback. The params' isPost flag picks the endpoint. Post
 * comments go to the city children-comment call with an extra type field. Other comments go to the
 * plain child-comment list with the params map unchanged.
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
import com.dravator.basic.dao.model.params.news.GetChildCommentListParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.RetrofitCallManager;

import java.util.HashMap;

public class NormalCommentChildLogic extends BaseLogic {
    public NormalCommentChildLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public NormalCommentChildLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    /**
     * Cast from getCommonParams() once, after the base constructor. Other params types throw
     * ClassCastException at construction.
     */
    public final GetChildCommentListParams childCommentParams = (GetChildCommentListParams) getCommonParams();
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommentListResult>(defaultCallBack) {

            @Override
            public CommentListResult call() {
                BaseDataManager newsDataManager = LogicDataManager.getInstance(context).newsDataManager;
                boolean post = childCommentParams.isPost();
                // Held as Object and cast to NewsService at each call, so a service of another
                // type fails with ClassCastException inside the task.
                Object service = newsDataManager.service;
                if (post) {
                    // Post comments use the city endpoint with type 1
                    HashMap mapNotNull = childCommentParams.getMapNotNull();
                    // put overwrites any type key already in the map, so the params cannot choose
                    // another type value on this branch.
                    mapNotNull.put("type", "1");
                    return RetrofitCallManager.executeCall(CommentListResult.class,
                            ((NewsService) service).getCityChildrenComment(mapNotNull));
                }
                // Non-post comments send the params map with no type key added.
                return RetrofitCallManager.executeCall(CommentListResult.class,
                        ((NewsService) service).getChildCommentList(childCommentParams.getMapNotNull()));
            }
        });
    }


}
