/*
 * Carries one content id string, set once at construction and read through getContentId.
 */
package com.dravator.basic.dao.model.events;

public class NotifyItemChangedEvent {
    private String contentId;

    public NotifyItemChangedEvent(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }
}
