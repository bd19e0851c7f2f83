package com.dravator.basic.news.fragment;

import android.view.View;

/**
 * Routes clicks by type: 0 goes to the first dispatcher, 1 to the second, any other value to the
 * third.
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
                EntryDetailFragment.dispatchFirstClick(fragment, view);
                return;
            case 1:
                EntryDetailFragment.dispatchSecondClick(fragment, view);
                return;
            default:
                EntryDetailFragment.dispatchThirdClick(fragment, view);
                return;
        }
    }
}
