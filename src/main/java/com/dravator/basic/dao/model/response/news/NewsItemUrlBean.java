/*
 * Holds a single url string, read through its getter.
 */
package com.dravator.basic.dao.model.response.news;

public class NewsItemUrlBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
