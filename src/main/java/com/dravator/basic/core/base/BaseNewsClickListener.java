/*
 * Gives BaseNewsListFragment one click-listener class for two roles. Id 0 passes the clicked view
 * to onInitViewClick, and any other id passes it to onRecyclerViewClick unchanged.
 */
package com.dravator.basic.core.base;

import android.view.View;

public final class BaseNewsClickListener implements View.OnClickListener {
    public final int switchId;
    public final BaseNewsListFragment fragment;

    public BaseNewsClickListener(BaseNewsListFragment fragment, int switchId) {
        this.switchId = switchId;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.switchId) {
            case 0:
                this.fragment.onInitViewClick(view);
                return;
            default:
                this.fragment.onRecyclerViewClick(view);
                return;
        }
    }
}
