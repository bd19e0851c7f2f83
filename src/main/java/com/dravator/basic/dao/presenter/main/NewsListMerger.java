package com.dravator.basic.dao.presenter.main;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.holder.ListenerDispatcher;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.city.CityPlateBean;
import com.dravator.basic.dao.model.response.news.BroadcastNewsBean;
import com.dravator.basic.dao.model.response.news.CityTopicDetailResponse;
import com.dravator.basic.dao.model.response.news.LifeCircleDataBean;
import com.dravator.basic.dao.model.response.news.LifeCircleTopicBean;
import com.dravator.basic.dao.model.response.news.LifeCircleUserResponse;
import com.dravator.basic.dao.model.response.news.MultiTvChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsMultiChannelCityPlateBean;
import com.dravator.basic.dao.model.response.news.NewsMultiChannelCityPlateListBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.NewsUtils;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.wrapper.IBaseView;
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function4;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class NewsListMerger implements Function4<NewsContentResult, NewsFragmentPresenter.NewsListRequestData, NewsContentResult, NewsContentResult, NewsFragmentPresenter.NewsMergeData>, Consumer<NewsFragmentPresenter.NewsMergeData>, ChannelUtil.OnChannelLoadedListener {
    public final NewsFragmentPresenter presenter;

    public NewsListMerger(NewsFragmentPresenter presenter2) {
        this.presenter = presenter2;
    }

    /**
     * Builds one page from the network page in requestData.listResult, the locally cached list and
     * the local ads. The first parameter is passed through unchanged, while requestData.listResult
     * is edited in place and returned as extraResult.
     */
    @Override
    public final NewsFragmentPresenter.NewsMergeData apply(NewsContentResult listResult, NewsFragmentPresenter.NewsListRequestData requestData, NewsContentResult localListResult, NewsContentResult localAdResult) throws Exception {
        NewsContentResult newsContentResult2 = localListResult;
        NewsContentResult listResult2 = requestData.listResult;
        // adListOffset adds up page sizes across pages (see below), so it starts again from zero
        // on the first page.
        if (this.presenter.pageNum == 1) {
            this.presenter.adListOffset = 0;
        }
        // Holds every item kept in the merged page. The ad step uses it to find ads that are
        // already in the list, comparing them by the bean's own equality.
        HashSet<NewsItemBean> hashSet = new HashSet<>();
        Map requestCache = this.presenter.requestCache;
        // The id cache is rebuilt only when a local list exists. A null local result leaves the
        // previous page's cache in place. With duplicate ids the last item wins.
        if (newsContentResult2 != null) {
            List<NewsItemBean> list = newsContentResult2.getList();
            if (list != null) {
                requestCache.clear();
                for (NewsItemBean next : list) {
                    requestCache.put(next.getId(), next);
                }
            }
        }
        List<NewsItemBean> list2 = listResult2.getList();
        if (list2 != null && !list2.isEmpty()) {
            if (ConfigUtils.isFirstLaunchShown(this.presenter.context)) {
                // Only plain items that carry a link are kept here
                Iterator<NewsItemBean> it = list2.iterator();
                while (it.hasNext()) {
                    NewsItemBean next2 = it.next();
                    if (next2.getContentType() == 20 || TextUtils.isEmpty(next2.getUrl())) {
                        it.remove();
                    }
                }
            }
            ArrayList<NewsItemBean> arrayList = new ArrayList<>();
            for (int i = 0; i < list2.size(); i++) {
                NewsItemBean newsItemBean = list2.get(i);
                // Content type 20 marks a style card. Every other item is kept as it is.
                if (newsItemBean.getContentType() == 20) {
                    StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
                    // This is the cached copy of the same card, looked up by id. Without one, the
                    // card skips every branch below except the type 22 check.
                    NewsItemBean newsItemBean2 = (NewsItemBean) requestCache.get(newsItemBean.getId());
                    int cardType = styleCardBean.getCardType();
                    List cachedItems = NewsFragmentPresenter.cachedItems;
                    if (newsItemBean2 != null) {
                        // Types 1 to 3 take their content from the cache or from the channel JSON.
                        // All other types only set up loads of their own data.
                        if (cardType < 1 || cardType > 3) {
                            Fragment fragment = this.presenter.fragment;
                            if (cardType == 7 || cardType == 8) {
                                String jsonPath = newsItemBean2.getStyleCardBean().getJsonPath();
                                // With no jsonPath, nothing is loaded and the card keeps whatever
                                // video list or list it already has.
                                if (!TextUtils.isEmpty(jsonPath)) {
                                    if (cardType == 7) {
                                        RetrofitManager instance = RetrofitManager.getInstance();
                                        ((NewsService) instance.retrofit.create(NewsService.class)).requestMinshengList(jsonPath).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindViewOrFragmentLifecycle(this.presenter.view, fragment)).subscribe(new DisposableObserver<NewsContentResult>() {
                                            // On failure the card is left unchanged. Only the
                                            // relogin check runs.
                                            public final void onError(Throwable th) {
                                                NewsListMerger.this.presenter.checkReLogin(th);
                                            }

                                            public final void onNext(NewsContentResult newsContentResult) {
                                                newsItemBean.getStyleCardBean().setVideoList(newsContentResult.getList());
                                            }

                                            public final void onComplete() {
                                            }
                                        });
                                    } else if (cardType == 8) {
                                        RetrofitManager instance2 = RetrofitManager.getInstance();
                                        ((NewsService) instance2.retrofit.create(NewsService.class)).requestCloudRctList(jsonPath).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindViewOrFragmentLifecycle(this.presenter.view, fragment)).subscribe(new DisposableObserver<NewsContentResult>() {
                                            public final void onError(Throwable th) {
                                                NewsListMerger.this.presenter.checkReLogin(th);
                                            }

                                            public final void onNext(NewsContentResult newsContentResult) {
                                                newsItemBean.getStyleCardBean().setList(newsContentResult.getList());
                                            }

                                            public final void onComplete() {
                                            }
                                        });
                                    }
                                }
                            } else if (cardType == 12) {
                                StyleCardBean styleCardBean2 = newsItemBean2.getStyleCardBean();
                                // The fresh card takes over the cached card bean as a whole.
                                // styleCardBean still points at the replaced bean, but type 12 is
                                // always kept by the check below.
                                newsItemBean.setStyleCardBean(styleCardBean2);
                                List<PhotoCarouselCardBean> photoCarouselCardBeans = styleCardBean2.getPhotoCarouselCardBeans();
                                if (photoCarouselCardBeans != null) {
                                    for (PhotoCarouselCardBean next3 : photoCarouselCardBeans) {
                                        if (next3 != null && next3.getResourceType() == 2) {
                                            NewsMultiChannelCityPlateListBean cityPlateList = next3.getCityPlateList();
                                            // A type-2 entry without a plate list is skipped, and
                                            // the entries after it are still scanned.
                                            if (cityPlateList == null) {
                                                continue;
                                            }
                                            List<NewsMultiChannelCityPlateBean> list3 = cityPlateList.getList();
                                            ArrayList<CityPlateBean> arrayList2 = new ArrayList<>();
                                            // An empty list is attached before any request, so the
                                            // card never holds a null plate list. It is filled
                                            // only when every plate request succeeds.
                                            cityPlateList.setCityPlateBeanList(arrayList2);
                                            ArrayList arrayList3 = new ArrayList();
                                            HashMap hashMap = new HashMap();
                                            if (list3 != null && !list3.isEmpty()) {
                                                int i2 = 0;
                                                for (NewsMultiChannelCityPlateBean next4 : list3) {
                                                    if (next4 != null) {
                                                        String id = next4.getId();
                                                        // Maps each plate id to its request index. The index
                                                        // counts only non-null entries, so it matches
                                                        // positions in arrayList3. A repeated id keeps its
                                                        // last index.
                                                        hashMap.put(id, Integer.valueOf(i2));
                                                        Map<String, String> map = new BaseParam().getMap();
                                                        map.put("id", id);
                                                        arrayList3.add(((MainService) RetrofitManager.getInstance().retrofit.create(MainService.class)).getPlateDetail(map));
                                                        i2++;
                                                    }
                                                }
                                            }
                                            if (!arrayList3.isEmpty()) {
                                                // zip emits once, after every plate detail has
                                                // arrived. A failure in any single request ends the
                                                // whole zip in onError, and no plates are added.
                                                Observable.zip(arrayList3, new ListenerDispatcher(5, hashMap, arrayList3)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindViewOrFragmentLifecycle(this.presenter.view, fragment)).subscribe(new DisposableObserver<List<CityPlateBean>>() {
                                                    public final void onError(Throwable th) {
                                                        NewsListMerger.this.presenter.checkReLogin(th);
                                                    }

                                                    public final void onNext(List<CityPlateBean> cityPlateBeans) {
                                                        if (cityPlateBeans != null) {
                                                            arrayList2.addAll(cityPlateBeans);
                                                        }
                                                    }

                                                    public final void onComplete() {
                                                    }
                                                });
                                            }
                                        }
                                    }
                                }
                            } else if (cardType == 13) {
                                // Unlike types 1 to 3, this branch reads the fresh card, not the
                                // cached one.
                                StyleCardBean styleCardBean3 = newsItemBean.getStyleCardBean();
                                if (styleCardBean3 != null) {
                                    List<LifeCircleTopicBean> lifeCircleTopicBeanList = styleCardBean3.getLifeCircleTopicBeanList();
                                    LifeCircleDataBean lifeCircleDataBean = new LifeCircleDataBean();
                                    // An empty data bean is attached before the loads, so the card
                                    // holds it straight away. The topic list and the user map fill
                                    // in later and separately.
                                    styleCardBean3.setLifeCircleDataBean(lifeCircleDataBean);
                                    ArrayList<CityTopicDetailResponse> arrayList4 = new ArrayList<>();
                                    lifeCircleDataBean.setTopicDetailBeanList(arrayList4);
                                    ArrayList arrayList5 = new ArrayList();
                                    for (LifeCircleTopicBean next5 : lifeCircleTopicBeanList) {
                                        if (next5 != null) {
                                            String topicId = next5.getTopicId();
                                            Map<String, String> map2 = new BaseParam().getMap();
                                            map2.put("topicId", topicId);
                                            arrayList5.add(((MainService) RetrofitManager.getInstance().retrofit.create(MainService.class)).getContentByTopicCard(map2).map(new MainPresenterCallback(4, topicId)));
                                        }
                                    }
                                    if (!arrayList5.isEmpty()) {
                                        Observable.zip(arrayList5, new MainPresenterCallback(3, lifeCircleTopicBeanList)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindViewOrFragmentLifecycle(this.presenter.view, fragment)).subscribe(new DisposableObserver<List<CityTopicDetailResponse>>() {
                                            public final void onError(Throwable th) {
                                                NewsListMerger.this.presenter.checkReLogin(th);
                                            }

                                            public final void onNext(List<CityTopicDetailResponse> topicDetails) {
                                                if (topicDetails != null) {
                                                    arrayList4.addAll(topicDetails);
                                                }
                                            }

                                            public final void onComplete() {
                                            }
                                        });
                                    }
                                    // The user ranking is requested even when no topic request was
                                    // made. Unlike the other loads, no subscribeOn is applied
                                    // here.
                                    RetrofitManager instance3 = RetrofitManager.getInstance();
                                    ((MainService) instance3.retrofit.create(MainService.class)).requestLifeCircleUserList("https://news-portal.example/json/city/userRank.json").observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindViewOrFragmentLifecycle(this.presenter.view, fragment)).subscribe(new DisposableObserver<com.alibaba.fastjson.JSONObject>() {
                                        public final void onError(Throwable th) {
                                            NewsListMerger.this.presenter.checkReLogin(th);
                                        }

                                        public final void onNext(com.alibaba.fastjson.JSONObject jSONObject) {
                                            if (jSONObject != null) {
                                                JSONArray jSONArray = jSONObject.getJSONArray("data");
                                                HashMap hashMap = new HashMap();
                                                // setUserList runs only when a "data" array is
                                                // present. Each element is read as a JSON object,
                                                // and a repeated userId keeps its last entry.
                                                if (jSONArray != null) {
                                                    Iterator<Object> it = jSONArray.iterator();
                                                    while (it.hasNext()) {
                                                        LifeCircleUserResponse lifeCircleUserResponse = (LifeCircleUserResponse) JSON.toJavaObject((JSONObject) it.next(), LifeCircleUserResponse.class);
                                                        hashMap.put(Integer.valueOf(lifeCircleUserResponse.getUserId()), lifeCircleUserResponse);
                                                    }
                                                    lifeCircleDataBean.setUserList(hashMap);
                                                }
                                            }
                                        }

                                        public final void onComplete() {
                                        }
                                    });
                                }
                            } else if (cardType == 30) {
                                StyleCardBean styleCardBean4 = newsItemBean.getStyleCardBean();
                                if (styleCardBean4 != null) {
                                    List broatcastBeanList = styleCardBean4.getBroatcastBeanList();
                                    int size = broatcastBeanList.size();
                                    for (int i3 = 0; i3 < size; i3++) {
                                        MultiTvChannelBean multiTvChannelBean = (MultiTvChannelBean) broatcastBeanList.get(i3);
                                        // Entries without channel info get no request and keep
                                        // their list.
                                        if (!(multiTvChannelBean == null || multiTvChannelBean.getChannelInfo() == null)) {
                                            NewsUtils.getChannelNewsList(multiTvChannelBean.getChannelInfo().getChannelCode()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindViewOrFragmentLifecycle(this.presenter.view, fragment)).subscribe(new DisposableObserver<NewsContentResult>() {
                                                public final void onError(Throwable th) {
                                                    NewsListMerger.this.presenter.checkReLogin(th);
                                                }

                                                public final void onNext(NewsContentResult newsContentResult) {
                                                    ArrayList arrayList;
                                                    if (newsContentResult.getList() != null) {
                                                        arrayList = new ArrayList();
                                                        Iterator<NewsItemBean> it = newsContentResult.getList().iterator();
                                                        while (it.hasNext()) {
                                                            // Only the title is kept; the second field is always
                                                            // empty.
                                                            arrayList.add(new BroadcastNewsBean(it.next().getTitle(), ""));
                                                        }
                                                    } else {
                                                        // A null list in the response clears the channel's
                                                        // list, instead of keeping the old one.
                                                        arrayList = null;
                                                    }
                                                    multiTvChannelBean.setList(arrayList);
                                                }

                                                public final void onComplete() {
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                        } else if (!styleCardBean.isSubstation()) {
                            // Copying the cached content here is what lets a plain type 1 to 3
                            // card pass the content check below. Without a cached list, the card
                            // is dropped.
                            styleCardBean.setContentList(newsItemBean2.getStyleCardBean().getContentList());
                        } else {
                            ((MainService) RetrofitManager.getInstance().retrofit.create(MainService.class)).getChannelListByJson("https://news-portal.example/json/channel/" + styleCardBean.getChannelCode() + ".channeljson").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindViewLifecycle(this.presenter.view)).subscribe(new DisposableObserver<ChannelListResult>() {
                                public final void onError(Throwable th) {
                                    NewsListMerger.this.presenter.checkReLogin(th);
                                }

                                public final void onNext(ChannelListResult channelListResult) {
                                    List<ChannelBean> list = channelListResult.getList();
                                    if (list == null) {
                                        // An empty list, rather than null, is stored when the
                                        // response has none.
                                        list = new ArrayList<>();
                                    }
                                    newsItemBean.getStyleCardBean().setChannelRowList(list);
                                }

                                public final void onComplete() {
                                }
                            });
                        }
                        // Cached cards stay only when they have content or are of a type that loads its own data
                        if ((cardType != 22 || !cachedItems.contains(styleCardBean.getId())) && ((styleCardBean.getContentList() != null && !styleCardBean.getContentList().isEmpty()) || Arrays.asList(7, 8, 10, 11, 12, 13, 17, 18, 19, 21, 22, 30).contains(cardType) || (cardType == 9 && styleCardBean.getCityInfoPortBeans() != null && !styleCardBean.getCityInfoPortBeans().isEmpty()) || styleCardBean.isSubstation())) {
                            arrayList.add(newsItemBean);
                            hashSet.add(newsItemBean);
                        }
                    } else if (cardType != 22 || !cachedItems.contains(styleCardBean.getId())) {
                        arrayList.add(newsItemBean);
                        hashSet.add(newsItemBean);
                    }
                } else {
                    arrayList.add(newsItemBean);
                    hashSet.add(newsItemBean);
                }
            }
            // Cards dropped above are gone from here on. The list is replaced, not filtered in
            // place.
            listResult2.setList(arrayList);
        }
        // Ads are merged only from a successful, non-empty local ad result.
        if (localAdResult._success && localAdResult.getList() != null && !localAdResult.getList().isEmpty()) {
            List<NewsItemBean> list4 = listResult2.getList();
            if (list4 == null) {
                list4 = new ArrayList<>();
                listResult2.setList(list4);
            }
            // Each ad is inserted at index 0, so the list is reversed first to keep the ads in
            // their original order. Ads [A,B,C] become [C,B,A], and the inserts then give
            // [A,B,C,…]. This reverse changes localAdResult's list itself.
            Collections.reverse(localAdResult.getList());
            Iterator<NewsItemBean> it2 = localAdResult.getList().iterator();
            while (it2.hasNext()) {
                NewsItemBean next6 = it2.next();
                // For an ad already on the page, the old copy is removed when the flag is off.
                // When the flag is on, it is removed only under SiteUtil.isSiteT(), and only if
                // the channel is unknown or differs.
                if (hashSet.contains(next6)) {
                    List list5 = ConfigUtils.trustedDomains;
                    // An explicit config value wins. Without one, the flag follows
                    // SiteUtil.isSiteT().
                    if (!AppConfigChecks.has("keepAssociatedTopNewsInChannelList") ? SiteUtil.isSiteT() : AppConfigBooleans.getBoolean("keepAssociatedTopNewsInChannelList")) {
                        if (SiteUtil.isSiteT()) {
                            String channelId = listResult2.getChannelId();
                            // The page's own channel id is preferred, with the presenter's channel
                            // as the fallback.
                            if (TextUtils.isEmpty(channelId)) {
                                if (this.presenter.channel != null) {
                                    channelId = this.presenter.channel.getId();
                                } else {
                                    channelId = null;
                                }
                            }
                            if (TextUtils.isEmpty(channelId) || !TextUtils.equals(next6.getChannelId(), channelId)) {
                                list4.remove(next6);
                            }
                        }
                    } else {
                        list4.remove(next6);
                    }
                }
                // Every ad goes to the head, whether or not an earlier copy was removed.
                list4.add(0, next6);
            }
            // The total now counts the ads too.
            listResult2.setTotal(list4.size());
        }
        if (!this.presenter.shouldShowTopNews(listResult2)) {
            // Move top items first, then the two kinds of tagged manuscripts
            int topNewsNum = ConfigUtils.getTopNewsNum();
            List<NewsItemBean> list6 = listResult2.getList();
            ArrayList arrayList6 = new ArrayList();
            ArrayList arrayList7 = new ArrayList();
            ArrayList arrayList8 = new ArrayList();
            Iterator<NewsItemBean> it3 = list6.iterator();
            while (it3.hasNext()) {
                NewsItemBean next7 = it3.next();
                // At most topNewsNum items with isTop ≥ 1 move up. Top items past the cap go on to
                // the tally check like any other.
                if (next7.getIsTop() < 1 || arrayList6.size() >= topNewsNum) {
                    // Recommended items are never moved by their tally. An item carrying both
                    // markers goes to the first group, because that marker is checked first.
                    if (!next7.isRecommend() && !TextUtils.isEmpty(next7.getTally())) {
                        if (next7.getTally().contains("书记稿")) {
                            arrayList7.add(next7);
                            it3.remove();
                        } else if (next7.getTally().contains("市长稿")) {
                            arrayList8.add(next7);
                            it3.remove();
                        }
                    }
                } else {
                    arrayList6.add(next7);
                    it3.remove();
                }
            }
            // Groups are inserted at 0 in reverse order, so the page reads top, first marker,
            // second marker, rest. Top [T], first [S] and second [M] give [T,S,M,…]. Each group
            // keeps its own order.
            list6.addAll(0, arrayList8);
            list6.addAll(0, arrayList7);
            list6.addAll(0, arrayList6);
            // This counts the moved items, for example 2 top + 1 + 1 = 4. Outside this branch it
            // keeps its previous value.
            this.presenter.adPositionOffset = arrayList8.size() + arrayList7.size() + arrayList6.size();
        }
        // Ads are inserted after the reordering, so they see the moved items at the head.
        this.presenter.insertAdvertItems(listResult2);
        if (listResult2.getList() != null) {
            // This adds the page size with ads included but before combination cards are expanded,
            // so each combination card counts as one item.
            this.presenter.adListOffset += listResult2.getList().size();
        }
        // Combination cards are replaced in place by their content items
        HashMap hashMap = new HashMap();
        List<NewsItemBean> list7 = listResult2.getList();
        if (list7 != null && !list7.isEmpty()) {
            for (int i4 = 0; i4 < list7.size(); i4++) {
                NewsItemBean newsItemBean3 = list7.get(i4);
                if (newsItemBean3.getContentType() == 20) {
                    StyleCardBean styleCardBean5 = newsItemBean3.getStyleCardBean();
                    if (styleCardBean5 != null && styleCardBean5.getCardType() == 20) {
                        List<NewsItemBean> contentList = styleCardBean5.getContentList();
                        if (contentList != null && !contentList.isEmpty()) {
                            ArrayList arrayList9 = new ArrayList();
                            for (NewsItemBean next8 : contentList) {
                                // Style cards nested inside a combination card are left out.
                                if (next8.getContentType() != 20) {
                                    next8.setMCoverImg_s(next8.getCarouselImgUrl());
                                    next8.setCombinationNews(true);
                                    // isTop is cleared so expanded items are not treated as top
                                    // news.
                                    next8.setIsTop(0);
                                    arrayList9.add(next8);
                                }
                            }
                            // A combination card with no usable items stays in the list as it is.
                            if (!arrayList9.isEmpty()) {
                                hashMap.put(Integer.valueOf(i4), arrayList9);
                            }
                        }
                    }
                }
            }
            ArrayList arrayList10 = new ArrayList(hashMap.keySet());
            // Indexes are replaced from the highest down, so an expansion never shifts an index
            // still waiting. With cards at 2 and 5, index 5 is done first.
            Collections.sort(arrayList10, Collections.reverseOrder());
            Iterator it4 = arrayList10.iterator();
            while (it4.hasNext()) {
                Integer num = (Integer) it4.next();
                List list8 = (List) hashMap.get(num);
                // remove(int), not remove(Object). The int value is needed to delete by position.
                list7.remove(num.intValue());
                list7.addAll(num.intValue(), list8);
            }
        }
        NewsFragmentPresenter.NewsMergeData newsMergeData = new NewsFragmentPresenter.NewsMergeData();
        newsMergeData.listResult = listResult;
        newsMergeData.extraResult = listResult2;
        newsMergeData.requestData = requestData;
        return newsMergeData;
    }

    @Override
    public final void accept(NewsFragmentPresenter.NewsMergeData newsMergeData) throws Exception {
        if (newsMergeData.requestData != null) {
            NewsContentResult newsContentResult = newsMergeData.requestData.extraResult;
            String str = newsMergeData.requestData.requestKey;
            if (newsContentResult != null && !TextUtils.isEmpty(str)) {
                long timestamp = newsMergeData.requestData.timestamp;
                Schedulers.io().scheduleDirect(() -> { presenter.localData.saveNewsContent(str, newsContentResult); presenter.localData.saveTime(timestamp, str); });
            }
        }
    }

    @Override
    public final void onChannelLoaded(ChannelListResult channelListResult) {
        IBaseView view = this.presenter.view;
        if (view != null) {
            ((NewsFragmentWrapper.View) view).handleChannelListByCode(channelListResult);
        }
    }
}
