/*
 * Handles the replies for a topic style card. A topic info reply only makes the view refresh its
 * follow state. Follow and unfollow replies are passed to the view with their FollowMediaParams,
 * and errors go to the view unchanged.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.RequestTopicInfoLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.TopicStyleCardWrapper;

public class TopicStyleCardPresenter extends BasePresenter<TopicStyleCardWrapper.View> implements TopicStyleCardWrapper.Presenter{

    public TopicStyleCardPresenter(Context context, TopicStyleCardWrapper.View view) {
        super(context, view);
    }

    @Override
    public void onResponse(String requestName, BaseResponse response, Parcelable request) {
        // A topic info reply leads the view to reload its follow state through refreshFollowState,
        // which takes no arguments from the reply.
        if (RequestTopicInfoLogic.class.getName().equals(requestName)){
            NewsContentResult result = (NewsContentResult)response;
            view.refreshFollowState();
        }else if (FollowMediaLogic.class.getName().equals(requestName)){
            view.handleAddFollowSubscribe((CommonResponse) response,(FollowMediaParams) request);
        }else if (DelFollowMediaLogic.class.getName().equals(requestName)){
            view.handleCancelFollowSubscribe((CommonResponse) response,(FollowMediaParams) request);
        }
    }

    /**
     * Errors, including those from the topic info request, are forwarded with their cache flag,
     * request name and code.
     */
    @Override
    public void handleError(boolean isCache, String requestName, int code, String message) {
        view.handleError(isCache,requestName, code, message);
    }
}
