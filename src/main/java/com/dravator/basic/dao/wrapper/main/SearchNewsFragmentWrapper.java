/*
 * Pairs the news search fragment with a presenter that loads or searches channel contents, runs a
 * classified news search and searches media. Channel contents come back through
 * handleChannelAllContentsResult, the only required view callback. Media results and Vod program
 * results go to optional callbacks with empty bodies.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.news.ClassifySearchNewsParam;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface SearchNewsFragmentWrapper {

    interface View extends IBaseView<Presenter> {

        void handleChannelAllContentsResult(NewsContentResult result);

        default void handleSearchDgMediaResult(SubscribeRecommendListResult results) {

        }
            default void handleSearchVodResult(VodProgramListResult results) {

        }

    }

    interface Presenter extends IBasePresenter {

        /**
         * Loading and searching take the same GetChannelAllContentsParams type, so the request
         * shape alone does not tell the two apart.
         */
        void loadChannelContents(GetChannelAllContentsParams getChannelAllContentsParams);

        void searchChannelContents(GetChannelAllContentsParams getChannelAllContentsParams);

        void searchClassifiedNews(ClassifySearchNewsParam classifySearchNewsParam);

        void searchMedia(SearchMediaItemParams SearchMediaItemParams);

    }

}
