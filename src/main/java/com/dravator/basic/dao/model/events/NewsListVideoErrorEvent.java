/*
 * Pairs an item id with a video tag, both strings set in the constructor; neither field has a
 * setter, so they stay fixed.
 */
package com.dravator.basic.dao.model.events;

public class NewsListVideoErrorEvent {
    private String itemId;
    private String videoTag;

    public NewsListVideoErrorEvent(String itemId, String videoTag) {
        this.itemId = itemId;
        this.videoTag = videoTag;
    }

    public String getItemId() {
        return itemId;
    }

    public String getVideoTag() {
        return videoTag;
    }
}
