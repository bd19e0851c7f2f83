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
        // Action 0 is the empty layout, 1 the left button. Every other value ends in the
        // right-button handler, so a new action needs its own case.
        switch (this.action) {
            case 0:
                VoteDetailFragment.dispatchEmptyClick(this.fragment, clickView);
                return;
            case 1:
                VoteDetailFragment.dispatchLeftClick(this.fragment, clickView);
                return;
            default:
                VoteDetailFragment.dispatchRightClick(this.fragment, clickView);
                return;
        }
    }
}
