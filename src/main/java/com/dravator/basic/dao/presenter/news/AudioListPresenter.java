/*
 * Turns results from ten list, detail and praise logics into calls on an audio list view.
 * handleResponse identifies the logic by its class name and checks the response's _success flag.
 * On success it casts the response to that logic's result type and passes it on, often with an id
 * or params taken from the data argument. On failure it calls the view's handleError. Four list
 * logics share one list handler, and the news and media praise logics share the add and cancel
 * praise handlers.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.MResponse;
import com.dravator.basic.dao.logic.news.GetAudioListLogic;
import com.dravator.basic.dao.logic.news.GetTopicAudioListLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.subscribe.GetAudiosByAttentionLogic;
import com.dravator.basic.dao.logic.subscribe.GetSubscribeAudioAroundLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.AudioListWrapper;

public class AudioListPresenter extends BasePresenter<AudioListWrapper.View> implements AudioListWrapper.Presenter {
    public AudioListPresenter(Context context, AudioListWrapper.View wrapperView) {
        super(context, wrapperView);
    }

    /**
     * Branches are checked in order and the first matching name wins. A name that matches no
     * branch is ignored.
     */
    @Override
    public void handleResponse(String logicName, MResponse response, Parcelable data) {
        // The general audio list is the only branch that reports failure with isSetException set
        // to true; every other branch passes false.
        if (GetAudioListLogic.class.getName().equals(logicName)) {
            if (response._success) {
                NewsContentResult contentResult = (NewsContentResult) response;
                view.handleAudioListResult(contentResult);
            } else {
                view.handleError(true, logicName, response._responseCode, response._response);
            }
        } else if (RequestNewsDetailLogic.class.getName().equals(logicName)) {
            // Here the response is cast before _success is checked, so it must be a
            // NewsDetailResult even on failure.
            NewsDetailResult detailResult = (NewsDetailResult) response;
            NewsDetailParams detailParams = (NewsDetailParams) data;
            if (detailResult._success) {
                view.handleNewsDetailResult(detailResult, detailParams);
            } else {
                // On failure, the responseCode slot carries the request's skip type rather than a
                // server code. The message is read from the nested article detail result, not from
                // the top-level response.
                view.handleError(false, logicName, detailParams.getSkipType(), detailResult.getArticleDetailResult()._response);
            }
        } else if (NewsAddPraiseLogic.class.getName().equals(logicName)) {
            // Adding and cancelling praise on news items both use NewsAddPraiseParams. The id
            // passed to the view comes from these params rather than from the response.
            NewsAddPraiseParams praiseParams = (NewsAddPraiseParams) data;
            if (response._success) {
                view.handleAddPraise((NewsPraiseBean) response, praiseParams.getId());
            } else {
                view.handleError(false, logicName, response._responseCode, response._response);
            }
        } else if (NewsCancelPraiseLogic.class.getName().equals(logicName)) {
            NewsAddPraiseParams praiseParams = (NewsAddPraiseParams) data;
            if (response._success) {
                view.handleCancelPraise((NewsPraiseBean) response, praiseParams.getId());
            } else {
                view.handleError(false, logicName, response._responseCode, response._response);
            }
        } else if (TextUtils.equals(MediaAddPraiseLogic.class.getName(), logicName)) {
            // Media praise reuses the same view handlers as news praise but reads the id from
            // AddPraiseParams.getContentId(). The response must still be a NewsPraiseBean for the
            // cast to succeed.
            AddPraiseParams addPraiseParams = (AddPraiseParams) data;
            if (response._success) {
                view.handleAddPraise((NewsPraiseBean) response, addPraiseParams.getContentId());
            } else {
                view.handleError(false, logicName, response._responseCode, response._response);
            }
        } else if (TextUtils.equals(MediaDelPraiseLogic.class.getName(), logicName)) {
            AddPraiseParams addPraiseParams = (AddPraiseParams) data;
            if (response._success) {
                view.handleCancelPraise((NewsPraiseBean) response, addPraiseParams.getContentId());
            } else {
                view.handleError(false, logicName, response._responseCode, response._response);
            }
        } else if (TextUtils.equals(RequestMediaContentDetailLogic.class.getName(), logicName)) {
            // As in the news detail branch, failure reports the skip type in the responseCode
            // slot, but here the message comes straight from the response.
            MediaContentDetailParams detailParams = (MediaContentDetailParams) data;
            if (response._success) {
                view.handleMediaDetail((MediaBean) response, detailParams);
            } else {
                view.handleError(false, logicName, detailParams.getSkipType(), response._response);
            }
        } else if (TextUtils.equals(GetTopicAudioListLogic.class.getName(), logicName)) {
            if (response._success) {
                NewsContentResult contentResult = (NewsContentResult) response;
                view.handleAudioListResult(contentResult);
            } else {
                view.handleError(false, logicName, response._responseCode, response._response);
            }
        } else if (TextUtils.equals(GetAudiosByAttentionLogic.class.getName(), logicName)) {
            if (response._success) {
                NewsContentResult contentResult = (NewsContentResult) response;
                view.handleAudioListResult(contentResult);
            } else {
                view.handleError(false, logicName, response._responseCode, response._response);
            }
        } else if (TextUtils.equals(GetSubscribeAudioAroundLogic.class.getName(), logicName)) {
            if (response._success) {
                NewsContentResult contentResult = (NewsContentResult) response;
                view.handleAudioListResult(contentResult);
            } else {
                view.handleError(false, logicName, response._responseCode, response._response);
            }
        }
    }

    /**
     * Forwarded to the view unchanged, whatever the logic. The failure calls inside handleResponse
     * may instead put a skip type in the code slot.
     */
    @Override
    public void handleError(boolean isSetException, String logicName, int responseCode, String errorMessage) {
        view.handleError(isSetException, logicName, responseCode, errorMessage);
    }
}
