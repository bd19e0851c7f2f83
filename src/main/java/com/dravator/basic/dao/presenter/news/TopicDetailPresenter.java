/*
 * Shows a topic's detail and its collect state, with one recovery path. When the JSON-detail reply
 * reports failure, the presenter issues a plain news-detail request for the same topic. That reply
 * comes back through onResponse and reaches handleTopicDetail. Collect and uncollect replies go to
 * the view as NewsCollectBean, and errors pass through unchanged.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicDetailJsonLogic;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.TopicDetailWrapper;

public class TopicDetailPresenter extends BasePresenter<TopicDetailWrapper.View> implements TopicDetailWrapper.Presenter{

    public TopicDetailPresenter(Context context, TopicDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void onResponse(String requestName, BaseResponse response, Parcelable request) {
        if (RequestNewsDetailLogic.class.getName().equals(requestName)){
            view.handleTopicDetail((NewsDetailResult)response);
        }else if (RequestTopicDetailJsonLogic.class.getName().equals(requestName)){
            // Only a successful JSON reply reaches handleTopicDetailJson, so the view never
            // receives an unsuccessful one through that method.
            if (response.isSuccess()){
                view.handleTopicDetailJson((TopicDetailJsonResponse)response);
            }else {
                // The JSON detail failed: fall back to the plain topic detail request
                if (request instanceof TopicArticleParams) {
                    NewsDetailParams detailParams = new NewsDetailParams();
                    detailParams.setId(((TopicArticleParams)request).getTopicId());
                    // Content type 6 with the topic id matches the detail request built in the
                    // topic list presenters.
                    detailParams.setContentType(6);
                    requestWithParam(detailParams, RequestNewsDetailLogic.class);
                }
            }
        }else if (AddCollectLogic.class.getName().equals(requestName)){
            view.handleAddCollect((NewsCollectBean)response);
        }else if (CancelCollectLogic.class.getName().equals(requestName)){
            view.handleCancelCollect((NewsCollectBean)response);
        }
    }

    @Override
    public void handleError(boolean isCache, String requestName, int code, String message) {
        view.handleError(isCache,requestName, code, message);
    }

}
