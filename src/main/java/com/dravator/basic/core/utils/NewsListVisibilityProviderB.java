/*
 * Header rule used with the thick split-line dividers: a position before the first content row of
 * a NewsListAdapter hides its divider, and any other adapter keeps every divider.
 */
package com.dravator.basic.core.utils;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.FlexibleDividerDecoration;

class NewsListVisibilityProviderB implements FlexibleDividerDecoration.VisibilityProvider {
    public NewsListVisibilityProviderB() {
    }

    @Override
    public final boolean shouldHideDivider(int position, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter instanceof NewsListAdapter) {
            return position - ((NewsListAdapter) adapter).getHeaderLayoutCount() < 0;
        }
        return false;
    }
}
