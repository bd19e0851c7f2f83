/*
 * Picks which stored adverts to show on the splash screen, pop-ups, floating icons and content
 * detail pages, and reports their shows and clicks. requestAdvertVersion fetches the advert
 * configuration into the shared response field and persists it as JSON through SPUtils. When that
 * field is empty, getAdvertSpace restores it from storage. Each placement method looks up its
 * space by code and keeps adverts that pass isInPlayTime. For channel placements, selectAdverts
 * groups adverts by station and rotates among those sharing a station, using showSortCache
 * counters that are saved after each pick and wiped whenever a non-local response arrives.
 */
package com.dravator.basic.dao.utils;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.dac.GsonUtils;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.params.advert.AdvertRecordParam;
import com.dravator.basic.dao.model.params.main.RequestSplashADParam;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.advert.AdvertChannelBean;
import com.dravator.basic.dao.model.response.advert.AdvertFileBean;
import com.dravator.basic.dao.model.response.advert.AdvertResponse;
import com.dravator.basic.dao.model.response.advert.AdvertSpaceBean;
import com.dravator.basic.dao.model.response.advert.AdvertTimeBean;
import com.dravator.basic.dao.model.response.main.SplashADBean;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.main.launch.SplashMainActivity;
import com.dravator.module_uar.util.Utils;
import com.dravator.sdk.statistics.StatisticsSdk;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Retrofit;

public class AdvertManager {
    public static AdvertManager instance;

    /**
     * Current advert configuration, from the network or restored from stored JSON by
     * getAdvertSpace; null until one of those runs.
     */
    public AdvertResponse response;

    /**
     * Rotation counters keyed as spaceCode-channelId-station, each holding the next index to show
     * as a string; loaded lazily from KEY_ADVERT_SHOW_SORT and written back there.
     */
    public LinkedHashMap showSortCache;

    public Disposable disposable;

    /**
     * Creates the shared instance lazily on first call; getSplashResult goes through it to reach
     * the cached response.
     */
    public static AdvertManager getInstance(){
        if(instance == null){
            synchronized (AdvertManager.class){
                instance = new AdvertManager();
            }
        }
        return instance;
    }

