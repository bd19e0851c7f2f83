package com.dravator.basic.core.widget;

import android.view.View;

/**
 * The comment input's send contract. Screens name the one callback after what it does for them;
 * each name hands on to the next, so a listener only overrides the one it uses.
 */
public final class CommentView {

    private CommentView() {
    }

    public interface IClickListener {
        /** Called with the send button and the text entered. */
        default void onCommentSubmit(View view, String text) {
            onSend(view, text);
        }

        default void onSend(View view, String text) {
            onClick(view, text);
        }

        default void onClick(View view, String text) {
            openDetail(view, text);
        }

        default void openDetail(View view, String text) {
            onSendClick(view, text);
        }

        default void onSendClick(View view, String text) {
            submitComment(view, text);
        }

        default void submitComment(View view, String text) {
        }
    }
}
