/*
 * Immutable holder for one news id, set in the constructor and only read afterwards.
 */
package com.dravator.basic.dao.model.events;

public class CancelCollectionEvent {
    private String newsId;

    public CancelCollectionEvent(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsId() {
        return newsId;
    }
}
