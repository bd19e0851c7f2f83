/*
 * Wraps one download-failure notification in a Runnable, so it can be posted to another thread and
 * delivered to the stored listener there.
 */
package com.dravator.basic.common.utils;

public final class DownloadFailedRunnable implements Runnable {
    public final int mode;
    public final DownloadUtil.OnDownloadListener listener;

    public DownloadFailedRunnable(DownloadUtil.OnDownloadListener onDownloadListener, int mode) {
        this.mode = mode;
        this.listener = onDownloadListener;
    }

    @Override
    public final void run() {
        // Every branch, default included, calls onDownloadFailed, so the mode value does not
        // change the outcome.
        switch (this.mode) {
            case 0:
                this.listener.onDownloadFailed();
                return;
            case 1:
                this.listener.onDownloadFailed();
                return;
            default:
                this.listener.onDownloadFailed();
                return;
        }
    }
}
