/*
 * Immutable holder for a single news id, set in the constructor and only read afterwards.
 */
package com.dravator.basic.dao.model.events;

public class AddCollectionEvent {
    private String newsId;

    public AddCollectionEvent(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsId() {
        return newsId;
    }
}
