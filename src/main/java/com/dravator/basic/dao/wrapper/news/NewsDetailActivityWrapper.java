/*
 * Defines a news detail screen's contract with one presenter method per request and one view
 * handler per result. The requests load the detail and the article text info, and add or cancel
 * praise and collect. All six view handlers are abstract, so every implementer must supply them.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface NewsDetailActivityWrapper {

    interface View extends IBaseView<Presenter> {
        void handleNewsDetailResult(NewsDetailResult result);
        void handleAddPraise(NewsPraiseBean result);
        void handleAddCollect(NewsCollectBean result);
        /**
         * Add and cancel outcomes share NewsPraiseBean for praise and NewsCollectBean for collect.
         * Which handler fires is the only signal of the operation.
         */
        void handleCancelPraise(NewsPraiseBean result);
        void handleCancelCollect(NewsCollectBean result);
        void handleArticlesTxtInfo(GetArticlesTxtInfoResponse response);
    }

    interface Presenter extends IBasePresenter {
        void loadDetail(NewsDetailParams params);
        void loadArticlesTxtInfo(GetArticlesTxtInfoParams params);
        /**
         * Add and cancel praise both take NewsAddPraiseParams, while collect uses separate
         * AddCollectParams and CancelCollectParams types.
         */
        void addPraise(NewsAddPraiseParams params);
        void addCollect(AddCollectParams params);
        void cancelPraise(NewsAddPraiseParams params);
        void cancelCollect(CancelCollectParams params);
    }
}
