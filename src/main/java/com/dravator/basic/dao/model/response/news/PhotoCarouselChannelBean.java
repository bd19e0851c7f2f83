/*
 * Holds four strings (a channel code, a channel id, a JSON path and a title), exposed only through
 * getters; no method of this class sets them.
 */
package com.dravator.basic.dao.model.response.news;

public class PhotoCarouselChannelBean {
    private String channelCode;
    private String channelId;
    private String jsonPath;
    private String title;

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public String getTitle() {
        return title;
    }
}
