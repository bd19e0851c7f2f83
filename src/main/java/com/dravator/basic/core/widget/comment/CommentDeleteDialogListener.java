/*
 * Handles the delete confirmation for a top-level comment or a reply. Confirming sends the comment
 * id and deleteFlag to the fragment's presenter; cancel and content input do nothing.
 */
package com.dravator.basic.core.widget.comment;

import com.dravator.basic.core.utils.comment.CommentControlFactory;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.xinhuasdk.widget.dialog.CommonDialog;

/**
 * 回复和主评论的删除
 */
class CommentDeleteDialogListener implements CommonDialog.OnDialogClickListener {
    public final NewsCommentFragment fragment;
    public final CommentBean bean;
    public final boolean deleteFlag;

    public CommentDeleteDialogListener(final NewsCommentFragment fragment, final CommentBean bean, final boolean deleteFlag) {
        this.fragment = fragment;
        this.bean = bean;
        this.deleteFlag = deleteFlag;
    }

    @Override
    public final void onConfirmClick() {
        CommentControlFactory controlFactory = this.fragment.controlFactory;
        // Reads controlFactory when the user taps confirm, so the fragment must already have built
        // its dialog, which is where controlFactory is created.
        controlFactory.presenter.deleteNormalComment(this.bean.getId(), this.deleteFlag);
    }

    @Override
    public final void onCancelClick() {
    }

    @Override
    public final void onContentInput(final String content) {
    }
}
