/*
 * Forwards a View click to one of three static NewsVideoHolder handlers, passing the holder and
 * the position captured at construction. Type 0 reaches the item view handler and type 1 the
 * adapter item handler.
 */
package com.dravator.basic.core.holder;

import android.view.View;

public final class NewsVideoClickListener implements View.OnClickListener {
    // selects which holder callback handles the click
    public final int type;
    public final NewsVideoHolder holder;
    /**
     * Fixed at construction and passed unchanged to whichever handler runs.
     */
    public final int position;

    public NewsVideoClickListener(NewsVideoHolder newsVideoHolder, int position, int type) {
        this.type = type;
        this.holder = newsVideoHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                NewsVideoHolder.onItemViewClick(this.holder, this.position, it);
                return;
            case 1:
                NewsVideoHolder.onAdapterItemClick(this.holder, this.position, it);
                return;
            // Any type other than 0 and 1 goes to the mask cover handler.
            default:
                NewsVideoHolder.onMaskCoverClick(this.holder, this.position, it);
                return;
        }
    }
}
