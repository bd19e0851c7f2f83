package com.dravator.basic.news.fragment;

import android.view.View;

/**
 * Routes clicks by type: 0 (left button) and 1 (right button) go to onViewClicked, any other value
 * (empty layout) retries getEntryDetail.
 */
public final class EntryDetailClickListener implements View.OnClickListener {
    public final int type;
    public final EntryDetailFragment fragment;

    public EntryDetailClickListener(EntryDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                fragment.onViewClicked(view);
                return;
            case 1:
                fragment.onViewClicked(view);
                return;
            default:
                fragment.getEntryDetail();
                return;
        }
    }
}
