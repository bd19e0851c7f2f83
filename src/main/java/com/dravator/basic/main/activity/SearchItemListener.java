/*
 * Serves SearchActivity as both a list item listener and a search-type menu listener. It has no
 * selector, so each callback always reaches one fixed static handler.
 */
package com.dravator.basic.main.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.main.widget.SearchTypePopMenu;

public final class SearchItemListener implements OnItemClickListener, SearchTypePopMenu.OnMenuClickListener {
    public final SearchActivity activity;

    public SearchItemListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

        // Passes the adapter, view and position unchanged to the history-item handler.
        SearchActivity.onHistoryItemClick(this.activity, baseQuickAdapter, view, i);
    }

    @Override
    public void onTypeSelected(boolean z) {
        // z is the menu's title-search flag, handed to applyTitleSearchSetting as is.
        SearchActivity.applyTitleSearchSetting(this.activity, z);
    }

}
