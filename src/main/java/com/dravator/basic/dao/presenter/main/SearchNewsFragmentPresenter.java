/*
 * Presenter for a news search screen that uses two request styles. searchClassifiedNews and
 * searchChannelContents go through requestWithParam with a logic class, and onResponse routes the
 * replies by that class name. searchMedia and loadChannelContents call Retrofit services directly
 * and hand the results to MediaRecommendObserver and VodProgramObserver. Errors on the logic path
 * reach the view through handleError.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.news.ClassifySearchNewsLogic;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsLogic;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsV2Logic;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsV3Logic;
import com.dravator.basic.dao.model.params.news.ClassifySearchNewsParam;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.SubscribeService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.wrapper.main.SearchNewsFragmentWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SearchNewsFragmentPresenter extends BasePresenter<SearchNewsFragmentWrapper.View> implements SearchNewsFragmentWrapper.Presenter {

    public SearchNewsFragmentPresenter(Context context, SearchNewsFragmentWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String TAG, BaseResponse baseBean, Parcelable parcelable) {
        // TAG is compared case-insensitively with four logic class names, and every match casts to
        // NewsContentResult and makes the same view call; the two branches do the same thing, and
        // an unknown tag is ignored.
        if (GetChannelAllContentsLogic.class.getName().equalsIgnoreCase(TAG)
                || GetChannelAllContentsV2Logic.class.getName().equalsIgnoreCase(TAG)
                || GetChannelAllContentsV3Logic.class.getName().equalsIgnoreCase(TAG)) {
            view.handleChannelAllContentsResult((NewsContentResult) baseBean);
        } else if (ClassifySearchNewsLogic.class.getName().equalsIgnoreCase(TAG)) {
            view.handleChannelAllContentsResult((NewsContentResult) baseBean);
        }
    }

    @Override
    public final void handleError(boolean b, String context, int code, String msg) {
        view.handleError(b, context, code, msg);
    }

    @Override
    public final void searchMedia(SearchMediaItemParams param) {
        // Keyword media search on SubscribeService: it runs on io, delivers on the main thread and
        // is tied to the context's lifecycle through RxUtils.bindLifecycle; both the result and a
        // failure reach the view through MediaRecommendObserver.
        RetrofitManager.getInstance()
                .retrofit
                .create(SubscribeService.class)
                .getMediaListByKeyword(param.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindLifecycle(context))
                .subscribe(new MediaRecommendObserver(this));
    }

    @Override
    public final void searchClassifiedNews(ClassifySearchNewsParam param) {
        requestWithParam(param, ClassifySearchNewsLogic.class);
    }

    @Override
    public final void loadChannelContents(GetChannelAllContentsParams param) {
        // Sends the params through getMap rather than getMapNotNull to
        // NewsService.requestSearchVod; the VodProgramListResult goes to VodProgramObserver and
        // never passes through onResponse.
        RetrofitManager.getInstance()
                .retrofit
                .create(NewsService.class)
                .requestSearchVod(param.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindLifecycle(context))
                .subscribe(new VodProgramObserver(this));
    }

    @Override
    public final void searchChannelContents(GetChannelAllContentsParams param) {
        // Chooses the logic class: a non-empty channel id uses GetChannelAllContentsLogic; without
        // one, SiteUtil.useContentsV3 picks V3 or V2. A null channel id with useContentsV3 false
        // therefore goes to V2.
        if (TextUtils.isEmpty(param.getChannelId())) {
            if (SiteUtil.useContentsV3()) {
                requestWithParam(param, GetChannelAllContentsV3Logic.class);
            } else {
                requestWithParam(param, GetChannelAllContentsV2Logic.class);
            }
        } else {
            requestWithParam(param, GetChannelAllContentsLogic.class);
        }
    }
}
