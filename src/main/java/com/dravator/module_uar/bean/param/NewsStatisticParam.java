/*
 * Collects news fields in public fields, filled by create, by the setters or by direct assignment,
 * and turns them into a string map for a statistics event. The static toMap and build also accept
 * null.
 */
package com.dravator.module_uar.bean.param;

import java.util.HashMap;
import java.util.Map;

/**
 * The news item of a statistics event (click, browse, comment, praise, collect, share), as the
 * statistics SDK takes it: a map of news_id, news_title, news_url, publish_time, channel_id,
 * channel_name, thumb_url, media_id and is_follow.
 */
public class NewsStatisticParam {
    public String newsId;
    public String newsTitle;
    public String newsUrl;
    public String publishTime;
    public String channelId;
    public String channelName;
    public String thumbUrl;
    public String mediaId;
    /**
     * 1 when the user follows the item's media account
     */
    public int isFlow;

    /**
     * channelName, mediaId and isFlow are not set here and stay null or 0 until assigned.
     */
    public static NewsStatisticParam create(String newsId, String newsTitle, String newsUrl, String publishTime, String channelId, String thumbUrl) {
        NewsStatisticParam param = new NewsStatisticParam();
        param.newsId = newsId;
        param.newsTitle = newsTitle;
        param.newsUrl = newsUrl;
        param.publishTime = publishTime;
        param.channelId = channelId;
        param.thumbUrl = thumbUrl;
        return param;
    }

    /**
     * A null param gives a new empty map rather than null.
     */
    public static Map<String, String> toMap(NewsStatisticParam param) {
        return param == null ? new HashMap<>() : param.toMap();
    }

    /**
     * Gives the same result as the static toMap.
     */
    public static Map<String, String> build(NewsStatisticParam param) {
        return toMap(param);
    }

    /**
     * The event map; empty values are left out.
     */
    public Map<String, String> toMap() {
        // For example, create("1", "T", null, "", "c", null) maps to news_id 1, news_title T and
        // channel_id c. The null and empty values get no key.
        Map<String, String> map = new HashMap<>();
        put(map, "news_id", newsId);
        put(map, "news_title", newsTitle);
        put(map, "news_url", newsUrl);
        put(map, "publish_time", publishTime);
        put(map, "channel_id", channelId);
        put(map, "channel_name", channelName);
        put(map, "thumb_url", thumbUrl);
        put(map, "media_id", mediaId);
        // is_follow is added only with a non-empty mediaId. With mediaId set and isFlow left at 0,
        // it is "0".
        if (mediaId != null && !mediaId.isEmpty()) {
            map.put("is_follow", String.valueOf(isFlow));
        }
        return map;
    }

    /**
     * Skips null and empty values, so no key ever carries an empty string.
     */
    public static void put(Map<String, String> map, String key, String value) {
        if (value != null && !value.isEmpty()) {
            map.put(key, value);
        }
    }

    /**
     * Setters exist only for the fields that create takes; channelName, mediaId and isFlow are set
     * through the public fields.
     */
    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
}
