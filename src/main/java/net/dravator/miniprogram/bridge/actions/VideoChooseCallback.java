/*
 * Lets ChooseVideo's album result handling be passed wherever a Function1 is expected. invoke
 * forwards the ActivityResult with the stored bridge callback to chooseVideo.handleActivityResult
 * and returns Unit.
 */
package net.dravator.miniprogram.bridge.actions;

import androidx.activity.result.ActivityResult;

import kotlin.Unit;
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
        // Every type expects the album's ActivityResult, and the wrong argument type fails the cast
        // with ClassCastException.
        switch (this.type) {
            default: {
                // The result goes first and the callback second, the opposite of
                // ImageChooseCallback's call into ChooseImage.
                this.chooseVideo.handleActivityResult((ActivityResult) o, this.callback);
                return Unit.INSTANCE;
            }
        }
    }
}
