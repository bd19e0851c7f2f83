/*
 * The view gets a leader's news as a NewsContentResult and failures through the inherited
 * handleError. The presenter adds no methods to IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * The news of a leader.
 */
public interface LeaderNewsContentWrapper {

    interface View extends IBaseView<Presenter> {
        void handleLeaderNewsContent(NewsContentResult result);
    }

    interface Presenter extends IBasePresenter {
    }
}
