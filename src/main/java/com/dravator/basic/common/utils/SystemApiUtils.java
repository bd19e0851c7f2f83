/*
 * Thin static wrappers that each forward to a single platform API, filling in fixed extra
 * arguments such as a null cancellation signal or preset bind flags.
 */
package com.dravator.basic.common.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.RenderNode;
import android.net.Uri;
import android.net.ssl.SSLSockets;
import android.util.Size;

import java.io.IOException;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public abstract class SystemApiUtils {
    public static Bitmap loadThumbnail(ContentResolver contentResolver, Uri uri, Size size) throws IOException {
        // The null argument means no CancellationSignal, so a thumbnail load cannot be cancelled
        // once it starts.
        return contentResolver.loadThumbnail(uri, size, null);
    }

    public static RenderNode createAnimatedBlurRenderNode() {
        return new RenderNode("AnimatedBlurBackground");
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static boolean bindServiceWithExecutor(Context context, Intent intent, Executor executor, ServiceConnection conn) {
        // The bind flags are a fixed value, and connection callbacks are delivered on the given
        // executor.
        return context.bindService(intent, 4225, executor, conn);
    }
}
