/*
 * Lets ChooseImage's album result handling be passed wherever a Function1 is expected. invoke
 * forwards the ActivityResult with the stored bridge callback to chooseImage.onActivityResult and
 * returns Unit.
 */
package net.dravator.miniprogram.bridge.actions;

import androidx.activity.result.ActivityResult;

import kotlin.Unit;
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
        // Every type expects the album's ActivityResult, and the wrong argument type fails the cast
        // with ClassCastException.
        switch (this.type) {
            default: {
                // The callback goes first and the result second, the opposite of the order
                // VideoChooseCallback uses.
                this.chooseImage.onActivityResult(this.callback, (ActivityResult) o);
                return Unit.INSTANCE;
            }
        }
    }
}
