/*
 * Serves the subscription recommendation tab by loading the recommendation list, the groups and
 * the media cards. Each request is handed to the base presenter with its logic class and comes
 * back through onResponse, which dispatches on the logic class name. Follow and unfollow results
 * are also routed to the view here. The channel list is the one exception: it goes through
 * ChannelUtil and its own listener rather than onResponse.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.RequestGroupListByCodeLogic;
import com.dravator.basic.dao.logic.subscribe.RequestGroupMediaListByCodeLogic;
import com.dravator.basic.dao.logic.subscribe.RequestRecommendListLogic;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.subscribe.GetGroupListByCodeParams;
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeRecommendListWrapper;

/**
 * @Description: 订阅页推荐列表presenter
 */
public class SubscribeRecommendListPresenter extends BasePresenter<SubscribeRecommendListWrapper.View>
        implements SubscribeRecommendListWrapper.Presenter {

    public SubscribeRecommendListPresenter(Context context, SubscribeRecommendListWrapper.View view) {
        super(context, view);
    }

    /**
     * 获取推荐列表
     */
    @Override
    public void loadRecommendList() {
        // The result returns in onResponse under RequestRecommendListLogic's name and goes to
        // handleRecommendListResult.
        request(RequestRecommendListLogic.class);
    }

    @Override
    public void handleError(boolean isPull, String logicTag, int status, String message) {
        view.handleError(isPull, logicTag, status, message);
    }

    @Override
    public void onResponse(String logicTag, BaseResponse responseBody, Parcelable parcelable) {
        // The first matching class name wins. Follow and unfollow replies are cast to
        // CommonResponse, and group-media replies reuse the SubscribeRecommendListResult type of
        // the recommendation list.
        if (RequestRecommendListLogic.class.getName().equals(logicTag)) {
            view.handleRecommendListResult((SubscribeRecommendListResult) responseBody);
        } else if (FollowMediaLogic.class.getName().equals(logicTag)) {
            view.handleAddSubscribe((CommonResponse) responseBody);
        } else if (DelFollowMediaLogic.class.getName().equals(logicTag)) {
            view.handleDelSubscribe((CommonResponse) responseBody);
        } else if (RequestGroupMediaListByCodeLogic.class.getName().equals(logicTag)) {
            view.handleGroupMediaListByCode((SubscribeRecommendListResult) responseBody);
        } else if (RequestGroupListByCodeLogic.class.getName().equals(logicTag)) {
            view.handleGroupListByCode((MediaGroupListResult) responseBody);
        }
    }

    /**
     * 根据分组类型获取分组列表
     */
    @Override
    public void loadGroupListByCode(GetGroupListByCodeParams params) {
        // The group list reply arrives as a MediaGroupListResult via handleGroupListByCode.
        requestWithParam(params, RequestGroupListByCodeLogic.class);
    }

    /**
     * 获取频道列表
     */
    @Override
    public void loadChannelList(ChannelListParams channelParam) {
        // The channel list result arrives in this listener rather than in onResponse, so it gets
        // no logic-tag routing.
        ChannelUtil.requestChannelList(context, channelParam, new ChannelUtil.OnChannelLoadedListener() {
            @Override
            public void onChannelLoaded(ChannelListResult channelListResult) {
                // The listener checks view for null before forwarding the result; the other result
                // paths in this class call view without this check.
                if (view != null) {
                    view.handleChannelListByCode(channelListResult);
                }
            }
        });
    }

    /**
     * 请求媒体列表--推荐页卡片
     */
    @Override
    public void loadMediaItemList(MediaItemListParams params) {
        // Card media are fetched with RequestGroupMediaListByCodeLogic, so the reply reaches
        // handleGroupMediaListByCode.
        requestWithParam(params, RequestGroupMediaListByCodeLogic.class);
    }
}
