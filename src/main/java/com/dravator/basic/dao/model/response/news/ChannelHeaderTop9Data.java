/*
 * Wraps one list of news items behind a single read-only getter.
 */
package com.dravator.basic.dao.model.response.news;

import java.util.List;

public class ChannelHeaderTop9Data {
    private List<NewsItemBean> newsList;

    public List<NewsItemBean> getNewsList() {
        return newsList;
    }
}
