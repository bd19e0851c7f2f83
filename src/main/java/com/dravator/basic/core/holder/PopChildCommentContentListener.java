/*
 * Fold listener for a reply-style comment's text, created by NewsCommentPopChildHolder when the
 * text runs to three or more lines. It keeps the adapter, index and bean from that bind, turns
 * expanding into the adapter's onChildAction, and turns collapsing into a normal child click.
 */
package com.dravator.basic.core.holder;

import com.dravator.basic.core.adapter.CommentCommonAdapter;
import com.dravator.basic.core.widget.comment.ShrinkTimerTextView;
import com.dravator.basic.dao.model.response.news.CommentBean;

class PopChildCommentContentListener implements ShrinkTimerTextView.ContentListener {
    public final CommentCommonAdapter adapter;
    public final int position;
    public final CommentBean bean;

    public PopChildCommentContentListener(CommentCommonAdapter commentCommonAdapter, int i, CommentBean commentBean) {
        this.adapter = commentCommonAdapter;
        this.position = i;
        this.bean = commentBean;
    }

    @Override
    public final void onExpand() {
        CommentCommonAdapter.OnNormalChildClickListener onNormalChildClickListener = adapter.normalChildClickListener;
        if (onNormalChildClickListener != null) {
            onNormalChildClickListener.onChildAction(bean);
        }
    }

    @Override
    public final void onCollapse() {
        NewsCommentPopChildHolder.onChildItemClick(adapter, position, bean, null);
    }
}
