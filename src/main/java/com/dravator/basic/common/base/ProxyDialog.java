package com.dravator.basic.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.Nullable;

/**
 * The dialog of {@link BaseDialog}: its listeners are held weakly (through
 * {@link DialogInterfaceProxy}), so a dialog message kept alive by the system does not keep the
 * fragment that set them reachable.
 */
public class ProxyDialog extends Dialog {
    public ProxyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener == null ? null : new DialogInterfaceProxy.ProxyOnDismissListener(listener));
    }

    @Override
    public void setOnShowListener(@Nullable DialogInterface.OnShowListener listener) {
        super.setOnShowListener(listener == null ? null : new DialogInterfaceProxy.ProxyOnShowListener(listener));
    }

    @Override
    public void setOnCancelListener(@Nullable DialogInterface.OnCancelListener listener) {
        super.setOnCancelListener(listener == null ? null : new DialogInterfaceProxy.ProxyOnCancelListener(listener));
    }
}
