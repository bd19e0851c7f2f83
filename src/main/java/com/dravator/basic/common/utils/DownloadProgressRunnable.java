/*
 * Carries one progress snapshot (percentage, bytes read and total length) to be posted to another
 * thread. There, run forwards it to the listener's onDownloading unless the HTTP call has been
 * cancelled by then.
 */
package com.dravator.basic.common.utils;

import okhttp3.Call;

public final class DownloadProgressRunnable implements Runnable {
    public final int mode;
    public final Call call;
    public final DownloadUtil.OnDownloadListener listener;
    public final int progress;
    public final long bytesRead;
    public final long contentLength;

    public DownloadProgressRunnable(Call call, DownloadUtil.OnDownloadListener onDownloadListener, int progress, long bytesRead, long contentLength, int mode) {
        this.mode = mode;
        this.call = call;
        this.listener = onDownloadListener;
        this.progress = progress;
        this.bytesRead = bytesRead;
        this.contentLength = contentLength;
    }

    @Override
    public final void run() {
        // Both branches behave the same way. The cancellation check runs when the runnable
        // executes, not when it is built, so a call cancelled after posting drops the update
        // instead of reporting stale progress.
        switch (this.mode) {
            case 0:
                if (!this.call.isCanceled()) {
                    this.listener.onDownloading(this.progress, this.bytesRead, this.contentLength);
                    return;
                }
                return;
            default:
                if (!this.call.isCanceled()) {
                    this.listener.onDownloading(this.progress, this.bytesRead, this.contentLength);
                    return;
                }
                return;
        }
    }
}
