/*
 * The followed media arrive through one callback as a SubscribeRecommendListResult, the same
 * result type the media search uses.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * The media the user follows.
 */
public interface FollowMediaListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleFollowMediaList(SubscribeRecommendListResult result);
    }

    interface Presenter extends IBasePresenter {
    }
}
