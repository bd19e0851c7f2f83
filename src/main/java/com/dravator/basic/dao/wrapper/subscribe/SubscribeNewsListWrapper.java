/*
 * Declares the contract for a subscription news list. The Presenter loads the subscribe list, hot
 * lists, searches, follow lists and paged news, with separate refresh variants for news pages and
 * hot lists. The View receives each list as NewsContentResult, except recommendations and media
 * search results, which use SubscribeRecommendListResult.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.FollowListParams;
import com.dravator.basic.dao.model.params.subscribe.HotListParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface SubscribeNewsListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleNewsList(NewsContentResult result);

        void handleHotListResult(NewsContentResult result);

        void handleSearchListResult(NewsContentResult result);
        void handleRecommendListResult(SubscribeRecommendListResult result);
        void handleFollowListResult(NewsContentResult result);

        /**
         * This default body does nothing, so only Views that show media search results need to
         * override it.
         */
        default void handleSearchDgMediaResult(SubscribeRecommendListResult result){};
        
    }

    interface Presenter extends IBasePresenter {
        /**
         * Takes no arguments, so whatever selects the list must already be known to the
         * implementation.
         */
        void loadSubscribeList();

        void loadHotList(HotListParams hotListParams);

        void searchMediaItem(SearchMediaItemParams hotListParams);

        /**
         * Loading and refreshing news pages share the same signature of a page number and a
         * content id.
         */
        void loadNewsPage(int pageNum, String contentId);

        void loadFollowList(FollowListParams followListParams);

        void refreshNewsPage(int pageNum, String contentId);

        void refreshHotList(HotListParams hotListParams);

    }
}
