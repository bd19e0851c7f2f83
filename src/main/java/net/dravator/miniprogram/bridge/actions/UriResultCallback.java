package net.dravator.miniprogram.bridge.actions;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravator.miniprogram.AppContextHolder;
import net.dravator.miniprogram.ContentUriHandler;
import net.dravator.miniprogram.beans.MPChooseFile;
import net.dravator.miniprogram.bridge.BridgeCallback;

/**
 * Holds the capture Uri so it reaches the handler together with the ActivityResult. Type 0 is
 * ChooseImage's camera result and any other value ChooseVideo's; both are handled alike.
 */
public final class UriResultCallback implements Function1 {
    public final int type;
    public final Uri uri;
    public final BridgeCallback callback;

    public UriResultCallback(final Uri uri, final BridgeCallback bridgeCallback, final int type) {
        this.type = type;
        this.uri = uri;
        this.callback = bridgeCallback;
    }

    @Override
    public final Object invoke(final Object o) {
        final int type = this.type;
        final ActivityResult result = (ActivityResult) o;
        switch (type) {
            default: {
                return onCaptureResult(this.uri, this.callback, result);
            }
            case 0: {
                return onCaptureResult(this.uri, this.callback, result);
            }
        }
    }

    /**
     * A successful capture answers the copied file: the preset output Uri, or else the Uri the
     * camera returned. Any other result answers success(null).
     */
    private static Object onCaptureResult(final Uri uri, final BridgeCallback callback, final ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Uri captured = uri;
            if (captured == null && result.getData() != null) {
                captured = result.getData().getData();
            }
            if (captured != null) {
                new ContentUriHandler(AppContextHolder.getContext(), files -> callback.success(new MPChooseFile(files)))
                        .copyUris(captured);
            } else {
                callback.success(null);
            }
        } else {
            callback.success(null);
        }
        return Unit.INSTANCE;
    }
}
