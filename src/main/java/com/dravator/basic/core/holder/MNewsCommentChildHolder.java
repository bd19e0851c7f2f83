/*
 * Binds one reply row inside a comment's nested reply list. It builds the shown text by putting
 * the author name in front, plus a reply phrase and the replied-to name for replies that are not
 * level 2. It then lays out that text in a ShrinkTextView once the view has been measured. Taps
 * and expand/collapse events go to the adapter's mediaChildClickListener, but only when that
 * listener is set.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.CommentCommonAdapter;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

public class MNewsCommentChildHolder extends RecyclerViewHolder<CommentCommonAdapter, XYBaseViewHolder, MNewsCommentResponse> {

    public MNewsCommentChildHolder(CommentCommonAdapter adapter) {
        super(adapter);
    }

    /**
     * Runs from a posted task, so getWidth gives the measured width. At bind time the width may
     * still be 0, which would leave expandableWidth unusable.
     */
    private void bindChildContent(ShrinkTextView tvCommentChildContent, MNewsCommentResponse comment,
                                  String content, int p) {
        tvCommentChildContent.expandableWidth = tvCommentChildContent.getWidth();
        // A row whose hasExpand is true is shown expanded. MNewsCommentHolder's onChildAction sets
        // this flag when the user expands the reply.
        if (comment.isHasExpand()) {
            tvCommentChildContent.setExpandText(content);
        } else {
            tvCommentChildContent.setCloseText(content);
        }
        // The line count is read after the text is set. Text of three or more lines lets
        // ShrinkTextView report expand/collapse: expand maps to onChildAction and collapse to
        // onChildClick. Shorter text gets a plain click instead.
        if (tvCommentChildContent.getLineCount() >= 3) {
            tvCommentChildContent.setContentListener(new ShrinkTextView.ContentListener() {
                @Override
                public void onExpand() {
                    if (getAdapter().mediaChildClickListener != null) {
                        getAdapter().mediaChildClickListener.onChildAction(comment);
                    }
                }

                @Override
                public void onCollapse() {
                    if (getAdapter().mediaChildClickListener != null) {
                        getAdapter().mediaChildClickListener.onChildClick(p, comment);
                    }
                }
            });
        } else {
            tvCommentChildContent.setOnClickListener(v -> notifyChildClick(p, comment, v));
        }
    }


    @Override
    public void bindData(XYBaseViewHolder holder, MNewsCommentResponse comment, int p) {
        final ShrinkTextView tvCommentChildContent = (ShrinkTextView) holder.getView(R.id.tv_comment_child_content);
        String content = comment.getContent();
        // The prefix is added only for rows that have an id. A row built with only content set,
        // such as the reply-count footer, shows its content unchanged.
        if (!TextUtils.isEmpty(comment.getId())) {
            // For example, a level 2 reply shows "userName：content", and any other level shows
            // "userName\t<reply phrase>\tbeCommentName：content".
            if (comment.getLevel() == 2) {
                content = comment.getUserName() + "：" + content;
            } else {
                content = comment.getUserName() + "\t" + holder.getContext().getString(R.string.string_comment_reply) + "\t" + comment.getBeCommentName() + "：" + content;
            }
        }
        // Only the user name's length is passed as the head length, and it is 0 when the name is
        // empty.
        tvCommentChildContent.setHeadContentLength(TextUtils.isEmpty(comment.getUserName()) ? 0 : comment.getUserName().length());
        // The lambda needs an effectively final copy of the reassigned content.
        String finalContent = content;
        tvCommentChildContent.post(() -> bindChildContent(tvCommentChildContent, comment, finalContent, p));

    }

    /**
     * The clicked view is not used; only the position and the reply are reported.
     */
    void notifyChildClick(int p, MNewsCommentResponse comment, View v) {
        if (getAdapter().mediaChildClickListener != null) {
            getAdapter().mediaChildClickListener.onChildClick(p, comment);
        }
    }
}
