/*
 * Dialog callback that, on confirm, asks the fragment's comment presenter to delete one media
 * comment; cancel and text input do nothing.
 */
package com.dravator.basic.core.widget.comment;

import com.dravator.basic.core.utils.comment.CommentControlFactory;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.xinhuasdk.widget.dialog.CommonDialog;

class DeleteConfirmListener implements CommonDialog.OnDialogClickListener {
    public final MNewsCommentResponse comment;
    public final MediaNewsCommentFragment fragment;

    public DeleteConfirmListener(MediaNewsCommentFragment fragment, MNewsCommentResponse comment) {
        this.fragment = fragment;
        this.comment = comment;
    }

    @Override
    public final void onContentInput(String content) {
        // No implementation needed
    }

    @Override
    public final void onCancelClick() {
        // No implementation needed
    }

    @Override
    public final void onConfirmClick() {
        // controlFactory is read at click time, so the fragment's onCreateDialog must already have
        // set it.
        CommentControlFactory controlFactory = fragment.controlFactory;
        var comment0 = comment;
        String id = comment0.getId();
        int level = comment0.getLevel();
        // Arguments go as level first, then id, both taken from the comment captured at
        // construction.
        controlFactory.presenter.deleteMediaComment(level, id);
    }
}
