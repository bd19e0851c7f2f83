/*
 * Opens the news item captured at bind time through ARouterUtils, using the adapter's context at
 * the moment of the click.
 */
package com.dravator.basic.core.adapter;

import android.view.View;

import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

class TopNewsClickListener implements View.OnClickListener {
    public final CommonTopNewsAdapter adapter;
    public final NewsItemBean item;

    public TopNewsClickListener(CommonTopNewsAdapter adapter, NewsItemBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The context is read from the adapter when clicked, not stored when bound.
        ARouterUtils.openNewsWithAudio(adapter.getContext(), this.item, null);
    }
}
