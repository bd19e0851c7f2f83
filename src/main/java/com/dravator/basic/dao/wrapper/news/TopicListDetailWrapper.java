/*
 * Declares the callbacks for a topic screen without channels. The View is typed to the empty
 * Presenter below through IBaseView, so all the screen-specific contract sits in the View's
 * callbacks.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * A topic without channels: the topic detail, its article list or its detail JSON, live programmes,
 * praise and following its media.
 */
public interface TopicListDetailWrapper {

    interface View extends IBaseView<Presenter> {
        void handleTopicDetail(NewsDetailResult result);

        void handleTopicList(NewsContentResult result);

        void handleTopicDetailJson(TopicDetailJsonResponse response);

        /**
         * Both follow callbacks receive the FollowMediaParams next to the response, so the view
         * can match a result to the media it concerns without keeping its own record of the
         * request.
         */
        void handleAddFollowSubscribe(CommonResponse response, FollowMediaParams params);

        void handleCancelFollowSubscribe(CommonResponse response, FollowMediaParams params);

        void handleNewsLiveProgramList(NewsLiveProgramResponse response);

        /**
         * Adding and cancelling praise share the NewsPraiseBean type; only the method called
         * distinguishes the two outcomes.
         */
        void handleAddPraise(NewsPraiseBean bean);

        void handleCancelPraise(NewsPraiseBean bean);
    }

    interface Presenter extends IBasePresenter {
    }
}
