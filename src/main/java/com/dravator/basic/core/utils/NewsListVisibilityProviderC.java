/*
 * Header-hiding rule for the standalone horizontal divider: rows whose position is below the
 * NewsListAdapter header count get no divider, so with two headers positions 0 and 1 are bare;
 * other adapters show all dividers.
 */
package com.dravator.basic.core.utils;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.FlexibleDividerDecoration;

class NewsListVisibilityProviderC implements FlexibleDividerDecoration.VisibilityProvider {
    public NewsListVisibilityProviderC() {
    }

    @Override // com.dravator.xinhuasdk.smartrefresh.itemdivider.FlexibleDividerDecoration.VisibilityProvider
    public final boolean shouldHideDivider(int i, RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof NewsListAdapter) {
            return i - ((NewsListAdapter) adapter).getHeaderLayoutCount() < 0;
        }
        return false;
    }
}
