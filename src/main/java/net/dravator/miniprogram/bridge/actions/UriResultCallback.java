package net.dravator.miniprogram.bridge.actions;

import android.net.Uri;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.functions.Function1;

import net.dravator.miniprogram.bridge.BridgeCallback;

/**
 * Holds the capture Uri so it reaches the handler together with the ActivityResult. Type 0 routes
 * to ChooseImage, and any other value routes to ChooseVideo.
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
                return ChooseVideo.onCaptureResult(this.uri, this.callback, result);
            }
            case 0: {
                return ChooseImage.onCaptureResult(this.uri, this.callback, result);
            }
        }
    }
}
