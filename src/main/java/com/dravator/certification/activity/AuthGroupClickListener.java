package com.dravator.certification.activity;

import android.view.View;

/**
 * Routes a click to the activity's click handlers by the index it was built with. It keeps
 * a reference to the activity for as long as the view holds the listener.
 */
public final class AuthGroupClickListener implements View.OnClickListener {
    public final int clickIndex;
    public final AuthGroupActivity activity;

    public AuthGroupClickListener(final AuthGroupActivity activity, final int clickIndex) {
        this.clickIndex = clickIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // Index 0 is the left button; every other index goes to the right-button handler.
        switch (clickIndex) {
            case 0:
                activity.onLeftClick(view);
                break;
            default:
                activity.onRightClick(view);
                break;
        }
    }
}
