/*
 * Loads the content of a topic's child channel through the topic data manager. The
 * TopicChildrenArticleParams are cast once when the object is built, and call() passes them to
 * loadChannelContent and returns the NewsContentResult. RequestTopicChannelJsonLogic calls the
 * same manager method with params it builds for pages above 5.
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
import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

/**
 * @功能描述 获取专题子频道列表数据
 */

public class RequestTopicChildrenArticleListLogic  extends BaseLogic{

    /**
     * Assigned after BaseLogic's constructor returns. A params object of another class throws
     * ClassCastException during construction.
     */
    public final TopicChildrenArticleParams topicChildrenArticleParams = (TopicChildrenArticleParams) getCommonParams();

    public RequestTopicChildrenArticleListLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

    public RequestTopicChildrenArticleListLogic(Context  context, RemoteCallbackList messengerCallBack, Bundle params) {
        super(context, messengerCallBack, params);
    }

    @Override
    public void invokeLogic() {


        fireConcurrenceTask(new RequestAction<NewsContentResult>(defaultCallBack) {

            @Override
            public final Object call() {
                TopicDataManager manager = LogicDataManager.getInstance(context).getTopicDataManager();

                return manager.loadChannelContent(topicChildrenArticleParams);
            }
        });
    }


}
