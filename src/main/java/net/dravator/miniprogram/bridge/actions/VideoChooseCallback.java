package net.dravator.miniprogram.bridge.actions;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.functions.Function1;

import net.dravator.miniprogram.bridge.BridgeCallback;

public final class VideoChooseCallback implements Function1 {
    public final int type;
    public final ChooseVideo chooseVideo;
    public final BridgeCallback callback;

    public VideoChooseCallback(final ChooseVideo chooseVideo, final BridgeCallback callback, final int type) {
        this.type = type;
        this.chooseVideo = chooseVideo;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object o) {
        // Type 0 expects a Boolean permission result. Every other type expects an ActivityResult,
        // and the wrong argument type fails the cast with ClassCastException.
        switch (this.type) {
            default: {
                return ChooseVideo.onPickResult(this.chooseVideo, this.callback, (ActivityResult) o);
            }
            case 0: {
                return ChooseVideo.onPermissionResult(this.chooseVideo, this.callback, (Boolean) o);
            }
        }
    }
}
