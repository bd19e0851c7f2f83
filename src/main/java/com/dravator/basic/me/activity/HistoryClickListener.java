/*
 * Routes a click to HistoryActivity by type: 0 goes to the left button handler and 1 to the right
 * button handler, and any other value, including negatives, goes to the empty-state handler.
 */
package com.dravator.basic.me.activity;

import android.view.View;

public final class HistoryClickListener implements View.OnClickListener {
    public final HistoryActivity activity;
    // selects which click handler is called
    public final int type;

    public HistoryClickListener(HistoryActivity historyActivity, int i) {
        this.type = i;
        this.activity = historyActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.onLeftBtnClick(view);
                return;
            case 1:
                this.activity.onRightBtnClick(view);
                return;
            default:
                this.activity.onEmptyClick(view);
                return;
        }
    }
}
