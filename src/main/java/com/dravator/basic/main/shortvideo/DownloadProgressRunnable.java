/*
 * Runnable that brings up the download popup of a ShortVideoListFragment and feeds it the progress
 * and total size captured at construction, so a download callback can hand the update to whatever
 * thread runs it; show is called on every run, before the values are updated.
 */
package com.dravator.basic.main.shortvideo;

public final class DownloadProgressRunnable implements Runnable {
    public final ShortVideoListFragment listener;
    public final long size;
    public final int progress;

    public DownloadProgressRunnable(ShortVideoListFragment listener, long downloaded, long size, int progress) {
        this.listener = listener;
        this.progress = progress;
        this.size = size;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ShortVideoListFragment listener = this.listener;
        ShortVideoListFragment shortVideoListFragment = listener;
        shortVideoListFragment.downloadPopup.show();
        shortVideoListFragment.downloadPopup.updateProgress(this.progress, this.size);
    }
}
