/*
 * Carries a media id, an int subscribe state and a list position.
 */
package com.dravator.basic.dao.model.events;

public class MediaFollowEvent {
    private String mediaId;
    private int isSubscribe;
    private int position;

    /**
     * This shorter form leaves position at Java's default 0, so a receiver cannot tell it from a
     * real position 0.
     */
    public MediaFollowEvent(String mediaId, int isSubscribe) {
        this.mediaId = mediaId;
        this.isSubscribe = isSubscribe;
    }

    public MediaFollowEvent(String mediaId, int isSubscribe, int position) {
        this.mediaId = mediaId;
        this.isSubscribe = isSubscribe;
        this.position = position;
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public int getPosition() {
        return position;
    }
}
