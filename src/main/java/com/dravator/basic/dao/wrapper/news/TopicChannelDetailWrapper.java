/*
 * The view gets the topic detail as a NewsDetailResult, the channel articles, the detail JSON, the
 * live programme list and the answers to follow and unfollow requests. Failures reach it through
 * handleError. The presenter declares nothing of its own.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.topic.TopicChannelArticleListResponse;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * A topic with channels: the topic detail, its channel articles or its detail JSON, its live
 * programmes and following its media.
 */
public interface TopicChannelDetailWrapper {

    interface View extends IBaseView<Presenter> {
        void handleTopicDetail(NewsDetailResult result);

        void handleTopicChannel(TopicChannelArticleListResponse response);

        /**
         * This is a separate callback from handleTopicDetail and uses its own response type,
         * TopicDetailJsonResponse.
         */
        void handleTopicDetailJson(TopicDetailJsonResponse response);

        /**
         * Each follow or unfollow answer comes with the FollowMediaParams of its request, so the
         * view knows which media it concerns.
         */
        void handleAddFollowSubscribe(CommonResponse response, FollowMediaParams params);

        void handleCancelFollowSubscribe(CommonResponse response, FollowMediaParams params);

        void handleNewsLiveProgramList(NewsLiveProgramResponse response);
    }

    interface Presenter extends IBasePresenter {
    }
}
