/*
 * Loads a topic list page. requestTopicArticles chooses between one JSON-detail request and a
 * detail request plus a topic article list request. onResponse routes the replies from those
 * requests, and from the follow, praise and live-program logics, to the view. Media and news
 * praise replies share one handler for adding and one for cancelling, so the view cannot tell them
 * apart by method. Every error is forwarded to the view untouched.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsLiveProgramLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicArticleListLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicDetailJsonLogic;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.TopicListDetailWrapper;

public class TopicListDetailPresenter extends BasePresenter<TopicListDetailWrapper.View> implements TopicListDetailWrapper.Presenter{

    public TopicListDetailPresenter(Context context, TopicListDetailWrapper.View view) {
        super(context, view);
    }

    /**
     * Branches are checked in order and the first class name equal to requestName wins. Unknown
     * names are dropped, and each cast assumes the logic's usual response type.
     */
    @Override
    public void onResponse(String requestName, BaseResponse response, Parcelable request) {
        if (RequestNewsDetailLogic.class.getName().equals(requestName)){
            view.handleTopicDetail((NewsDetailResult)response);
        }else if (RequestTopicArticleListLogic.class.getName().equals(requestName)){
            view.handleTopicList((NewsContentResult)response);
        }else if (FollowMediaLogic.class.getName().equals(requestName)){
            view.handleAddFollowSubscribe((CommonResponse) response,(FollowMediaParams) request);
        }else if (DelFollowMediaLogic.class.getName().equals(requestName)){
            view.handleCancelFollowSubscribe((CommonResponse) response,(FollowMediaParams) request);
        }else if (NewsLiveProgramLogic.class.getName().equals(requestName)){
            view.handleNewsLiveProgramList((NewsLiveProgramResponse) response);
        }else if (RequestTopicDetailJsonLogic.class.getName().equals(requestName)) {
            view.handleTopicDetailJson((TopicDetailJsonResponse) response);
        }else if (MediaAddPraiseLogic.class.getName().equals(requestName) || NewsAddPraiseLogic.class.getName().equals(requestName)){
            view.handleAddPraise((NewsPraiseBean)response);
        }else if (MediaDelPraiseLogic.class.getName().equals(requestName) || NewsCancelPraiseLogic.class.getName().equals(requestName)){
            view.handleCancelPraise((NewsPraiseBean)response);
        }
    }

    @Override
    public void handleError(boolean isCache, String requestName, int code, String message) {
        view.handleError(isCache,requestName, code, message);
    }

    /**
     * Unlike the channel presenter, the article list request here receives the caller's own
     * params, so whatever else the caller set on them passes through. Example: with an empty path
     * and needRequestTopic false, only the article list is requested. A non-empty path gives only
     * the JSON-detail request, whatever needRequestTopic says.
     */
    public void requestTopicArticles(boolean needRequestTopic,TopicArticleParams params) {
        if (TextUtils.isEmpty(params.getDetailJsonPath())) {
            if (needRequestTopic) {
                NewsDetailParams detailParams = new NewsDetailParams();
                detailParams.setId(params.getTopicId());
                // Uses content type 6 with the topic id, as in the other topic presenters' detail
                // requests.
                detailParams.setContentType(6);
                requestWithParam(detailParams, RequestNewsDetailLogic.class);
            }
            requestWithParam(params, RequestTopicArticleListLogic.class);
        }else {
            requestWithParam(params, RequestTopicDetailJsonLogic.class);
        }
    }
}
