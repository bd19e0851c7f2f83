/*
 * Click listener that passes the clicked view to one of three PaiFragment handlers, chosen by the
 * operation code fixed at construction.
 */
package com.dravator.basic.subscribe.fragment;

import android.view.View;

public final class PaiClickListener implements View.OnClickListener {
    public final int operation;
    public final PaiFragment fragment;

    public PaiClickListener(PaiFragment fragment, int operation) {
        this.operation = operation;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.operation) {
            case 0:
                this.fragment.onPaiEntranceClick(view);
                return;

            case 1:
                this.fragment.onEmptyViewClick(view);
                return;

            // Only codes 0 and 1 are matched exactly; any other value, not just 2, runs the
            // privacy-agree handler.
            default:
                this.fragment.onPrivacyAgreeClick(view);
                return;
        }
    }
}
