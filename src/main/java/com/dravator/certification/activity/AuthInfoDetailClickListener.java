package com.dravator.certification.activity;

import android.view.View;

/**
 * Routes a click to the activity's click handlers by the index it was built with. It holds
 * the activity as long as the view keeps the listener.
 */
public final class AuthInfoDetailClickListener implements View.OnClickListener {
    public final int clickIndex;
    public final AuthInfoDetailActivity activity;

    public AuthInfoDetailClickListener(final AuthInfoDetailActivity activity, final int clickIndex) {
        this.clickIndex = clickIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // Index 0 is the left button; any other index goes to the copy handler.
        switch (clickIndex) {
            case 0:
                activity.onLeftClick(view);
                break;
            default:
                activity.onCopyClick(view);
                break;
        }
    }
}
