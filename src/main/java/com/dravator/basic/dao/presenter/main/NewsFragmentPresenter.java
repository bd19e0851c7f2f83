/*
 * Loads a news channel page and hands it to a view: carousel, main news list, style cards and
 * sticky top news, plus leader cards, channel lists, label news and follow callbacks. The main
 * path is loadChannelPage or refreshChannelNews into loadChannelNews. On page 1 that method may
 * first fetch a version answer, then requestNewsData builds up to four RxJava streams, puts an
 * empty placeholder in place of each disabled one, and zips them into NewsListMerger for
 * NewsDataObserver on the main thread. The channel, pageNum, requestTime and versionInfo fields
 * are written by the load methods and read by the request builders, so a load method must set them
 * before the builders run. Callback-style results arrive in onResponse, which routes them by the
 * name of the source logic class and inserts ads into channel content lists, tracking adListOffset
 * across pages. Each subscribe() in the class comes after
 * compose(RxUtils.bindViewOrFragmentLifecycle(view, fragment)).
 */
package com.dravator.basic.dao.presenter.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigInts;
import com.dravator.basic.dao.AppConfigStrings;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.main.RequestChannelInfoLogic;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsLogic;
import com.dravator.basic.dao.logic.news.GetNewsBySiteCodeLogic;
import com.dravator.basic.dao.logic.news.NewsLiveProgramLogic;
import com.dravator.basic.dao.logic.news.RequestBannerResultLogic;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.logic.news.RequestPraiseVideoListResultLogic;
import com.dravator.basic.dao.logic.news.RequestStyleCardContentsLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.params.news.GetContentSearchV2Params;
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.params.news.LabelNewsParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsStyleCardParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.advert.AdvertSpaceBean;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.ActivitySignInUtil;
import com.dravator.basic.dao.utils.AdvertManager;
import com.dravator.basic.dao.utils.AdvertOrderKey;
import com.dravator.basic.dao.utils.AppIdUtils;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;


public class NewsFragmentPresenter extends BasePresenter<NewsFragmentWrapper.View> implements NewsFragmentWrapper.Presenter {

    /**
     * Holds the version answer whose values go into the carousel, style card and content list
     * params. loadChannelNews swaps in an empty NewsVersionResponse when the version request is
     * skipped or the channel has no local cache time. In the other page-1 cases where no version
     * is fetched, the earlier value stays.
     */
    public NewsVersionResponse versionInfo = new NewsVersionResponse();
    /**
     * The channel of the current load. It is set by loadChannelNews, loadNewsByChannel,
     * loadAllChannelContents and loadChannelNewsPage, and read by requestNewsData,
     * requestCarouselContents, requestChannelContent and insertAdvertItems, so those must only run
     * after one of the setters.
     */
    public ChannelBean channel;
    /**
     * The 1-based page being loaded. Only page 1 fetches the version, carousel, style card and
     * sticky news, and only page 1 renews requestTime.
     */
    public int pageNum;
    /**
     * Set to the current time only when page 1 runs through requestChannelContent, then sent as
     * currentTimeMillis with later pages, so all pages of one listing carry the same value.
     */
    public long requestTime;

    public final HashMap requestCache = new HashMap<>();

    public static final ArrayList cachedItems = new ArrayList<>();
    public static final Object lock = new Object();

    /**
     * Number of list items already delivered before the current page. onResponse resets it to 0
     * for page 1 and adds each page's final size, ads included; insertAdvertItems uses it to turn
     * absolute ad positions into list indexes.
     */
    public int adListOffset;
    /**
     * Added to each ad's requested position in insertAdvertItems before that position is compared
     * with the loaded range.
     */
    public int adPositionOffset;
    /**
     * Null when the two-argument constructor is used; it is passed together with view to
     * RxUtils.bindViewOrFragmentLifecycle in each chain.
     */
    public Fragment fragment;
    /**
     * Supplies the per-channel cache time that decides, in loadChannelNews, whether the version
     * request runs at all.
     */
    public final LocalDataManager localData;
    /**
     * Written by refreshChannelNews from its isSearchById argument.
     */
    public boolean searchMode;
    public int pendingCount;


    public NewsFragmentPresenter(Context context, NewsFragmentWrapper.View view) {
        super(context, view);
        this.localData = new LocalDataManager(context);
    }

    public NewsFragmentPresenter(Context context, NewsFragmentWrapper.View view, Fragment fragment) {
        super(context, view);
        this.fragment = fragment;
        this.localData = new LocalDataManager(context);
    }


