/*
 * Marks the owning bottom-sheet fragment's stub as inflated by setting stubInflated to true when
 * the ViewStub reports inflation.
 */
package net.dravator.miniprogram;

import android.view.View;
import android.view.ViewStub;

public final class StubInflateListener implements ViewStub.OnInflateListener {
    public final BaseBottomSheetFragment owner;

    public StubInflateListener(BaseBottomSheetFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onInflate(ViewStub stub, View inflated) {
        owner.stubInflated = true;
    }
}
