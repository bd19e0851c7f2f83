package com.dravator.basic.core.widget.comment;

import android.view.View;

/**
 * Taps on a ShrinkHtmlTextView: mode 0 is the "展开" label (reports onExpand, shows all the
 * text), mode 1 the text itself (a click on the view).
 */
public final class ShrinkHtmlClickListener implements View.OnClickListener {
    public final ShrinkHtmlTextView view;
    public final int mode;

    public ShrinkHtmlClickListener(ShrinkHtmlTextView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void onClick(View widget) {
        if (mode == 0) {
            if (view.listener != null) {
                view.listener.onExpand();
            }
            view.expand(widget);
        } else {
            view.performClick();
        }
    }
}
