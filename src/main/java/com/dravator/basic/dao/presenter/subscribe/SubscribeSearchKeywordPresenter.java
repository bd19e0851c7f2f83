/*
 * Routes results for the subscription search page to its view; it issues no requests of its own.
 * onResponse matches the logic tag against four logic class names and casts the body to match. A
 * tag that matches none of them is dropped.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.RequestStyleCardMediaLogic;
import com.dravator.basic.dao.logic.subscribe.SearchMediaItemLogic;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeSearchKeywordWrapper;

/**
 * @Description: 订阅搜索页
 */
public class SubscribeSearchKeywordPresenter extends
        BasePresenter<SubscribeSearchKeywordWrapper.View> implements SubscribeSearchKeywordWrapper.Presenter {

    public SubscribeSearchKeywordPresenter(Context context, SubscribeSearchKeywordWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isPull, String logicTag, int status, String message) {
        view.handleError(isPull, logicTag, status, message);
    }

    @Override
    public void onResponse(String logicTag, BaseResponse responseBody, Parcelable parcelable) {
        // For follow and unfollow, the parcelable is cast back to the FollowMediaParams sent with
        // the request. This lets the view tell which media item the reply is about.
        if (FollowMediaLogic.class.getName().equals(logicTag)) {
            view.handleAddSubscribe((CommonResponse) responseBody, (FollowMediaParams) parcelable);
        } else if (DelFollowMediaLogic.class.getName().equals(logicTag)) {
            view.handleDelSubscribe((CommonResponse) responseBody, (FollowMediaParams) parcelable);
        } else if (SearchMediaItemLogic.class.getName().equals(logicTag)) {
            view.handleMediaList((SubscribeRecommendListResult) responseBody);
        } else if (RequestStyleCardMediaLogic.class.getName().equals(logicTag)) {
            view.handleStyleCardMediaResult((NewsContentResult) responseBody);
        }
    }
}
