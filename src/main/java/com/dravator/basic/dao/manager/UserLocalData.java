package com.dravator.basic.dao.manager;

import android.text.TextUtils;

import com.dravator.basic.common.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 存储在本地的用户行为数据,含点赞 收藏 关注
 */
public class UserLocalData {
    /**
     * The *_KEY constants below read this array by index. Reordering or inserting entries changes
     * which stored list each constant names.
     */
    public static final String[] LOCAL_KEYS = new String[] {
            "FOLLOWED_SUBS",
            "PRAISED_NEWS",
            "COLLECTED_NEWS",
            "PRAISED_SUB_NEWS",
            "COLLECTED_SUB_NEWS",
            "PRAISED_SUB_QA",
            "PRAISED_LIVE",
            "COLLECT_LIVE",
            "COLLECT_TOPIC"
    };

    public static final String FOLLOWED_SUBS_KEY = LOCAL_KEYS[0];
    public static final String PRAISED_NEWS_KEY = LOCAL_KEYS[1];
    public static final String COLLECTED_NEWS_KEY = LOCAL_KEYS[2];
    public static final String PRAISED_SUB_NEWS_KEY = LOCAL_KEYS[3];
    public static final String COLLECTED_SUB_NEWS_KEY = LOCAL_KEYS[4];
    public static final String PRAISED_SUB_QA_KEY = LOCAL_KEYS[5];
    public static final String PRAISED_LIVE_KEY = LOCAL_KEYS[6];
    public static final String COLLECT_LIVE_KEY = LOCAL_KEYS[7];
    public static final String COLLECT_TOPIC_KEY = LOCAL_KEYS[8];
    /** cache markers: the follow list / the praised and collected lists were loaded */
    public static final String KEY_FOLLOW_LIST = "KEY_FOLLOW_LIST";
    public static final String KEY_PRAISED_COLLECTED = "KEY_PRAISED_COLLECTED";

    public final LocalDataManager localDataManager;
    /**
     * This is the in-memory copy of each stored list. Every change below also writes the whole
     * list back through saveJoinedList.
     */
    public final HashMap<String, List<String>> listsByKey = new HashMap<>();

    /**
     * The holder class delays creating INSTANCE until the first getInstance() call, and class
     * initialisation makes that creation happen once.
     */
    public static class SingletonHolder {
        public static final UserLocalData INSTANCE = new UserLocalData();
    }

    /**
     * Each key's stored list is loaded once here. A missing list becomes an empty one, so every
     * LOCAL_KEYS entry starts with a non-null list.
     */
    public UserLocalData() {
        localDataManager = new LocalDataManager(Utils.getApp());
        for (final String key : LOCAL_KEYS) {
            ArrayList<String> followed = localDataManager.getStringList(key);
            if (followed == null) {
                followed = new ArrayList<>();
            }
            listsByKey.put(key, followed);
        }
    }

    public static UserLocalData getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 添加到一个list
     *
     * @param key               list key
     * @param value             list添加项
     */
    public final void addToList(String key, String value) {
        // Only keys already in the map match, so a key outside LOCAL_KEYS is ignored and nothing
        // is saved. A value already present is not added twice.
        for (final String k : listsByKey.keySet()) {
            if (TextUtils.equals(k, key)) {
                final List<String> list = listsByKey.get(key);
                if (list != null && !list.contains(value)) {
                    list.add(value);
                    localDataManager.saveJoinedList(key, list);
                }
            }
        }
    }

    /**
     * Returns 1 if the value is in the list, otherwise 0. An unknown key also gives 0.
     */
    public final int containsInList(String key, String value) {
        boolean contains = false;
        for (final String k : listsByKey.keySet()) {
            if (TextUtils.equals(k, key)) {
                final List<String> list = listsByKey.get(key);
                if (list != null && list.contains(value)) {
                    contains = true;
                }

            }
        }
        return contains ? 1 : 0;
    }

    public final void removeFromList(String key, String value) {
        for (final String k : listsByKey.keySet()) {
            if (TextUtils.equals(k, key)) {
                final List<String> list = listsByKey.get(key);
                if (list != null && list.contains(value)) {
                    list.remove(value);
                    localDataManager.saveJoinedList(key, list);
                }
            }
        }

    }

    public final void removeAllFromList(String key, List<String> listValues) {
        // A null or empty listValues changes nothing and writes nothing.
        if (listValues != null && !listValues.isEmpty()) {
            for(final String k: listsByKey.keySet()) {
                if (TextUtils.equals(k, key)) {
                    final List<String> list = listsByKey.get(key);
                    if (list != null) {
                        list.removeAll(listValues);
                        localDataManager.saveJoinedList(key, list);
                    }
                }
            }
        }
    }

    /**
     * The caller's list object is stored as-is, so later add and remove calls change that same
     * list. A null value makes later calls skip this key. An unknown key is ignored.
     */
    public final void setList(String key, List<String> value) {
        for (final String k : listsByKey.keySet()) {
            if (TextUtils.equals(k, key)) {
                listsByKey.put(key, value);
                localDataManager.saveJoinedList(key, value);
            }
        }
    }

}