    /**
     * Returns a Pair of (splash bean list, supportSkip): videos first, then pictures. The first
     * element is null and skip is false when neither live nor cached splash data exists.
     */
    public static Pair getSplashResult(SplashMainActivity activity){
        AdvertSpaceBean splashSpace = getInstance().getAdvertSpace("OPEN_SCREEN");
        SplashADResult splashADResult = null;
        if(splashSpace != null){
            ArrayList<AdvertBean> data = new ArrayList<>(); // 去掉不在投放范围的
            List<AdvertBean> advertList = splashSpace.getAdvertList() != null ? splashSpace.getAdvertList() : new ArrayList<AdvertBean>();
            for (AdvertBean advert : advertList) {
                if(isInPlayTime(advert)){
                    data.add(advert);
                }
            }
            if(!data.isEmpty()){
                splashADResult = new SplashADResult();
                splashADResult.setSupportSkip(splashSpace.isSupportSkip());
                splashADResult.setVideoDisplayType(splashSpace.getVideoDisplayType());
                // 筛出视频
                ArrayList<SplashADBean> videoList = new ArrayList<>();
                // A bean is built for every in-time advert, but only those flagged as video are
                // kept; each carries the video path and the space's video display duration.
                for(AdvertBean advert : data){
                    SplashADBean splashADBean = new SplashADBean();
                    splashADBean.setAdvertBean(advert);
                    splashADBean.setType(2);
                    splashADBean.setHoldTime(splashSpace.getDisplayVideoDuration());
                    splashADBean.setUrl(advert.getAdvertUrl());
                    splashADBean.setVideoDisplayType(splashSpace.getVideoDisplayType());
                    splashADBean.setVideoDuration(advert.getVideoDuration());
                    if(advert.isVideo()){
                        splashADBean.setPath(advert.getVideoUrl());
                        videoList.add(splashADBean);
                    }
                }
                splashADResult.setVideoList(videoList);

                // 筛出图片
                Collections.sort(data, new Comparator<AdvertBean>() {
                    @Override
                    public int compare(AdvertBean o1, AdvertBean o2) {
                        return o1.getSort() - o2.getSort();
                    }
                });
                // Keyed by sort, so picture adverts sharing a sort value collapse to the later one
                // while keeping ascending order; e.g. sorts 3a,1,3b sort stably to 1,3a,3b and
                // yield two entries, 1 and 3b.
                LinkedHashMap<Integer,AdvertBean> picAdKeyMap = new LinkedHashMap<>();
                for (AdvertBean advert : data) {
                    // Only adverts whose type is 1 enter the picture list; an advert can therefore
                    // appear in both lists.
                    if(advert.getType() == 1){
                        picAdKeyMap.put(advert.getSort(),advert);
                    }
                }
                ArrayList<SplashADBean> picList = new ArrayList<>();
                Set<Map.Entry<Integer, AdvertBean>> entries = picAdKeyMap.entrySet();
                for (Map.Entry<Integer, AdvertBean> entry : entries) {
                    SplashADBean splashADBean = new SplashADBean();
                    AdvertBean advert = entry.getValue();
                    splashADBean.setAdvertBean(advert);
                    splashADBean.setType(1);
                    splashADBean.setHoldTime(splashSpace.getDisplayDuration());
                    splashADBean.setUrl(advert.getAdvertUrl());
                    List<AdvertFileBean> list = advert.getPicList();
                    if(list != null && !list.isEmpty()){
                        // The first picture file supplies the display path; without one the path
                        // stays unset.
                        splashADBean.setPath(list.get(0).getUrl());
                    }
                    picList.add(splashADBean);
                }
                // At most six pictures are kept, those with the lowest sort values; the sublist is
                // copied into a new list.
                picList = picList.size() > 6 ? new ArrayList<>(picList.subList(0,6)):picList;
                splashADResult.setPicList(picList);

            }
        }
        if(splashADResult == null){ // 只有广告为空时才去取默认数据
            LocalDataManager localDataManager = new LocalDataManager(activity);
            // The cache key joins a fixed prefix with the site id of a fresh RequestSplashADParam.
            String key = "SplashADResult" +
                    new RequestSplashADParam().getSiteId();
            splashADResult = (SplashADResult) localDataManager.cache.getObject(SplashADResult.class,key);
        }
        if(splashADResult == null){
            return new Pair(null, false);
        }else {
            // Live and cached results both go through filterLaunchable, so each bean's start and
            // end strings are checked either way.
            boolean isSupportSkip = splashADResult.isSupportSkip();
            List<SplashADBean> videoList = filterLaunchable(splashADResult.getVideoList());
            List<SplashADBean> picList = filterLaunchable(splashADResult.getPicList());
            ArrayList<SplashADBean> totalList = new ArrayList<>();
            totalList.addAll(videoList);
            totalList.addAll(picList);
            return new Pair(totalList,isSupportSkip);
        }
    }

    // 过滤可用广告
    public static ArrayList<SplashADBean> filterLaunchable(List<SplashADBean> list){
        ArrayList<SplashADBean> launchList = new ArrayList<>();
        if(list != null){
            for(SplashADBean splashADBean: list){
                if(splashADBean == null){
                    continue;
                }
                String endTime = splashADBean.getEndtime();
                String starTime = splashADBean.getStarttime();
                long now = System.currentTimeMillis();
                boolean isLaunchable = true;
                if(!TextUtils.isEmpty(starTime) && !TextUtils.isEmpty(endTime)){
                    long start = DateUtils.parseToMillis(starTime, "yyyy-MM-dd HH:mm:ss");
                    long end = DateUtils.parseToMillis(endTime, "yyyy-MM-dd HH:mm:ss");
                    if(start >= now || now >= end){
                        isLaunchable = false;
                    }
                }else if(TextUtils.isEmpty(starTime) && !TextUtils.isEmpty(endTime)){
                    long end = DateUtils.parseToMillis(endTime, "yyyy-MM-dd HH:mm:ss");
                    if(now >= end){
                        isLaunchable = false;
                    }
                }else if(!TextUtils.isEmpty(starTime) && TextUtils.isEmpty(endTime)){
                    long start = DateUtils.parseToMillis(starTime, "yyyy-MM-dd HH:mm:ss");
                    if(now <= start){
                        isLaunchable = false;
                    }
                }
                if(isLaunchable){
                    launchList.add(splashADBean);
                }
            }
        }
        return launchList;
    }

