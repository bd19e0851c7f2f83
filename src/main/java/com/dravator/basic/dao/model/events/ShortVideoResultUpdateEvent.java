/*
 * Wraps a list of NewsItemBean; the getter returns the same list reference the constructor got, so
 * changes made through either side are shared.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import java.util.List;

public class ShortVideoResultUpdateEvent {
    private List<NewsItemBean> mNewsList;

    public ShortVideoResultUpdateEvent(List<NewsItemBean> mNewsList) {
        this.mNewsList = mNewsList;
    }

    public List<NewsItemBean> getmNewsList() {
        return mNewsList;
    }
}