    /**
     * The first-open flag is read with a default of true. On the first app start this method calls
     * delminiUserFrequentService and chains FrequentServiceRequestFunction on its answer; on later
     * starts it uses requestFrequentService. Both paths end in FrequentMiniProgramServicesObserver
     * on the main thread.
     */
    @Override
    @SuppressLint("CheckResult")
    public final void loadLeaderCards() {
        Observable observable;
        boolean first_open_app = SPUtils.getBooleanWithDefault(context, "JXXW_FIRST_OPEN_APP", true);
        if (first_open_app) {
            HashMap<String, String> paramsMap = new BaseParam().getMap();
            // A logged-out user is identified by the app id under userId. For a logged-in user,
            // only the BaseParam entries are sent.
            if (!UserCache.getInstance().isLogin()) {
                paramsMap.put("userId",
                        AppIdUtils.getAppId());
            }
            // The flag is cleared before the request is sent, so even if this first request fails,
            // every later call takes the requestFrequentService path.
            SPUtils.putBoolean2(context,"JXXW_FIRST_OPEN_APP",false);
            // onErrorResumeNext sits after flatMap, so a failure in either the first request or
            // the chained call is replaced by FrequentServiceRequestFallback's stream instead of
            // reaching the observer.
            observable = RetrofitManager.getInstance().retrofit.create(NewsService.class).delminiUserFrequentService(paramsMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(new FrequentServiceRequestFunction(this)).onErrorResumeNext(new FrequentServiceRequestFallback(this));
        } else {
            observable = requestFrequentService();
        }
        // The switch to the main thread is needed here because requestFrequentService sets only
        // subscribeOn(io) and no observeOn.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(
                RxUtils.bindViewOrFragmentLifecycle(view, fragment)
        ).subscribe(new FrequentMiniProgramServicesObserver(this));
    }

    /**
     * Static and instance-free, so it can be called without a presenter. It sends the device id
     * from AppIdUtils, and its errors go to EmptyFrequentServiceFallback.
     */
    public static Observable requestFrequentService() {
        HashMap<String, String> paramsMap = new BaseParam().getMap();
        // deviceId is sent whether or not the user is logged in.
        paramsMap.put("deviceId",AppIdUtils.getAppId());
        return RetrofitManager.getInstance().retrofit.create(NewsService.class)
                .getminiUserFrequentService(paramsMap)
                .subscribeOn(Schedulers.io())
                .map(new HomeDataMapper(13)).onErrorResumeNext(new EmptyFrequentServiceFallback());
    }

    /**
     * Fetches the leader configuration JSON, with no parameters, and gives it to
     * LeaderConfigObserver on the main thread.
     */
    @Override
    @SuppressLint("CheckResult")
    public final void loadLeaderConfig() {
        RetrofitManager.getInstance().retrofit.create(MainService.class)
                .getLeaderConfigByJson()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(
                        RxUtils.bindViewOrFragmentLifecycle(view, fragment)
                )
                .subscribe(new LeaderConfigObserver(this));
    }


    /**
     * Lets the caller choose the carousel, style card and top news parts; the news list is always
     * requested.
     */
    @Override
    public final void loadChannelNewsWithFlags(boolean requestCarousel, boolean requestStyleCard, boolean requestTopNews, ChannelBean channel, int pageNum) {
        loadChannelNews(requestCarousel,requestStyleCard,requestTopNews,true,channel,pageNum);
    }

    /**
     * Picks which parts to load. While ConfigUtils.isFirstLaunchShown is true, the style card is
     * left out; the voice-search alias loads the list alone; every other channel loads all four
     * parts. The first check wins, so a voice-search channel during first launch still gets
     * carousel and top news.
     */
    @Override
    public final void loadChannelPage(ChannelBean channel, int page) {
        if (ConfigUtils.isFirstLaunchShown(context)) {
            loadChannelNews(true, false, true, true, channel, page);
        } else if ("fj_search_voice".equals(channel.getAlias())) {
            // 语音搜索频道：仅加载新闻
            loadChannelNews(false, false, false, true, channel, page);
        } else {
            loadChannelNews(true, true, true, true, channel, page);
        }
    }

    /**
     * Stores isSearchById in searchMode, then loads exactly as loadChannelPage does.
     */
    @Override
    public final void refreshChannelNews(ChannelBean channel, int page, boolean isSearchById) {
        searchMode = isSearchById;
        loadChannelPage(channel, page);
    }

