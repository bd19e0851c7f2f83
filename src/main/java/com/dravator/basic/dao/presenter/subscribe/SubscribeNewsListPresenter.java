/*
 * Drives the subscription news page by turning view calls into server requests and sending each
 * result back to the view. Most loaders hand a logic class, and sometimes a params object, to the
 * base presenter. Their results come back through onResponse, which picks the view callback by
 * matching the logic class name. The two news-page loaders and the media search instead call
 * SubscribeService directly through RxJava. They do the network work on io threads and deliver
 * results on the main thread, bound to a lifecycle. Errors from every path go to view.handleError,
 * but with different tag and message values.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.logic.subscribe.RequestFollowListLogic;
import com.dravator.basic.dao.logic.subscribe.RequestHotListLogic;
import com.dravator.basic.dao.logic.subscribe.RequestKeywordListLogic;
import com.dravator.basic.dao.logic.subscribe.RequestRecommendListLogic;
import com.dravator.basic.dao.model.params.subscribe.FollowListParams;
import com.dravator.basic.dao.model.params.subscribe.HotListParams;
import com.dravator.basic.dao.model.params.subscribe.MediaNewsByCodeParam;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.presenter.main.HomeDataMapper;
import com.dravator.basic.dao.services.SubscribeService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeNewsListWrapper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

/**
 * @Description: 订阅页presenter
 */
public class SubscribeNewsListPresenter extends BasePresenter<SubscribeNewsListWrapper.View>
        implements SubscribeNewsListWrapper.Presenter {

    /**
     * The base presenter keeps context and view; searchMediaItem later uses context for lifecycle
     * binding and for the error string.
     */
    public SubscribeNewsListPresenter(Context context, SubscribeNewsListWrapper.View view) {
        super(context, view);
    }

    /**
     * 获取推荐列表
     */
    @Override
    public void loadSubscribeList() {
        // Needs no parameters; its result is expected back in onResponse under
        // RequestRecommendListLogic's name, which routes it to handleRecommendListResult.
        request(RequestRecommendListLogic.class);
    }

    /**
     * 获取关键词列表
     */
    @Override
    public void loadHotList(HotListParams params) {
        // Sends hot-list params through the keyword logic, so the result reaches the view through
        // handleSearchListResult. refreshHotList sends the same params type through
        // RequestHotListLogic, and its result lands in handleHotListResult instead.
        requestWithParam(params, RequestKeywordListLogic.class);
    }

    @Override
    public void handleError(boolean isPull, String logicTag, int status, String message) {
        // Errors from the base presenter's requests pass through unchanged, so the view can tell
        // which request failed by the logic tag.
        view.handleError(isPull, logicTag, status, message);
    }

    @Override
    public void onResponse(String logicTag, BaseResponse responseBody, Parcelable parcelable) {
        // The tag is compared with each logic class's fully qualified name, and the first match
        // decides both the cast and the view callback. A tag that matches nothing, including null,
        // is silently ignored.
        if (RequestHotListLogic.class.getName().equals(logicTag)) {
            view.handleHotListResult((NewsContentResult) responseBody);
        } else if (RequestFollowListLogic.class.getName().equals(logicTag)) {
            view.handleFollowListResult((NewsContentResult) responseBody);
        } else if (RequestKeywordListLogic.class.getName().equals(logicTag)) {
            view.handleSearchListResult((NewsContentResult) responseBody);
        } else if (RequestRecommendListLogic.class.getName().equals(logicTag)) {
            view.handleRecommendListResult((SubscribeRecommendListResult) responseBody);
        }
    }

    /**
     * 获取关注的新闻列表
     */
    @Override
    public void loadNewsPage(int pageNum, String code) {
        Observable<ResponseBody> observable;
        // Page number and media code are packed into a param object whose getMap form becomes the
        // request's query map.
        MediaNewsByCodeParam param = new MediaNewsByCodeParam();
        param.setCode(code);
        param.pageNum = pageNum;
        observable = RetrofitManager.getInstance().retrofit.create(SubscribeService.class)
                .requestAttentionNewsList(param.getMap());
        // The request and the HomeDataMapper conversion from ResponseBody to NewsContentResult run
        // on io threads. The observer then runs on the main thread, and bindViewLifecycle ties the
        // subscription to the view.
        observable.subscribeOn(Schedulers.io())
                .map(new HomeDataMapper(6))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(view))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsContentResult newsContentResult) {
                        // A null or unsuccessful result is replaced by an empty NewsContentResult,
                        // so the view receives handleNewsList on every emitted item and can clear
                        // or stop its list either way.
                        if (newsContentResult != null && newsContentResult.isSuccess()) {
                            view.handleNewsList(newsContentResult);
                        } else {
                            view.handleNewsList(new NewsContentResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or mapping failures report a blank tag, status 0 and an empty
                        // message, so the view cannot tell this request's error from another by
                        // tag.
                        view.handleError(false, "", 0, "");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取关注列表
     */
    @Override
    public void loadFollowList(FollowListParams params) {
        requestWithParam(params, RequestFollowListLogic.class);
    }

    /**
     * 根据媒体code获取新闻列表
     */
    @Override
    public void refreshNewsPage(int pageNum, String code) {
        // Builds the same code-and-page param as loadNewsPage but calls requestMediaNewsByCode
        // instead of requestAttentionNewsList.
        Observable<ResponseBody> observable;
        MediaNewsByCodeParam param = new MediaNewsByCodeParam();
        param.setCode(code);
        param.pageNum = pageNum;
        observable = RetrofitManager.getInstance().retrofit.create(SubscribeService.class)
                .requestMediaNewsByCode(param.getMap());

        // Uses the same mapping, threading, lifecycle binding and empty-result fallback as
        // loadNewsPage, so both pages reach the view through handleNewsList.
        observable.subscribeOn(Schedulers.io())
                .map(new HomeDataMapper(6))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(view))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsContentResult newsContentResult) {
                        if (newsContentResult != null && newsContentResult.isSuccess()) {
                            view.handleNewsList(newsContentResult);
                        } else {
                            view.handleNewsList(new NewsContentResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.handleError(false, "", 0, "");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取热门列表
     */
    @Override
    public void refreshHotList(HotListParams params) {
        requestWithParam(params, RequestHotListLogic.class);
    }

    /**
     * 根据关键词搜索媒体内容
     */
    @Override
    public void searchMediaItem(SearchMediaItemParams params) {
        // getMapNotNull is used here rather than getMap, and the call is bound to the context's
        // lifecycle rather than the view's.
        RetrofitManager.getInstance().retrofit.create(SubscribeService.class)
                .getMediaListByKeyword(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindLifecycle(context))
                .subscribe(new Observer<SubscribeRecommendListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SubscribeRecommendListResult responseBody) {
                        // The search result is passed on without a null or success check, unlike
                        // the news-list observers.
                        view.handleSearchDgMediaResult(responseBody);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the news-list errors, this path sends a null tag and the
                        // localized network error text, so the view has a message to show.
                        view.handleError(false, null, 0, context.getString(R.string.network_request_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
