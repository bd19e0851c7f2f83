/*
 * Carries a media id string, set once by the constructor and read-only.
 */
package com.dravator.basic.dao.model.events;

public class PublishSuccessEvent {
    private String mediaId;

    public PublishSuccessEvent(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaId() {
        return mediaId;
    }
}
