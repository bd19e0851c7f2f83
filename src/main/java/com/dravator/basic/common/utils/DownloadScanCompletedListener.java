/*
 * Receives the media scanner's completion callback for a downloaded file. If the OkHttp call was
 * not cancelled and a listener exists, it posts onDownloadSuccess with that file to the stored
 * Handler.
 */
package com.dravator.basic.common.utils;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;

import java.io.File;
import java.util.Objects;

import okhttp3.Call;

public final class DownloadScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Call call;
    public final DownloadUtil.OnDownloadListener listener;
    public final Handler handler;
    public final File file;

    public DownloadScanCompletedListener(Call call, DownloadUtil.OnDownloadListener onDownloadListener, Handler handler, File file) {
        this.call = call;
        this.listener = onDownloadListener;
        this.handler = handler;
        this.file = file;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // The result of this call is not used; success is reported with the stored file, not the
        // scanned path or Uri.
        Objects.toString(uri);
        if (!this.call.isCanceled() && this.listener != null) {
            // The scan callback can arrive on a scanner thread, so the listener is invoked through
            // the handler, on the handler's thread.
            this.handler.post(() -> this.listener.onDownloadSuccess(this.file));
        }
    }
}
