package com.dravator.basic.subscribe.fragment;

import android.view.View;

/**
 * Operation 0 handles the entrance click and 1 the empty view click. Any other value counts as
 * agreeing to the privacy prompt.
 */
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
                PaiFragment.onPaiEntranceClick(this.fragment, view);
                return;

            case 1:
                PaiFragment.onEmptyViewClick(this.fragment, view);
                return;

            default:
                PaiFragment.onPrivacyAgreeClick(this.fragment, view);
                return;
        }
    }
}
