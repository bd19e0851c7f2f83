/*
 * Keeps a reading history of news items, newest first, loaded once from the shared-preferences
 * list "history_cache", plus a set of ids that rejects repeat additions. Each new item gets a
 * read-time stamp and is prepended, and the list is capped at 100. A snapshot is then written back
 * on an io thread once the calling thread's message queue goes idle. A separate static helper
 * reshapes an item's Gson tree so its first non-null nested bean appears under a single "data"
 * key.
 */
package com.dravator.basic.dao.utils;

import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

public class HistoryCache {
    /**
     * Holder idiom: INSTANCE is created when the holder class is first initialized, which the JVM
     * does once.
     */
    public static class SingletonHolder {
        public static final HistoryCache INSTANCE = new HistoryCache();
    }

    public static HistoryCache getInstance() {
        return HistoryCache.SingletonHolder.INSTANCE;
    }

    public List<NewsItemBean> items;
    public HashSet<String> ids;

    /**
     * ids is rebuilt from the loaded items, so duplicate entries in the stored list collapse to a
     * single id.
     */
    public HistoryCache() {
        items = SPUtils.getList(Utils.getApp(), NewsItemBean.class, "history_cache");
        if (items == null) {
            items = new ArrayList<>();
        }
        if (ids == null) {
            ids = new HashSet<>();
        }
        for (NewsItemBean item : items) {
            ids.add(item.getId());
        }
    }


    public final void addToHistory(NewsItemBean item) {
        // Items with an empty id, or an id already seen, are ignored, so reading an item again
        // does not move it back to the top.
        if (!TextUtils.isEmpty(item.getId()) && !ids.contains(item.getId())) {
            //添加时间
            item.setReadTime(System.currentTimeMillis());
            item.setTitle(item.getTitle());
            // Inserting at index 0 keeps the list newest first.
            items.add(0, item);
            ids.add(item.getId());
            if (items.size() > 100) {
                // Keeps the first 100 entries and drops the oldest. A new list is built because
                // subList only returns a view of the old one.
                items = new ArrayList<>(items.subList(0, 100));
            }
            // Looper.myQueue() needs a Looper on the calling thread. The write waits until that
            // queue is idle, so it does not compete with pending messages.
            Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                @Override
                public boolean queueIdle() {
                    // The copy is taken on the looper thread before switching to io, so the
                    // background write never iterates the live list while items are being added.
                    final List<NewsItemBean> snapshot = new ArrayList<>(items);
                    Observable.just(1).map(new Function<Integer, Object>() {
                        @Override
                        public Object apply(Integer i) throws Exception {
                            SPUtils.putList(Utils.getApp(), "history_cache", snapshot);
                            return null;
                        }
                    }).subscribeOn(Schedulers.io()).subscribe(new DefaultObserver<Object>() {
                        @Override
                        public void onNext(Object object) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                    // Returning false removes the idle handler after one run, so each accepted
                    // addition schedules exactly one write.
                    return false;
                }
            });
        }
    }

    /**
     * Order matters here: toJsonWithData keeps the first key in this array that holds a non-null
     * value.
     */
    public static final String[] BEAN_TYPES = new String[]{"articleBean", "topicBean", "liveBean", "newLiveBean",
            "mediaBean", "styleCardBean", "serviceBean", "miniProgramBean", "subscribeBean", "subscribeQABean",
            "newsRecommBean", "radioTelevisionBean", "tvRadioProgramBean"
    };

    /***
     *
     * Android服务器返回的json数据常用的类型有自定义的类型 list map,自Android方面来说，整理成前端需要的数据，将各类json数据有规律的贯穿起来
     * 整体结构为{data:{各类json数据}}
     */
    public static JsonObject toJsonWithData(Gson gson, NewsItemBean item) {
        // Example: for a tree with articleBean {…} and topicBean null, both keys are removed and
        // the article object is added as data. If a data key already exists, the bean keys are
        // still removed but nothing is added.
        JsonElement jsonElement = gson.toJsonTree(item);
        if (jsonElement != null && jsonElement.isJsonObject()) {
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            JsonElement dataJson = null;
            for (String type : BEAN_TYPES) {
                if (!TextUtils.isEmpty(type)) {
                    if (jsonObject.has(type)) {
                        //避免重复添加相同的，只拿第一个
                        JsonElement json = jsonObject.get(type);
                        if (dataJson == null && json != null && !json.isJsonNull()) {
                            dataJson = json;
                        }
                        //移除原字段
                        jsonObject.remove(type);
                    }
                }
            }
            if (dataJson != null && !jsonObject.has("data")) {
                jsonObject.add("data", dataJson);
            }
            return jsonObject;
        } else {
            // A null or non-object tree yields an empty object rather than null.
            return new JsonObject();
        }
    }

}
