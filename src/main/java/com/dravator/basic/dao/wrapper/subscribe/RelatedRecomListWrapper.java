/*
 * The recommendations arrive as a NewsContentResult through the View's single callback, the same
 * type the topic article lists use.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * The related recommendations of an article.
 */
public interface RelatedRecomListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleResult(NewsContentResult result);
    }

    interface Presenter extends IBasePresenter {
    }
}
