/*
 * Immutable holder of a content id and two int codes, contentType and type. All three are set once
 * in the constructor, and there are no setters to change them later.
 */
package com.dravator.basic.dao.model.events;

public class AddIntegralEvent {
    private String contentId;
    private int contentType;
    private int type;

    public AddIntegralEvent(String contentId, int contentType, int type) {
        this.contentId = contentId;
        this.contentType = contentType;
        this.type = type;
    }

    public String getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public int getType() {
        return type;
    }
}
