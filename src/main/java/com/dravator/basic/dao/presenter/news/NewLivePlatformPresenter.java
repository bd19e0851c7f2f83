/*
 * Presenter for a live listing screen that builds RxJava requests on NewsService and MainService
 * and delivers the results to the view on the Android main thread. Every subscription is bound to
 * the view or fragment lifecycle through RxUtils. createService picks one of two Retrofit
 * instances by a config flag. The larger screens are put together with Observable.zip, and each
 * helper source passes its failures to a RequestResultHandler through onErrorResumeNext.
 * loadAppointContent can prefetch the column list into cachedColumns, where cancelLiveAppoint
 * picks it up.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.widget.media.RequestResultHandler;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigStrings;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.live.DoAdvanceNewParams;
import com.dravator.basic.dao.model.params.live.LiveNewListParam;
import com.dravator.basic.dao.model.params.live.LiveNewSearchListParams;
import com.dravator.basic.dao.model.params.main.ChannelLiveListparams;
import com.dravator.basic.dao.model.response.LiveChannelListResult;
import com.dravator.basic.dao.model.response.live.DoAdvanceNewResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.dao.newlive.NewLivePlatformRetrofitManager;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.presenter.main.HomeDataMapper;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.wrapper.news.LiveNewAppointWrapper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NewLivePlatformPresenter extends BasePresenter<LiveNewAppointWrapper.View>
        implements LiveNewAppointWrapper.Presenter {

    /**
     * Passed with the view to RxUtils.bindViewOrFragmentLifecycle on every request this presenter
     * starts.
     */
    public final Fragment fragment;
    /**
     * Holds the prefetched column list request from loadAppointContent. It is non-null only from
     * that prefetch until the next cancelLiveAppoint, which takes it and sets the field back to
     * null.
     */
    public Observable cachedColumns;

    public NewLivePlatformPresenter(Context context, LiveNewAppointWrapper.View view, Fragment fragment) {
        super(context, view);
        this.fragment = fragment;
    }

    @Override
    public void loadAppointContent() {
        if(ConfigUtils.shouldShowLiveChannelList()){
            // While an unconsumed prefetch is held, repeated calls do nothing, so no second column
            // request is started.
            if (cachedColumns == null) {
                // cache() shares one network call. The subscribe on the next line starts it now,
                // and a later subscriber in cancelLiveAppoint gets the stored reply, or joins the
                // call if it is still running.
                cachedColumns = requestColumnList2().cache();
                // This empty subscribe only triggers the request; the reply is read later from the
                // cache.
                cachedColumns.compose(RxUtils.bindViewOrFragmentLifecycle(view, fragment)).subscribe();
            }
        }
    }

    @Override
    public void submitAppoint(int page, int limit, int status,String columeCode) {
        // status is sent as the live state, and page and limit select one page of lives in the
        // given column.
        ChannelLiveListparams params5 = new ChannelLiveListparams();
        params5.setColumnCode(columeCode);
        params5.setPageNum(page);
        params5.setPageSize(limit);
        params5.setLiveState(status);
        NewsService service = createService(NewsService.class);
        final Observable<NewsLiveContentResult> observable5 = service.getColumnLiveListByCode(params5.getMapNotNull())
             .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindViewOrFragmentLifecycle(view, fragment));
        observable5.subscribe(new Observer<NewsLiveContentResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NewsLiveContentResult result) {
                view.handleLiveResult(result);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure the view gets null, so handleLiveResult must accept a null result.
                view.handleLiveResult(null);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void bookLiveAppoint(int page, int limit, int status, int sort) {
        LiveNewListParam params = new LiveNewListParam();
        params.setPageNum(page);
        params.setPageSize(limit);
        params.setLiveState(status);
        final Observable<NewsLiveContentResult> observable;
        // Sort 2 or 3 reads the general live list for the given state. Any other sort reads the
        // user's bookings, and that call takes the params object itself instead of its map.
        if (sort == 2 || sort == 3) {
            NewsService service = createService(NewsService.class);
            observable = service.getLiveList(params.getMapNotNull());
        } else {
            NewsService service = createService(NewsService.class);
            observable = service.getUserBookingLive(params);
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindViewOrFragmentLifecycle(view, fragment))
                .subscribe(new Observer<NewsLiveContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsLiveContentResult result) {
                        view.handleLiveResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // As in submitAppoint, the view gets null on failure.
                        view.handleLiveResult(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void searchLiveAppoint(LiveNewSearchListParams params) {
        final Observable<NewsLiveContentResult> observable;
        NewsService service = createService(NewsService.class);
        // The search params are sent as given; paging, if any, comes from the caller's params.
        observable = service.findLiveList(params.getMapNotNull());

        // The position of subscribeOn does not change where the request runs. The last observeOn
        // still delivers the result on the main thread.
        observable.observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindViewOrFragmentLifecycle(view, fragment))
                .subscribe(new Observer<NewsLiveContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsLiveContentResult result) {
                        view.handleLiveResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.handleLiveResult(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void updateLiveAppoint(int type, int action, String id) {
        // type is not sent to the server. It is only handed back to the view with action, and
        // action is what goes out as the booking type.
        DoAdvanceNewParams params = new DoAdvanceNewParams();
        params.setLiveId(id);
        params.setType(action);
        NewsService service = createService(NewsService.class);
        service.setBooking(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindViewOrFragmentLifecycle(view, fragment))
                .subscribe(new Observer<DoAdvanceNewResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DoAdvanceNewResult result) {
                        // Only status 200 tells the view of the change. Any other status, or an
                        // error, leaves the view unaware.
                        if (result.status == 200) {
                            view.handleDoAdvance(type, action);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void cancelLiveAppoint(int page) {
        String bannerCode;
        List hosts = ConfigUtils.trustedDomains;
        // A configured banner channel code takes priority. Otherwise each site has a default code,
        // and any other site gets an empty code, which skips the carousel request.
        if (AppConfigChecks.has("liveNewBannerChannelCode")) {
            bannerCode = AppConfigStrings.getString("liveNewBannerChannelCode");
        } else {
            if (SiteUtil.isSiteG() || SiteUtil.isSiteLowerQ()) {
                bannerCode = "zb_lunbo";
            } else if (SiteUtil.isSiteT()) {
                bannerCode = "adlb";
            } else {
                bannerCode = "";
            }
        }
        Observable observable;//banners
        if (TextUtils.isEmpty(bannerCode)) {
            // With no banner code, an empty NewsContentResult still fills the zip's first slot, so
            // the merged result is still produced.
            observable = Observable.just(new NewsContentResult());
        } else {
            NewsService service = RetrofitManager.getInstance().retrofit.create(NewsService.class);
            String prefix = "https://cdn.example/json/carousel/";
            String suffix = ".carouseljson";
            // The carousel file name is the banner code between a fixed prefix and suffix. This
            // call always uses RetrofitManager rather than createService, so the new-platform flag
            // does not affect it.
            observable = service.requestCarouseListJsonAsync(prefix + bannerCode + suffix).map(new HomeDataMapper(6))
                    .onErrorResumeNext(new RequestResultHandler(17));
        }
        // State 1 is requested with a page size of 60. States 2 and 3 use the limit field.
        final Observable<NewsLiveContentResult> observable1 = getLiveList2(1, page, 60);
        final Observable<NewsLiveContentResult> observable2 = getLiveList2(2, page, limit);
        final Observable<NewsLiveContentResult> observable3 = getLiveList2(3, page, limit);
        // Recommended lives take no paging and form the fifth zip source.
        final Observable<NewsLiveContentResult> observable4 = getRecommendLiveList2();


        final Observable comObservable1;
        if (ConfigUtils.shouldShowLiveChannelList()) {
            // a column list prefetched by loadAppointContent is used only once
            if (cachedColumns == null) {
                comObservable1 = requestColumnList2();
            } else {
                // Reusing the cached observable replays the prefetched reply instead of asking the
                // server again. Clearing the field makes the next call fetch a fresh column list.
                comObservable1 = cachedColumns;
                cachedColumns = null;
            }
        } else {
            // When the channel list is hidden, an empty LiveChannelListResult fills the sixth zip
            // slot so the zip can still emit.
            comObservable1 = Observable.just(new LiveChannelListResult());
        }
        // zip waits for one item from each of the six sources: banners, live states 1, 2 and 3,
        // recommended lives, and columns. RequestResultHandler(14) then combines them into one
        // NewsLiveMergeData2. If any source completes without an item, nothing is emitted.
        final Observable<NewsLiveMergeData2> zip = Observable.zip(observable, observable1, observable2, observable3, observable4, comObservable1, new RequestResultHandler(14));
        zip.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindViewOrFragmentLifecycle(view, fragment))
                .subscribe(new Observer<NewsLiveMergeData2>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsLiveMergeData2 result) {
                        view.handleLiveMergeResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the view is not called, so the screen keeps its previous data.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void notifyAppointResult(int page, String columeCode) {
        // This is the same merge as cancelLiveAppoint but limited to one column, with no banner or
        // column list slots. The zip therefore has four sources, and state 1 still uses a page
        // size of 60.
        final Observable<NewsLiveContentResult> observable1 = getColumnLiveList(1, page, 60, columeCode);
        final Observable<NewsLiveContentResult> observable2 = getColumnLiveList(2, page, limit, columeCode);
        final Observable<NewsLiveContentResult> observable3 = getColumnLiveList(3, page, limit, columeCode);
        final Observable<NewsLiveContentResult> observable4 = getRecommendLiveList2();

        // The combiner receives states 1, 2, 3 and recommended lives, in that order.
        final Observable<NewsLiveMergeData2> zip = Observable.zip(observable1, observable2, observable3, observable4, new RequestResultHandler(11));
        zip.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindViewOrFragmentLifecycle(view, fragment))
                .subscribe(new Observer<NewsLiveMergeData2>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsLiveMergeData2 result) {
                        view.handleLiveMergeResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void notifyAppointFailure(int page, String columeCode) {
        Observable<NewsLiveContentResult> observable;
        // Only live state 1 of the column is reloaded, with a page size of 60, and it goes through
        // handleLiveResult rather than the merged handler.
        observable = getColumnLiveList(1, page, 60, columeCode);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindViewOrFragmentLifecycle(view, fragment))
                .subscribe(new Observer<NewsLiveContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsLiveContentResult result) {
                        view.handleLiveResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike submitAppoint, a failure here does not send null to the view.
                        e.printStackTrace();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Errors from the base presenter's callback are ignored, since every request here handles
     * failure in its own Observer.
     */
    @Override
    public void handleError(boolean netError, String logicName, int status, String errMsg) {

    }


    /**
     * sort becomes the live state. The request runs on the io scheduler, and failures go to
     * RequestResultHandler(16) before they reach any zip. It is static so it can be built without
     * a presenter instance.
     */
    public static Observable getLiveList2(int sort, int page, int limit) {
        LiveNewListParam params1 = new LiveNewListParam();
        params1.setPageNum(page);
        params1.setPageSize(limit);
        params1.setLiveState(sort);
        NewsService service = createService(NewsService.class);
        Observable<NewsLiveContentResult> observable;
        observable = service.getLiveList(params1.getMapNotNull()).subscribeOn(Schedulers.io())
                .onErrorResumeNext(new RequestResultHandler(16));
        return observable;
    }

    /**
     * Works like getLiveList2 but filters by column code, with failures going to
     * RequestResultHandler(13).
     */
    public static Observable getColumnLiveList(int sort, int page, int limit, String columnCode) {
        ChannelLiveListparams params1 = new ChannelLiveListparams();
        params1.setColumnCode(columnCode);
        params1.setPageNum(page);
        params1.setPageSize(limit);
        params1.setLiveState(sort);
        NewsService service = createService(NewsService.class);

        Observable<NewsLiveContentResult> observable = service.getColumnLiveListByCode(params1.getMapNotNull())
                .subscribeOn(Schedulers.io()).onErrorResumeNext(new RequestResultHandler(13));
        return observable;
    }

    /**
     * Sends only the default BaseParam fields, through getMap rather than getMapNotNull, and
     * routes failures to RequestResultHandler(12).
     */
    public static Observable requestColumnList2() {
        BaseParam params = new BaseParam();
        MainService service = createService(MainService.class);
        Observable<LiveChannelListResult> observable = service.requestColumnList(params.getMap()).subscribeOn(Schedulers.io()).onErrorResumeNext(new RequestResultHandler(12));
        return observable;
    }

    /**
     * Recommended lives take no paging or state, and failures go to RequestResultHandler(15).
     */
    public static Observable getRecommendLiveList2() {
        BaseParam params = new BaseParam();
        NewsService service = createService(NewsService.class);
        final Observable<NewsLiveContentResult> observable;

        observable = service.getRecommendLiveList(params.getMapNotNull()).subscribeOn(Schedulers.io()).onErrorResumeNext(new RequestResultHandler(15));
        return observable;
    }


    /**
     * shouldUseNewLivePlatform is checked on every call. When it is true, services are built on
     * NewLivePlatformRetrofitManager's Retrofit, and otherwise on RetrofitManager's. A change of
     * the flag takes effect with the next request that is built.
     */
    public static <T> T createService(final Class<T> service) {
        if(ConfigUtils.shouldUseNewLivePlatform()){
            return  (T) NewLivePlatformRetrofitManager.getInstance().retrofit.create(service);
        }
        return (T) RetrofitManager.getInstance().retrofit.create(service);
    }
}
