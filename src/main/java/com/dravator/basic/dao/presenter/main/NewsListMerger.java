/*
 * Merges one page of news with the local list cache and local ads into the data the news fragment
 * shows. As a Function4, it takes the fresh list result, the request data, the local list and the
 * local ad list. It rebuilds the presenter's id cache, filters and enriches style cards, moves ads
 * and pinned or tagged items to the top, lets the presenter insert adverts, and expands
 * combination cards into their items. Card enrichment starts asynchronous requests whose results
 * fill the card beans later, on the main thread, after apply has returned. As a Consumer it saves
 * the request's result on the io scheduler, and as a channel listener it passes channel lists to
 * the view.
 */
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
    /**
     * Holds the shared state this class reads and writes: pageNum, the ad offsets, requestCache,
     * localData, the view and the fragment.
     */
    public final NewsFragmentPresenter presenter;

    public NewsListMerger(NewsFragmentPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public final NewsFragmentPresenter.NewsMergeData apply(NewsContentResult listResult, NewsFragmentPresenter.NewsListRequestData requestData, NewsContentResult localListResult, NewsContentResult localAdResult) throws Exception {
        NewsContentResult localResult = localListResult;
        NewsContentResult pageResult = requestData.listResult;
        // A first page restarts the running ad offset that this method increases near its end.
        if (this.presenter.pageNum == 1) {
            this.presenter.adListOffset = 0;
        }
        // Records every item kept from the page, so ads already present on it can be found below.
        // Lookups rely on NewsItemBean equality.
        HashSet<NewsItemBean> hashSet = new HashSet<>();
        Map requestCache = this.presenter.requestCache;
        // The id cache is replaced only when the local list exists; otherwise entries from an
        // earlier call are still used to find cached cards.
        if (localResult != null) {
            List<NewsItemBean> localItems = localResult.getList();
            if (localItems != null) {
                requestCache.clear();
                for (NewsItemBean localItem : localItems) {
                    requestCache.put(localItem.getId(), localItem);
                }
            }
        }
        List<NewsItemBean> pageItems = pageResult.getList();
        if (pageItems != null && !pageItems.isEmpty()) {
            // Removal goes through the iterator on the page list itself, so the card pass below
            // never sees the removed items.
            if (ConfigUtils.isFirstLaunchShown(this.presenter.context)) {
                // Only plain items that carry a link are kept here
                Iterator<NewsItemBean> it = pageItems.iterator();
                while (it.hasNext()) {
                    NewsItemBean pageItem = it.next();
                    if (pageItem.getContentType() == 20 || TextUtils.isEmpty(pageItem.getUrl())) {
                        it.remove();
                    }
                }
            }
            // Rebuilds the page in order: only items added here survive, and each one is also
            // recorded in hashSet.
            ArrayList<NewsItemBean> keptItems = new ArrayList<>();
            for (int i = 0; i < pageItems.size(); i++) {
                NewsItemBean newsItemBean = pageItems.get(i);
                // Style cards, content type 20, are checked against the cached item with the same
                // id; other items are kept as they are.
                if (newsItemBean.getContentType() == 20) {
                    StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
                    NewsItemBean cachedCard = (NewsItemBean) requestCache.get(newsItemBean.getId());
                    int cardType = styleCardBean.getCardType();
                    // Static list of card ids. A type-22 card whose id is in it is dropped whether
                    // or not a cached copy exists.
                    List cachedItems = NewsFragmentPresenter.cachedItems;
                    if (cachedCard != null) {
                        // Types 1 to 3 are handled in the else branch below; the other types may
                        // start a background load.
                        if (cardType < 1 || cardType > 3) {
                            Fragment fragment = this.presenter.fragment;
                            // Types 7 and 8 fetch their lists from the cached card's JSON path and
                            // write them onto the fresh card when the response arrives. An empty
                            // path starts no request.
                            if (cardType == 7 || cardType == 8) {
                                String jsonPath = cachedCard.getStyleCardBean().getJsonPath();
                                if (!TextUtils.isEmpty(jsonPath)) {
                                    if (cardType == 7) {
                                        // Each request is tied to the view or fragment lifecycle
                                        // through RxUtils, and errors go to checkReLogin.
                                        RetrofitManager.getInstance().retrofit.create(NewsService.class).requestMinshengList(jsonPath).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindViewOrFragmentLifecycle(this.presenter.view, fragment)).subscribe(new DisposableObserver<NewsContentResult>() {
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
                                        RetrofitManager.getInstance().retrofit.create(NewsService.class).requestCloudRctList(jsonPath).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindViewOrFragmentLifecycle(this.presenter.view, fragment)).subscribe(new DisposableObserver<NewsContentResult>() {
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
                                // Type 12 puts the cached card bean in place of the fresh one,
                                // then reloads city plate details for each photo-carousel entry of
                                // resource type 2.
                                StyleCardBean cachedCardBean = cachedCard.getStyleCardBean();
                                newsItemBean.setStyleCardBean(cachedCardBean);
                                List<PhotoCarouselCardBean> photoCarouselCardBeans = cachedCardBean.getPhotoCarouselCardBeans();
                                if (photoCarouselCardBeans != null) {
                                    for (PhotoCarouselCardBean carouselCard : photoCarouselCardBeans) {
                                        if (carouselCard != null && carouselCard.getResourceType() == 2) {
                                            NewsMultiChannelCityPlateListBean cityPlateList = carouselCard.getCityPlateList();
                                            // A type-2 entry without a plate list is skipped, and
                                            // the entries after it are still scanned.
                                            if (cityPlateList == null) {
                                                continue;
                                            }
                                            List<NewsMultiChannelCityPlateBean> plates = cityPlateList.getList();
                                            // The empty plate list is attached before the requests
                                            // run and is filled in onNext, so the plates appear
                                            // only once the zip emits.
                                            ArrayList<CityPlateBean> plateBeans = new ArrayList<>();
                                            cityPlateList.setCityPlateBeanList(plateBeans);
                                            ArrayList plateRequests = new ArrayList();
                                            HashMap plateIndexes = new HashMap();
                                            if (plates != null && !plates.isEmpty()) {
                                                int plateIndex = 0;
                                                for (NewsMultiChannelCityPlateBean plate : plates) {
                                                    if (plate != null) {
                                                        String id = plate.getId();
                                                        // Maps each plate id to its request index. The index
                                                        // counts only non-null entries, so it matches
                                                        // positions in plateRequests. A repeated id keeps its
                                                        // last index.
                                                        plateIndexes.put(id, Integer.valueOf(plateIndex));
                                                        Map<String, String> plateParams = new BaseParam().getMap();
                                                        plateParams.put("id", id);
                                                        // One plate-detail request is made per non-null
                                                        // plate, with the plate id added to BaseParam's map.
                                                        plateRequests.add(RetrofitManager.getInstance().retrofit.create(MainService.class).getPlateDetail(plateParams));
                                                        plateIndex++;
                                                    }
                                                }
                                            }
                                            if (!plateRequests.isEmpty()) {
                                                // zip emits once, after every plate request has
                                                // emitted, and ListenerDispatcher receives the
                                                // id-to-index map and the request list to combine
                                                // the responses. If any request fails, onError runs
                                                // instead and the plate list stays empty.
                                                Observable.zip(plateRequests, new ListenerDispatcher(5, plateIndexes, plateRequests)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindViewOrFragmentLifecycle(this.presenter.view, fragment)).subscribe(new DisposableObserver<List<CityPlateBean>>() {
                                                    public final void onError(Throwable th) {
                                                        NewsListMerger.this.presenter.checkReLogin(th);
                                                    }

                                                    public final void onNext(List<CityPlateBean> cityPlateBeans) {
                                                        if (cityPlateBeans != null) {
                                                            plateBeans.addAll(cityPlateBeans);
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
                                // Type 13 works on the fresh card: it attaches a new
                                // LifeCircleDataBean, then loads topic details for each non-null
                                // topic and the user ranking into it.
                                StyleCardBean freshCardBean = newsItemBean.getStyleCardBean();
                                if (freshCardBean != null) {
                                    List<LifeCircleTopicBean> lifeCircleTopicBeanList = freshCardBean.getLifeCircleTopicBeanList();
                                    LifeCircleDataBean lifeCircleDataBean = new LifeCircleDataBean();
                                    freshCardBean.setLifeCircleDataBean(lifeCircleDataBean);
                                    ArrayList<CityTopicDetailResponse> topicDetailList = new ArrayList<>();
                                    lifeCircleDataBean.setTopicDetailBeanList(topicDetailList);
                                    ArrayList topicRequests = new ArrayList();
                                    for (LifeCircleTopicBean topicBean : lifeCircleTopicBeanList) {
                                        if (topicBean != null) {
                                            String topicId = topicBean.getTopicId();
                                            Map<String, String> topicParams = new BaseParam().getMap();
                                            topicParams.put("topicId", topicId);
                                            // Each topic response is mapped together with its own
                                            // topic id, and the zip below combines the results
                                            // with the topic list.
                                            topicRequests.add(RetrofitManager.getInstance().retrofit.create(MainService.class).getContentByTopicCard(topicParams).map(new MainPresenterCallback(4, topicId)));
                                        }
                                    }
                                    if (!topicRequests.isEmpty()) {
                                        Observable.zip(topicRequests, new MainPresenterCallback(3, lifeCircleTopicBeanList)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindViewOrFragmentLifecycle(this.presenter.view, fragment)).subscribe(new DisposableObserver<List<CityTopicDetailResponse>>() {
                                            public final void onError(Throwable th) {
                                                NewsListMerger.this.presenter.checkReLogin(th);
                                            }

                                            public final void onNext(List<CityTopicDetailResponse> topicDetails) {
                                                if (topicDetails != null) {
                                                    topicDetailList.addAll(topicDetails);
                                                }
                                            }

                                            public final void onComplete() {
                                            }
                                        });
                                    }
                                    // The user ranking is loaded even when there are no topic
                                    // requests.
                                    RetrofitManager.getInstance().retrofit.create(MainService.class).requestLifeCircleUserList("https://news-portal.example/json/city/userRank.json").observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindViewOrFragmentLifecycle(this.presenter.view, fragment)).subscribe(new DisposableObserver<com.alibaba.fastjson.JSONObject>() {
                                        public final void onError(Throwable th) {
                                            NewsListMerger.this.presenter.checkReLogin(th);
                                        }

                                        public final void onNext(com.alibaba.fastjson.JSONObject userRank) {
                                            if (userRank != null) {
                                                // Entries of the data array are converted one by
                                                // one; a repeated user id keeps the last entry. The
                                                // user map is set only when the array exists.
                                                JSONArray userArray = userRank.getJSONArray("data");
                                                HashMap userMap = new HashMap();
                                                if (userArray != null) {
                                                    Iterator<Object> it = userArray.iterator();
                                                    while (it.hasNext()) {
                                                        LifeCircleUserResponse lifeCircleUserResponse = JSON.toJavaObject((JSONObject) it.next(), LifeCircleUserResponse.class);
                                                        userMap.put(Integer.valueOf(lifeCircleUserResponse.getUserId()), lifeCircleUserResponse);
                                                    }
                                                    lifeCircleDataBean.setUserList(userMap);
                                                }
                                            }
                                        }

                                        public final void onComplete() {
                                        }
                                    });
                                }
                            } else if (cardType == 30) {
                                // Type 30 loads the news list for each TV channel that has channel
                                // info and keeps only the titles, as BroadcastNewsBean entries.
                                StyleCardBean broadcastCardBean = newsItemBean.getStyleCardBean();
                                if (broadcastCardBean != null) {
                                    List broatcastBeanList = broadcastCardBean.getBroatcastBeanList();
                                    int size = broatcastBeanList.size();
                                    for (int channelIndex = 0; channelIndex < size; channelIndex++) {
                                        MultiTvChannelBean multiTvChannelBean = (MultiTvChannelBean) broatcastBeanList.get(channelIndex);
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
                                                            arrayList.add(new BroadcastNewsBean(it.next().getTitle(), ""));
                                                        }
                                                    } else {
                                                        arrayList = null;
                                                    }
                                                    // A response without a list sets the channel's list
                                                    // to null.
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
                            styleCardBean.setContentList(cachedCard.getStyleCardBean().getContentList());
                        } else {
                            // This request is bound only to the view's lifecycle, and a missing
                            // list becomes an empty one.
                            RetrofitManager.getInstance().retrofit.create(MainService.class).getChannelListByJson("https://news-portal.example/json/channel/" + styleCardBean.getChannelCode() + ".channeljson").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindViewLifecycle(this.presenter.view)).subscribe(new DisposableObserver<ChannelListResult>() {
                                public final void onError(Throwable th) {
                                    NewsListMerger.this.presenter.checkReLogin(th);
                                }

                                public final void onNext(ChannelListResult channelListResult) {
                                    List<ChannelBean> list = channelListResult.getList();
                                    if (list == null) {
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
                            keptItems.add(newsItemBean);
                            hashSet.add(newsItemBean);
                        }
                    } else if (cardType != 22 || !cachedItems.contains(styleCardBean.getId())) {
                        keptItems.add(newsItemBean);
                        hashSet.add(newsItemBean);
                    }
                } else {
                    keptItems.add(newsItemBean);
                    hashSet.add(newsItemBean);
                }
            }
            // The filtered list replaces the page's list, and later steps read it back through
            // getList.
            pageResult.setList(keptItems);
        }
        // Local ads are placed only when their result succeeded and is non-empty; a page without a
        // list gets a new one first.
        if (localAdResult._success && localAdResult.getList() != null && !localAdResult.getList().isEmpty()) {
            List<NewsItemBean> adPage = pageResult.getList();
            if (adPage == null) {
                adPage = new ArrayList<>();
                pageResult.setList(adPage);
            }
            // Reversing the ad list in place and then inserting each ad at index 0 keeps the
            // original order. Ads A, B become B, A; B is inserted first and then A, giving A, B at
            // the top.
            Collections.reverse(localAdResult.getList());
            Iterator<NewsItemBean> adIterator = localAdResult.getList().iterator();
            while (adIterator.hasNext()) {
                NewsItemBean ad = adIterator.next();
                // An ad already on the page is checked against keepAssociatedTopNewsInChannelList,
                // read from app config when present and otherwise equal to SiteUtil.isSiteT().
                // With the setting off, the ad is removed from its old position. With it on, the
                // ad is removed only when isSiteT() is true and its channel id differs from the
                // page's channel id, or from the presenter channel's id when the page has none, or
                // when no channel id is found.
                if (hashSet.contains(ad)) {
                    List list5 = ConfigUtils.trustedDomains;
                    if (!AppConfigChecks.has("keepAssociatedTopNewsInChannelList") ? SiteUtil.isSiteT() : AppConfigBooleans.getBoolean("keepAssociatedTopNewsInChannelList")) {
                        if (SiteUtil.isSiteT()) {
                            String channelId = pageResult.getChannelId();
                            if (TextUtils.isEmpty(channelId)) {
                                if (this.presenter.channel != null) {
                                    channelId = this.presenter.channel.getId();
                                } else {
                                    channelId = null;
                                }
                            }
                            if (TextUtils.isEmpty(channelId) || !TextUtils.equals(ad.getChannelId(), channelId)) {
                                adPage.remove(ad);
                            }
                        }
                    } else {
                        adPage.remove(ad);
                    }
                }
                adPage.add(0, ad);
            }
            // The total becomes the page size after the ads are added.
            pageResult.setTotal(adPage.size());
        }
        // The reordering below runs only when shouldShowTopNews returns false.
        if (!this.presenter.shouldShowTopNews(pageResult)) {
            // Move top items first, then the two kinds of tagged manuscripts
            int topNewsNum = ConfigUtils.getTopNewsNum();
            List<NewsItemBean> pageList = pageResult.getList();
            ArrayList topItems = new ArrayList();
            ArrayList secretaryItems = new ArrayList();
            ArrayList mayorItems = new ArrayList();
            Iterator<NewsItemBean> pageIterator = pageList.iterator();
            while (pageIterator.hasNext()) {
                NewsItemBean item = pageIterator.next();
                // Up to topNewsNum pinned items move to the front, and a pinned item beyond that
                // limit is treated like any other. Recommended items and items without a tally
                // stay where they are.
                if (item.getIsTop() < 1 || topItems.size() >= topNewsNum) {
                    if (!item.isRecommend() && !TextUtils.isEmpty(item.getTally())) {
                        // An item whose tally matches the first marker is not checked for the
                        // second.
                        if (item.getTally().contains("书记稿")) {
                            secretaryItems.add(item);
                            pageIterator.remove();
                        } else if (item.getTally().contains("市长稿")) {
                            mayorItems.add(item);
                            pageIterator.remove();
                        }
                    }
                } else {
                    topItems.add(item);
                    pageIterator.remove();
                }
            }
            // Each block is inserted at index 0 in reverse order, giving pinned items, then
            // secretaryItems, then mayorItems, then the rest. With topNewsNum 2 and three pinned
            // items, only the first two move.
            pageList.addAll(0, mayorItems);
            pageList.addAll(0, secretaryItems);
            pageList.addAll(0, topItems);
            // The offset is set only on this path; otherwise it keeps its earlier value.
            this.presenter.adPositionOffset = mayorItems.size() + secretaryItems.size() + topItems.size();
        }
        // insertAdvertItems runs after the reordering and before the offset update, so
        // adListOffset grows by the page size including anything it inserted.
        this.presenter.insertAdvertItems(pageResult);
        if (pageResult.getList() != null) {
            this.presenter.adListOffset += pageResult.getList().size();
        }
        // Combination cards are replaced in place by their content items
        HashMap expansions = new HashMap();
        List<NewsItemBean> mergedItems = pageResult.getList();
        if (mergedItems != null && !mergedItems.isEmpty()) {
            // This first pass only records expansions by index, so the list is not changed while
            // it is scanned.
            for (int cardIndex = 0; cardIndex < mergedItems.size(); cardIndex++) {
                NewsItemBean cardItem = mergedItems.get(cardIndex);
                if (cardItem.getContentType() == 20) {
                    StyleCardBean cardBean = cardItem.getStyleCardBean();
                    if (cardBean != null && cardBean.getCardType() == 20) {
                        List<NewsItemBean> contentList = cardBean.getContentList();
                        if (contentList != null && !contentList.isEmpty()) {
                            ArrayList expandedItems = new ArrayList();
                            for (NewsItemBean contentItem : contentList) {
                                // Nested cards inside a combination are dropped. Each plain item
                                // takes its carousel image as its cover, is flagged as combination
                                // news and loses its pinned state.
                                if (contentItem.getContentType() != 20) {
                                    contentItem.setMCoverImg_s(contentItem.getCarouselImgUrl());
                                    contentItem.setCombinationNews(true);
                                    contentItem.setIsTop(0);
                                    expandedItems.add(contentItem);
                                }
                            }
                            // A combination with no plain items stays in the list as a card.
                            if (!expandedItems.isEmpty()) {
                                expansions.put(Integer.valueOf(cardIndex), expandedItems);
                            }
                        }
                    }
                }
            }
            ArrayList cardIndexes = new ArrayList(expansions.keySet());
            // Replacing from the highest index down keeps lower indexes valid. With cards at 1 and
            // 4 holding three items each, index 4 is expanded first, so index 1 still points to
            // its card.
            Collections.sort(cardIndexes, Collections.reverseOrder());
            Iterator indexIterator = cardIndexes.iterator();
            while (indexIterator.hasNext()) {
                Integer cardPosition = (Integer) indexIterator.next();
                List expandedList = (List) expansions.get(cardPosition);
                mergedItems.remove(cardPosition.intValue());
                mergedItems.addAll(cardPosition.intValue(), expandedList);
            }
        }
        // listResult carries the first argument unchanged, and extraResult carries the merged
        // page.
        NewsFragmentPresenter.NewsMergeData newsMergeData = new NewsFragmentPresenter.NewsMergeData();
        newsMergeData.listResult = listResult;
        newsMergeData.extraResult = pageResult;
        newsMergeData.requestData = requestData;
        return newsMergeData;
    }

    @Override
    public final void accept(NewsFragmentPresenter.NewsMergeData newsMergeData) throws Exception {
        if (newsMergeData.requestData != null) {
            NewsContentResult extraResult = newsMergeData.requestData.extraResult;
            String requestKey = newsMergeData.requestData.requestKey;
            if (extraResult != null && !TextUtils.isEmpty(requestKey)) {
                long timestamp = newsMergeData.requestData.timestamp;
                Schedulers.io().scheduleDirect(() -> { presenter.localData.saveNewsContent(requestKey, extraResult); presenter.localData.saveTime(timestamp, requestKey); });
            }
        }
    }

    @Override
    public final void onChannelLoaded(ChannelListResult channelListResult) {
        // A null view is ignored; otherwise the view is cast to NewsFragmentWrapper.View.
        IBaseView view = this.presenter.view;
        if (view != null) {
            ((NewsFragmentWrapper.View) view).handleChannelListByCode(channelListResult);
        }
    }
}
