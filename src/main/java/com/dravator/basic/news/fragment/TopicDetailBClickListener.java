package com.dravator.basic.news.fragment;

import android.view.View;

public final class TopicDetailBClickListener implements View.OnClickListener {
    public final int action;
    public final TopicDetailBFragment fragment;

    public TopicDetailBClickListener(TopicDetailBFragment detailBFragment, int i) {
        this.action = i;
        this.fragment = detailBFragment;
    }

    @Override
    public final void onClick(View clickView) {
        // Action 0 goes to the primary handler. Every other value, not only 1, reaches the
        // secondary handler.
        switch (this.action) {
            case 0:
                TopicDetailBFragment.onPrimaryViewClick(this.fragment, clickView);
                return;
            default:
                TopicDetailBFragment.onSecondaryViewClick(this.fragment, clickView);
                return;
        }
    }
}
