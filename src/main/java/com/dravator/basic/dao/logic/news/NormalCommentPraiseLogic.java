/*
 * Adds a praise to a comment on a concurrent task and delivers the parsed CommentPraiseBean
 * through the default callback. The params' isPost flag picks the endpoint. Post comments go to
 * the city add-praise call with an extra type field. Other comments go to the plain add-praise
 * call with the params map as given.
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
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.RetrofitCallManager;

import java.util.HashMap;

public class NormalCommentPraiseLogic extends BaseLogic {
    public NormalCommentPraiseLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public NormalCommentPraiseLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    /**
     * Cast from getCommonParams() once, after the base constructor. Other params types throw
     * ClassCastException at construction.
     */
    public final NormalCommentPraiseParams praiseParams = (NormalCommentPraiseParams) getCommonParams();
    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommentPraiseBean>(defaultCallBack) {

            @Override
            public CommentPraiseBean call() {
                BaseDataManager newsDataManager = LogicDataManager.getInstance(context).newsDataManager;
                boolean post = praiseParams.isPost();
                // Held as Object and cast to NewsService at each call, so a service of another
                // type fails with ClassCastException inside the task.
                Object service = newsDataManager.service;
                if (post) {
                    // Post comments use the city endpoint with type 1
                    HashMap mapNotNull = praiseParams.getMapNotNull();
                    // put overwrites any type key already in the map, so the params cannot choose
                    // another type value on this branch.
                    mapNotNull.put("type", "1");
                    return RetrofitCallManager.executeCall(CommentPraiseBean.class,
                            ((NewsService) service).addCityCommentPraise(mapNotNull));
                }
                // Non-post comments send the params map with no type key added. The bean is
                // returned unchecked, so the callback receives failures as parsed.
                return RetrofitCallManager.executeCall(CommentPraiseBean.class,
                        ((NewsService) service).addCommentPraise(praiseParams.getMapNotNull()));
            }
        });
    }


}
