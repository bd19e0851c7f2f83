/*
 * Forwards a View click to a static NewsTwoPicHolder handler, passing the holder and the position
 * captured at construction. Type 0 calls the live handler and every other value the news handler.
 */
package com.dravator.basic.core.holder;

import android.view.View;

public final class NewsTwoPicClickListener implements View.OnClickListener {
    // selects which holder callback handles the click
    public final int type;
    public final NewsTwoPicHolder holder;
    /**
     * Captured once here and not re-read when the click happens.
     */
    public final int position;

    public NewsTwoPicClickListener(NewsTwoPicHolder newsTwoPicHolder, int position, int type) {
        this.type = type;
        this.holder = newsTwoPicHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                NewsTwoPicHolder.onLiveClick(this.holder, this.position, it);
                return;
            default:
                NewsTwoPicHolder.onNewsClick(this.holder, this.position, it);
                return;
        }
    }
}
