/*
 * Runnable that applies collapsed text to a ShrinkTextView, with kind choosing the routine. Kind 0
 * works on the view directly; the other kinds hand the view and text to a static helper of one of
 * three comment holders. Kind 0 copies the view's current width, which is 0 until the view has
 * been laid out, so it needs to run once layout is done.
 */
package com.dravator.basic.core.adapter;

import com.dravator.basic.core.holder.MNewsCommentDetailHolder;
import com.dravator.basic.core.holder.NewsCommentDetailHolder;
import com.dravator.basic.core.holder.NewsCommentHolder;
import com.dravator.basic.core.widget.comment.ShrinkTextView;

public final class ShrinkTextUpdater implements Runnable {
    public final int            kind;
    public final ShrinkTextView view;
    public final String         text;

    public ShrinkTextUpdater(ShrinkTextView view, String text, int kind) {
        this.kind = kind;
        this.view = view;
        this.text = text;
    }

    @Override
    public final void run() {
        String str = this.text;
        ShrinkTextView shrinkTextView = this.view;
        switch (kind) {
            case 0:
                shrinkTextView.expandableWidth = shrinkTextView.getWidth();
                shrinkTextView.setCloseText(str);
                return;
            case 1:
                MNewsCommentDetailHolder.setCollapsedText(shrinkTextView, str);
                return;
            case 2:
                NewsCommentDetailHolder.setCollapsedText(shrinkTextView, str);
                return;
            // Any kind other than 0, 1 or 2 ends up here, so every value from 3 upward, and any
            // negative value, uses NewsCommentHolder's routine.
            default:
                NewsCommentHolder.setCollapsedText(shrinkTextView, str);
                return;
        }
    }
}
