/*
 * Dispatches LocalSearchActivity clicks through its static bridge methods: 0 is back, 1 is clear,
 * and any other value is search.
 */
package com.dravator.basic.main.activity;

import android.view.View;

public final class LocalSearchClickListener implements View.OnClickListener {
    public final int selector;
    public final LocalSearchActivity activity;

    public LocalSearchClickListener(LocalSearchActivity localSearchActivity, int i) {
        this.selector = i;
        this.activity = localSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are listed, so values such as 2 or -1 both reach the search bridge.
        switch (selector) {
            case 0:
                LocalSearchActivity.onBackClickBridge(activity, view);
                break;
            case 1:
                LocalSearchActivity.onClearClickBridge(activity, view);
                break;
            default:
                LocalSearchActivity.onSearchClickBridge(activity, view);
                break;
        }
    }
}
