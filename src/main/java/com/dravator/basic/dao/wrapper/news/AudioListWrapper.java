/*
 * The view gets the list as a NewsContentResult, then the detail of the playing item as either a
 * NewsDetailResult or a MediaBean, and praise answers for adding and cancelling. The presenter
 * declares nothing beyond IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * The audio detail page: the audio list, the detail of the playing item (news or media content) and
 * its praise state.
 */
public interface AudioListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleAudioListResult(NewsContentResult contentResult);

        /**
         * The request params come back with each detail answer, news or media alike, so the view
         * can match the answer to the item it asked for.
         */
        void handleNewsDetailResult(NewsDetailResult result, NewsDetailParams params);

        void handleMediaDetail(MediaBean bean, MediaContentDetailParams params);

        /**
         * Both praise callbacks also get the id of the item, so the answer can be tied to its
         * entry.
         */
        void handleAddPraise(NewsPraiseBean praiseBean, String id);

        void handleCancelPraise(NewsPraiseBean praiseBean, String id);
    }

    interface Presenter extends IBasePresenter {
    }
}
