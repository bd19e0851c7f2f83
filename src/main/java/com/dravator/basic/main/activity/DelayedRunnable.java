/*
 * Wraps one of two search activity calls as a Runnable so it can be posted and run later.
 */
package com.dravator.basic.main.activity;

public final class DelayedRunnable implements Runnable {

    // Selects which action of the activity is run
    public final int actionId;

    public final SearchAnQingActivity activity;

    public DelayedRunnable(SearchAnQingActivity searchAnQingActivity, int i) {
        this.actionId = i;
        this.activity = searchAnQingActivity;
    }

    @Override
    public final void run() {
        // Only 0 starts speech search; every other id, negative ones included, focuses the input.
        switch (this.actionId) {
            case 0:
                this.activity.handleSpeechSearch();
                return;
            default:
                this.activity.handleFocusSearchInput();
                return;
        }
    }
}
