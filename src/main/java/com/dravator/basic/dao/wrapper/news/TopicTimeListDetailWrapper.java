package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.wrapper.main.BaseNewsListFragmentWrapper;

/**
 * A topic shown as a time line. It is a news list, so its view and presenter are the news list ones
 * plus the topic callbacks.
 */
public interface TopicTimeListDetailWrapper {

    interface View extends BaseNewsListFragmentWrapper.View {
        void handleTopicDetail(NewsDetailResult result);

        void handleTopicList(NewsContentResult result);

        void handleTopicChannelList(NewsContentResult result);

        void handleTopicDetailJson(TopicDetailJsonResponse response);
    }

    interface Presenter extends BaseNewsListFragmentWrapper.Presenter {
    }
}
