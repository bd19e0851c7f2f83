/*
 * Pairs a view and presenter in which loadRecommNews takes NewsRecommParams. The view receives
 * news properties, plus a recommendation outcome given as a success flag with a raw, untyped List.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.NewsRecommParams;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;

public interface PartyWrapper {

    interface View extends IBaseView<Presenter> {
        void handleNewsPropertiesResult(NewsPropertiesResult result);
        void handleNewsRecommResult(boolean isSuccess, List result);
    }

    interface Presenter extends IBasePresenter {
        void loadRecommNews(NewsRecommParams params);
    }
}
