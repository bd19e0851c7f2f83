/*
 * Drives a media news list. Category, type and relative list loads, a push-URL request and a
 * live-type search each pass their params and a logic class to requestWithParam. onResponse routes
 * replies by logic class name. The three list loads share one branch that forwards the list only
 * when it is present and otherwise reports an error to the view. Push-URL replies are paired with
 * the params that started them, which arrive back as param.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.GetMediaNewsListByCategoryLogic;
import com.dravator.basic.dao.logic.subscribe.GetMediaNewsListByRelativeLogic;
import com.dravator.basic.dao.logic.subscribe.GetMediaNewsListByTypeLogic;
import com.dravator.basic.dao.logic.subscribe.RequestPushUrlLogic;
import com.dravator.basic.dao.logic.subscribe.SearchLiveTypeLogic;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByCategoryParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByRelativeParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByTypeParams;
import com.dravator.basic.dao.model.params.subscribe.RequestPushUrlParams;
import com.dravator.basic.dao.model.params.subscribe.SearchLiveTypeParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.GetPushUrlResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaNewsListWrapper;

public class MediaNewsListPresenter extends BasePresenter<MediaNewsListWrapper.View> implements MediaNewsListWrapper.Presenter {

    public MediaNewsListPresenter(Context context, MediaNewsListWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void loadNewsByCategory(GetContentListByCategoryParams params) {
        requestWithParam(params, GetMediaNewsListByCategoryLogic.class);
    }

    @Override
    public final void loadNewsByType(GetContentListByTypeParams params) {
        requestWithParam(params, GetMediaNewsListByTypeLogic.class);
    }

    @Override
    public final void requestPushUrl(RequestPushUrlParams params) {
        requestWithParam(params, RequestPushUrlLogic.class);

    }

    @Override
    public final void onResponse(String logicName, BaseResponse response, Parcelable param) {
        // All three list logics reply with the same NewsContentResult type, so one branch serves
        // them; the view cannot tell from this call which of them produced the list.
        if (TextUtils.equals(GetMediaNewsListByTypeLogic.class.getName(), logicName) || TextUtils.equals(GetMediaNewsListByCategoryLogic.class.getName(), logicName) || TextUtils.equals(GetMediaNewsListByRelativeLogic.class.getName(), logicName)) {
            NewsContentResult newsContentResult = (NewsContentResult) response;
            // A reply with a null list is turned into an error instead, carrying the response's
            // own success flag, code and message, so a list-less reply never reaches
            // handleMediaNewsList.
            if (newsContentResult.getList() != null) {
                view.handleMediaNewsList(newsContentResult);
            } else {
                view.handleError(response._success, logicName, response._responseCode, response._response);
            }
        } else if(TextUtils.equals(RequestPushUrlLogic.class.getName(),logicName)){
            // param is cast back to RequestPushUrlParams, which lets the view see which request
            // the URL answers.
            view.handlePushUrl((RequestPushUrlParams) param, (GetPushUrlResult) response);
        } else if(TextUtils.equals(SearchLiveTypeLogic.class.getName(),logicName)){
            // Live search replies skip the null-list check that the other list replies get.
            view.handleLiveList((NewsContentResult) response );
        }
    }


    @Override
    public final void handleError(boolean isBusinessError, String logicName, int errorCode, String errorMsg) {
        // Failures are forwarded unchanged; the view tells requests apart by logicName.
        view.handleError(isBusinessError, logicName, errorCode, errorMsg);
    }

    @Override
    public final void loadNewsByRelative(GetContentListByRelativeParams params) {
        requestWithParam(params, GetMediaNewsListByRelativeLogic.class);
    }

    @Override
    public final void searchLiveType(SearchLiveTypeParams params) {
        requestWithParam(params,SearchLiveTypeLogic.class);
    }
}
