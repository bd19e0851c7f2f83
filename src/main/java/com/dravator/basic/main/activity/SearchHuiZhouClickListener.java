/*
 * Dispatches clicks on SearchHuiZhouActivity to five static handlers chosen by selector: search,
 * clear, history clear, speech, and back for every other value.
 */
package com.dravator.basic.main.activity;

import android.view.View;

public final class SearchHuiZhouClickListener implements View.OnClickListener {
    public final int selector;
    public final SearchHuiZhouActivity activity;

    public SearchHuiZhouClickListener(SearchHuiZhouActivity searchHuiZhouActivity, int i) {
        this.selector = i;
        this.activity = searchHuiZhouActivity;
    }

    @Override
    public final void onClick(View view) {
        // Back is the default, so any selector outside 0 to 3, including negatives, reaches the
        // back handler.
        switch (selector) {
            case 0:
                SearchHuiZhouActivity.onSearchClick(activity, view);
                break;
            case 1:
                SearchHuiZhouActivity.onClearClick(activity, view);
                break;
            case 2:
                SearchHuiZhouActivity.onHistoryClearClick(activity, view);
                break;
            case 3:
                SearchHuiZhouActivity.onSpeechClick(activity, view);
                break;
            default:
                SearchHuiZhouActivity.onBackClick(activity, view);
                break;
        }
    }
}
