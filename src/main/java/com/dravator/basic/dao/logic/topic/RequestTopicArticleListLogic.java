/*
 * Loads the article list of a topic through the topic data manager. The TopicArticleParams are
 * cast once at construction. invokeLogic queues a RequestAction whose call() passes them unchanged
 * to loadTopicArticles and returns its result, typed NewsContentResult for the action.
 */
package com.dravator.basic.dao.logic.topic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.manager.TopicDataManager;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

/**
 * @功能描述 请求专题文章列表
 */

public class RequestTopicArticleListLogic  extends BaseLogic{

    /**
     * Assigned after BaseLogic's constructor has run. RequestTopicDetailJsonLogic passes the same
     * params type to loadTopicArticles for pages above 5.
     */
    public final TopicArticleParams topicArticleParams = (TopicArticleParams) getCommonParams();


    public RequestTopicArticleListLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

    public RequestTopicArticleListLogic(Context  context, RemoteCallbackList messengerCallBack, Bundle params) {
        super(context, messengerCallBack, params);
    }

    @Override
    public void invokeLogic() {


        fireConcurrenceTask(new RequestAction<NewsContentResult>(defaultCallBack) {

            @Override
            public final Object call() {
                TopicDataManager manager = LogicDataManager.getInstance(context).getTopicDataManager();

                return manager.loadTopicArticles(topicArticleParams);
            }
        });
    }

}
