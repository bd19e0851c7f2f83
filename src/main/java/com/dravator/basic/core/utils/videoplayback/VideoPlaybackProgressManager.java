/*
 * Keeps a playback position in milliseconds for each video id and stores all of them as one JSON
 * string in a private SharedPreferences file. The single instance loads the whole map once, in its
 * constructor. After that, reads use the in-memory LinkedHashMap and each change rewrites the full
 * JSON. Map order follows each id's latest save, so the capacity check in saveProgress drops the
 * id that was saved longest ago. The public methods are synchronized on the instance, so a save
 * and a read never overlap.
 */
package com.dravator.basic.core.utils.videoplayback;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 视频进度记录管理器
 * 负责在SharedPreferences中保存和读取视频播放进度
 * 使用LinkedHashMap实现FIFO缓存，最多保存50个视频进度记录
 */
public class VideoPlaybackProgressManager {
    private static final String PREF_NAME = "video_playback_progress_prefs";
    private static final String KEY_VIDEO_PROGRESS_MAP = "video_progress_map";
    private static final int MAX_VIDEO_PROGRESS_COUNT = 50;

    private final Gson gson;
    private LinkedHashMap<String, Long> videoProgressMap;
    private final SharedPreferences sharedPreferences;

    // 单例实现，确保所有视频播放共享同一个进度记录
    private static volatile VideoPlaybackProgressManager instance;

    /**
     * Returns the config boolean when that key is present. Without the key, only the site check
     * can give true; any other case gives false.
     */
    private boolean isSupport() {
        List<String> trustedDomains = ConfigUtils.trustedDomains;
        if (AppConfigChecks.has("isRFTVideoPlaybackSupportRecordProgress")) {
            return AppConfigBooleans.getBoolean("isRFTVideoPlaybackSupportRecordProgress");
        } else {
            if (SiteUtil.isSiteN()) {
                return true;
            }
        }
        return false;
    }
    /**
     * 获取VideoPlaybackProgressManager的单例实例
     */
    public static VideoPlaybackProgressManager getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance, and the second check inside the lock stops two threads from each
        // creating one.
        if (instance == null) {
            synchronized (VideoPlaybackProgressManager.class) {
                if (instance == null) {
                    instance = new VideoPlaybackProgressManager(Utils.getAppContext());
                }
            }
        }
        return instance;
    }

    private VideoPlaybackProgressManager(Context context) {
        sharedPreferences = context.getApplicationContext()
                .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        gson = new Gson();
        loadProgressMap();
    }

    /**
     * 从SharedPreferences加载视频进度Map
     * 使用LinkedHashMap保持插入顺序，支持FIFO淘汰机制
     */
    private void loadProgressMap() {
        String json = sharedPreferences.getString(KEY_VIDEO_PROGRESS_MAP, null);

        // Missing data, an empty string, JSON that parses to null, and JSON that fails to parse
        // all leave an empty map instead of an exception, so a corrupt stored value loses the
        // history but does not break startup.
        if (json == null || json.isEmpty()) {
            // 如果没有保存的数据，创建新的LinkedHashMap
            videoProgressMap = new LinkedHashMap<>();
        } else {
            // 从JSON反序列化LinkedHashMap
            Type type = new TypeToken<LinkedHashMap<String, Long>>() {}.getType();
            try {
                videoProgressMap = gson.fromJson(json, type);
                if (videoProgressMap == null) {
                    videoProgressMap = new LinkedHashMap<>();
                }
            } catch (Exception e) {
                e.printStackTrace();
                videoProgressMap = new LinkedHashMap<>();
            }
        }
    }

    /**
     * 保存视频进度Map到SharedPreferences
     */
    private void saveProgressMap() {
        // Serializes the whole map in its current order each time, so loadProgressMap reads the
        // entries back into a LinkedHashMap in that same order and the eviction order survives a
        // restart.
        String json = gson.toJson(videoProgressMap);
        sharedPreferences.edit().putString(KEY_VIDEO_PROGRESS_MAP, json).apply();
        sharedPreferences.edit().apply();
    }

    /**
     * 保存视频进度
     * 如果已存在相同videoId的记录，则覆盖
     * 如果超过最大数量(50条)，移除最早插入的记录(FIFO策略)
     *
     * @param videoId 视频唯一标识符
     * @param progressMs 视频播放进度（毫秒）
     */
    public synchronized void saveProgress(String videoId, long progressMs) {
        if (videoId == null || videoId.isEmpty()) {
            return;
        }

        // 如果videoId已存在，先移除旧的记录（这样会把它移到链表末尾）
        if (videoProgressMap.containsKey(videoId)) {
            videoProgressMap.remove(videoId);
        }

        // 保存新的进度记录（如果是新的videoId，会自动添加到链表末尾）
        videoProgressMap.put(videoId, progressMs);

        // 如果超过最大数量，移除最早的记录（FIFO - 第一个插入的）
        if (videoProgressMap.size() > MAX_VIDEO_PROGRESS_COUNT) {
            // 获取第一个键（最老的记录）并移除
            String oldestKey = videoProgressMap.keySet().iterator().next();
            videoProgressMap.remove(oldestKey);
        }

        // 保存到SharedPreferences
        saveProgressMap();
    }

    /**
     * 读取视频进度
     *
     * @param videoId 视频唯一标识符
     * @return 视频播放进度（毫秒），如果未找到则返回0
     */
    public synchronized long loadProgress(String videoId) {
        if (videoId == null || videoId.isEmpty()) {
            return 0L;
        }

        // 0 comes back both for unknown ids and for a saved position of 0, so callers cannot tell
        // the two apart.
        return videoProgressMap.getOrDefault(videoId, 0L);
    }

    /**
     * 移除指定视频的进度记录
     *
     * @param videoId 视频唯一标识符
     */
    public synchronized void removeProgress(String videoId) {
        if (videoId == null || videoId.isEmpty()) {
            return;
        }

        if (videoProgressMap.containsKey(videoId)) {
            videoProgressMap.remove(videoId);
            saveProgressMap();
        }
    }

    /**
     * 清空所有视频进度记录
     */
    public synchronized void clearAllProgress() {
        videoProgressMap.clear();
        saveProgressMap();
    }

    /**
     * 获取所有视频进度记录
     * 返回的Map是不可修改的
     */
    public synchronized java.util.Map<String, Long> getAllProgress() {
        // Returns a snapshot copy, so later saves do not show up in it and callers cannot change
        // the stored map through it.
        return java.util.Collections.unmodifiableMap(new LinkedHashMap<>(videoProgressMap));
    }

    /**
     * 获取格式化后的进度Map字符串
     *
     * @return 格式化的字符串，如：{"key1",value1,"key2",value2,...}
     */
    public synchronized String getAllProgressAsFormattedString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");

        boolean first = true;
        for (java.util.Map.Entry<String, Long> entry : videoProgressMap.entrySet()) {
            if (!first) {
                sb.append(",");
            }
            // Each key is written between quotes exactly as stored, followed by a comma and its
            // value. Example: a→1500 and b→0 give {"a",1500,"b",0}, and an empty map gives {}.
            sb.append("\"").append(entry.getKey()).append("\"");
            sb.append(",");
            sb.append(entry.getValue());
            first = false;
        }

        sb.append("}");
        return sb.toString();
    }
}
