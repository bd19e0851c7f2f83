/*
 * Orders news items by ascending sort value, so a smaller sort comes first, by subtracting the
 * second item's sort from the first.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.Comparator;

// 按 sort 字段升序排列新闻。
public final class NewsSortComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        NewsItemBean item1 = (NewsItemBean) first;
        NewsItemBean item2 = (NewsItemBean) second;
        return item1.getSort().intValue() - item2.getSort().intValue();
    }
}
