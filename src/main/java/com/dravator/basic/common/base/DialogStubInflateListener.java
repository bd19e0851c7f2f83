/*
 * ViewStub inflate listener that reports the inflation to its fragment according to kind: for 0 it
 * marks a BaseDialog's stub as inflated, and for any other value it forwards the stub and the
 * inflated view to a BaseDialogFragment2.
 */
package com.dravator.basic.common.base;

import android.view.View;
import android.view.ViewStub;

import androidx.fragment.app.DialogFragment;

import net.dravator.miniprogram.BaseDialogFragment2;

public final class DialogStubInflateListener implements ViewStub.OnInflateListener {
    public final DialogFragment fragment;
    public final int kind;

    public DialogStubInflateListener(DialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        switch (this.kind) {
            case 0:
                // The fragment must match the kind, since the cast fails otherwise.
                BaseDialog fragment = (BaseDialog) this.fragment;
                fragment.stubInflated = true;
                return;
            default:
                BaseDialogFragment2 fragment1 = (BaseDialogFragment2) this.fragment;
                fragment1.onStubInflated(stub, inflated);
                return;
        }
    }
}
