package com.dravator.basic.dao.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigStrings;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.events.ChannelListChangeEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;
import com.dravator.basic.dao.services.MainService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads channel lists and keeps what was loaded in this process: the lists by parent id, the
 * channel names by id, and the listeners waiting for the home news channels.
 */
public final class ChannelUtil {

    public interface OnChannelLoadedListener {
        void onChannelLoaded(ChannelListResult result);
    }

    /**
     * Parent id of the home news channel list.
     */
    public static String newsChannelId;
    /**
     * Name of the channel group the channel editor shows.
     */
    public static String channelName;
    /**
     * A version of the first news channel's list fetched ahead of time; used once.
     */
    public static NewsVersionResponse newsVersion;
    /**
     * Alias of the channel list loaded last.
     */
    public static String channel;
    /**
     * Told once when the home news channel list (newsChannelId) has been loaded.
     */
    public static OnChannelLoadedListener channelLoadedListener;
    public static OnChannelLoadedListener loadedListener;
    /**
     * The channel list the editor produced, waiting for the home screen to take it.
     */
    public static ChannelListChangeEvent channelListChangeEvent;
    /**
     * Channel name by channel id, from every list loaded.
     */
    public static final Map<String, String> relationMap = Collections.synchronizedMap(new HashMap<>());
    /**
     * Loaded channel lists by parent id.
     */
    public static final Map<String, ChannelListResult> channelResultsByPid = Collections.synchronizedMap(new HashMap<>());
    public static final Map<String, ChannelListResult> channelResultMap = channelResultsByPid;

    private ChannelUtil() {
    }

    public static boolean hasLoadedChannel(String pid) {
        return pid != null && channelResultsByPid.containsKey(pid);
    }

    /**
     * The channel list for these params, from the server or the local store, as one emission;
     * it is remembered like requestChannelList remembers it.
     */
    public static Observable<ChannelListResult> loadChannelList(Context context, ChannelListParams params) {
        final Context appContext = context.getApplicationContext();
        return Observable.fromCallable(() -> {
            ChannelListResult result = LogicDataManager.getInstance(appContext).getMainDataManager().getCachedChannelList(params);
            remember(params, result);
            return result;
        });
    }

    /**
     * Loads the channel list in the background and hands it to the listener on the main thread.
     */
    public static void requestChannelList(Context context, ChannelListParams params, OnChannelLoadedListener listener) {
        loadChannelList(context, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (listener != null) {
                        listener.onChannelLoaded(result);
                    }
                    notifyWaiting(params, result);
                }, Throwable::printStackTrace);
    }

    /**
     * The same request for lists whose channels depend on the user's permissions: the user id
     * goes with it.
     */
    public static void requestChannelListWithPermissions(Context context, ChannelListParams params, OnChannelLoadedListener listener) {
        params.setUseCache(false);
        requestChannelList(context, params, listener);
    }

    public static void loadChannel(Context context, ChannelListParams params, OnChannelLoadedListener listener) {
        requestChannelList(context, params, listener);
    }

    /**
     * One channel by its code.
     */
    public static Observable<ChannelBean> requestChannelByCode(String code) {
        ChannelListParams params = new ChannelListParams();
        params.setCode(code);
        return RetrofitManager.getInstance().retrofit.create(MainService.class)
                .getChildChannelListByCode(params.getMapNotNull());
    }

    /**
     * The online list in the order the user arranged and stored; channels the stored list does
     * not know go to the end in their online order.
     */
    public static ChannelListResult sortByLocalOrder(Context context, ChannelListParams params, ChannelListResult onLine) {
        ChannelListResult stored = new LocalDataManager(context).getChannelList(params);
        if (stored == null || stored.getList() == null || onLine == null || onLine.getList() == null) {
            return onLine;
        }
        List<ChannelBean> online = new ArrayList<>(onLine.getList());
        List<ChannelBean> sorted = new ArrayList<>();
        for (ChannelBean local : stored.getList()) {
            for (ChannelBean bean : online) {
                if (TextUtils.equals(local.getId(), bean.getId())) {
                    bean.setIsDefaultSub(local.getIsDefaultSub());
                    sorted.add(bean);
                    online.remove(bean);
                    break;
                }
            }
        }
        sorted.addAll(online);
        onLine.setList(sorted);
        return onLine;
    }

    /**
     * Drops the order the user stored for the list under this parent id, so the server order
     * comes back.
     */
    public static void resetChannelSort(String channelId) {
        String key = "ChannelListResult" + AppThemeInstance.getInstance().getSiteId() + channelId + 1;
        LocalDataManager localDataManager = new LocalDataManager(Utils.getContext());
        if (localDataManager.cache != null) {
            localDataManager.cache.remove(key);
        }
    }

    /**
     * The list without the channels meant for internal testing.
     */
    public static ChannelListResult filterInnerTestChannels(ChannelListResult result) {
        if (result == null || result.getList() == null) {
            return result;
        }
        List<ChannelBean> list = new ArrayList<>();
        for (ChannelBean bean : result.getList()) {
            String description = bean.getDescription();
            if (!TextUtils.equals(ChannelBean.CHANNEL_CODE_INNER_TEST, bean.getAlias())
                    && (description == null || !description.contains(ChannelBean.CHANNEL_CODE_INNER_TEST))) {
                list.add(bean);
            }
        }
        result.setList(list);
        return result;
    }

    public static boolean isRecommendChannel(ChannelBean channelBean) {
        return channelBean != null && channelBean.getIsOpenRecommend() == 1;
    }

    public static String getStudyChannelCode() {
        return AppConfigChecks.has("studyChannelCode") ? AppConfigStrings.getString("studyChannelCode") : ChannelBean.CHANNEL_CODE_JIA_XIU_LOCAL;
    }

    public static String getDefaultChannelCode() {
        return AppConfigChecks.has("defaultChannelCode") ? AppConfigStrings.getString("defaultChannelCode") : "";
    }

    private static void remember(ChannelListParams params, ChannelListResult result) {
        if (result == null) {
            return;
        }
        channel = result.getAlias();
        String pid = TextUtils.isEmpty(params.getPid()) ? result.getId() : params.getPid();
        if (!TextUtils.isEmpty(pid)) {
            channelResultsByPid.put(pid, result);
        }
        if (result.getList() != null) {
            for (ChannelBean bean : result.getList()) {
                relationMap.put(bean.getId(), bean.getName());
            }
        }
    }

    private static void notifyWaiting(ChannelListParams params, ChannelListResult result) {
        if (newsChannelId == null || !TextUtils.equals(newsChannelId, params.getPid())) {
            return;
        }
        OnChannelLoadedListener waiting = channelLoadedListener;
        channelLoadedListener = null;
        if (waiting != null) {
            waiting.onChannelLoaded(result);
        }
        OnChannelLoadedListener other = loadedListener;
        loadedListener = null;
        if (other != null) {
            other.onChannelLoaded(result);
        }
    }
}