    /**
     * Sends a show record (operate type 1) to the server and logs the show to the statistics SDK;
     * a null advert is ignored.
     */
    public static void reportAdvertShow(AdvertBean advertBean){
        if(advertBean == null){
            return;
        }
        addAdvertRecord2(advertBean.getId(),advertBean.getLaunchId(),1);
        StatisticsSdk.getInstance().showAdvert(advertBean.getId(),advertBean.getAdvertUrl());
    }

    /**
     * For a pop-up backed by an advert, the advert's id and url are logged and a show record is
     * sent. Otherwise the eject id is logged with the other url when source type is 1, or the out
     * url for any other value, and no server record is sent.
     */
    public static void reportPopShow(PopDataBean popDataBean){
        if(popDataBean == null){
            return;
        }
        String configId = "";
        String configUrl = "";
        if(popDataBean.getAdvertBean() != null){
            AdvertBean advertBean = popDataBean.getAdvertBean();
            configId = advertBean.getId();
            configUrl = advertBean.getAdvertUrl();
            addAdvertRecord2(advertBean.getId(),advertBean.getLaunchId(),1);
        }else{
            configId = popDataBean.getEjectId();
            configUrl = popDataBean.getSourceType() == 1 ? popDataBean.getOtherUrl():popDataBean.getOutUrl();
        }
        StatisticsSdk.getInstance().showAdvert(configId,configUrl);
    }

    /**
     * Same as reportAdvertShow, but with operate type 2 and clickAdvert for a click.
     */
    public static void reportAdvertClick(AdvertBean advertBean){
        if(advertBean == null){
            return;
        }
        addAdvertRecord2(advertBean.getId(),advertBean.getLaunchId(),2);
        StatisticsSdk.getInstance().clickAdvert(advertBean.getId(),advertBean.getAdvertUrl());
    }

    /**
     * Mirror of reportPopShow for clicks: operate type 2 and clickAdvert.
     */
    public static void reportPopClick(PopDataBean popDataBean){
        if(popDataBean == null){
            return;
        }
        String configId = "";
        String configUrl = "";
        if(popDataBean.getAdvertBean() != null){
            AdvertBean advertBean = popDataBean.getAdvertBean();
            configId = advertBean.getId();
            configUrl = advertBean.getAdvertUrl();
            addAdvertRecord2(advertBean.getId(),advertBean.getLaunchId(),2);
        }else {
            configId = popDataBean.getEjectId();
            configUrl = popDataBean.getSourceType() == 1 ? popDataBean.getOtherUrl():popDataBean.getOutUrl();
        }
        StatisticsSdk.getInstance().clickAdvert(configId,configUrl);
    }

