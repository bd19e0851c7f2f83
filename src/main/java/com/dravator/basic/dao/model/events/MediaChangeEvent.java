/*
 * Carries a single media id string, fixed when the object is built.
 */
package com.dravator.basic.dao.model.events;

public class MediaChangeEvent {
    private String mediaId;

    public MediaChangeEvent(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaId() {
        return mediaId;
    }
}
