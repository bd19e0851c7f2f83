package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

/**
 * Page 1 of a recommend channel: the recommended items go into the channel's own content right
 * after its pinned head (the leading items with isTop above zero), the way later pages place
 * them. A failed recommendation has no list and leaves the channel content as it is.
 */
class RecommendNewsMerger implements BiFunction<NewsContentResult, NewsContentResult, NewsContentResult> {
    public RecommendNewsMerger() {
    }

    @Override
    public final NewsContentResult apply(NewsContentResult recommendResult, NewsContentResult channelResult) throws Exception {
        List<NewsItemBean> recommended = recommendResult.getList();
        if (recommended == null || recommended.isEmpty()) {
            return channelResult;
        }
        List<NewsItemBean> items = channelResult.getList() == null
                ? new ArrayList<>() : new ArrayList<>(channelResult.getList());
        int headTopNum = 0;
        while (headTopNum < items.size() && items.get(headTopNum).getIsTop() > 0) {
            headTopNum++;
        }
        items.addAll(headTopNum, recommended);
        channelResult.setList(items);
        return channelResult;
    }
}
