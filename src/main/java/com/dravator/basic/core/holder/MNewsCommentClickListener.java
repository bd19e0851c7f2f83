/*
 * Forwards a View click on a comment row to MNewsCommentHolder with the row position captured at
 * construction. Type 0 triggers the praise handler, type 1 the action handler and any other value
 * the "more" handler.
 */
package com.dravator.basic.core.holder;

import android.view.View;

public final class MNewsCommentClickListener implements View.OnClickListener {
    // selects which holder callback handles the click
    public final int type;
    public final MNewsCommentHolder holder;
    /**
     * Captured once at construction, not read from the adapter when the click happens.
     */
    public final int position;

    public MNewsCommentClickListener(MNewsCommentHolder mNewsCommentHolder, int position, int type) {
        this.type = type;
        this.holder = mNewsCommentHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                this.holder.onPraiseClick(this.position, it);
                return;
            case 1:
                this.holder.onActionClick(this.position, it);
                return;
            default:
                this.holder.onMoreClick(this.position, it);
                return;
        }
    }
}
