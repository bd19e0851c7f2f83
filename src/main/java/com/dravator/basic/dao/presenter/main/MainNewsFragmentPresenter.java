/*
 * Fetches the main news screen's data over Retrofit and passes it to the view. That data is
 * channel lists, carousels, a news list and the user's frequent services. The home loads combine
 * several sources with RxJava zip through HomeDataMapper into one HomeMergeData, so the view gets
 * one callback per load. If the zip fails, the view gets an empty HomeMergeData instead. Channel
 * lists come from ChannelUtil's static cache or a fresh request, and this class reads and writes
 * ChannelUtil's static fields. Frequent-service loads replace request errors with empty results,
 * so they never fail a merged load.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.AppIdUtils;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.wrapper.main.MainNewsFragmentWrapper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Channel callbacks null-check the view inherited from BasePresenter, while the Rx observers call
 * it directly after the lifecycle binding from RxUtils.
 */
public class MainNewsFragmentPresenter extends BasePresenter<MainNewsFragmentWrapper.View> implements MainNewsFragmentWrapper.Presenter {

    public MainNewsFragmentPresenter(Context context, MainNewsFragmentWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void requestChannelList(ChannelListParams params) {
        // There are three cases by pid. A pid already loaded is served from ChannelUtil's cache.
        // The news channel's pid only registers a listener. Any other pid starts a new request.
        if (ChannelUtil.hasLoadedChannel(params.getPid())) {
            String pid = params.getPid();
            ChannelListResult channelListResult = ChannelUtil.channelResultsByPid.get(pid);
            // A cached entry with an empty id is not used and is requested again, with the fresh
            // result passed to the view unfiltered.
            if (TextUtils.isEmpty(channelListResult.getId())) {
                ChannelUtil.requestChannelList(context, params, new ChannelUtil.OnChannelLoadedListener() {
                    @Override
                    public void onChannelLoaded(ChannelListResult channelListResult) {
                        if (view != null) {
                            view.handleChannelResult(channelListResult);
                        }
                    }
                });
            } else if (view != null) {
                // Only cached results go through filterInnerTestChannels; results delivered by the
                // request callbacks reach the view as received.
                view.handleChannelResult(ChannelUtil.filterInnerTestChannels(channelListResult));
            }
        } else if (TextUtils.equals(ChannelUtil.newsChannelId, params.getPid())) {
            // No request starts here. The listener is kept in a static field on ChannelUtil and
            // fires only when ChannelUtil calls it. A later assignment replaces it, and while
            // stored it keeps this presenter reachable.
            ChannelUtil.channelLoadedListener = new ChannelUtil.OnChannelLoadedListener() {
                @Override
                public void onChannelLoaded(ChannelListResult channelListResult) {
                    if (view != null) {
                        view.handleChannelResult(channelListResult);
                    }
                }
            };
        } else {
            ChannelUtil.requestChannelList(context, params, new ChannelUtil.OnChannelLoadedListener() {
                @Override
                public void onChannelLoaded(ChannelListResult channelListResult) {
                    if (view != null) {
                        view.handleChannelResult(channelListResult);
                    }
                }
            });
        }
    }

    @Override
    public final void handleError(boolean success, String message, int apiName, String act) {
    }

    /**
     * Both home loads deliver this holder to the view. The error paths pass a new instance, so all
     * five fields are null there.
     */
    public static class HomeMergeData {
        public ChannelListResult channelResult;
        public NewsContentResult carouselResult;
        public NewsContentResult bannerResult;
        public NewsContentResult newsContentResult;
        public ServiceBeanResult serviceResult;
    }

    @Override
    public final void cacheChannelList(ChannelListParams params, ChannelListResult channelListResult) {
        // The list is stored under its params through LocalDataManager, and the view is not
        // notified.
        new LocalDataManager(context).saveChannelList(params, channelListResult);
    }

    public static Observable loadCarousel(String code) {
        NewsService cService = RetrofitManager.getInstance().retrofit.create(NewsService.class);
        // The code becomes the file name under the carousel path, with the .carouseljson suffix.
        String carouselUrl = "https://media.newsapp.example/json/carousel/" + code + ".carouseljson";
        // HomeDataMapper(7) is used as the error handler, so a failed carousel request is replaced
        // by the stream that mapper returns.
        return cService.requestCarouseListJsonAsync(carouselUrl).map(new HomeDataMapper(6))
                .onErrorResumeNext(new HomeDataMapper(7));
    }

    @Override
    public final void loadHomeData() {

        // The variable names do not follow the zip order; HomeDataMapper(2) receives o1, o3, o2,
        // o4, o5 in that order.
        Observable o1 = loadCarousel("jiaxiu_home_top_channel");
        NewsService hService = RetrofitManager.getInstance().retrofit.create(NewsService.class);
        String bannerUrl = "https://media.newsapp.example/json/channel/jiaxiu_home_top_channel/list.json";
        // The banner list has no error fallback of its own, so a failed banner request fails the
        // whole zip below.
        Observable o3 = hService.requestNewsContentAsync(bannerUrl).subscribeOn(Schedulers.io())
                .map(new HomeDataMapper(5));
        ChannelListParams channelListParams = new ChannelListParams();
        channelListParams.setCode("jiaxiu_home_channel_center");
        Observable o2 = ChannelUtil.loadChannelList(context, channelListParams);
        Observable o4;
        // On the first launch the stored frequent services are cleared before they are loaded again
        if (SPUtils.getBooleanWithDefault(context, "JXXW_FIRST_OPEN_APP", true)) {
            BaseParam baseParam = new BaseParam();
            Map<String, String> pMap = baseParam.getMap();
            // Only a user who is not logged in gets a userId, set to the app id.
            if (!UserCache.getInstance().isLogin()) {
                pMap.put("userId", AppIdUtils.getAppId());
            }
            // The flag is cleared while the chain is being built, before the delete runs, so the
            // next launch skips the delete even if this one fails or is disposed.
            SPUtils.putBoolean2(context, "JXXW_FIRST_OPEN_APP", false);
            // Whether the delete succeeds or fails, the chain goes on to loadUserFrequentServices,
            // so o4 yields a service result in both cases.
            o4 = RetrofitManager.getInstance().retrofit.create(NewsService.class)
                    .delUserFrequentService(pMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new Function<BaseResponse, Observable<ServiceBeanResult>>() {

                        @Override
                        public Observable<ServiceBeanResult> apply(BaseResponse baseResponse) throws Exception {
                            return loadUserFrequentServices();
                        }
                    }).onErrorResumeNext(new Function<Throwable, Observable<ServiceBeanResult>>() {
                        @Override
                        public Observable<ServiceBeanResult> apply(Throwable throwable) throws Exception {
                            return loadUserFrequentServices();
                        }
                    });
        } else {
            o4 = loadUserFrequentServices();
        }
        Observable o5 = loadCarousel("jiaxiu_home_banner");
        // zip waits for one item from each of the five sources and hands them to HomeDataMapper(2)
        // in argument order. An error from any source ends the stream in onError.
        Observable.zip(o1, o3, o2, o4, o5, new HomeDataMapper(2))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(view)).subscribe(new Observer<HomeMergeData>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HomeMergeData value) {
                view.handleHomeResult(value);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure the view is still called, with an empty HomeMergeData, so it can
                // leave its loading state.
                view.handleHomeResult(new HomeMergeData());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public final void refreshHomeData() {

        Observable o1 = loadCarousel("top_lunbo");
        ChannelListParams channelListParams = new ChannelListParams();
        channelListParams.setCode("sy_gongneng");
        Observable cO;
        // In data-safe mode the channel request is skipped, and an empty ChannelListResult is
        // emitted so the zip still has three sources.
        if (AppThemeInstance.getInstance().isOpenDataSafeMode()) {
            cO = Observable.just(new ChannelListResult());
        } else {
            cO = ChannelUtil.loadChannelList(context, channelListParams);
        }
        Observable o3 = loadCarousel("center_lunbo");
        // This follows the same pattern as loadHomeData, with three sources and HomeDataMapper(1).
        // It uses the top_lunbo and center_lunbo carousels and the sy_gongneng channel code.
        Observable.zip(o1, cO, o3, new HomeDataMapper(1))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(view)).subscribe(new Observer<HomeMergeData>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HomeMergeData value) {
                view.handleHomeResult(value);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // As in loadHomeData, any source error produces an empty HomeMergeData for the
                // view.
                view.handleHomeResult(new HomeMergeData());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The request is keyed by deviceId set to the app id. loadHomeData uses it for both
     * first-launch branches, and loadUserServices uses it too.
     */
    public static Observable loadUserFrequentServices() {
        BaseParam baseParam = new BaseParam();
        Map<String, String> pMap = baseParam.getMap();
        pMap.put("deviceId", AppIdUtils.getAppId());


        return RetrofitManager.getInstance().retrofit.create(NewsService.class)
                .getUserFrequentService(pMap).subscribeOn(Schedulers.io())
                .map(new HomeDataMapper(4))
                .onErrorResumeNext(new Function<Throwable, Observable<ServiceBeanResult>>() {
                    @Override
                    public Observable<ServiceBeanResult> apply(Throwable throwable) throws Exception {
                        return Observable.just(new ServiceBeanResult());
                    }
                });
    }

    @Override
    public final void loadUserServices() {
        // A site setting decides between the mini-program endpoint with its own view callback and
        // the shared frequent-service load.
        if (SiteUtil.useMiniProgramServices()) {
            BaseParam baseParam = new BaseParam();
            HashMap<String, String> pMap = baseParam.getMap();
            pMap.put("deviceId", AppIdUtils.getAppId());
            RetrofitManager.getInstance().retrofit.create(NewsService.class)
                    .getminiUserFrequentService(pMap)
                    .subscribeOn(Schedulers.io())
                    .map(new HomeDataMapper(3))
                    .onErrorResumeNext(new Function<Throwable, Observable<MiniProgramBeanResult>>() {
                        @Override
                        public Observable<MiniProgramBeanResult> apply(Throwable throwable) throws Exception {
                            return Observable.just(new MiniProgramBeanResult());
                        }
                    })
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindViewLifecycle(view)).subscribe(new Observer<MiniProgramBeanResult>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(MiniProgramBeanResult value) {
                    view.handleSGYUserFrequentServiceResult(value);
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            // loadUserFrequentServices already subscribes on the io scheduler and resumes after
            // errors; this chain adds main-thread delivery and the view-lifecycle binding.
            loadUserFrequentServices().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindViewLifecycle(view)).subscribe(new Observer<ServiceBeanResult>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ServiceBeanResult value) {
                    view.handleUserFrequentServiceResult(value);
                }

                @Override
                public void onError(Throwable e) {
                    // Request failures are already replaced upstream by an empty result, so this
                    // handler only sees errors raised after that point.
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {

                }
            });
        }

    }
}
