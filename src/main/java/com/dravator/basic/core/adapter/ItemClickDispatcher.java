package com.dravator.basic.core.adapter;

import android.view.View;

import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * Tap on a service of a sub-channel page (type 2, target the page adapter). The "more" entry
 * (content type 102) opens the service tab; any other entry opens as a news item would.
 */
public final class ItemClickDispatcher implements BaseRecyclerAdapter.OnItemClickListener<NewsItemBean> {
    public final int type;
    public final Object target;

    public ItemClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void itemClick(int position, NewsItemBean item, View view) {
        if (item.getContentType() == 102) {
            ARouterUtils.openMainByToolType(view.getContext(), AppTheme.ToolType.serve);
        } else {
            ARouterUtils.openNewsWithAudio(view.getContext(), item, null);
        }
    }
}
