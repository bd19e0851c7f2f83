/*
 * Extends the shared news list presenter with topic replies. onResponse first lets the parent
 * handle the reply, then routes the topic detail, article list, children list and both JSON
 * replies to the view. The parent therefore sees every reply, including the topic ones handled
 * below. handleError is not overridden here, so errors are left to the parent.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicArticleListLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicChannelJsonLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicChildrenArticleListLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicDetailJsonLogic;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.presenter.main.BaseNewsListFragmentPresenter;
import com.dravator.basic.dao.wrapper.news.TopicTimeListDetailWrapper;

public class TopicTimeListDetailPresenter extends BaseNewsListFragmentPresenter<TopicTimeListDetailWrapper.View> implements TopicTimeListDetailWrapper.Presenter{

    public TopicTimeListDetailPresenter(Context context, TopicTimeListDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void onResponse(String requestName, BaseResponse response, Parcelable request) {
        // Runs before the topic branches so the parent's list handling applies to every reply,
        // whether or not it is a topic reply.
        super.onResponse(requestName, response, request);
        if (RequestNewsDetailLogic.class.getName().equals(requestName)){
            view.handleTopicDetail((NewsDetailResult)response);
        }else if (RequestTopicArticleListLogic.class.getName().equals(requestName)){
            view.handleTopicList((NewsContentResult)response);
        }else if (RequestTopicChildrenArticleListLogic.class.getName().equals(requestName)){
            view.handleTopicChannelList((NewsContentResult)response);
        }else if (RequestTopicDetailJsonLogic.class.getName().equals(requestName)) {
            view.handleTopicDetailJson((TopicDetailJsonResponse) response);
        }else if (RequestTopicChannelJsonLogic.class.getName().equals(requestName)) {
            view.handleTopicDetailJson((TopicDetailJsonResponse) response);
        }
    }
}
