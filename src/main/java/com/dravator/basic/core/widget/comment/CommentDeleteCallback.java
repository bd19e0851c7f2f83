package com.dravator.basic.core.widget.comment;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.widget.dialog.DeleteCommentDialog;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.xinhuasdk.widget.dialog.CommonDialog;

/**
 * After delete is chosen in DeleteCommentDialog, asks for a second confirmation before anything is
 * deleted.
 */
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
        // requireActivity throws if the fragment is not attached.
        CommonDialog.Builder builder = new CommonDialog.Builder(fragment.requireActivity());
        builder.setMessage(R.string.delete_comment_tips);
        builder.setMessageColor(R.color.black);
        builder.setMessagePadding(SizeUtils.dp2px(15.0F), SizeUtils.dp2px(25.0F), SizeUtils.dp2px(15.0F), SizeUtils.dp2px(25.0F));
        builder.setNegativeTextColor(R.color.color_ios_blue);
        builder.setPositiveTextColor(R.color.color_ios_blue);
        builder.setNegativeText(R.string.cancel_delete_comment);
        builder.setPositiveText(R.string.string_delete);
        // The same fragment and comment go to the confirm listener. It is set before show so the
        // positive button has a handler.
        DeleteConfirmListener confirmListener = new DeleteConfirmListener(fragment, comment);
        CommonDialog dialog = builder.dialog;
        dialog.confirmListener = confirmListener;
        dialog.show();
    }
}
