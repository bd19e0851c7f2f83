/*
 * Defines a topic screen where the presenter loads a topic list and adds or cancels follow
 * subscriptions, and the view receives each result through a matching handler.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.TopicListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface TopicFragmentWrapper {

    interface View extends IBaseView<Presenter> {

        void handleTopicResult(TopicDetailJsonResponse result);

        /**
         * The FollowMediaParams sent with the request is handed back alongside the response, so
         * the view can match the result to the item that was followed or unfollowed.
         */
        void handleAddFollowSubscribe(CommonResponse response, FollowMediaParams params);

        void handleCancelFollowSubscribe(CommonResponse response, FollowMediaParams params);
    }


    interface Presenter extends IBasePresenter {

        void loadTopicList(TopicListParams params);

        void addFollowSubscribe(FollowMediaParams params);

        void cancelFollowSubscribe(FollowMediaParams params);
    }
}
