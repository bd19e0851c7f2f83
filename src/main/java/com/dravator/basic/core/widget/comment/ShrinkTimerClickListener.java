package com.dravator.basic.core.widget.comment;

import android.view.View;

/**
 * Tap on the text of a ShrinkTimerTextView: on the collapsed text (COLLAPSE) it reports onExpand
 * and shows all the text; on the expanded text (EXPAND) it reports onCollapse and shows the
 * collapsed text again.
 */
public final class ShrinkTimerClickListener implements View.OnClickListener {
    public final ShrinkTimerTextView view;
    public final int mode;

    public ShrinkTimerClickListener(ShrinkTimerTextView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode == ShrinkTimerTextView.COLLAPSE) {
            if (view.listener != null) {
                view.listener.onExpand();
            }
            view.setExpandText(view.content);
        } else {
            if (view.listener != null) {
                view.listener.onCollapse();
            }
            view.setCloseText(view.content);
        }
    }
}