    /**
     * Stores channel and pageNum for the request builders, then decides whether a version answer
     * must be fetched first. Pages after 1 skip this and load the list alone, whatever flags were
     * passed: page 2 with all flags true becomes requestNewsData(false, false, false,
     * requestNewsList).
     */
    @Override
    public final void loadChannelNews(boolean requestCarousel, boolean requestStyleCard,
                                 boolean requestTopNews, boolean requestNewsList,
                                 ChannelBean channel, int page) {
        this.channel = channel;
        this.pageNum = page;
        if (page == 1) {
            String versionPath = channel.getVersionPath();
            boolean skipVersionRequest;
            // A value present in AppConfig overrides the site default from SiteUtil.
            if (AppConfigChecks.has("skipNewsListVersionJson")) {
                skipVersionRequest = AppConfigBooleans.getBoolean("skipNewsListVersionJson");
            } else {
                skipVersionRequest = SiteUtil.skipNewsListVersionJson();
            }
            // Skipping also drops any earlier version values, so the params built next carry an
            // empty version.
            if (skipVersionRequest) {
                versionInfo = new NewsVersionResponse();
            }
            // No version can be fetched without a versionPath, and other-source channels bypass it
            // too, so these cases load straight away.
            if (skipVersionRequest || TextUtils.isEmpty(versionPath)
                    || TextUtils.equals(channel.getSourceType(), "other")) {
                requestNewsData(requestCarousel, requestStyleCard, requestTopNews, requestNewsList);
                return;
            }
            // With no cache time stored for this channel (0 or less), the version values are
            // cleared and the data is loaded directly. For the channel at index 0, the shared
            // ChannelUtil.newsVersion is dropped as well, so a later load does not use it.
            if (requestNewsList && !TextUtils.isEmpty(channel.getId())) {
                long cacheTime = localData.getTime(channel.getId());
                if (cacheTime <= 0) {
                    versionInfo = new NewsVersionResponse();
                    if (channel.getIndex() == 0) {
                        ChannelUtil.newsVersion = null;
                    }
                    requestNewsData(requestCarousel, requestStyleCard, requestTopNews, requestNewsList);
                    return;
                }
            }
            // The channel at index 0 may reuse a version answer already held in
            // ChannelUtil.newsVersion. That answer is taken once and set to null, so the next
            // page-1 load of this channel fetches a fresh one through requestNewsVersion.
            if (channel.getIndex() == 0) {
                if (null == ChannelUtil.newsVersion) {
                    requestNewsVersion(requestCarousel, requestStyleCard, requestTopNews, versionPath, requestNewsList);
                } else {
                    versionInfo = ChannelUtil.newsVersion;
                    ChannelUtil.newsVersion = null;
                    requestNewsData(requestCarousel, requestStyleCard, requestTopNews, requestNewsList);
                }
                return;
            }
            // Any other channel with a version path fetches its own version before loading.
            requestNewsVersion(requestCarousel, requestStyleCard, requestTopNews, versionPath, requestNewsList);
            return;
        }
        requestNewsData(false, false, false, requestNewsList);
    }

    /**
     * Fetches the JSON at versionPath and hands the four flags, unchanged, to NewsVersionObserver.
     */
    public final void requestNewsVersion(boolean requestCarousel, boolean requestStyleCard,
                            boolean requestTopNews, String versionPath, boolean requestNewsList) {
        RetrofitManager.getInstance().retrofit.create(NewsService.class)
                .requestNewsVersionAsync(versionPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewOrFragmentLifecycle(view, fragment))
                .subscribe(new NewsVersionObserver(this,
                        requestCarousel, requestStyleCard, requestTopNews, requestNewsList));
    }