    /**
     * Sends the record asynchronously on the io scheduler; every observer callback is empty, so
     * the result and any error go unused and callers get no feedback.
     */
    public static void addAdvertRecord2(String advertId,
                                        String launchId,
                                        int operateType){
        AdvertRecordParam param = new AdvertRecordParam();
        param.setAdvertId(advertId);
        param.setLaunchId(launchId);
        param.setOperateType(operateType);
        RetrofitManager.getInstance().retrofit
                .create(MainService.class)
                .addAdvertRecord(param.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    /**
     * Requests the version endpoint with the current time appended, so every request URL differs,
     * then lets AdvertLoadFunction decide which response flows on. A non-local response resets the
     * rotation counters, saves its timestamp as the version, marks itself local and is stored as
     * JSON. Any error becomes an empty AdvertResponse, so subscribers never receive onError.
     */
    public final Observable requestAdvertVersion(Retrofit retrofit){
        return retrofit
                .create(MainService.class)
                .requestAdvertVersion("https://media.example/json/advert/version.advertjson"
                        + "?time=" + System.currentTimeMillis())
                .flatMap(new AdvertLoadFunction(this,retrofit))
                .map(new Function<AdvertResponse, AdvertResponse>() {
                    @Override
                    public AdvertResponse apply(AdvertResponse response) throws Exception {
                        if(response != null){
                            // Assigned even when the response is local, so a stored response
                            // passed through still becomes the current one.
                            AdvertManager.this.response = response;
                            if(!AdvertManager.this.response.isLocal()){
                                if(showSortCache != null){
                                    showSortCache.clear();
                                }
                                // Clearing the counters both in memory and in storage keeps
                                // selectAdverts from reading old indices back when it next loads
                                // them lazily.
                                SPUtils.putMap(Utils.getContext(),"KEY_ADVERT_SHOW_SORT",null);
                                String timeStamp = AdvertManager.this.response.getTimeStamp();
                                SPUtils.putString2(Utils.getContext(),"KEY_ADVERT_VERSION",timeStamp);
                                // The flag is set before serialising, so the stored copy is
                                // already marked local; a response that arrives marked local skips
                                // this whole block.
                                AdvertManager.this.response.setLocal(true);
                                SPUtils.putString2(Utils.getContext(),
                                        "KEY_ADVERT_RESPONSE",GsonUtils.gson.toJson(AdvertManager.this.response));
                            }
                        }
                        return response;
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends AdvertResponse>>() {
                    @Override
                    public ObservableSource<? extends AdvertResponse> apply(Throwable throwable) throws Exception {
                        return Observable.just(new AdvertResponse());
                    }
                });
    }

    /**
     * Returns the first selected POP_UP advert for the channel as a show-type-1 PopDataBean and
     * reports a show at once, so each non-null result counts an impression. Returns null for an
     * empty channel, while the market check is active, or when nothing matches. Each call also
     * advances rotation counters inside selectAdverts.
     */
    public final PopDataBean getPopAd(String channelId){
        if(!TextUtils.isEmpty(channelId) && !AppThemeInstance.getInstance().isAndroidMarketChecking(Utils.getContext())){
            AdvertSpaceBean popSpace = getAdvertSpace("POP_UP");
            if(popSpace != null){
                ArrayList<AdvertBean> advertList = selectAdverts("POP_UP", channelId, popSpace.getAdvertList());
                if(advertList != null && !advertList.isEmpty()){
                    AdvertBean advertBean = advertList.get(0);
                    PopDataBean popDataBean = new PopDataBean();
                    popDataBean.setShowType(1);
                    popDataBean.setContentId(advertBean.getId());
                    popDataBean.setAdvertBean(advertBean);
                    popDataBean.setOutUrl(advertBean.getAdvertUrl());
                    popDataBean.setTitle(advertBean.getTitle());
                    List<AdvertFileBean> picList = advertBean.getPicList();
                    if(picList != null && !picList.isEmpty()){
                        AdvertFileBean advertFileBean = picList.get(0);
                        popDataBean.setEjectUrl(advertFileBean.getUrl());
                        popDataBean.setRatio(popDataBean.getRatio());
                    }
                    reportAdvertShow(advertBean);
                    return popDataBean;
                }
            }
        }
        return null;
    }

    /**
     * Builds up to five floating items from the station-0 FLOAT group, in sort order; unlike
     * getPopAd, no show is reported here.
     */
    public final ArrayList<PopDataBean> getFloatAds(String channelId){
        if(!TextUtils.isEmpty(channelId) && !AppThemeInstance.getInstance().isAndroidMarketChecking(Utils.getContext())){
            AdvertSpaceBean floatSpace = getAdvertSpace("FLOAT");
            if(floatSpace != null){
                ArrayList<AdvertBean> advertList = selectAdverts("FLOAT", channelId, floatSpace.getAdvertList());
                if(advertList != null && !advertList.isEmpty()){
                    ArrayList<PopDataBean> popList = new ArrayList<>();
                    for (AdvertBean advertBean : advertList) {
                        PopDataBean popDataBean = new PopDataBean();
                        popDataBean.setContentId(advertBean.getId());
                        popDataBean.setAdvertBean(advertBean);
                        popDataBean.setOutUrl(advertBean.getAdvertUrl());
                        popDataBean.setTitle(advertBean.getTitle());
                        List<AdvertFileBean> picList = advertBean.getPicList();
                        if(picList != null && !picList.isEmpty()){
                            AdvertFileBean advertFileBean = picList.get(0);
                            popDataBean.setFloatUrl(advertFileBean.getUrl());
                        }
                        popList.add(popDataBean);
                        if(popList.size() == 5){
                            break;
                        }
                    }
                    return popList;
                }
            }
        }
        return null;
    }

    /**
     * Unlike the pop-up and float methods, this is not gated on the market check and reports
     * nothing; the caller gets the first selected advert.
     */
    public final AdvertBean getDetailAdvert(String channelId){
        if(!TextUtils.isEmpty(channelId)){
            AdvertSpaceBean detailSpace = getAdvertSpace("CONTENT_DETAIL_PAGE");
            if(detailSpace != null){
                ArrayList<AdvertBean> list = selectAdverts("CONTENT_DETAIL_PAGE", channelId, detailSpace.getAdvertList());
                if(list != null && !list.isEmpty()){
                    AdvertBean advertBean = list.get(0);
                    return advertBean;
                }
            }
        }
        return null;
    }

    /**
     * Keeps adverts configured for the channel and currently in play time, groups them by channel
     * station and picks one per station, in the order stations were first seen. Returns null for
     * an empty list or channel, and an empty list when nothing matches.
     */
    public final ArrayList<AdvertBean> selectAdverts(String spaceCode, String channelId, List<AdvertBean> list){
        if(list == null || list.isEmpty() || TextUtils.isEmpty(channelId)){
            return null;
        }
        ArrayList<AdvertBean> showList = new ArrayList<>(); // 根据channelId去掉其他频道广告广告
        for (AdvertBean advertBean : list) {
            List<AdvertChannelBean> channelList = advertBean.getChannelList();
            if(channelList == null || channelList.isEmpty()){
                continue;
            }
            for (AdvertChannelBean advertChannelBean : channelList) {
                boolean isMatchChannel = TextUtils.equals(channelId, advertChannelBean.getChannelId());
                if(isMatchChannel && isInPlayTime(advertBean)){
                    // These setters change the AdvertBean held in the cached response, so its
                    // sort, station and priority reflect the last channel it was selected for.
                    advertBean.setSort(advertChannelBean.getSort());
                    advertBean.setChannelStation(advertChannelBean.getChannelStation());
                    advertBean.setPriority(advertChannelBean.getPriority());
                    showList.add(advertBean);
                    // Only the first matching channel entry counts for an advert.
                    break;
                }
            }
        }

        if(showList.isEmpty()){
            return showList;
        }
        // 根据坑位分组 跳过坑位相同的
        LinkedHashMap<Integer,List<AdvertBean>> stationMap = new LinkedHashMap<>();
        // Per station: the first advert starts the list, and a priority advert replaces the whole
        // list, so the last priority advert wins. A lone priority advert blocks later non-priority
        // ones. Otherwise the list stays ordered by sort and an equal sort replaces the existing
        // entry; e.g. sorts 2,5 then 3 give 2,3,5, and a second 3 replaces the first.
        for(AdvertBean advert : showList){
            List<AdvertBean> pitList = stationMap.get(advert.getChannelStation());
            if(pitList == null){
                pitList = new ArrayList<>();
            }
            if(pitList.isEmpty()){
                pitList.add(advert);
            }else if(advert.isPriority()){
                pitList.clear();
                pitList.add(advert);
            }else if(pitList.size() == 1 && pitList.get(0).isPriority()){
                // 坑位已被优先广告占用，保持不变
            }else {
                int sort = advert.getSort();
                int replaceIndex = -1;
                int insertIndex = -1;
                for(int index = 0; index < pitList.size(); index++){
                    AdvertBean bean = pitList.get(index);
                    if(bean.getSort() > sort){
                        insertIndex = index;
                        break;
                    }else if(bean.getSort() == sort){
                        replaceIndex = index;
                        break;
                    }
                }
                if(replaceIndex != -1){
                    pitList.set(replaceIndex,advert);
                }else if(insertIndex != -1){
                    pitList.add(insertIndex,advert);
                }else {
                    pitList.add(advert);
                }
            }
            // Needed for a newly created list; for an existing one it re-puts the same object,
            // which keeps first-seen station order.
            stationMap.put(advert.getChannelStation(),pitList);
        }

        ArrayList<AdvertBean> finalList = new ArrayList<>();
        // FLOAT skips rotation and returns the whole station-0 group in sort order; if station 0
        // has no group, the empty finalList is returned.
        if("FLOAT".equals(spaceCode)){
            List<AdvertBean> pitList = stationMap.get(0);
            if(pitList != null && !pitList.isEmpty()){
                finalList.addAll(pitList);
                return finalList;
            }
        }else {
            Set<Map.Entry<Integer, List<AdvertBean>>> entries = stationMap.entrySet();
            for (Map.Entry<Integer, List<AdvertBean>> entry : entries) {
                List<AdvertBean> pitList = entry.getValue();
                if(pitList.size() == 1){ // 单独一个的
                    finalList.add(pitList.get(0));
                }else{ // 多个里面轮循 根据坑位和频道记录
                    Integer key = entry.getKey();
                    if(showSortCache == null){
                        showSortCache = SPUtils.getMap(Utils.getContext(), "KEY_ADVERT_SHOW_SORT");
                    }
                    int showIndex = 0;
                    if(showSortCache == null){
                        showSortCache = new LinkedHashMap<>();
                    }else {
                        // Values are read as strings, matching the String.valueOf write below.
                        String s = (String) showSortCache.get(spaceCode + "-" + channelId + "-" + key);
                        if(!TextUtils.isEmpty(s)){
                            showIndex = Integer.parseInt(s);
                        }
                    }
                    // An index past the group size wraps to 0, which also covers a group that
                    // shrank since the counter was saved. E.g. with three adverts the shown index
                    // cycles 0,1,2,0: after showing index 2 the stored value is 3, and the next
                    // call resets it to 0.
                    showIndex = showIndex < pitList.size() ? showIndex : 0;
                    finalList.add(pitList.get(showIndex));
                    showIndex++;
                    if(showSortCache == null){
                        showSortCache = SPUtils.getMap(Utils.getContext(), "KEY_ADVERT_SHOW_SORT");
                    }
                    if(showSortCache == null){
                        showSortCache = new LinkedHashMap<>();
                    }
                    showSortCache.put(spaceCode + "-" + channelId + "-" + key,String.valueOf(showIndex));
                    // The whole map is saved after each rotation, so the position lasts across
                    // restarts until a new response clears it.
                    SPUtils.putMap(Utils.getContext(),"KEY_ADVERT_SHOW_SORT",showSortCache);
                }
            }
        }
        return finalList;
    }

    /**
     * Returns the first space whose code matches exactly, restoring the response from stored JSON
     * first if the field is empty. Returns null for an empty code, when no response is stored, or
     * when nothing matches.
     */
    public final AdvertSpaceBean getAdvertSpace(String spaceCode){
        AdvertSpaceBean advertSpaceBean = null;
        if(!TextUtils.isEmpty(spaceCode)){
            if(response == null){
                String key = "KEY_ADVERT_RESPONSE";
                String stringOrEmpty = SPUtils.getStringOrEmpty(Utils.getContext(), key);
                response = TextUtils.isEmpty(stringOrEmpty) ? null:GsonUtils.fromJson(AdvertResponse.class,stringOrEmpty);
            }
            if(response != null){
                List<AdvertSpaceBean> data = response.getData();
                if(data != null && !data.isEmpty()){
                    for (AdvertSpaceBean advertSpaceBean1 : data) {
                        if(TextUtils.equals(spaceCode,advertSpaceBean1.getSpaceCode())){
                            advertSpaceBean = advertSpaceBean1;
                            break;
                        }
                    }
                }
            }
        }
        return advertSpaceBean;
    }

    /**
     * An advert plays when any of its valid-time entries matches; with no entries it never plays.
     * Launch type 2 needs the date range, today's weekday in period and the current minute of day
     * within [start, end) all to hold; any other type needs only the date range.
     */
    public static boolean isInPlayTime(AdvertBean advert){
        if(advert == null){
            return false;
        }
        List<AdvertTimeBean> list = advert.getValidTimeList();
        if(list == null || list.isEmpty()){
            return false;
        }
        for (AdvertTimeBean advertTimeBean : list) {
            if(advertTimeBean == null){
                continue;
            }
            String launchType = advertTimeBean.getLaunchType();
            boolean isInDateRange = false;
            if(!TextUtils.isEmpty(launchType) && TextUtils.equals("2",launchType)){
                isInDateRange = isWithinDateRange(advertTimeBean.getStartTime(),advertTimeBean.getEndTime());
                boolean isInWeekDay = false;
                String period = advertTimeBean.getPeriod();
                if(!TextUtils.isEmpty(period)){
                    Calendar calendar = Calendar.getInstance();
                    int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                    // Calendar numbers Sunday as 1, so Monday to Saturday map to 1 to 6 and Sunday
                    // to 7; e.g. Wednesday is DAY_OF_WEEK 4, giving 3. Period is matched by
                    // substring, so "135" matches Monday, Wednesday and Friday.
                    int weekDay = dayOfWeek - 1;
                    weekDay = weekDay == 0 ? 7:weekDay;
                    isInWeekDay = period.contains(String.valueOf(weekDay));
                }


                boolean isInDayTime = false;
                String periodLaunchStartTime = advertTimeBean.getPeriodLaunchStartTime();
                String periodLaunchEndTime = advertTimeBean.getPeriodLaunchEndTime();
                if(!TextUtils.isEmpty(periodLaunchStartTime) && !TextUtils.isEmpty(periodLaunchEndTime)){
                    try{
                        // Times are read as hour:minute; a malformed value throws inside the try
                        // and leaves isInDayTime false. E.g. 08:30 to 20:00 gives 510 to 1200
                        // minutes, and 20:00 itself is excluded.
                        String[] split = periodLaunchStartTime.split(":");
                        int startHour = Integer.parseInt(split[0]);
                        int startMin = Integer.parseInt(split[1]);
                        split = periodLaunchEndTime.split(":");
                        int endHour = Integer.parseInt(split[0]);
                        int endMin = Integer.parseInt(split[1]);

                        Calendar calendar = Calendar.getInstance();
                        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
                        int minute = calendar.get(Calendar.MINUTE);
                        int localMins = hourOfDay * 60 + minute;
                        int startMins = startHour * 60 + startMin;
                        int endMins = endHour * 60 + endMin;
                        isInDayTime = localMins >= startMins && localMins < endMins;
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                if(isInDateRange && isInWeekDay && isInDayTime){
                    return true;
                }
            }else{
                String startTime = advertTimeBean.getStartTime();
                String endTime = advertTimeBean.getEndTime();
                boolean b = isWithinDateRange(startTime, endTime);
                if(b){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * An empty bound counts as open. Otherwise the current moment must be strictly after the start
     * and strictly before the end, both parsed as yyyy-MM-dd HH:mm:ss in the default time zone. A
     * parse failure leaves any unset flag false, so the range fails.
     */
    public static boolean isWithinDateRange(String startTime, String endTime) {
        boolean isStartOk = false;
        boolean isEndOK = false;
        try {
            Date currentTime = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            if(TextUtils.isEmpty(startTime)){
                isStartOk = true;
            }else{
                Date startDate = dateFormat.parse(startTime);
                isStartOk = currentTime.after(startDate);
            }
            if(TextUtils.isEmpty(endTime)){
                isEndOK = true;
            }else{
                Date endDate = dateFormat.parse(endTime);
                isEndOK = currentTime.before(endDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isStartOk && isEndOK;
    }
}
