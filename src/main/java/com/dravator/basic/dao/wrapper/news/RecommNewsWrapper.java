/*
 * Declares the callbacks a recommended-news view must implement. These cover banner, live program
 * and follow/unfollow results, plus UI state switches for network error, refreshing, empty and
 * load-more-finished. The presenter adds no methods. Several handlers, such as
 * handleRecommNewsData, take no arguments, so they only signal an event and carry no data.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface RecommNewsWrapper {
    interface View extends IBaseView<Presenter> {

        void handleBannerResult(NewsContentResult result);
        void showNetworkError();
        void showRefreshing();
        void hideRefreshing();
        void showEmptyView();
        void showLoadMoreFinished();
        void handleNewsLiveProgramList(NewsLiveProgramResponse response);
        /**
         * Follow and unfollow both report a CommonResponse together with the FollowMediaParams, so
         * the params identify which media changed.
         */
        void handleAddFollowSubscribe(CommonResponse response, FollowMediaParams params);
        void handleCancelFollowSubscribe(CommonResponse response, FollowMediaParams params);
        void handleNewsRecommResult();
        void handleNewsVersionInfo();
        void handleRecommNewsData();
        void handleTopNewsData();
        void handleNewsStyleCardList();


    }

    interface Presenter extends IBasePresenter {

    }
}
