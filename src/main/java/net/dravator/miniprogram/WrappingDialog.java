/*
 * A Dialog whose cancel, dismiss and show setters wrap the given listener in
 * CancelListenerWrapper, DismissListenerWrapper or ShowListenerWrapper before storing it. A null
 * listener is wrapped too.
 */
package net.dravator.miniprogram;

import android.app.Dialog;
import android.content.Context;

public final class WrappingDialog extends Dialog {
    public WrappingDialog(Context context) {
        super(context);
    }

    @Override
    public final void setOnCancelListener(OnCancelListener listener) {
        super.setOnCancelListener(new CancelListenerWrapper(listener));
    }

    @Override
    public final void setOnDismissListener(OnDismissListener listener) {
        super.setOnDismissListener(new DismissListenerWrapper(listener));
    }

    @Override
    public final void setOnShowListener(OnShowListener listener) {
        super.setOnShowListener(new ShowListenerWrapper(listener));
    }
}
