/*
 * Click listener that routes a click to one of three static DGServiceFragment handlers, picked by
 * kind, passing the fragment and the clicked view.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

public final class DgServiceClickListener implements View.OnClickListener {

    public final int kind;
    public final DGServiceFragment fragment;

    public DgServiceClickListener(DGServiceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // kind 0 searches and 1 edits services; any other value, including negatives, falls to the
        // back-home handler.
        switch (kind) {
            case 0:
                DGServiceFragment.onSearchClick(fragment, v);
                return;
            case 1:
                DGServiceFragment.onEditServiceClick(fragment, v);
                return;
            default:
                DGServiceFragment.onBackHomeClick(fragment, v);
                return;
        }
    }
}
