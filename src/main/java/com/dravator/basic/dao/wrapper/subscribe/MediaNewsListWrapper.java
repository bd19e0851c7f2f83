/*
 * Declares the contract for a media news list. The Presenter loads content by category, type or
 * relation, searches live types and requests a push url, each from its own params type. The View
 * gets content lists as NewsContentResult and the push url result as GetPushUrlResult.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.GetContentListByCategoryParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByRelativeParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByTypeParams;
import com.dravator.basic.dao.model.params.subscribe.RequestPushUrlParams;
import com.dravator.basic.dao.model.params.subscribe.SearchLiveTypeParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.GetPushUrlResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface MediaNewsListWrapper {

    interface View extends IBaseView<Presenter> {

        /**
         * Ordinary news lists and live lists arrive as the same NewsContentResult type.
         */
        void handleMediaNewsList(NewsContentResult result);

        void handleLiveList(NewsContentResult result);

        /**
         * The request params come back beside the result, so the implementation can tell which
         * request a given push url answers.
         */
        void handlePushUrl(RequestPushUrlParams requestPushUrlParams, GetPushUrlResult getPushUrlResult);
    }

    interface Presenter extends IBasePresenter {
        void requestPushUrl(RequestPushUrlParams requestPushUrlParams);

        void loadNewsByCategory(GetContentListByCategoryParams params);

        void loadNewsByType(GetContentListByTypeParams params);

        void loadNewsByRelative(GetContentListByRelativeParams params);

        void searchLiveType(SearchLiveTypeParams params);
    }
}
