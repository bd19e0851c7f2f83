/*
 * App bar scroll listener whose kind decides which MainFragment subtype receives each vertical
 * offset change.
 */
package com.dravator.basic.main.fragment;

import com.google.android.material.appbar.AppBarLayout;

public final class MainOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final int kind;
    /**
     * Typed as MainFragment, but each branch casts to a concrete subtype, so kind and fragment
     * must be created as a matching pair or the first scroll throws ClassCastException.
     */
    public final MainFragment fragment;

    public MainOffsetListener(MainFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // kind 0 calls MainDeQingFragment directly; any other value delegates to the listener held
        // in the onAppBarOffsetChanged field of MainJXXWFragment.
        switch (kind) {
            case 0:
                ((MainDeQingFragment) fragment).onAppBarOffsetChanged(appBarLayout, verticalOffset);
                return;
            default:
                ((MainJXXWFragment) fragment).onAppBarOffsetChanged.onOffsetChanged(appBarLayout, verticalOffset);
                return;
        }
    }
}
