/*
 * Dispatches a click in a question detail row to one of four static handlers on
 * QuestionDetailOnePicHolder, chosen by the click type given at construction. Each handler gets
 * the holder, the stored TextView, the stored position and the view that was actually clicked.
 */
package com.dravator.basic.subscribe.holder;

import android.view.View;
import android.widget.TextView;

public final class QuestionDetailPicClickListener implements View.OnClickListener {
    public final int clickType;
    public final QuestionDetailOnePicHolder holder;
    /**
     * Set once at construction and passed to every handler; it is separate from the clicked view
     * that onClick receives.
     */
    public final TextView view;
    public final int position;

    public QuestionDetailPicClickListener(QuestionDetailOnePicHolder holder, TextView textView, int position, int clickType) {
        this.clickType = clickType;
        this.holder = holder;
        this.view = textView;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // 0 is delete, 1 is edit and 2 is reply; every other value, such as 3 or -1, goes to the
        // status handler.
        switch (this.clickType) {
            case 0:
                QuestionDetailOnePicHolder.onDeleteClick(this.holder, this.view, this.position, view);
                return;
            case 1:
                QuestionDetailOnePicHolder.onEditClick(this.holder, this.view, this.position, view);
                return;
            case 2:
                QuestionDetailOnePicHolder.onReplyClick(this.holder, this.view, this.position, view);
                return;
            default:
                QuestionDetailOnePicHolder.onStatusClick(this.holder, this.view, this.position, view);
                return;
        }
    }
}
