package com.dravator.basic.news.detail;

import android.view.View;

import com.dravator.basic.common.widget.dialog.DeleteCommentDialog;
import com.dravator.basic.core.widget.CommentView;
import com.dravator.basic.dao.model.response.news.CommentBean;

/**
 * One class serves two callback interfaces, and each method casts owner and payload to its own
 * types. Neither checks the index.
 */
public final class CommentActionListener implements CommentView.IClickListener, DeleteCommentDialog.OnDeleteListener {

    public final int index;
    public final Object owner;
    public final Object payload;

    public CommentActionListener(int index, Object owner, Object payload) {
        this.index = index;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Ignores the index. Owner must be a NewsCommentDetailActivity and payload a String.
     */
    @Override
    public void onClick(View paramView, String paramString) {
        ((NewsCommentDetailActivity) owner).onSendComment((String) payload, paramView, paramString);
    }

    /**
     * Owner must be a NewsCommentsActivity. Payload is the CommentBean to delete.
     */
    @Override
    public void onDelete() {
        ((NewsCommentsActivity) owner).showDelNormalCommentDialog((CommentBean) payload);
    }
}
