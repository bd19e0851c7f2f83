/*
 * Loads a list of live broadcasts for a fragment view. loadLiveList passes the params with
 * RequestLiveListLogic to the inherited requestWithParam, and onResponse hands a reply under that
 * logic's key to handleLiveNewsList. Every failure goes straight to view.handleError.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.RequestLiveListLogic;
import com.dravator.basic.dao.model.params.live.RequestLiveListParams;
import com.dravator.basic.dao.model.response.live.NewsLiveListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.LiveFragmentWrapper;

public class LiveFragmentPresenter extends BasePresenter<LiveFragmentWrapper.View> implements LiveFragmentWrapper.Presenter {

    public LiveFragmentPresenter(Context mContext, LiveFragmentWrapper.View view) {
        super(mContext, view);

    }

    @Override
    public final void onResponse(String key, BaseResponse baseResult, Parcelable extra) {
        // Any other key is ignored. The cast assumes RequestLiveListLogic yields a
        // NewsLiveListResult.
        if (RequestLiveListLogic.class.getName().equals(key)) {
            view.handleLiveNewsList((NewsLiveListResult) baseResult);
        }
    }

    @Override
    public final void handleError(boolean isInPlace, String key, int code, String msg) {
        view.handleError(isInPlace, key, code, msg);
    }

    @Override
    public final void loadLiveList(RequestLiveListParams liveListParam) {
        requestWithParam(liveListParam, RequestLiveListLogic.class);
    }
}
