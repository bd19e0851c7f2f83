/*
 * The view gets one channel's articles as a NewsContentResult, plus the topic's detail JSON and
 * the follow and unfollow answers. These last use the same signatures as
 * TopicChannelDetailWrapper's view, and the presenter adds nothing to IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * The article list of one channel of a topic.
 */
public interface TopicChannelListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleTopicChannelList(NewsContentResult result);

        void handleTopicDetailJson(TopicDetailJsonResponse response);

        /**
         * The request's FollowMediaParams are handed back with the answer, so the view can match
         * it to the media it asked about.
         */
        void handleAddFollowSubscribe(CommonResponse response, FollowMediaParams params);

        void handleCancelFollowSubscribe(CommonResponse response, FollowMediaParams params);
    }

    interface Presenter extends IBasePresenter {
    }
}
