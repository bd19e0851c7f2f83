package com.dravator.basic.core.widget.comment;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tap on the text of a ShrinkTextView: text that was cut expands like the "展开" label, full
 * text reports the tap as onCollapse.
 */
public final class ShrinkTextClickListener implements View.OnClickListener {
    public final ShrinkTextView view;
    public final AtomicBoolean ellipsized;

    public ShrinkTextClickListener(ShrinkTextView view, AtomicBoolean ellipsized) {
        this.view = view;
        this.ellipsized = ellipsized;
    }

    @Override
    public void onClick(View v) {
        if (ellipsized.get()) {
            if (view.listener != null) {
                view.listener.onExpand();
            }
            view.setExpandText(view.content);
        } else if (view.listener != null) {
            view.listener.onCollapse();
        }
    }
}
