/*
 * Carries one URL string, stored unchecked and read through getUrl.
 */
package com.dravator.basic.dao.model.events;

public class LoadUrlEvent {
    private String url;

    public LoadUrlEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
