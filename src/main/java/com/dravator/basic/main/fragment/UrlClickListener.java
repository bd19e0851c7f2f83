package com.dravator.basic.main.fragment;

import android.view.View;

/**
 * Mode 0 reloads the page; any other mode passes the click on to clickView.
 */
public final class UrlClickListener implements View.OnClickListener {
    public final int mode;
    public final UrlFragment fragment;

    public UrlClickListener(UrlFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                UrlFragment.reloadOnClick(fragment, v);
                break;

            default:
                UrlFragment.clickView(fragment, v);
        }
    }
}
