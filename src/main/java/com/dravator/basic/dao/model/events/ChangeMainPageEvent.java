/*
 * Carries one int page type, set in the constructor and read-only afterwards.
 */
package com.dravator.basic.dao.model.events;

public class ChangeMainPageEvent {
    private int pageType;

    public ChangeMainPageEvent(int pageType) {
        this.pageType = pageType;
    }

    public int getPageType() {
        return pageType;
    }
}
