/*
 * Read-only pair of a title and a publish time, with no setters or constructor arguments.
 */
package com.dravator.basic.dao.model.response.news;

public class CollectBean {
    private String title;
    private String publishTime;

    public String getTitle() {
        return title;
    }

    public String getPublishTime() {
        return publishTime;
    }
}
