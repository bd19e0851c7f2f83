/*
 * Forwards a View click to one of three "more" handlers on a LeaderCardHolder, passing along the
 * view holder captured at construction. Type 0 picks the style 2 handler, type 1 the style 0
 * handler and every other value the picture handler.
 */
package com.dravator.basic.core.holder;

import android.view.View;

public final class LeaderCardClickListener implements View.OnClickListener {
    // selects which holder callback handles the click
    public final int type;
    public final LeaderCardHolder holder;
    public final XYBaseViewHolder viewHolder;

    public LeaderCardClickListener(LeaderCardHolder leaderCardHolder, XYBaseViewHolder xYBaseViewHolder, int i) {
        this.type = i;
        this.holder = leaderCardHolder;
        this.viewHolder = xYBaseViewHolder;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                this.holder.onStyle2MoreClick(this.viewHolder, it);
                return;
            case 1:
                this.holder.onStyle0MoreClick(this.viewHolder, it);
                return;
            default:
                this.holder.onPictureMoreClick(this.viewHolder, it);
                return;
        }
    }
}
