/*
 * Click listener that passes each click on to ReadNewsFragment.onViewClicked.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

public final class ReadNewsClickListener implements View.OnClickListener {

    public final int kind;
    public final ReadNewsFragment fragment;

    public ReadNewsClickListener(ReadNewsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Every branch makes the same call with the clicked view, so the outcome depends only on v
        // and not on kind.
        switch (kind) {
            case 0:
                fragment.onViewClicked(v);
                return;
            case 1:
                fragment.onViewClicked(v);
                return;
            default:
                fragment.onViewClicked(v);
                return;
        }
    }
}
