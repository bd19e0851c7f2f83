package com.dravator.basic.news.fragment;

import android.view.View;

public final class VoteDetailClickListener implements View.OnClickListener {
    public final int action;
    public final VoteDetailFragment fragment;

    public VoteDetailClickListener(VoteDetailFragment detailFragment, int i) {
        this.action = i;
        this.fragment = detailFragment;
    }

    @Override
    public final void onClick(View clickView) {
        // Actions 0 and 1 pick the primary and secondary handlers. Every other value ends in the
        // third handler, so a new action needs its own case.
        switch (this.action) {
            case 0:
                VoteDetailFragment.onPrimaryViewClick(this.fragment, clickView);
                return;
            case 1:
                VoteDetailFragment.onSecondaryViewClick(this.fragment, clickView);
                return;
            default:
                VoteDetailFragment.onOtherViewClick(this.fragment, clickView);
                return;
        }
    }
}
