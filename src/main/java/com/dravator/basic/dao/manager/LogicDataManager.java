/*
 * Gives the app one entry point to the per-feature data managers and to cached, paged news lists.
 * getInstance builds a single instance. Its constructor creates the local store and several
 * managers at once; the rest are created on the first call to their getter. Each list method wraps
 * one network fetch in a ReadNetListener and hands it to loadContent, which stores the whole
 * fetched list in LocalDataManager under the listener's key and cuts pages from it. On page one,
 * getNewsBySiteCode and getNewsContent can put sticky news from getStickyNews in front;
 * getStickyNews keeps its own cached, sorted copy.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.dao.presenter.main.NewsSortComparator;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowListParams;
import com.dravator.basic.dao.model.params.subscribe.HotListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.BurstService;
import com.dravator.basic.dao.services.CommunityService;
import com.dravator.basic.dao.services.MaterialService;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.PaperService;
import com.dravator.basic.dao.services.PoliticsService;
import com.dravator.basic.dao.services.PracticeService;
import com.dravator.basic.dao.services.RTFService;
import com.dravator.basic.dao.services.RecordService;
import com.dravator.basic.dao.services.ShotService;
import com.dravator.basic.dao.services.SubscribeService;
import com.dravator.basic.dao.services.TopicService;
import com.dravator.basic.dao.services.TxLiveService;
import com.dravator.basic.dao.services.UserService;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public final class LogicDataManager extends BaseDataManager {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile LogicDataManager instance;
    public final LocalDataManager localDataManager;
    public PoliticDataManager politicDataManager;
    public volatile MainDataManager mainDataManager;
    public CommunityDataManager communityDataManager;
    public PracticeDataManager practiceDataManager;
    public TopicDataManager topicDataManager;
    public NewsDataManager newsDataManager;
    public BigDataManager bigDataManager;
    public SubscribeDataManager subscribeDataManager;
    public MaterialDataManager materialDataManager;
    public UserDataManager userDataManager;
    public ShotDataManager shotDataManager;
    public RTFDataManager rtfDataManager;
    public ALLiveDataManager alLiveDataManager;
    public BurstDataManager burstDataManager;
    public PaperDataManager paperDataManager;
    public RecordDataManager recordDataManager;
    public TxLiveDataManager txLiveDataManager;

    public LogicDataManager(Context context) {
        super(context);
        localDataManager = new LocalDataManager(context);
        // Creating the news manager here matters: getStickyNews and the fetchers in
        // getNewsBySiteCode and getNewsContent read the newsDataManager field directly, not
        // through its getter.
        getNewsDataManager();
        if (burstDataManager == null)
            burstDataManager = new BurstDataManager(appContext, BurstService.class);
        if (paperDataManager == null)
            paperDataManager = new PaperDataManager(appContext, PaperService.class);

        if (recordDataManager == null)
            recordDataManager = new RecordDataManager(appContext, RecordService.class);

        if (txLiveDataManager == null)
            txLiveDataManager = new TxLiveDataManager(appContext, TxLiveService.class);
    }

    /**
     * Only the first call's context is used; later calls return the same instance whatever context
     * they pass.
     */
    public static LogicDataManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LogicDataManager.class) {
                if (instance == null) {
                    instance = new LogicDataManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Created on the first call and reused afterwards; unlike getMainDataManager, these simple
     * getters take no lock.
     */
    public final ALLiveDataManager getAlLiveDataManager() {
        if (alLiveDataManager == null)
            alLiveDataManager = new ALLiveDataManager(appContext, ALService.class);
        return alLiveDataManager;
    }

    public final CommunityDataManager getCommunityDataManager() {
        if (communityDataManager == null)
            communityDataManager = new CommunityDataManager(appContext, CommunityService.class);
        return communityDataManager;
    }

    /**
     * This getter locks on the MainDataManager class and checks again, so concurrent first calls
     * build one MainDataManager, which shares this object's LocalDataManager.
     */
    public final MainDataManager getMainDataManager() {
        if (mainDataManager == null) {
            synchronized (MainDataManager.class) {
                if (mainDataManager == null)
                    mainDataManager = new MainDataManager(appContext, localDataManager);
            }
        }

        return mainDataManager;
    }

    public final MaterialDataManager getMaterialDataManager() {
        if (materialDataManager == null)
            materialDataManager = new MaterialDataManager(appContext, MaterialService.class);
        return materialDataManager;
    }

    public final NewsDataManager getNewsDataManager() {
        if (newsDataManager == null)
            newsDataManager = new NewsDataManager(appContext, NewsService.class);

        return newsDataManager;
    }

    public final PoliticDataManager getPoliticDataManager() {
        if (politicDataManager == null)
            politicDataManager = new PoliticDataManager(appContext, PoliticsService.class);
        return politicDataManager;
    }

    public final PracticeDataManager getPracticeDataManager() {
        if (practiceDataManager == null)
            practiceDataManager = new PracticeDataManager(appContext, PracticeService.class);
        return practiceDataManager;
    }

    public final RTFDataManager getRtfDataManager() {
        if (rtfDataManager == null) {
            rtfDataManager = new RTFDataManager(appContext, RTFService.class);
        }
        return rtfDataManager;
    }

    public final ShotDataManager getShotDataManager() {
        if (shotDataManager == null)
            shotDataManager = new ShotDataManager(appContext, ShotService.class);
        return shotDataManager;
    }

    public final SubscribeDataManager getSubscribeDataManager() {
        if (subscribeDataManager == null)

            subscribeDataManager = new SubscribeDataManager(appContext, SubscribeService.class);
        return subscribeDataManager;
    }

    public final TopicDataManager getTopicDataManager() {
        if (topicDataManager == null)
            topicDataManager = new TopicDataManager(appContext, TopicService.class);
        return topicDataManager;
    }

    public final UserDataManager getUserDataManager() {
        if (userDataManager == null)
            userDataManager = new UserDataManager(appContext, UserService.class);
        return userDataManager;
    }

    // Uses the cached sticky news while it is fresh and its version matches the online one.
    public final NewsContentResult getStickyNews() {
        LocalDataManager localDataManager = this.localDataManager;
        NewsContentResult cache = localDataManager.getStickyNews();
        if (cache != null) {
            // The cache counts as fresh while its age in milliseconds is at most the configured
            // valid time; only then is the blocking version request made.
            if (System.currentTimeMillis() - cache.getSaveTime()
                    <= ConfigUtils.getNewsContentCacheValidTime()) {
                long version = cache.getVersion();
                Call<ResponseBody> versionCall = newsDataManager.service.requestStickyNewsVersion(
                        "https://media.example/json/linkage/stickyVersion.stickyVersionJson");
                long onLineVersion;
                try {
                    onLineVersion = ParseNewsUtils.parseNewsContentResponse(versionCall.execute()).getVersion();
                } catch (IOException e) {
                    e.printStackTrace();
                    onLineVersion = 0L;
                }
                // A failed version request yields 0, and a cached version of 0 is never accepted,
                // so both cases fall through to a full reload rather than reusing the cache.
                if (version == onLineVersion && cache.getVersion() != 0) {
                    return cache;
                }
            }
        }
        Call<ResponseBody> call = newsDataManager.service.requestStickyNews(
                "https://media.example/json/linkage/stickyTask.linkageContentjson");
        NewsContentResult result;
        try {
            result = ParseNewsUtils.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace(); result = new NewsContentResult();
        }
        // Only a successful result is stamped, reordered and stored; a failed one is returned as
        // it came and leaves the stored copy untouched.
        if (result._success) {
            result.setSaveTime(System.currentTimeMillis());
            if (result.getList() != null && !result.getList().isEmpty()) {
                // Items with a sort value go first, in NewsSortComparator order, followed by items
                // without one in their received order; null items are dropped and each kept item
                // gets sign type 1. For example, A(sort), B(no sort), C(sort) becomes A and C in
                // comparator order, then B.
                List<NewsItemBean> stickTop = new ArrayList<>();
                List<NewsItemBean> defaultSort = new ArrayList<>();
                for (NewsItemBean item : result.getList()) {
                    if (item != null) {
                        item.setSignType(1);
                        if (item.sort == null) {
                            defaultSort.add(item);
                        } else {
                            stickTop.add(item);
                        }
                    }
                }
                Collections.sort(stickTop, new NewsSortComparator());
                stickTop.addAll(defaultSort);
                result.setList(stickTop);
            }
            // The key includes the current site id, so each site keeps its own sticky list.
            String key = "StickyNews" + AppThemeInstance.getInstance().getSiteId();
            localDataManager.cache.putObject(result, key);
        }
        return result;
    }

    public final NewsContentResult getFollowList(final FollowListParams params) {
        params.isPullRefresh();
        // Version 0 makes loadContent fetch page one on every call; the stored list then only
        // serves later pages and stands in when the page-one fetch fails.
        return loadContent(params.getPageSize(), new ReadNetListener() {
            @Override
            public void prepareRetry() {
            }

            @Override
            public NewsContentResult fetchFromNetwork() {
                SubscribeDataManager manager = getSubscribeDataManager();
                // The flag is read on each fetch, so a config change applies to the next request.
                boolean useV2 = ConfigUtils.isFollowListV2();
                SubscribeService service = manager.service;
                Call<ResponseBody> call = useV2 ? service.requestSubscribeFollowListV2(params.getMapNotNull())
                        : service.requestSubscribeFollowList(params.getMapNotNull());
                try {
                    return ParseNewsUtils.parseNewsContentResponse(call.execute());
                } catch (IOException e) {
                    // An I/O failure yields a new, empty result instead of an exception;
                    // loadContent stores a fetched result only when its _success flag is set.
                    e.printStackTrace(); return new NewsContentResult();
                }
            }

            @Override
            public String getKey() {
                // One fixed key for every follow-list request: the stored list and its time stamp
                // are shared whatever the parameters.
                return "FollowListParams";
            }
        }, params.getPageNum(), 0);
    }

    public final NewsContentResult getHotList(final HotListParams params) {
        // Without caching, the request bypasses loadContent, so neither the stored list nor local
        // paging is involved.
        if (!params.isNeedCache()) return  getSubscribeDataManager().loadHotList(params);
        params.isPullRefresh();
        return loadContent(params.getPageSize(), new ReadNetListener() {
            @Override
            public void prepareRetry() {
            }

            @Override
            public NewsContentResult fetchFromNetwork() {
                return  getSubscribeDataManager().loadHotList(params);
            }

            @Override
            public String getKey() {
                return "HotListParams";
            }
        }, params.getPageNum(), 0);
    }


    /**
     * Gives loadContent three things. getKey names the LocalDataManager slot used for both the
     * stored list and its time stamp. fetchFromNetwork performs one blocking request and returns
     * its parsed result. prepareRetry lets the caller adjust its parameters just before
     * loadContent goes to the network for a page past the end of the stored list.
     */
    public interface ReadNetListener {
        void prepareRetry();

        NewsContentResult fetchFromNetwork();

        String getKey();
    }

    public final NewsContentResult getNewsBySiteCode(GetNewsBySiteCodeParams params) {
        params.isPullRefresh();
        NewsContentResult result = loadContent(params.getPageSize(), new ReadNetListener() {
            @Override
            public void prepareRetry() {
            }

            @Override
            public NewsContentResult fetchFromNetwork() {
                Call<ResponseBody> newsBySiteCode = newsDataManager.service.getNewsBySiteCode(params.getMapNotNull());
                try {
                    return ParseNewsUtils.parseNewsContentResponse(newsBySiteCode.execute());
                } catch (IOException e) {
                    e.printStackTrace(); return new NewsContentResult();
                }
            }

            @Override
            public String getKey() {
                // The key joins channel code and site code, so the same channel on different sites
                // is cached separately.
                return params.getChannelCode() + params.getSiteCode();
            }
        }, params.getPageNum(), 0);
        // Page one only: the sticky items go in front and the total grows by their count, so 3
        // sticky items and a total of 50 give 53. Success is forced to true even when the channel
        // fetch itself failed.
        if (params.isRequestStickyNews() && params.getPageNum() == 1) {
            params.isPullRefresh();
            NewsContentResult stickyNews = getStickyNews();
            if (stickyNews._success && stickyNews.getList() != null && !stickyNews.getList().isEmpty()) {
                result._success = true;
                if (result.getList() == null) {
                    result.setList(new ArrayList<>());
                }
                result.getList().addAll(0, stickyNews.getList());
                result.setTotal(stickyNews.getList().size() + result.getTotal());
            }
        }
        return result;
    }

    public final NewsContentResult getNewsContent(final NewsContentListParams params) {
        // A JSON-path request is chosen whenever a path is given. prepareRetry switches the params
        // to the map request, so a page beyond the stored list is fetched through the query
        // parameters instead.
        params.setRequestJson(!TextUtils.isEmpty(params.getJsonPath()));
        params.isPullRefresh();
        NewsContentResult result = loadContent(params.getPageSize(), new ReadNetListener() {
            @Override
            public void prepareRetry() {
                params.setRequestJson(false);
            }

            @Override
            public NewsContentResult fetchFromNetwork() {
                return newsDataManager.requestNewsContent2(params);
            }

            @Override
            public String getKey() {
                return params.getChannelId();
            }
        }, params.getPageNum(), params.getVersion());
        // Same page-one merge of sticky news as in getNewsBySiteCode.
        if (params.isRequestStickyNews() && params.getPageNum() == 1) {
            params.isPullRefresh();
            NewsContentResult stickyNews = getStickyNews();
            if (stickyNews._success && stickyNews.getList() != null && !stickyNews.getList().isEmpty()) {
                result._success = true;
                if (result.getList() == null) {
                    result.setList(new ArrayList<>());
                }
                result.getList().addAll(0, stickyNews.getList());
                result.setTotal(stickyNews.getList().size() + result.getTotal());
            }
        }
        return result;
    }

    // The first page comes from the cache while it is fresh and of the same version, else from the network
    // (falling back to the cache on failure); later pages are cut from the cached list.
    public final NewsContentResult loadContent(int pageSize, ReadNetListener readNetListener, int pageNum, long version) {
        LocalDataManager localDataManager = this.localDataManager;
        if (pageNum == 1) {
            long now = System.currentTimeMillis();
            long lastTime = localDataManager.getTime(readNetListener.getKey());
            NewsContentResult cache = localDataManager.getNewsContentResult(readNetListener.getKey());
            // Any one of three conditions forces a fetch: the stored time is older than the valid
            // window, the requested version differs from the stored one, or the requested version
            // is 0. If the fetch fails, the stored result is returned instead.
            if (now - lastTime > ConfigUtils.getNewsContentCacheValidTime()
                    || version != cache.getVersion() || version == 0) {
                NewsContentResult fresh = readNetListener.fetchFromNetwork();
                if (fresh._success) {
                    // The time and the full, untrimmed result are stored before trimming, so later
                    // pages can be cut from that list.
                    localDataManager.saveTime(now, readNetListener.getKey());
                    localDataManager.saveNewsContent(readNetListener.getKey(), fresh);
                    cache = fresh;
                }
            }

            List<NewsItemBean> stickTop = cache.getList();
            if (stickTop != null && !stickTop.isEmpty()) {

                // Page one is trimmed to at most pageSize items: 35 stored items with pageSize 20
                // give items 0 to 19, and 12 stored items are all returned.
                int endIndex = pageSize > stickTop.size() ? stickTop.size() : pageSize;

                cache.setList(stickTop.subList(0, endIndex));
            }
            return cache;
        }

        NewsContentResult cache = localDataManager.getNewsContentResult(readNetListener.getKey());
        List<NewsItemBean> list = cache.getList();
        // Later pages start at (pageNum - 1) * pageSize in the stored list. For example, pageNum 3
        // and pageSize 20 give index 40: 55 stored items return items 40 to 54, while 40 or fewer
        // go to the network.
        int index = (pageNum - 1) * pageSize;
        if (list != null
                && !list.isEmpty() && list.size() > index) {

            int endIndex = Math.min(index + pageSize, list.size());

            cache.setList(list.subList(index, endIndex));
            return cache;
        } else {
            if (cache.getJsonPresetSize() != 0 && list != null) {
                int requestPageNum = (cache.getJsonPresetSize() - list.size()) / pageSize;
            }
            // When the stored list cannot cover the page, prepareRetry runs first, and the fetched
            // result is returned as it is, neither stored nor trimmed.
            readNetListener.prepareRetry();
            return readNetListener.fetchFromNetwork();
        }
    }


}
