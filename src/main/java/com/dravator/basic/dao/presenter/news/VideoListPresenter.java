/*
 * Presents a video news list: loadVideoNewsList starts a request keyed by
 * RequestVideoNewsListLogic. onResponse passes a reply carrying that key to the view as a
 * NewsVideoListResult, and errors go straight to the view.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.RequestVideoNewsListLogic;
import com.dravator.basic.dao.model.params.news.VideoNewsParams;
import com.dravator.basic.dao.model.response.news.NewsVideoListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.VideoListWrapper;

public class VideoListPresenter extends BasePresenter<VideoListWrapper.View> implements VideoListWrapper.Presenter {
    public VideoListPresenter(Context context, VideoListWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String requestName, BaseResponse response, Parcelable requestParams) {

        // Calling equals on the class name means a null requestName simply fails the check.
        // Replies for any other request are ignored.
        if (RequestVideoNewsListLogic.class.getName().equals(requestName)) {

            view.handleVideoNewsList((NewsVideoListResult) response);
        }
    }


    @Override
    public final void handleError(boolean isFromServer, String requestName, int status, String errorMsg) {
        view.handleError(isFromServer, requestName, status, errorMsg);
    }

    @Override
    public final void loadVideoNewsList(VideoNewsParams params) {
        // The logic class passed here is the same key onResponse checks, so the two must stay in
        // step.
        requestWithParam(params, RequestVideoNewsListLogic.class);
    }
}
