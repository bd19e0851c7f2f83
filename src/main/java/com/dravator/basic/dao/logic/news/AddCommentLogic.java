/*
 * Sends either a comment or a post, chosen by params.isPost(), and passes an AddCommentResponse to
 * the default callback. The constructors only store the cast parameters. The branch is decided
 * inside the RequestAction that invokeLogic queues, so it happens when the task runs, not when the
 * logic is created. Both branches go through RetrofitCallManager.executeCall with the same
 * response class and differ only in endpoint and the extra "type" field.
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
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.response.news.AddCommentResponse;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.RetrofitCallManager;

import java.util.HashMap;

/**
 * @function 增加评论
 */

public class AddCommentLogic extends BaseLogic {
    /**
     * Cast from the base class's common parameters; a Bundle holding a different params type makes
     * construction fail with ClassCastException.
     */
    public final AddCommentParams params;

    public AddCommentLogic(Context context, Messenger callbackMessenger, Bundle params) {
        super(context, callbackMessenger, params);
        this.params = (AddCommentParams) getCommonParams();
    }

    public AddCommentLogic(Context context, RemoteCallbackList callBacks, Bundle params) {
        super(context, callBacks, params);
        this.params = (AddCommentParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<AddCommentResponse>(defaultCallBack) {
            @Override
            public AddCommentResponse call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).newsDataManager;
                // The manager's service field is cast to NewsService, so the news data manager
                // must hold a NewsService there, or the task throws ClassCastException.
                NewsService service = (NewsService) manager.service;
                // posts are sent to the city comment endpoint with type "1"
                if (params.isPost()) {
                    HashMap mapNotNull = params.getMapNotNull();
                    // HashMap.put replaces any "type" entry already in the map, so a post always
                    // goes out with "1" whatever the params held.
                    mapNotNull.put("type", "1");
                    return RetrofitCallManager.executeCall(AddCommentResponse.class,
                            service.addCityComment(mapNotNull));
                }
                // Non-post comments use the plain comment endpoint with the params map unchanged.
                return RetrofitCallManager.executeCall(AddCommentResponse.class,
                        service.addComment(params.getMapNotNull()));
            }
        });
    }
}
