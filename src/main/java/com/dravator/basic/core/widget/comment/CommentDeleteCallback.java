/*
 * Turns a delete request from the comment delete dialog into a second dialog that asks the user to
 * confirm deleting one comment. The constructor keeps the fragment and the comment. onDelete
 * builds a CommonDialog with the tip text, blue cancel and confirm buttons, and content margins of
 * 15 and 25 dp. It then hands both stored values to a DeleteConfirmListener, set as the dialog's
 * click listener, and shows the dialog.
 */
package com.dravator.basic.core.widget.comment;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.widget.dialog.DeleteCommentDialog;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.xinhuasdk.widget.dialog.CommonDialog;

public final class CommentDeleteCallback implements DeleteCommentDialog.OnDeleteListener {
    public final MediaNewsCommentFragment fragment;
    public final MNewsCommentResponse comment;

    public CommentDeleteCallback(MediaNewsCommentFragment mediaNewsCommentFragment, MNewsCommentResponse mNewsCommentResponse) {
        this.fragment = mediaNewsCommentFragment;
        this.comment = mNewsCommentResponse;
    }

    @Override
    public final void onDelete() {
        MediaNewsCommentFragment fragment = this.fragment;
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // onDelete must run while the fragment is attached to an activity.
        CommonDialog.Builder builder = new CommonDialog.Builder(fragment.requireActivity());
        builder.setContentText(R.string.delete_comment_tips);
        builder.setContentColor(R.color.black);
        // The margins are converted from dp to pixels, so the spacing looks the same on each
        // screen density.
        builder.setContentMargins(SizeUtils.dp2px(15.0F), SizeUtils.dp2px(25.0F), SizeUtils.dp2px(15.0F), SizeUtils.dp2px(25.0F));
        builder.setCancelColor(R.color.color_ios_blue);
        builder.setConfirmColor(R.color.color_ios_blue);
        builder.setCancelText(R.string.cancel_delete_comment);
        builder.setConfirmText(R.string.string_delete);
        // The same fragment and comment go to the confirm listener. It is set before show so the
        // confirm button has a handler.
        CommonDialog dialog = builder.dialog;
        dialog.clickListener = new DeleteConfirmListener(fragment, comment);
        dialog.showDialog();
    }
}
