/*
 * Runs one of two deferred LiveActivity actions when posted to a handler or thread, chosen by the
 * id given at construction.
 */
package com.dravator.basic.news.live;

public final class LiveActivityRunnable implements Runnable {

    public final int actionId;
    public final LiveActivity activity;

    public LiveActivityRunnable(LiveActivity activity, int id) {
        this.actionId = id;
        this.activity = activity;
    }

    public void run() {
        // Id 0 runs the head description forward, and every other id runs the report head
        // description forward.
        switch (actionId) {
            case 0:
                LiveActivity.forwardHeadDescription(this.activity);
                break;
            default:
                LiveActivity.forwardReportHeadDescription(this.activity);
        }
    }
}
