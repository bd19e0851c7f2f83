/*
 * Declares the contract for a screen listing media groups. The Presenter loads groups by code and
 * items within a group, and follows or unfollows media. The View receives group and media lists,
 * plus follow outcomes paired with the params that produced them.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.GetGroupListByCodeParams;
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface SubscribeMoreWrapper {

    interface View extends IBaseView<Presenter> {
        void handleGroupListByCode(MediaGroupListResult result);

        void handleGroupMediaListByCode(SubscribeRecommendListResult result);

        /**
         * Each follow outcome carries its FollowMediaParams, so the View can update the right item
         * without keeping its own record of pending requests.
         */
        void handleAddSubscribe(CommonResponse body, FollowMediaParams followMediaParams);

        void handleDelSubscribe(CommonResponse body, FollowMediaParams followMediaParams);
    }

    interface Presenter extends IBasePresenter {
        void loadGroupListByCode(GetGroupListByCodeParams getGroupListByCodeParams);

        void loadMediaItemList(MediaItemListParams mediaItemListParams);

        /**
         * Follow and unfollow take the same FollowMediaParams type; only the method chosen sets
         * the direction.
         */
        void followMedia(FollowMediaParams followMediaParams);

        void unfollowMedia(FollowMediaParams followMediaParams);
    }
}
