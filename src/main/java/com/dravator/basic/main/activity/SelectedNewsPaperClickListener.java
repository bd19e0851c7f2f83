/*
 * Routes clicks on SelectedNewsPaperActivity: selector 0 goes to the left handler, and any other
 * value to the right handler.
 */
package com.dravator.basic.main.activity;

import android.view.View;

public final class SelectedNewsPaperClickListener implements View.OnClickListener {
    public final int selector;
    public final SelectedNewsPaperActivity activity;

    public SelectedNewsPaperClickListener(SelectedNewsPaperActivity selectedNewsPaperActivity, int i) {
        this.selector = i;
        this.activity = selectedNewsPaperActivity;
    }

    @Override
    public final void onClick(View view) {
        // Both handlers are static and take the activity and the clicked view.
        switch (selector) {
            case 0:
                SelectedNewsPaperActivity.onLeftClick(activity, view);
                break;
            default:
                SelectedNewsPaperActivity.onRightClick(activity, view);
                break;
        }
    }
}
