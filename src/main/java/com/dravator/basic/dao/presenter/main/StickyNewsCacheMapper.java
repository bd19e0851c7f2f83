/*
 * Prepares a sticky news result for display and caching. A successful result gets a save time, its
 * non-null items are marked with sign type 1 and reordered, and the whole result is stored in the
 * local cache under a key per site. A failed result passes through untouched and is not cached.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class StickyNewsCacheMapper implements Function<NewsContentResult, NewsContentResult> {
    final NewsFragmentPresenter presenter;

    StickyNewsCacheMapper(NewsFragmentPresenter newsFragmentPresenter) {
        this.presenter = newsFragmentPresenter;
    }

    @Override
    public NewsContentResult apply(NewsContentResult result) throws Exception {
        if (result._success) {
            // The save time is what the freshness check in StickyNewsLoadFunction compares against.
            result.setSaveTime(System.currentTimeMillis());
            // An empty or null list skips the reordering, but the result is still cached. When the
            // list is rebuilt, null items are left out of it.
            if (!(result.getList() == null || result.getList().isEmpty())) {
                List<NewsItemBean> stickPagingList = new ArrayList();
                List<NewsItemBean> sortSortableList = new ArrayList();
                // Example: A (sort set), B (no sort), C (sort set) become A and C in
                // NewsSortComparator order, followed by B.
                for (NewsItemBean item : result.getList()) {
                    if (item != null) {
                        item.setSignType(1);
                        if (item.sort == null) {
                            sortSortableList.add(item);
                        } else {
                            stickPagingList.add(item);
                        }
                    }
                }
                // items with a sort value come first in sorted order, the rest keep their order behind them
                Collections.sort(stickPagingList, new NewsSortComparator());
                stickPagingList.addAll(sortSortableList);
                result.setList(stickPagingList);
            }
            LocalDataManager localData = this.presenter.localData;
            // The key includes the site id, so each site keeps its own cached sticky news.
            String key = "StickyNews" + AppThemeInstance.getInstance().getSiteId();
            localData.cache.putObject(result, key);
        }
        return result;
    }
}
