/*
 * Passes every click to ReceivedCommentActivity's onViewClick; both branches make the same call,
 * so the type has no effect and the activity must tell views apart itself.
 */
package com.dravator.basic.me.activity;

import android.view.View;

public final class ReceivedCommentClickListener implements View.OnClickListener {
    public final ReceivedCommentActivity activity;
    // selects which click handler is called
    public final int type;

    public ReceivedCommentClickListener(ReceivedCommentActivity receivedCommentActivity, int i) {
        this.type = i;
        this.activity = receivedCommentActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.onViewClick(view);
                return;
            default:
                this.activity.onViewClick(view);
                return;
        }
    }
}
