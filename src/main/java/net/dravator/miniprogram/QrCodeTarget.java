/*
 * Receives an image loaded by Coil and, when it is a bitmap, asks MPScanService to decode a QR
 * code from it. postResult sends non-empty decoded text to the UI thread, where notifyResult adds
 * a QR scan option to the list dialog. openMiniProgram opens the mini program whose id is the
 * given text. onStart and onError do nothing.
 */
package net.dravator.miniprogram;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.recyclerview.widget.RecyclerView;

import coil.target.Target;

import kotlin.Unit;

import net.dravator.miniprogram.services.MPScanService;

import org.jetbrains.annotations.Nullable;

import com.altetro.android.ui.home.HomeActionDispatcher;

public final class QrCodeTarget implements Target {
    public final BridgeHost host;
    public final MPScanService scanService;
    public final BottomListDialog2 listener;

    public QrCodeTarget(BridgeHost host, MPScanService scanService, BottomListDialog2 listener) {
        this.host = host;
        this.scanService = scanService;
        this.listener = listener;
    }

    @Override
    @MainThread
    public void onStart(@Nullable Drawable drawable) {
    }

    @Override
    public final void onSuccess(Drawable drawable) {
        // Only a BitmapDrawable is decoded; any other drawable ends here with no result.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            scanService.decode(host.context, bitmap, new HomeActionDispatcher(15, this, listener));
        }
    }

    public final Unit postResult(BottomListDialog2 dialog, String result) {
        // Null or empty text adds no option.
        if (result != null && !result.isEmpty()) {
            // The dialog is changed on the host activity's UI thread.
            host.activity.runOnUiThread(
                () -> notifyResult(dialog, result));
        }
        return null;
    }

    public final void notifyResult(BottomListDialog2 dialog, String result) {
        dialog.addQrScanOption(new ClickDispatcher(2, this, result));
    }

    @Override
    @MainThread
    public void onError(@Nullable Drawable drawable) {
    }

    public final void openMiniProgram(String appId, RecyclerView.Adapter adapter, View itemView, int position) {
        // The mini program is opened through CCMPSDK with the host's context.
        CCMPSDK.INSTANCE.open(host.context, appId);
    }
}
