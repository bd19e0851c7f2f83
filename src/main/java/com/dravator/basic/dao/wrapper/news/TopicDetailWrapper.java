/*
 * Declares the callbacks a topic detail screen receives, with the View bound to this file's
 * Presenter through IBaseView and the Presenter adding nothing to IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * The topic detail page: the detail or its JSON, and collecting the topic.
 */
public interface TopicDetailWrapper {

    interface View extends IBaseView<Presenter> {
        void handleTopicDetail(NewsDetailResult result);

        void handleTopicDetailJson(TopicDetailJsonResponse response);

        /**
         * Adding and cancelling a collect both deliver a NewsCollectBean, so an implementation can
         * tell them apart only by which method was called.
         */
        void handleAddCollect(NewsCollectBean bean);

        void handleCancelCollect(NewsCollectBean bean);
    }

    interface Presenter extends IBasePresenter {
    }
}
