/*
 * Holds a news-detail jump request: an int jump type, a channel id and a link url, each read
 * through a getter.
 */
package com.dravator.basic.dao.model.others;

public class UniNewsDetailBean {
    private int jumpType;
    private String channelId;
    private String linkUrl;

    public int getJumpType() {
        return jumpType;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
