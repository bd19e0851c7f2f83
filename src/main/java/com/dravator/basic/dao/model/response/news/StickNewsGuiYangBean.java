/*
 * Read-only holder for one listed item: int state, story type and sort values, an id, title and
 * content URL, and start, end and creation times kept as raw strings with no parsing. It has no
 * setters and, unlike its neighbours, is not Parcelable.
 */
package com.dravator.basic.dao.model.response.news;

import java.util.Map;

public class StickNewsGuiYangBean {
    private int state;
    private String startTime;
    private String endTime;
    private int storyType;
    private String id;
    private String contentUrl;
    private String title;
    private String createTime;
    private int sort;
    /**
     * Values are typed only as Object, so each reader must cast the entry it fetches by key.
     */
    private Map<String, Object> contentInfo;

    public int getState() {
        return state;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getStoryType() {
        return storyType;
    }

    public String getId() {
        return id;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getSort() {
        return sort;
    }

    public Map<String, Object> getContentInfo() {
        return contentInfo;
    }
}
