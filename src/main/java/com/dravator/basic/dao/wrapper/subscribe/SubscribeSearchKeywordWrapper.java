/*
 * Declares the callbacks for searching media accounts. Results come as either a media list or a
 * style card built on NewsContentResult.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Searching media accounts: the matching accounts or style card, and following them.
 */
public interface SubscribeSearchKeywordWrapper {

    interface View extends IBaseView<Presenter> {
        void handleMediaList(SubscribeRecommendListResult result);

        void handleStyleCardMediaResult(NewsContentResult result);

        /**
         * Following and unfollowing pass the FollowMediaParams with the response, so the view can
         * find which searched account to update without tracking the request itself.
         */
        void handleAddSubscribe(CommonResponse response, FollowMediaParams params);

        void handleDelSubscribe(CommonResponse response, FollowMediaParams params);
    }

    interface Presenter extends IBasePresenter {
    }
}
