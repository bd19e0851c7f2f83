/*
 * Forwards scroll-change events to a static handler on one of two fragments, picked by mode: 0 for
 * GovernmentServiceFragment and anything else for SjServiceFragment.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

import com.dravator.basic.core.base.BaseTitleFragment;

public final class GovernmentServiceScrollListener implements View.OnScrollChangeListener {
    public final int mode;
    /**
     * Held as the shared base type, so the branch's cast fails if the fragment does not match the
     * mode.
     */
    public final BaseTitleFragment fragment;

    public GovernmentServiceScrollListener(BaseTitleFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(View v, int newX, int newY, int oldX, int oldY) {
        switch (mode) {
            case 0:
                // The new and old offsets are passed in the same order the framework supplies
                // them.
                GovernmentServiceFragment.onContentScrollChanged((GovernmentServiceFragment) fragment, v, newX, newY, oldX, oldY);
                break;

            default:
                SjServiceFragment.onNestScrollChanged((SjServiceFragment) fragment, v, newX, newY, oldX, oldY);
        }
    }
}