    /**
     * Builds four streams (carousel, main list, style card and sticky news) and zips them, so the
     * merged result is emitted only after all four have emitted. A disabled part is replaced by
     * Observable.just of an empty value so the zip still gets its item. For the main slot, that
     * placeholder is a NewsListRequestData holding an empty NewsContentResult, not a bare result.
     */
    public final void requestNewsData(boolean requestCarousel, boolean requestStyleCard,
                                 boolean requestTopNews, boolean requestNewsList) {
        Observable carouselObservable = requestCarousel
                ? requestCarouselContents().subscribeOn(Schedulers.io())
                : Observable.just(new NewsContentResult());

        Observable mainObservable;
        if (requestNewsList) {
            // The same holder goes to MainPresenterCallback and, for normal and recommend
            // channels, also to requestChannelContent.
            NewsListRequestData requestData = new NewsListRequestData();
            String alias = channel.getAlias();
            Observable loadSource;
            // The voice-search alias sends no paging values; it asks for content by a fixed
            // keyword, and VoiceSearchNewsParser turns the answer into the list.
            if ("fj_search_voice".equals(alias)) {
                HashMap<String, String> requestMap = new BaseParam().getMap();
                requestMap.put("keyword", "声音");
                loadSource = RetrofitManager.getInstance().retrofit.create(NewsService.class)
                        .getContentListByName(requestMap).map(new VoiceSearchNewsParser());
            } else {
                boolean isOtherSourceChannel = TextUtils.equals(channel.getSourceType(), "other");
                // limit sets the page size for the other-source and 24-hour branches; normal
                // channels get their page size in buildContentListParams instead.
                int pageSize = limit;
                if (isOtherSourceChannel) {
                    GetNewsBySiteCodeParams siteParams = new GetNewsBySiteCodeParams();
                    siteParams.setChannelCode(channel.getOtherChannel());
                    siteParams.setSiteCode(channel.getOtherSite());
                    siteParams.setPageNum(pageNum);
                    siteParams.setPageSize(pageSize);
                    siteParams.setCurrentTimeMillis(requestTime);
                    String description = channel.getDescription();
                    Observable siteSource;
                    try {
                        // The channel description is read as JSON. When its other flag is true,
                        // the request goes to the host it names and carries its siteId and
                        // apiSign; otherwise it goes to the default endpoint.
                        JSONObject descriptionJson = new JSONObject(description);
                        String siteId = descriptionJson.optString("siteId", "");
                        String apiSign = descriptionJson.optString("apiSign", "");
                        String host = descriptionJson.optString("host", "");
                        boolean isOhter = descriptionJson.optBoolean("other");
                        if (isOhter) {
                            siteParams.setSiteId(siteId);
                            siteParams.setApiSign(apiSign);
                            // An empty host falls back to the fixed default. A host without a
                            // trailing slash gets one, so a host "h" becomes
                            // "h/contentapi/api/content/getSiteChannelListByCode", with exactly
                            // one slash.
                            String url = TextUtils.isEmpty(host)
                                    ? "https://static.portal.example/"
                                    : host.endsWith("/") ? host : host + "/";
                            url = url + "contentapi/api/content/getSiteChannelListByCode";
                            siteSource = RetrofitManager.getInstance().retrofit.create(NewsService.class)
                                    .getNewsBySiteCodeAsync(url, siteParams.getMap())
                                    .map(new HomeDataMapper(6));
                        } else {
                            siteSource = RetrofitManager.getInstance().retrofit.create(NewsService.class)
                                    .getNewsBySiteCodeAsync(siteParams.getMap())
                                    .map(new HomeDataMapper(6));
                        }
                    } catch (Exception e) {
                        // A description that is not valid JSON ends up here, and the default
                        // endpoint is used with the same params but without siteId and apiSign.
                        e.printStackTrace();
                        siteSource = RetrofitManager.getInstance().retrofit.create(NewsService.class)
                                .getNewsBySiteCodeAsync(siteParams.getMap())
                                .map(new HomeDataMapper(6));
                    }
                    loadSource = siteSource;
                } else if ("xinhua_24_1_temp".equals(alias)) {
                    // The 24-hour alias pages with pageNum, limit and requestTime, but sends no
                    // channel id.
                    NewsContentListParams listParams = new NewsContentListParams();
                    listParams.setPageNum(pageNum);
                    listParams.setPageSize(pageSize);
                    listParams.setCurrentTimeMillis(requestTime);
                    HashMap<String, String> paramsMap = listParams.getMap();
                    loadSource = RetrofitManager.getInstance().retrofit.create(NewsService.class)
                            .requestTwentyFourNewsContentAsync(paramsMap)
                            .map(new TwentyFourHourNewsParser());
                } else {
                    if (channel.isOpenRecommend()) {
                        // Page 1 of a recommend channel combines recommended items with normal
                        // channel content. Later pages load recommended items only. A failed
                        // recommendation request goes to RecommendNewsErrorFallback instead of
                        // ending the stream.
                        loadSource = (pageNum == 1)
                                ? Observable.zip(Observable.just(channel)
                                        .flatMap(new RecommendNewsFunction(this))
                                        .onErrorResumeNext(new RecommendNewsErrorFallback()),
                                        requestChannelContent(requestData), new RecommendNewsMerger())
                                : Observable.just(channel).flatMap(new RecommendNewsFunction(this))
                                        .onErrorResumeNext(new RecommendNewsErrorFallback());
                    } else {
                        loadSource = requestChannelContent(requestData);
                    }
                }
            }
            // Every list source goes through the same three flatMap stages, in this order, and
            // then MainPresenterCallback(0, requestData), which produces the item for the zip's
            // second slot; all of this runs on io.
            mainObservable = loadSource
                    .flatMap(new NewLiveInfoFunction(this))
                    .flatMap(new TvProgramExtraInfoFunction(this))
                    .flatMap(new FreezeOnTopNewsFunction(this))
                    .map(new MainPresenterCallback(0, requestData))
                    .subscribeOn(Schedulers.io());
        } else {
            NewsContentResult emptyResult = new NewsContentResult();
            NewsListRequestData requestData = new NewsListRequestData();
            requestData.listResult = emptyResult;
            mainObservable = Observable.just(requestData);
        }

        Observable styleCardObservable;
        if (requestStyleCard) {
            // Other-source channels get no style card; the empty result keeps their zip slot
            // filled.
            boolean isOtherSourceChannel = TextUtils.equals(channel.getSourceType(), "other");
            if (!isOtherSourceChannel) {
                NewsStyleCardParams styleCardParams = new NewsStyleCardParams();
                styleCardParams.setStyleCardJsonPath(channel.getStyleCardJsonPath());
                styleCardParams.setChannelId(channel.getId());
                styleCardParams.setVersion(versionInfo.getS());
                // StyleCardListFunction loads from these params. If it fails,
                // LocalStyleCardFallback receives the same params, so the error does not end the
                // zip.
                styleCardObservable = Observable.just(styleCardParams)
                        .flatMap(new StyleCardListFunction(this, styleCardParams, 0))
                        .onErrorResumeNext(new LocalStyleCardFallback(this, styleCardParams));
            } else {
                styleCardObservable = Observable.just(new NewsContentResult());
            }
            styleCardObservable = styleCardObservable.subscribeOn(Schedulers.io());
        } else {
            styleCardObservable = Observable.just(new NewsContentResult());
        }

        Observable stickyNewsObservable;
        if (requestTopNews) {
            Observable baseObservable;
            // Sticky news is loaded only for page 1 of the channel at index 0; every other case
            // fills the slot with an empty result.
            if (channel.getIndex() != 0) {
                baseObservable = Observable.just(new NewsContentResult());
            } else {
                if (pageNum != 1) {
                    baseObservable = Observable.just(new NewsContentResult());
                } else {
                    // One site reads its sticky list from a fixed JSON file through
                    // GuiYangStickyNewsMapper. Other sites load through StickyNewsLoadFunction,
                    // map through StickyNewsCacheMapper, and fall back to LocalStickyNewsFallback
                    // on error.
                    if (SiteUtil.isGuiYangSite()) {
                        baseObservable = RetrofitManager.getInstance().retrofit.create(NewsService.class)
                                .requestStickyNewsGuiYangAsync("https://static.portal.example/json/guiyang/top.json")
                                .map(new GuiYangStickyNewsMapper());
                    } else {
                        // Observable.just(1) starts the chain so the load happens inside flatMap,
                        // where its errors can reach onErrorResumeNext.
                        baseObservable = Observable.just(1)
                                .flatMap(new StickyNewsLoadFunction(this))
                                .map(new StickyNewsCacheMapper(this))
                                .onErrorResumeNext(new LocalStickyNewsFallback(this));
                    }
                }
            }
            stickyNewsObservable = baseObservable.subscribeOn(Schedulers.io());
        } else {
            stickyNewsObservable = Observable.just(new NewsContentResult());
        }

        // zip takes one item from each source, in the order carousel, main, style card, sticky,
        // and hands them to NewsListMerger. If a source errors without a fallback, the whole zip
        // errors. NewsDataObserver receives requestCarousel along with the result.
        Observable.zip(
                carouselObservable,
                mainObservable,
                styleCardObservable,
                stickyNewsObservable,
                new NewsListMerger(this)
        ).subscribeOn(Schedulers.io())
                .doOnNext(new NewsListMerger(this))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewOrFragmentLifecycle(view, fragment))
                .subscribe(new NewsDataObserver(this, requestCarousel));
    }

    /**
     * Returns false only when all of these hold: the result has items, pageNum is 1, top news
     * applies, its style and count are both nonzero, and common top news is off. A null or empty
     * result, or any later page, gives true. Example: page 1 of index 0 with style 1, count 3, and
     * enableCommonTopNews set to false in AppConfig gives false.
     */
    public final boolean shouldShowTopNews(NewsContentResult result) {
        if (result != null && result.getList() != null && !result.getList().isEmpty() && pageNum == 1) {
            // Top news applies to the channel at index 0, or to any channel when the site shows it
            // everywhere. An AppConfig value for enableCommonTopNews decides on its own when
            // present; otherwise common top news counts as off if the site disables it or the
            // theme doesn't enable it.
            if ((channel != null && channel.getIndex() == 0 || SiteUtil.showTopNewsInAllChannels())
                    && ConfigUtils.getTopNewsStyle() != 0 && ConfigUtils.getTopNewsNum() != 0
                    && (AppConfigChecks.has("enableCommonTopNews")
                    ? !AppConfigBooleans.getBoolean("enableCommonTopNews")
                    : SiteUtil.disableCommonTopNews() || !AppThemeInstance.getInstance().isEnableCommonTopNews())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Resolves the params for a channel list and loads it with NewsContentListFunction, which
     * receives data. Any error, including one from resolving the params, is resumed with
     * LocalChannelNewsFallback.
     */
    public final Observable requestChannelContent(NewsListRequestData data) {
        if (pageNum == 1) {
            requestTime = System.currentTimeMillis();
        }
        Observable channelObservable;
        // A channel with an id, or with neither id nor alias, is used as it is. A channel known
        // only by alias gets its list, carousel, style card and version paths built from the
        // alias. These paths are written onto the channel object itself, so later calls such as
        // requestCarouselContents see them. Its params then come from the channel list looked up
        // by that alias, or from ContentListParamsFallback if that lookup fails.
        if (!TextUtils.isEmpty(channel.getId()) || TextUtils.isEmpty(channel.getAlias())) {
            channelObservable = Observable.just(buildContentListParams(channel));
        } else {
            String alias = channel.getAlias();
            ChannelListParams listParams = new ChannelListParams();
            listParams.setCode(alias);
            channel.setJsonPath("https://static.portal.example/json/channel/" + alias + "/list.json");
            channel.setCarouselJsonPath("https://static.portal.example/json/carousel/" + alias + ".carouseljson");
            channel.setStyleCardJsonPath("https://static.portal.example/json/styleCard/" + alias + ".styleCardjson");
            channel.setVersionPath("https://static.portal.example/json/channel/" + alias + "/channelversion.channeljson");
            channelObservable = ChannelUtil.loadChannelList(context, listParams)
                    .flatMap(new ResolvedChannelParamsFunction(this))
                    .onErrorResumeNext(new ContentListParamsFallback(this));
        }
        return channelObservable
                .flatMap(new NewsContentListFunction(this, data))
                .onErrorResumeNext(new LocalChannelNewsFallback(this));
    }

    /**
     * Page size is 50 for recommend channels. Otherwise it is AppConfig newsPageSize when set,
     * else 25 on sites with large pages and 10 elsewhere. requestJson is true only when the
     * channel has a jsonPath.
     */
    public final NewsContentListParams buildContentListParams(ChannelBean channel) {
        NewsContentListParams listParams = new NewsContentListParams();
        listParams.setChannelId(channel.getId());
        listParams.setPageNum(pageNum);
        int pageSize;
        if (channel.isOpenRecommend()) {
            pageSize = 50;
        } else {
            pageSize = AppConfigChecks.has("newsPageSize") ? AppConfigInts.getInt("newsPageSize")
                    : SiteUtil.useLargeNewsPageSize() ? 25 : 10;
        }
        listParams.setPageSize(pageSize);
        listParams.setJsonPath(channel.getJsonPath());
        listParams.setCurrentTimeMillis(requestTime);
        listParams.setVersion(versionInfo.getL());
        listParams.setRequestJson(!TextUtils.isEmpty(listParams.getJsonPath()));
        return listParams;
    }

    /**
     * Has three outcomes. A virtual channel gets an empty result when the site has carousels off.
     * Page 1 of a non-other channel at index 0 gets the fixed carousel JSON when that is enabled.
     * Every other case loads the channel's own carousel through CarouselListFunction, with
     * LocalCarouselFallback on error.
     */
    public final Observable requestCarouselContents() {
        if (channel.isVirtual() && !SiteUtil.isCarouselEnabled()) {
            return Observable.just(new NewsContentResult());
        }
        boolean isNewsFixedCarouselChannel = pageNum == 1 && channel.getIndex() == 0
                && !TextUtils.equals(channel.getSourceType(), "other")
                && (AppConfigChecks.has("isFirstNewsFixedCarouselChannelEnabled")
                ? AppConfigBooleans.getBoolean("isFirstNewsFixedCarouselChannelEnabled")
                : SiteUtil.isFirstNewsFixedCarouselEnabled());
        if (isNewsFixedCarouselChannel) {
            String channelId = null;
            // The fixed carousel code comes from AppConfig; a missing or empty value falls back to
            // lunbo.
            if (AppConfigChecks.has("firstNewsFixedCarouselChannelCode")) {
                channelId = AppConfigStrings.getString("firstNewsFixedCarouselChannelCode");
            }
            if (TextUtils.isEmpty(channelId)) {
                channelId = "lunbo";
            }
            String jsonPath = "https://static.portal.example/json/carousel/" + channelId + ".carouseljson";
            // onErrorReturnItem turns any failure into an empty result, so a failed fixed carousel
            // leaves the carousel empty instead of failing the zip in requestNewsData.
            return RetrofitManager.getInstance().retrofit.create(NewsService.class)
                    .requestCarouseListJsonAsync(jsonPath).map(new HomeDataMapper(6))
                    .onErrorReturnItem(new NewsContentResult());
        }
        CarouseListParams carouselParams = new CarouseListParams();
        // Other-source channels name their carousel by the other channel and site codes; normal
        // channels name it by carousel json path and channel id.
        if (TextUtils.equals(channel.getSourceType(), "other")) {
            carouselParams.setChannelCode(channel.getOtherChannel());
            carouselParams.setSiteCode(channel.getOtherSite());
        } else {
            carouselParams.setCarouselJsonPath(channel.getCarouselJsonPath());
            carouselParams.setChannelId(channel.getId());
        }
        carouselParams.setVersion(versionInfo.getC());
        return Observable.just(carouselParams)
                .flatMap(new CarouselListFunction(this, carouselParams, 0))
                .onErrorResumeNext(new LocalCarouselFallback(this, carouselParams));
    }

    /**
     * Builds list items from the adverts picked for this channel in the CONTENT_LIST_PAGE space,
     * sorted with AdvertOrderKey, and places them into the result's list. Nothing happens when the
     * channel has no id, the space is absent or no advert is picked.
     */
    public final void insertAdvertItems(NewsContentResult result) {
        AdvertManager manager = AdvertManager.getInstance();
        String channelId = channel.getId();
        List<NewsItemBean> adItems = null;
        if (!TextUtils.isEmpty(channelId)) {
            AdvertSpaceBean spaceBean = manager.getAdvertSpace("CONTENT_LIST_PAGE");
            if (spaceBean != null) {
                ArrayList adverts = manager.selectAdverts("CONTENT_LIST_PAGE", channelId, spaceBean.getAdvertList());
                if (adverts != null && !adverts.isEmpty()) {
                    adverts.sort(Comparator.comparingInt(new AdvertOrderKey()));
                    adItems = new ArrayList<>();
                    for (Object advert : adverts) {
                        AdvertBean advertBean = (AdvertBean) advert;
                        NewsItemBean adItem = new NewsItemBean();
                        adItem.setId("ad-" + advertBean.getId());
                        adItem.setAdvertBean(advertBean);
                        // Each ad item gets content type 40000 and the id "ad-" plus the advert
                        // id. Its position is channelStation made 0-based, so station 3 becomes
                        // position 2.
                        adItem.setContentType(40000);
                        adItem.setPosition(advertBean.getChannelStation() - 1);
                        adItems.add(adItem);
                    }
                }
            }
        }
        if (adItems == null || adItems.isEmpty()) {
            return;
        }
        List<NewsItemBean> originalList = result.getList();
        int originalSize = 0;
        // A null list is replaced by a new list set on the result, so ads can still be appended to
        // an empty page.
        if (originalList == null) {
            originalList = new ArrayList<>();
            result.setList(originalList);
        } else {
            originalSize = originalList.size();
        }
        // An ad right after the loaded range is appended, one inside it is inserted at its position
        int threshold = adListOffset + originalSize;
        // Example with adListOffset 10 and 10 items, so threshold is 20: an ad for position 20 is
        // appended and threshold becomes 21; one for 14 is inserted at index 4; one for 5 or 30 is
        // dropped. Ads are taken in sorted order, so placing one can move the threshold for the
        // next.
        for (NewsItemBean adItem : adItems) {
            int requestedPosition = adItem.getPosition() + adPositionOffset;
            if (requestedPosition == threshold) {
                originalList.add(adItem);
                threshold++;
                // Only ads that are actually placed are reported as shown.
                AdvertManager.getInstance().reportAdvertShow(adItem.getAdvertBean());
            } else if (requestedPosition >= adListOffset && requestedPosition < threshold) {
                originalList.add(requestedPosition - adListOffset, adItem);
                // Each inserted ad shifts later items one place, and raising the threshold keeps
                // the range end in step with the grown list.
                threshold++;
                AdvertManager.getInstance().reportAdvertShow(adItem.getAdvertBean());
            }
        }
    }

    /**
     * Routes callback-style results to the view by comparing source with logic class names; two of
     * the branches compare while ignoring case. Each branch casts baseResponse, and parcelable
     * where it is used, to the type expected from that source.
     */
    @Override
    public final void onResponse(String source, BaseResponse baseResponse, Parcelable parcelable) {
        if (FollowMediaLogic.class.getName().equals(source)) {
            FollowMediaParams followMediaParams = (FollowMediaParams) parcelable;
            view.handleAddFollowSubscribe((CommonResponse) baseResponse, followMediaParams);
        } else if (DelFollowMediaLogic.class.getName().equals(source)) {
            FollowMediaParams followMediaParams = (FollowMediaParams) parcelable;
            view.handleCancelFollowSubscribe((CommonResponse) baseResponse, followMediaParams);
        } else if (RequestBannerResultLogic.class.getName().equals(source)) {
            view.handleBannerResult((NewsContentResult) baseResponse);
        } else if (RequestNewsListResultLogic.class.getName().equals(source)) {
            view.handleNewsListResult((NewsContentResult) baseResponse);
        } else if (RequestChannelInfoLogic.class.getName().equals(source)) {
            view.handleChannelInfo((ChannelInfoResponse) baseResponse);
        } else if (GetChannelAllContentsLogic.class.getName().equalsIgnoreCase(source)) {
            GetChannelAllContentsParams mParams = (GetChannelAllContentsParams) parcelable;
            // Page 1 restarts the count of delivered items. For example, page 1 with 10 items plus
            // 1 placed ad leaves adListOffset at 11 for page 2.
            if (mParams.getPageNum() == 1) {
                adListOffset = 0;
            }
            NewsContentResult result = (NewsContentResult) baseResponse;
            insertAdvertItems(result);
            // The next page's ads are placed after this page, as NewsListMerger does.
            if (result.getList() != null) {
                adListOffset += result.getList().size();
            }
            view.handleNewsListResult(result);
        } else if (GetNewsBySiteCodeLogic.class.getName().equalsIgnoreCase(source)) {
            view.handleNewsListResult((NewsContentResult) baseResponse);
        } else if (NewsLiveProgramLogic.class.getName().equals(source)) {
            view.handleNewsLiveProgramList((NewsLiveProgramResponse) baseResponse);
        } else if (RequestStyleCardContentsLogic.class.getName().equals(source)) {
            view.handleStyleCardContents((NewsContentResult) baseResponse);
        } else if (RequestPraiseVideoListResultLogic.class.getName().equals(source)) {
            view.handleNewsListResult((NewsContentResult) baseResponse);
        }
    }

    /**
     * Forwards the error unchanged to the view.
     */
    @Override
    public final void handleError(boolean requestError, String msg, int code, String url) {
        view.handleError(requestError, msg, code, url);
    }

    /**
     * A null channel is answered at once with an empty result and no request, and the stored
     * channel and page stay unchanged. Otherwise the channel's id, the page and its date range go
     * into a search request. Its page size follows the same rule as a non-recommend channel in
     * buildContentListParams, and the answer goes to ChannelNewsListObserver.
     */
    @Override
    public final void loadNewsByChannel(ChannelBean channel, int pageNum) {
        if (channel == null) {
            if (view != null) {
                view.handleNewsListResult(new NewsContentResult());
            }
            return;
        }
        this.channel = channel;
        this.pageNum = pageNum;
        GetContentSearchV2Params searchV2Params = new GetContentSearchV2Params();
        searchV2Params.setChannelIds(channel.getId());
        searchV2Params.setPageNum(pageNum);
        searchV2Params.setPageSize(AppConfigChecks.has("newsPageSize") ? AppConfigInts.getInt("newsPageSize")
                : SiteUtil.useLargeNewsPageSize() ? 25 : 10);
        searchV2Params.setStartDate(channel.getStartDate());
        searchV2Params.setEndDate(channel.getEndDate());
        RetrofitManager.getInstance().retrofit.create(NewsService.class)
                .getChannelAllContentsV2Async(searchV2Params.getMapNotNull())
                .map(new HomeDataMapper(6))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewOrFragmentLifecycle(view, fragment))
                .subscribe(new ChannelNewsListObserver(this));
    }

    /**
     * channel is stored first because onResponse's GetChannelAllContentsLogic branch reads its id,
     * through insertAdvertItems, to pick ads.
     */
    @Override
    public final void loadAllChannelContents(ChannelBean channel, GetChannelAllContentsParams params) {
        this.channel = channel;
        requestWithParam(params, GetChannelAllContentsLogic.class);
    }


    /**
     * Loads news for a label with the given params and passes the list to LabelNewsListObserver on
     * the main thread.
     */
    @Override
    public final void loadLabelNews(LabelNewsParams params) {
        RetrofitManager.getInstance().retrofit.create(NewsService.class)
                .requestLabelNews(params.getMap())
                .map(new HomeDataMapper(6))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewOrFragmentLifecycle(view, fragment))
                .subscribe(new LabelNewsListObserver(this));
    }

    /**
     * Sent through requestWithParam with RequestStyleCardContentsLogic as the logic class;
     * onResponse has a branch for that class name that hands the result to
     * handleStyleCardContents.
     */
    @Override
    public final void loadStyleCardContents(StyleCardContentsParams params) {
        requestWithParam(params, RequestStyleCardContentsLogic.class);
    }


    /**
     * Loads one page of channel contents by alias, sent as the channel code, with the given page
     * size, and zips it with the carousel. The carousel is requested only when the site enables
     * carousels. HomeDataMapper(0) combines the pair, and ChannelNewsPageObserver gets the flag.
     * channel and pageNum are stored first because requestCarouselContents reads them.
     */
    @SuppressLint("CheckResult")
    @Override
    public final void loadChannelNewsPage(ChannelBean channel, int pageNum, int pageSize) {
        boolean necessarySwiper = SiteUtil.isCarouselEnabled();
        this.channel = channel;
        this.pageNum = pageNum;
        Observable carouselObservable = necessarySwiper ?
                requestCarouselContents() : Observable.just(new NewsContentResult());
        GetChannelAllContentsParams params = new GetChannelAllContentsParams();
        params.setChannelCode(this.channel.getAlias());
        params.setPageNum(this.pageNum);
        params.setPageSize(pageSize);
        params.setStartDate(this.channel.getStartDate());
        params.setEndDate(this.channel.getEndDate());
        Observable.zip(carouselObservable,
                RetrofitManager.getInstance().retrofit.create(NewsService.class)
                        .getChannelAllContentsRx(params.getMapNotNull())
                        .map(new HomeDataMapper(6)),
                new HomeDataMapper(0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(
                        RxUtils.bindViewOrFragmentLifecycle(view, fragment)
                ).subscribe(new ChannelNewsPageObserver(this, necessarySwiper));
    }

    /**
     * Loads two channel lists in parallel and emits once both have arrived, combined by
     * HomeDataMapper(9).
     */
    @Override
    public final void loadChannelListPair(ChannelListParams channelListParams, ChannelListParams extraChannelListParams) {
        Observable.zip(ChannelUtil.loadChannelList(context, channelListParams),
                ChannelUtil.loadChannelList(context, extraChannelListParams), new HomeDataMapper(9))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewOrFragmentLifecycle(view, fragment))
                .subscribe(new ChannelListByCodeObserver(this));
    }

    /**
     * Passes a NewsListMerger built on this presenter to ChannelUtil.requestChannelList as its
     * callback.
     */
    @Override
    public final void loadChannelList(ChannelListParams channelListParams) {
        ChannelUtil.requestChannelList(context, channelListParams, new NewsListMerger(this));
    }

    /**
     * view is checked for null inside the callback, at the time the sign-in answer arrives rather
     * than when the request starts.
     */
    @Override
    public final void loadSignInActivity(int signType, String activityId) {
        ActivitySignInUtil.requestSignIn(context, activityId, "homePage",
                (response, rule) -> { if (view != null) { view.handleSignInActivity(signType, response, rule); } });
    }

    /**
     * The leader card of the news page; LeaderCardObserver hands it to the view.
     */
    public final void getNewsLeadCard() {
        RetrofitManager.getInstance().retrofit.create(MainService.class)
                .getNewsLeadCard(new BaseParam().getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewOrFragmentLifecycle(view, fragment))
                .subscribe(new LeaderCardObserver(this));
    }

    /**
     * A request the server refused with 401 means the sign-in has expired. The app-wide receiver
     * of LoginExpiredReceiverManager is told; it signs the user out and opens the login page.
     */
    public final void checkReLogin(Throwable throwable) {
        // Only an HttpException with status 401 counts, and only while a context is present;
        // setPackage limits the broadcast to receivers in this app.
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401 && context != null) {
            Intent intent = new Intent("com.dravator.basic.LOGIN_EXPIRED");
            intent.putExtra("LOGIN_EXPIRED_MESSAGE", "LOGIN_EXPIRED");
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }
    }

    /**
     * Groups a list result, an extra result and the request data that produced them.
     */
    public static class NewsMergeData {
        public NewsContentResult listResult;
        public NewsContentResult extraResult;
        public NewsListRequestData requestData;
    }

    /**
     * Carries the main list through the list pipeline. requestNewsData creates one per request;
     * when the list is not requested, it sets listResult to an empty result and sends the holder
     * as the main zip item.
     */
    public static class NewsListRequestData {
        public NewsContentResult listResult;
        public NewsContentResult extraResult;
        public String requestKey;
        public long timestamp;
    }

}
