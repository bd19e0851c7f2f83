/*
 * Loads a topic's channel page and routes the replies to the view. requestTopicArticles chooses
 * between one JSON-detail request and a pair of requests for the topic detail and its channel
 * article list. onResponse sends each reply to the view method that matches the logic class that
 * produced it. Follow and unfollow replies go out together with their FollowMediaParams request,
 * so the view can tell which item changed, and every error goes straight to the view.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.NewsLiveProgramLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicChannelArticleListLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicDetailJsonLogic;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.TopicChannelArticleParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.topic.TopicChannelArticleListResponse;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.TopicChannelDetailWrapper;

public class TopicChannelDetailPresenter extends BasePresenter<TopicChannelDetailWrapper.View> implements TopicChannelDetailWrapper.Presenter{

    public TopicChannelDetailPresenter(Context context, TopicChannelDetailWrapper.View view) {
        super(context, view);
    }

    /**
     * Compares requestName with each logic class's full name in turn, and a name that matches none
     * is dropped silently. Each cast assumes the logic returns that response type, so a mismatched
     * pairing throws ClassCastException.
     */
    @Override
    public void onResponse(String requestName, BaseResponse response, Parcelable request) {
        if (RequestNewsDetailLogic.class.getName().equals(requestName)){
            view.handleTopicDetail((NewsDetailResult)response);
        }else if (RequestTopicChannelArticleListLogic.class.getName().equals(requestName)){
            view.handleTopicChannel((TopicChannelArticleListResponse)response);
        }else if (FollowMediaLogic.class.getName().equals(requestName)){
            view.handleAddFollowSubscribe((CommonResponse) response,(FollowMediaParams) request);
        }else if (DelFollowMediaLogic.class.getName().equals(requestName)){
            view.handleCancelFollowSubscribe((CommonResponse) response,(FollowMediaParams) request);
        }else if (NewsLiveProgramLogic.class.getName().equals(requestName)){
            view.handleNewsLiveProgramList((NewsLiveProgramResponse) response);
        }else if (RequestTopicDetailJsonLogic.class.getName().equals(requestName)) {
            view.handleTopicDetailJson((TopicDetailJsonResponse) response);
        }
    }

    @Override
    public void handleError(boolean isCache, String requestName, int code, String message) {
        view.handleError(isCache,requestName, code, message);
    }

    /**
     * A null or empty detail JSON path selects the two-step route. A non-empty path sends the
     * caller's params to the JSON-detail logic, and then neither the detail nor the channel list
     * is requested. Example: with an empty path and needRequestTopic true there are two requests,
     * detail then channel list; with needRequestTopic false only the channel list is requested.
     */
    public void requestTopicArticles(boolean needRequestTopic,TopicArticleParams params) {
        if (TextUtils.isEmpty(params.getDetailJsonPath())) {
            if (needRequestTopic) {
                NewsDetailParams detailParams = new NewsDetailParams();
                detailParams.setId(params.getTopicId());
                // The detail request carries the topic id with content type 6, the same pairing
                // TopicDetailPresenter uses for its fallback.
                detailParams.setContentType(6);
                requestWithParam(detailParams, RequestNewsDetailLogic.class);
            }
            // The channel list gets new params holding only the topic id and a count of 5, not the
            // caller's params object.
            TopicChannelArticleParams topicChannelParams = new TopicChannelArticleParams();
            topicChannelParams.setTopicId(params.getTopicId());
            topicChannelParams.setCount(5);
            requestWithParam(topicChannelParams, RequestTopicChannelArticleListLogic.class);
        }else {
            requestWithParam(params, RequestTopicDetailJsonLogic.class);
        }
    }
}
