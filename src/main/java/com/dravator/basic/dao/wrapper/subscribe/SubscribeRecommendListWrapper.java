/*
 * Declares the contract for a recommendation screen. The Presenter loads recommendations with no
 * arguments, and loads groups, channels and media items from typed params. The View receives
 * recommendation, channel and group results, plus subscribe outcomes as a plain CommonResponse.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.subscribe.GetGroupListByCodeParams;
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface SubscribeRecommendListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleRecommendListResult(SubscribeRecommendListResult result);

        void handleChannelListByCode(ChannelListResult result);

        void handleGroupListByCode(MediaGroupListResult result);

        /**
         * Group media lists reuse SubscribeRecommendListResult, the same type as the
         * recommendation list above.
         */
        void handleGroupMediaListByCode(SubscribeRecommendListResult result);

        /**
         * Unlike the matching handlers in SubscribeMoreWrapper, these subscribe handlers receive
         * only the response, with no params echoed back.
         */
        void handleAddSubscribe(CommonResponse body);

        void handleDelSubscribe(CommonResponse body);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Takes no params object, unlike the other load methods in this Presenter.
         */
        void loadRecommendList();

        void loadGroupListByCode(GetGroupListByCodeParams getGroupListByCodeParams);

        void loadChannelList(ChannelListParams channelListParams);

        void loadMediaItemList(MediaItemListParams mediaItemListParams);
    }
}
