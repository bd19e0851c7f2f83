/*
 * Forwards clicks to AdWebViewFragment.handleClick, passing the clicked view through unchanged.
 */
package com.dravator.basic.news.live.ad_fragment;

import android.view.View;

public final class AdWebViewClickListener implements View.OnClickListener {

    /**
     * Selects a switch branch, but every branch, including any unlisted value, makes the same
     * handleClick call, so the result does not depend on it.
     */
    public final int action;
    public final AdWebViewFragment fragment;

    public AdWebViewClickListener(AdWebViewFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                fragment.handleClick(v);
                return;
            case 1:
                fragment.handleClick(v);
                return;
            default:
                fragment.handleClick(v);
                return;
        }
    }
}
