/*
 * Presenter for a recommended news view that maps replies from several logic classes to view
 * callbacks in onResponse and forwards failures unchanged. Follow and unfollow replies pass the
 * request's FollowMediaParams from extraData alongside the CommonResponse. Banner and live-program
 * replies hand their result to the view. The recommendation, version, recomm data, top news and
 * style card branches cast the reply and then call a view method without arguments.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.main.NewsVersionLogic;
import com.dravator.basic.dao.logic.news.NewsLiveProgramLogic;
import com.dravator.basic.dao.logic.news.RequestBannerResultLogic;
import com.dravator.basic.dao.logic.news.RequestNewsStyleCardLogic;
import com.dravator.basic.dao.logic.news.RequestRecommNewsDataLogic;
import com.dravator.basic.dao.logic.news.RequestRecommNewsLogic;
import com.dravator.basic.dao.logic.news.RequestTopNewsLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.RecommNewsWrapper;

public class RecommNewsPresenter extends BasePresenter<RecommNewsWrapper.View> implements RecommNewsWrapper.Presenter {
    public RecommNewsPresenter(Context context, RecommNewsWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean server, String className, int responseCode, String errMsg) {
        view.handleError(server, className, responseCode, errMsg);
    }

    @Override
    public void onResponse(String className, BaseResponse response, Parcelable extraData) {
        // className is compared with each logic class name in turn, and names matching no branch
        // are dropped.
        if (FollowMediaLogic.class.getName().equals(className)) {
            // extraData must be the FollowMediaParams sent with the follow request, otherwise the
            // cast throws ClassCastException; a null extraData passes through as null.
            view.handleAddFollowSubscribe((CommonResponse) response, (FollowMediaParams) extraData);
        } else if (DelFollowMediaLogic.class.getName().equals(className)) {
            view.handleCancelFollowSubscribe((CommonResponse) response, (FollowMediaParams) extraData);
        } else if (RequestBannerResultLogic.class.getName().equals(className)) {
            view.handleBannerResult((NewsContentResult) response);
        } else if (RequestRecommNewsLogic.class.getName().equals(className)) {
            // The cast still runs, so a reply that is not a NewsContentResult throws
            // ClassCastException before the view is called.
            NewsContentResult result = (NewsContentResult) response;
            view.handleNewsRecommResult();
        } else if (NewsLiveProgramLogic.class.getName().equals(className)) {
            view.handleNewsLiveProgramList((NewsLiveProgramResponse) response);
        } else if (NewsVersionLogic.class.getName().equals(className)) {
            // As above, the cast checks the reply type before the argument-free callback.
            NewsVersionResponse versionResponse = (NewsVersionResponse) response;
            view.handleNewsVersionInfo();
        } else if (RequestRecommNewsDataLogic.class.getName().equals(className)) {
            NewsContentResult result = (NewsContentResult) response;
            view.handleRecommNewsData();
        } else if (RequestTopNewsLogic.class.getName().equals(className)) {
            NewsContentResult result = (NewsContentResult) response;
            view.handleTopNewsData();
        } else if (RequestNewsStyleCardLogic.class.getName().equals(className)) {
            NewsContentResult result = (NewsContentResult) response;
            view.handleNewsStyleCardList();
        }
    }
}
