/*
 * Click listener that passes the clicked view to one of two MediaLiveListFragment handlers, chosen
 * by the operation code fixed at construction, so one class can serve several buttons.
 */
package com.dravator.basic.subscribe.fragment;

import android.view.View;

public final class MediaLiveClickListener implements View.OnClickListener {
    public final int operation;
    public final MediaLiveListFragment fragment;

    public MediaLiveClickListener(MediaLiveListFragment fragment, int operation) {
        this.operation = operation;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.operation) {
            case 0:
                this.fragment.onDismissResumeDialog(view);
                return;
            // Every code other than 0 lands here, so an unexpected value still runs the empty-view
            // retry.
            default:
                this.fragment.onRetryFromEmptyView(view);
                return;
        }
    }
}
