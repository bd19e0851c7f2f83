/*
 * Routes NewsActivity clicks: selector 0 goes to search handling, and every other value to back
 * handling.
 */
package com.dravator.basic.main.activity;

import android.view.View;

public final class NewsClickListener implements View.OnClickListener {
    public final int selector;
    public final NewsActivity activity;

    public NewsClickListener(NewsActivity newsActivity, int i) {
        this.selector = i;
        this.activity = newsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Here case 0 is search and the default is back, the reverse of the MASRadio and
        // LocalSearch listeners.
        switch (selector) {
            case 0:
                NewsActivity.onSearchClick(activity, view);
                break;
            default:
                NewsActivity.onBackClick(activity, view);
                break;
        }
    }
}
