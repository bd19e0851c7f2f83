/*
 * The view receives the detail as one LeaderDetailBean. The presenter adds no methods, so it
 * shares only destroy and handleError with the other contracts.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * A leader's detail page.
 */
public interface LeaderDetailWrapper {

    interface View extends IBaseView<Presenter> {
        void handleLeaderDetail(LeaderDetailBean leaderDetailBean);
    }

    interface Presenter extends IBasePresenter {
    }
}
