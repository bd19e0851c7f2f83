/*
 * Receives replies for a topic channel list screen and forwards each one to the view: follow and
 * unfollow results with their FollowMediaParams, the children article list, and the channel JSON.
 * It issues no requests itself, and every error is passed to the view unchanged.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicChannelJsonLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicChildrenArticleListLogic;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.TopicChannelListWrapper;

public class TopicChannelListPresenter extends BasePresenter<TopicChannelListWrapper.View> implements TopicChannelListWrapper.Presenter{

    public TopicChannelListPresenter(Context context, TopicChannelListWrapper.View view) {
        super(context, view);
    }

    /**
     * Responses whose name matches none of the four logic classes are ignored. The channel JSON
     * reply is cast to TopicDetailJsonResponse, the same type the detail JSON reply uses in the
     * other presenters.
     */
    @Override
    public void onResponse(String requestName, BaseResponse response, Parcelable request) {
        if (FollowMediaLogic.class.getName().equals(requestName)){
            view.handleAddFollowSubscribe((CommonResponse) response,(FollowMediaParams) request);
        }else if (DelFollowMediaLogic.class.getName().equals(requestName)){
            view.handleCancelFollowSubscribe((CommonResponse) response,(FollowMediaParams) request);
        }else if (RequestTopicChildrenArticleListLogic.class.getName().equals(requestName)){
            view.handleTopicChannelList((NewsContentResult)response);
        }else if (RequestTopicChannelJsonLogic.class.getName().equals(requestName)) {
            view.handleTopicDetailJson((TopicDetailJsonResponse) response);
        }

    }

    /**
     * Nothing is filtered by isCache or code here, so the view decides what each failure means.
     */
    @Override
    public void handleError(boolean isCache, String requestName, int code, String message) {
        view.handleError(isCache,requestName, code, message);
    }
}
