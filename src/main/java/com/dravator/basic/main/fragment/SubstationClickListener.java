/*
 * Click handler for SubstationFragment that calls handleSearchClick for mode 0 and handleBackClick
 * for every other mode, forwarding the clicked view.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

public final class SubstationClickListener implements View.OnClickListener {
    public final int mode;
    public final SubstationFragment fragment;

    public SubstationClickListener(SubstationFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                fragment.handleSearchClick(v);
                break;

            default:
                fragment.handleBackClick(v);
        }
    }
}
