package net.dravator.miniprogram.bridge.actions;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.functions.Function1;

import net.dravator.miniprogram.bridge.BridgeCallback;

public final class ImageChooseCallback implements Function1 {
    public final int type;
    public final ChooseImage chooseImage;
    public final BridgeCallback callback;

    public ImageChooseCallback(final ChooseImage chooseImage, final BridgeCallback callback, final int type) {
        this.type = type;
        this.chooseImage = chooseImage;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object o) {
        // Type 0 expects a Boolean permission result. Every other type expects an ActivityResult,
        // and the wrong argument type fails the cast with ClassCastException.
        switch (this.type) {
            default: {
                return ChooseImage.onPickResult(this.chooseImage, this.callback, (ActivityResult) o);
            }
            case 0: {
                return ChooseImage.onPermissionResult(this.chooseImage, this.callback, (Boolean) o);
            }
        }
    }
}
