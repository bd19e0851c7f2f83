/*
 * Shows a comment in a dimmed bottom sheet on a transparent background, with cancel and delete
 * buttons. Each button is wired to a DeleteCommentClickListener that reads back the listener given
 * at construction.
 */
package com.dravator.basic.common.widget.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.dravator.basic.common.R;
import com.dravator.basic.common.base.BaseBottomDialog;

public class DeleteCommentDialog extends BaseBottomDialog {

    public final String comment;
    /**
     * May be null; the click listener checks for null before calling it.
     */
    public final OnDeleteListener listener;

    public DeleteCommentDialog(String comment, OnDeleteListener listener) {
        this.comment = comment;
        this.listener = listener;
    }

    @Override
    public final float getDimAmount() {
        return 0.7f;
    }

    @Override
    public final int getBackgroundColorRes() {
        return R.color.transparent;
    }

    @Override
    public final int getContentLayoutId() {
        return R.layout.dialog_delete_comment;
    }

    @Override
    public final void initWidget(Bundle savedInstanceState) {
        // Action 0 makes cancel close the sheet without calling the listener, while the delete
        // button below uses 1, which calls the listener first.
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new DeleteCommentClickListener(this, 0));
        ((TextView) contentView.findViewById(R.id.tv_content)).setText("评论内容：" + comment);
        contentView.findViewById(R.id.tv_delete).setOnClickListener(new DeleteCommentClickListener(this, 1));
    }

    public interface OnDeleteListener {
        void onDelete();
    }

}
