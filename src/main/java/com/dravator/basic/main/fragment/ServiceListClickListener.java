/*
 * Click listener that sends a click to either the scan handler or the general onClick of
 * ServiceListFragment.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

public final class ServiceListClickListener implements View.OnClickListener {

    public final int kind;
    public final ServiceListFragment fragment;

    public ServiceListClickListener(ServiceListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // kind 0 scans; every other value calls the fragment's own onClick with the clicked view.
        switch (kind) {
            case 0:
                fragment.onScanClick(v);
                return;
            default:
                fragment.onClick(v);
                return;
        }
    }
}
