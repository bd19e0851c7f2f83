/*
 * Click listener that sends a click to either the top bar handler or the weather icon handler of
 * MainHuiZhouFragment.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

public final class HuiZhouClickListener implements View.OnClickListener {

    public final int kind;
    public final MainHuiZhouFragment fragment;

    public HuiZhouClickListener(MainHuiZhouFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // kind 0 is the top bar; any other value is handled as the weather icon.
        switch (kind) {
            case 0:
                fragment.handleTopBarClick(v);
                return;
            default:
                fragment.handleWeatherIconClick(v);
                return;
        }
    }
}
