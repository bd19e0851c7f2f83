/*
 * Per-entry click listener that hands the list, the entry index, the holder and the clicked view
 * to a flash-news handler. Mode 0 goes to NewsRecommendFlashCKHolder, and any other mode goes to
 * NewsRecommendFlashHolder.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import java.util.List;

public final class ListHolderClickListener implements View.OnClickListener {

    public final int mode;
    public final List list;
    /**
     * Captured when the listener is built, so it refers to the entry's position at bind time.
     */
    public final int index;
    public final XYBaseViewHolder holder;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:   {
                NewsRecommendFlashCKHolder.onFlashItemClick(this.list, this.index, this.holder, view);
                return;
            }
            default:   {
                NewsRecommendFlashHolder.onFlashItemClick(this.list, this.index, this.holder, view);
                return;
            }
        }
    }
    public ListHolderClickListener ( final List list,  final int index,
                                     final XYBaseViewHolder holder,  final int mode) {
        this.mode = mode;
        this.list = list;
        this.index = index;
        this.holder = holder;
    }
}
