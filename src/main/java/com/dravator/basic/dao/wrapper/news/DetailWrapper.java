/*
 * Couples a news detail view with a presenter that loads the detail and adds or cancels a praise.
 * The view receives detail, praise, collect and related-content results through abstract handlers
 * that every implementer must supply.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;

public interface DetailWrapper {

    interface View extends IBaseView<Presenter> {
        void handleNewsDetailResult(NewsDetailResult result);

        void handleAddPraise(NewsPraiseBean result);

        void handleAddCollect(NewsCollectBean result);

        void handleCancelPraise(NewsPraiseBean result);

        void handleCancelCollect(NewsCollectBean result);
        /**
         * 相关稿件
         */
        void handleRelatedContent(NewsContentResult result);
        /**
         * These default bodies are empty, so a view that doesn't override handleDelMedia or
         * handleFollowMedia silently ignores those CommonResponse results.
         */
        default void handleDelMedia(CommonResponse response) {

        }
        default void handleFollowMedia(CommonResponse response) {

        }
        /**
         * 记者详情
         */
        default void handleReporter(List responses){

        }
    }

    interface Presenter extends IBasePresenter {

        /**
         * Add and cancel praise share NewsAddPraiseParams, and both results arrive as
         * NewsPraiseBean. Only which handler is called tells the two apart.
         */
        void loadNewsDetail(NewsDetailParams params);

        void addNewsPraise(NewsAddPraiseParams params);

        void cancelNewsPraise(NewsAddPraiseParams params);

    }
}
