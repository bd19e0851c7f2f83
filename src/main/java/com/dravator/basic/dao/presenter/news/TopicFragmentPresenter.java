/*
 * Drives a topic list fragment in both directions. Three methods each start one request by pairing
 * their params with a logic class. onResponse routes the reply under that logic's name back to the
 * matching view handler. Follow and unfollow replies arrive with their FollowMediaParams, so the
 * view knows which item to update.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicListLogic;
import com.dravator.basic.dao.model.params.news.TopicListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.TopicFragmentWrapper;

public class TopicFragmentPresenter extends BasePresenter<TopicFragmentWrapper.View> implements TopicFragmentWrapper.Presenter{

    public TopicFragmentPresenter(Context context, TopicFragmentWrapper.View view) {
        super(context, view);
    }

    /**
     * The topic list reply is cast to TopicDetailJsonResponse, and replies under any other logic
     * name are ignored.
     */
    @Override
    public void onResponse(String requestName, BaseResponse response, Parcelable request) {
        if (FollowMediaLogic.class.getName().equals(requestName)){
            view.handleAddFollowSubscribe((CommonResponse) response,(FollowMediaParams) request);
        }else if (DelFollowMediaLogic.class.getName().equals(requestName)){
            view.handleCancelFollowSubscribe((CommonResponse) response,(FollowMediaParams) request);
        }else if (RequestTopicListLogic.class.getName().equals(requestName)){
            view.handleTopicResult((TopicDetailJsonResponse)response);
        }
    }

    @Override
    public void handleError(boolean isCache, String requestName, int code, String message) {
        view.handleError(isCache,requestName, code, message);
    }

    /**
     * Starts a follow request. Its reply comes back under FollowMediaLogic's name and ends in
     * handleAddFollowSubscribe.
     */
    @Override
    public void addFollowSubscribe(FollowMediaParams params) {
        requestWithParam(params, FollowMediaLogic.class);
    }

    /**
     * Works like addFollowSubscribe but for unfollowing, and is answered through
     * handleCancelFollowSubscribe.
     */
    @Override
    public void cancelFollowSubscribe(FollowMediaParams params) {
        requestWithParam(params, DelFollowMediaLogic.class);
    }

    @Override
    public void loadTopicList(TopicListParams topicListParams) {
        requestWithParam(topicListParams, RequestTopicListLogic.class);
    }
}
