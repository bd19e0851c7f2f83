/*
 * Produces per-row spacing for card-style lists: each row gets a ColorDecoration whose top and
 * bottom sizes come from one dimension resource, after header rows are taken out of the position
 * count.
 */
package com.dravator.basic.core.utils;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.widget.divider.UniversalItemDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.HuTuNewsAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.TwentyFourHoursAdapter;

class CardDividerDecoration extends UniversalItemDecoration {
    /**
     * Pixel size read once from the card divider dimension in the constructor and reused for every
     * row.
     */
    public final int dividerSize;

    public CardDividerDecoration(Context context) {
        this.dividerSize = context.getResources().getDimensionPixelSize(R.dimen.list_item_card_divider);
    }

    @Override // com.dravator.basic.common.widget.divider.UniversalItemDecoration
    public final UniversalItemDecoration.ColorDecoration createDecoration(int position, RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Header views shift adapter positions, so the header count is subtracted for the three
        // known adapters; other adapters use the raw position.
        if (adapter instanceof NewsListAdapter) {
            position -= ((NewsListAdapter) adapter).getHeaderLayoutCount();
        } else if (adapter instanceof HuTuNewsAdapter) {
            position -= ((HuTuNewsAdapter) adapter).getHeaderLayoutCount();
        } else if (adapter instanceof TwentyFourHoursAdapter) {
            position -= ((TwentyFourHoursAdapter) adapter).getHeaderLayoutCount();
        }
        UniversalItemDecoration.ColorDecoration colorDecoration = new UniversalItemDecoration.ColorDecoration();
        // Negative positions are header rows, which get no spacing.
        if (position < 0) {
            colorDecoration.bottom = 0;
            colorDecoration.top = 0;
        } else {
            int size = this.dividerSize;
            // Only the first content row also gets a top gap; later rows get just a bottom gap, so
            // neighbors sit one gap apart. With two headers, position 2 becomes 0 and gets both.
            if (position == 0) {
                colorDecoration.top = size;
                colorDecoration.bottom = size;
            } else {
                colorDecoration.top = 0;
                colorDecoration.bottom = size;
            }
        }
        return colorDecoration;
    }
}
