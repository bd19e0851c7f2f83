/*
 * Connects the subscription "more" screen to logics that follow and unfollow media, fetch groups
 * by code, and fetch a group's media items. Each public method hands its params to the base
 * presenter together with a logic class. onResponse routes results back by that class name. For
 * the two follow-related tags, the params sent with the request come back as the parcelable, so
 * the view can tell which item a response belongs to.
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
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.GetGroupListByCodeParams;
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeMoreWrapper;

public class SubscribeMorePresenter extends BasePresenter<SubscribeMoreWrapper.View> implements SubscribeMoreWrapper.Presenter {
    public SubscribeMorePresenter(Context context, SubscribeMoreWrapper.View view) {
        super(context, view);
    }

    @Override
    public void followMedia(FollowMediaParams followMediaParams) {
        requestWithParam(followMediaParams, DelFollowMediaLogic.class);
    }

    @Override
    public void onResponse(String tag, BaseResponse response, Parcelable parcelable) {
        if (FollowMediaLogic.class.getName().equals(tag)) {
            // The parcelable is cast to FollowMediaParams, so only requests built with that type
            // may reach these tags.
            FollowMediaParams parcable = (FollowMediaParams) parcelable;
            view.handleAddSubscribe((CommonResponse) response, parcable);
        } else if (DelFollowMediaLogic.class.getName().equals(tag)) {
            FollowMediaParams parcable = (FollowMediaParams) parcelable;
            view.handleDelSubscribe((CommonResponse) response, parcable);
        } else if (RequestGroupListByCodeLogic.class.getName().equals(tag)) {
            view.handleGroupListByCode((MediaGroupListResult) response);
        } else if (RequestGroupMediaListByCodeLogic.class.getName().equals(tag)) {
            view.handleGroupMediaListByCode((SubscribeRecommendListResult) response);
        }
    }


    /**
     * Errors go to the view unchanged, tag included, so it can tell which request failed.
     */
    @Override
    public void handleError(boolean isSuccess, String tag, int code, String msg) {
        view.handleError(isSuccess, tag, code, msg);
    }


    /**
     * Tagging the request with RequestGroupListByCodeLogic makes its result return through
     * handleGroupListByCode.
     */
    @Override
    public void loadGroupListByCode(GetGroupListByCodeParams getGroupListByCodeParams) {
        requestWithParam(getGroupListByCodeParams, RequestGroupListByCodeLogic.class);
    }

    @Override
    public void loadMediaItemList(MediaItemListParams mediaItemListParams) {
        // The result of this request arrives as SubscribeRecommendListResult via
        // handleGroupMediaListByCode.
        requestWithParam(mediaItemListParams, RequestGroupMediaListByCodeLogic.class);

    }

    @Override
    public void unfollowMedia(FollowMediaParams followMediaParams) {
        requestWithParam(followMediaParams, FollowMediaLogic.class);
    }
}
