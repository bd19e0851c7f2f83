package com.dravator.basic.news.fragment;

import android.view.View;

/**
 * Routes clicks by type: 0 retries from the empty view, any other value opens the district selector.
 */
public final class DistrictClickListener implements View.OnClickListener {
    public final int type;
    public final DistrictFragment fragment;

    public DistrictClickListener(DistrictFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                fragment.handleEmptyRetry(view);
                return;
            default:
                fragment.handleHeaderClick(view);
                return;
        }
    }
}
