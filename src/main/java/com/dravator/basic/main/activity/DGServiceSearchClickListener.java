/*
 * Routes clicks on DGServiceSearchActivity: selector 0 goes to the back handler, and every other
 * value goes to the search handler.
 */
package com.dravator.basic.main.activity;

import android.view.View;

public final class DGServiceSearchClickListener implements View.OnClickListener {
    public final int selector;
    public final DGServiceSearchActivity activity;

    public DGServiceSearchClickListener(DGServiceSearchActivity dGServiceSearchActivity, int i) {
        this.selector = i;
        this.activity = dGServiceSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        // Calls instance methods directly because the field is already typed as
        // DGServiceSearchActivity.
        switch (selector) {
            case 0:
                activity.handleBackClick(view);
                break;
            default:
                activity.handleSearchClick(view);
                break;
        }
    }
}
