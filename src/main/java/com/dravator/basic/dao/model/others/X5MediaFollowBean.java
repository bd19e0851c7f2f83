/*
 * Holds a media id and an int subscribe flag, both read through getters.
 */
package com.dravator.basic.dao.model.others;

public class X5MediaFollowBean {
    private String mediaId;
    private int isSubscribe;

    public String getMediaId() {
        return mediaId;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }
}
