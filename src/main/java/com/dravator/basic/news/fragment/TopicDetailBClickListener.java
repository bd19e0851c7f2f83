/*
 * Click listener shared by the back and share buttons of a TopicDetailBFragment; the action code
 * fixed at construction picks the static handler that receives the fragment and the clicked view.
 */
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
        // Action 0 goes back. Every other value, not only 1, reaches the
        // share handler.
        switch (this.action) {
            case 0:
                TopicDetailBFragment.onBackClicked(this.fragment, clickView);
                return;
            default:
                TopicDetailBFragment.onShareClicked(this.fragment, clickView);
                return;
        }
    }
}
