/*
 * Combines and reshapes the results of home-page and news-list requests as RxJava callbacks, with
 * the int passed to the constructor choosing what the two-argument and one-argument apply methods
 * do. The five- and three-argument apply methods pack zipped banner, news, channel, service and
 * carousel results into a MainNewsFragmentPresenter.HomeMergeData. The two-argument apply pairs
 * news results, appends channel lists, or marks radio and TV items as live or replay. The
 * one-argument apply parses response bodies, filters news by top flag or content type, and turns
 * an error into an empty result. The Consumer side only logs a warning.
 */
package com.dravator.basic.dao.presenter.main;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigInts;
import com.dravator.basic.dao.appConfig.AppConfigManager;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.rtf.ProgramVodNewsVo;
import com.dravator.basic.dao.model.response.rtf.RftProgramNewsListResponse;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.ParseNewsUtils;
import com.dravator.basic.dao.utils.SiteUtil;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function5;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

// 按 type 分派的 Rx 组合/映射回调。
public final class HomeDataMapper implements BiFunction, Function3, Function5, Function, Consumer {

    /**
     * Set once in the constructor and never changed, so one instance always takes the same branch;
     * the Function5, Function3 and Consumer methods do not read it.
     */
    public final int type;

    public HomeDataMapper(int i) {
        type = i;
    }

    /**
     * Casts each zipped value to its expected type, so a value of another type fails with
     * ClassCastException, and stores all five on a new merge object.
     */
    @Override
    public Object apply(Object banner, Object news, Object channels, Object services, Object carousel) {
        NewsContentResult bannerResult = (NewsContentResult) banner;
        NewsContentResult newsContentResult = (NewsContentResult) news;
        ChannelListResult channelListResult = (ChannelListResult) channels;
        ServiceBeanResult serviceBeanResult = (ServiceBeanResult) services;
        NewsContentResult carouselResult = (NewsContentResult) carousel;
        MainNewsFragmentPresenter.HomeMergeData homeMergeData = new MainNewsFragmentPresenter.HomeMergeData();
        homeMergeData.bannerResult = bannerResult;
        homeMergeData.newsContentResult = newsContentResult;
        homeMergeData.channelResult = channelListResult;
        homeMergeData.serviceResult = serviceBeanResult;
        homeMergeData.carouselResult = carouselResult;
        return homeMergeData;
    }

    /**
     * Fills only the banner, channel and carousel fields; the news and service fields of the merge
     * object stay unset.
     */
    @Override
    public Object apply(Object banner, Object channels, Object carousel) {
        NewsContentResult bannerResult = (NewsContentResult) banner;
        ChannelListResult channelListResult = (ChannelListResult) channels;
        NewsContentResult carouselResult = (NewsContentResult) carousel;
        MainNewsFragmentPresenter.HomeMergeData homeMergeData = new MainNewsFragmentPresenter.HomeMergeData();
        homeMergeData.bannerResult = bannerResult;
        homeMergeData.channelResult = channelListResult;
        homeMergeData.carouselResult = carouselResult;
        return homeMergeData;
    }

