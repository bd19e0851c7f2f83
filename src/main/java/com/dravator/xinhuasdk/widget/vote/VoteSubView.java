/*
 * A LinearLayout that implements VoteObserver and holds a static int constant. Its setSelected
 * passes the state to the superclass first.
 */
package com.dravator.xinhuasdk.widget.vote;

import android.widget.LinearLayout;

class VoteSubView extends LinearLayout implements VoteObserver {
    /**
     * Always 0; read by ReadDefaultValueRunnable.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected VoteSubView() {
        super(null);
    }

    @Override
    public final void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            throw null;
        }
        throw null;
    }
}
