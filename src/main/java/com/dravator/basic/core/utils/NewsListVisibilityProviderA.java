/*
 * Divider visibility rule that hides dividers on header rows of a NewsListAdapter, where the
 * position minus the header count is negative. With one header, position 0 gives -1 and is hidden.
 * Other adapters always show dividers.
 */
package com.dravator.basic.core.utils;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.FlexibleDividerDecoration;

class NewsListVisibilityProviderA implements FlexibleDividerDecoration.VisibilityProvider {
    public NewsListVisibilityProviderA() {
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
