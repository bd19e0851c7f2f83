/*
 * Click handler for MainNTHFragment that calls an instance method chosen by mode: 0 goes to
 * onHomeButtonClicked and every other value goes to onToolbarAddClicked, each receiving the
 * clicked view.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

public final class MainNTHClickListener implements View.OnClickListener {
    public final int mode;
    public final MainNTHFragment fragment;

    public MainNTHClickListener(MainNTHFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                fragment.onHomeButtonClicked(v);
                break;

            default:
                fragment.onToolbarAddClicked(v);
        }
    }
}
