/*
 * Kotlin Function1 that takes a Boolean and starts a capture through FileChooserHelper for the
 * owner fragment. It chooses video when kind is 0 and image for any other kind, then returns Unit.
 */
package net.dravator.miniprogram;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BoolFunctionAdapter implements Function1 {
    public final int kind;
    public final CoroutineFragment owner;

    public BoolFunctionAdapter(CoroutineFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p) {
        int kind = this.kind;
        // Unboxing means a null or non-Boolean argument throws here.
        boolean b = (boolean) p;
        switch (kind) {
            case 0:
                FileChooserHelper.INSTANCE.launchVideoCapture(owner, b);
                return Unit.INSTANCE;
            default:
                FileChooserHelper.INSTANCE.launchImageCapture(owner, b);
                return Unit.INSTANCE;
        }
    }
}
