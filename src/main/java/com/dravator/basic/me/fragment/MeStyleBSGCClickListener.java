/*
 * Click listener that finishes the activity hosting the stored fragment.
 */
package com.dravator.basic.me.fragment;

import android.view.View;

public final class MeStyleBSGCClickListener implements View.OnClickListener {
    public MeStyleBSGCClickListener(MeStyleBSGCFragment meStyleBSGCFragment, int i) {
        this.kind = i;
        this.target = meStyleBSGCFragment;
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached when the click
     * arrives.
     */
    @Override
    public final void onClick(View view) {
        // Kind 0 and the default both close the screen.
        this.target.requireActivity().finish();
    }

    public final int kind;
    public final MeStyleBSGCFragment target;
}