    /**
     * Type 0 pairs two news results, type 9 appends channel lists, and any other type treats the
     * second argument as a list of programs used to enrich the first result.
     */
    @Override
    public Object apply(Object first, Object second) {
        switch (type) {
            case 0: {
                NewsContentResult listResult = (NewsContentResult) first;
                NewsContentResult extraResult = (NewsContentResult) second;
                Object lock = NewsFragmentPresenter.lock;

                NewsFragmentPresenter.NewsMergeData mergeData = new NewsFragmentPresenter.NewsMergeData();
                mergeData.listResult = listResult;
                mergeData.extraResult = extraResult;
                return mergeData;
            }
            case 9: {
                ChannelListResult mapper = (ChannelListResult) first;
                ChannelListResult extraResult = (ChannelListResult) second;
                Object lock = NewsFragmentPresenter.lock;

                // 把第二个结果的频道追加到第一个结果中
                if (mapper == null) {
                    // A null first result is replaced by an empty one, so the extra channels are
                    // still returned.
                    mapper = new ChannelListResult();
                }
                // When the extra result is null, the first result (or the new empty one) is
                // returned unchanged.
                if (extraResult != null) {
                    List<ChannelBean> channels = mapper.getList();
                    if (channels == null) {
                        channels = new ArrayList<>();
                    }
                    List<ChannelBean> extraChannels = extraResult.getList();
                    if (extraChannels != null && !extraChannels.isEmpty()) {
                        channels.addAll(extraChannels);
                    }
                    // Needed when the first result had no list, because the new list would
                    // otherwise not be attached.
                    mapper.setList(channels);
                }
                return mapper;
            }
            default: {
                // The news list is changed in place and the same result object is returned.
                NewsContentResult newsResult = (NewsContentResult) first;
                List<RftProgramNewsListResponse> programs = (List) second;
                Object lock = NewsFragmentPresenter.lock;
                // 创建Map提高查找效率
                HashMap programMap = new HashMap<>();
                // Keyed by program id, so if two programs share an id the later one wins.
                for (RftProgramNewsListResponse programInfo : programs) {
                    programMap.put(programInfo.getId(), programInfo);
                }
                // Items that are not radio or TV programs pass through untouched.
                Iterator<NewsItemBean> iterator = newsResult.getList().iterator();
                while(iterator.hasNext()) {
                    NewsItemBean newsItemBean = iterator.next();
                    if (newsItemBean.isRadioAndTelevisionProgram()) {
                        TelevisionRadioProgramBean tvRadioBean = newsItemBean.getTvRadioProgramBean();
                        RftProgramNewsListResponse dataChooseMap = (RftProgramNewsListResponse) programMap.get(tvRadioBean.getId());
                        // An item is dropped when no program matches its id, the program has no
                        // VOD data or an empty VOD id, or the program's isClose is 1.
                        if (dataChooseMap == null || dataChooseMap.getProgramVodNewsVo() == null
                                || TextUtils.isEmpty(dataChooseMap.getProgramVodNewsVo().getId()) || dataChooseMap.getIsClose() == 1) {
                            iterator.remove();
                        } else {
                            tvRadioBean.setProgramVodData(dataChooseMap);
                            // 判断是否回看/直播
                            ProgramVodNewsVo vodData = dataChooseMap.getProgramVodNewsVo();
                            long startTime = DateUtils.parseToMillis(vodData.getStartTime(), "yyyy-MM-dd HH:mm:ss");
                            long endTime = DateUtils.parseToMillis(vodData.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                            String liveCountDownTime = dataChooseMap.getLiveCountDown();
                            // The countdown is in minutes; for example "10" gives 10 * 60 * 1000 =
                            // 600000 ms, so the live window opens ten minutes before the start
                            // time.
                            long bfLiveTime = TextUtils.isEmpty(liveCountDownTime) ? 0L : Integer.parseInt(liveCountDownTime) * 60 * 1000L;
                            long currTime = System.currentTimeMillis();
                            // 条件1：有有效的开始和结束时间
                            // 条件2：当前时间在 [startTime - bfLiveTime, endTime] 范围内
                            boolean isLive = startTime != 0 && endTime != 0
                                    && currTime >= startTime - bfLiveTime
                                    && currTime <= endTime;
                            // Start and end times of zero never count as live. Example: start
                            // 12:00, end 13:00, countdown 10, now 11:55 is inside [11:50, 13:00],
                            // so the item is live.
                            if (isLive) {// 是直播
                                tvRadioBean.setLiveCountDown(liveCountDownTime);
                                tvRadioBean.setStartTime(startTime);
                                tvRadioBean.setEndTime(endTime);

                                newsItemBean.setListpattern(505);
                            } else {// 是回看
                                newsItemBean.setListpattern(506);
                            }
                        }
                    }
                }
                return newsResult;
            }
        }
    }

    @Override
    public void accept(Object o) {
        // Logs the error as a warning and returns nothing, so it can only serve as an error side
        // effect.
        Throwable throwable = (Throwable) o;
        Logger.logWarn("短视频商品链接加载失败", throwable);
    }

    /**
     * Type selects the mapping; every case returns from inside the switch except type 10, which
     * breaks to the final return.
     */
    @Override
    public Object apply(Object o) {
        NewsContentResult topNewsResult;
        switch (type) {
            // Types 3 and 4 only cast the value and return it unchanged.
            case 3:
                MiniProgramBeanResult miniProgramBeanResult2 = (MiniProgramBeanResult) o;
                return miniProgramBeanResult2;
            case 4:
                ServiceBeanResult serviceBeanResult2 = (ServiceBeanResult) o;
                return serviceBeanResult2;
            case 5:
                // Types 5 and 6 both parse the raw response body; only type 5 filters the items
                // afterwards.
                NewsContentResult parsedTopNews = ParseNewsUtils.parseNewsContent((ResponseBody) o);
                List<NewsItemBean> parsedItems = parsedTopNews.getList();
                // 只保留置顶新闻
                if (parsedItems != null && !parsedItems.isEmpty()) {
                    Iterator<NewsItemBean> iterator = parsedItems.iterator();
                    while (iterator.hasNext()) {
                        // Items with isTop of 0 or below are removed; for example isTop values [1,
                        // 0, 2] leave the first and third items.
                        if (iterator.next().getIsTop() < 1) {
                            iterator.remove();
                        }
                    }
                }
                return parsedTopNews;
            case 6:
                NewsContentResult parsedNews = ParseNewsUtils.parseNewsContent((ResponseBody) o);
                return parsedNews;
            case 7:
                Throwable throwable = (Throwable) o;
                NewsContentResult emptyResult = new NewsContentResult();
                // The error is ignored and an Observable emitting one empty result is returned, so
                // the stream continues with no items instead of failing.
                return Observable.just(emptyResult);
            case 8:
                NewsVersionResponse newsVersionResponse = (NewsVersionResponse) o;
                // Type 8 extracts a single value from the version response and returns it.
                return newsVersionResponse.getL();
            case 10:
                // Type 10 either filters to items that are already on top or promotes the leading
                // items to top.
                topNewsResult = (NewsContentResult) o;
                Object topNewsNum = NewsFragmentPresenter.lock;

                List<NewsItemBean> topNewsItems = topNewsResult.getList();
                List pairList = ConfigUtils.trustedDomains;
                // 过滤方式：配置优先，否则按站点决定（1 = 只保留置顶新闻）
                boolean needFilter = (AppConfigChecks.has("fetchHomeStickNewsFilterType")
                        ? AppConfigInts.getInt("fetchHomeStickNewsFilterType")
                        : !SiteUtil.isSiteLowerE() && !SiteUtil.isSiteN() ? 0 : 1) == 1;
                // The config key fetchHomeStickNewsFilterType wins when present; without it, sites
                // E and N give 1 and other sites give 0. Only the value 1 means filtering, so any
                // other configured number takes the truncate branch.
                if (needFilter) {
                    if (topNewsItems != null && !topNewsItems.isEmpty()) {
                        Iterator<NewsItemBean> topNewsIterator = topNewsItems.iterator();
                        while (topNewsIterator.hasNext()) {
                            NewsItemBean item = topNewsIterator.next();
                            if (item.getIsTop() < 1) {
                                topNewsIterator.remove();
                            }
                        }
                    }
                } else if (topNewsItems != null && !topNewsItems.isEmpty()) {
                    // 截取前若干条并全部标记为置顶
                    topNewsItems = topNewsItems.subList(0, Math.min(topNewsItems.size(), ConfigUtils.getTopNewsNum()));
                    // Example: 8 items with getTopNewsNum() of 3 keep items 0 to 2, and each gets
                    // isTop set to 1; with 2 items, both are kept.
                    for (NewsItemBean item : topNewsItems) {
                        item.setIsTop(1);
                    }
                }
                // The filtered or shortened list is written back on the same result object that is
                // returned.
                topNewsResult.setList(topNewsItems);
                break;
            case 11:
                Object[] objArr = (Object[]) o;
                Object types2 = NewsFragmentPresenter.lock;
                ArrayList<RftProgramNewsListResponse> out = new ArrayList<>();
                // Turns the array into a typed list; an element of another type fails with
                // ClassCastException.
                for (Object element : objArr) {
                    RftProgramNewsListResponse objCast = (RftProgramNewsListResponse) element;
                    out.add(objCast);
                }
                return out;
            case 13:
                MiniProgramBeanResult resMiniProgram = (MiniProgramBeanResult) o;
                Object filterTypes2 = NewsFragmentPresenter.lock;

                return resMiniProgram;
            default:
                // Null results and empty lists skip all filtering and are returned as they are.
                NewsContentResult resNews = (NewsContentResult) o;
                if (resNews != null && resNews.getList() != null && !resNews.getList().isEmpty()) {
                    List filterTypes = ConfigUtils.trustedDomains;
                    // An empty array means no content-type filtering; only null items are then
                    // removed.
                    int[] arr = new int[0];
                    try {
                        JsonObject appConfig = AppConfigManager.getInstance().getAppConfig();
                        if (appConfig != null && appConfig.has("filterTypes")) {
                            JsonElement filterTypesEl = appConfig.get("filterTypes");
                            if (filterTypesEl != null && filterTypesEl.isJsonArray()) {
                                JsonArray filterTypesArr = filterTypesEl.getAsJsonArray();
                                int size = filterTypesArr.size();
                                if (size == 0) {
                                    arr = new int[0];
                                } else {
                                    arr = new int[size];
                                    int cnt = 0;
                                    // Example: filterTypes ["26", "x", 3, true] gives size 4. "26"
                                    // becomes 26, "x" leaves its slot at 0 but still advances cnt,
                                    // 3 is read directly, and true is neither a number nor a
                                    // string so it is skipped. cnt is 3, so the array is cut to
                                    // [26, 0, 3].
                                    for (int fi = 0; fi < size; fi++) {
                                        JsonElement elem = filterTypesArr.get(fi);
                                        if (elem != null && elem.isJsonPrimitive()) {
                                            if (elem.getAsJsonPrimitive().isNumber()) {
                                                arr[cnt++] = elem.getAsInt();
                                            } else if (elem.getAsJsonPrimitive().isString()) {
                                                try {
                                                    arr[cnt++] = Integer.parseInt(elem.getAsString());
                                                } catch (NumberFormatException ex) {
                                                    // 解析失败的元素保留为 0
                                                }
                                            }
                                        }
                                    }
                                    // 如果有无效元素，裁剪数组
                                    if (cnt != size) {
                                        arr = Arrays.copyOf(arr, cnt);
                                    }
                                }
                            }
                        } else {
                            // Reached when the app config is null or has no filterTypes key. Only
                            // site Q then filters type 26; on other sites the array stays empty. A
                            // filterTypes value that is not an array also leaves it empty.
                            boolean isLowQ = SiteUtil.isSiteLowerQ();
                            if (isLowQ) {
                                arr = new int[]{26};
                            }
                        }
                    } catch (Exception e) {
                        // 解析异常时使用空数组，记录日志
                        Logger.logDefault("解析 filterTypes 异常：" + e.getMessage());
                        // Any failure while reading the config disables type filtering instead of
                        // failing the stream.
                        arr = new int[0];
                    }
                    List<NewsItemBean> newsList = resNews.getList();
                    Iterator<NewsItemBean> it = newsList.iterator();
                    while (it.hasNext()) {
                        NewsItemBean bean = it.next();
                        // Null items are removed even when no filter types are set.
                        if (bean == null) {
                            it.remove();
                            continue;
                        }
                        // An item is removed as soon as its content type matches any filter value;
                        // the break stops the loop so remove is called only once per item.
                        if (arr != null && arr.length > 0) {
                            int beanType = bean.getContentType();
                            for (int filterType : arr) {
                                if (beanType == filterType) {
                                    it.remove();
                                    break;
                                }
                            }
                        }
                    }
                    // The list was changed in place through its iterator; it is set back on the
                    // same result that is returned.
                    resNews.setList(newsList);
                }
                return resNews;
        }
        // Only type 10 reaches this return, with the list already filtered or shortened.
        return topNewsResult;
    }
}
