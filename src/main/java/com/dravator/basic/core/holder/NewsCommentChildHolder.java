/*
 * Binds one reply row in a comment's nested reply list, including the synthetic "view all replies"
 * row. The text is built from the reply's text plus a username prefix, then handed to a
 * ShrinkTextView after layout. Text of three or more lines gets expand and collapse callbacks;
 * shorter text gets a plain click. Both paths report to the normalChildClickListener of the
 * adapter.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.CommentCommonAdapter;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.model.response.news.CommentBean;

public class NewsCommentChildHolder extends RecyclerViewHolder<CommentCommonAdapter, XYBaseViewHolder, CommentBean> {


    public NewsCommentChildHolder(CommentCommonAdapter adapter) {
        super(adapter);
    }


    @Override
    public void bindData(final XYBaseViewHolder holder, final CommentBean item, final int position) {
        ShrinkTextView textView = (ShrinkTextView) holder.getView(R.id.tv_comment_child_content);
        // The "view all replies" row is drawn smaller (12) in the secondary text color; ordinary
        // replies use 14 in black.
        if (item.isViewAllReplies()) {
            textView.setTextSize(12);
            textView.setContentColor(R.color.theme_second_text_color);
        } else {
            textView.setTextSize(14);
            textView.setContentColor(R.color.theme_black);
        }
        // The txt field takes priority; content is the fallback when txt is empty.
        String content = TextUtils.isEmpty(item.getTxt()) ? item.getContent() : item.getTxt();
        // Rows with an empty id, such as the synthetic "view all" row, get no username prefix and
        // show their text as is.
        if (!TextUtils.isEmpty(item.getId())) {
            // A reply aimed straight at the top-level comment reads "user：text"; a reply to
            // another reply reads "user, reply string, replied user：text", separated by tabs.
            if (TextUtils.equals(item.getFirstCommentId(), item.getReplyId())) {
                content = item.getUsername() + "：" + content;
            } else {
                content = item.getUsername() + "\t" + holder.getContext().getString(R.string.string_comment_reply) + "\t" + item.getReplyUsername() + "：" + content;
            }
        }
        // Passes the username length as the head length, or 0 when there is no username.
        textView.setHeadContentLength(TextUtils.isEmpty(item.getUsername()) ? 0 : item.getUsername().length());
        final String text = content;
        // Posted so that bindShrinkText reads the view width after it has been laid out rather
        // than at bind time.
        textView.post(() -> bindShrinkText(textView, item, text, position));
    }

    void onItemClick(final int position, final CommentBean item, View view) {
                if (getAdapter().normalChildClickListener != null){
                    getAdapter().normalChildClickListener.onChildClick(position, item);
                }
    }

    private void bindShrinkText(final ShrinkTextView textView,final CommentBean item,final String content,final int position) {
        // Takes the current width as the width used to lay out the shrinkable text; this is why
        // the method runs from post.
        textView.expandableWidth = textView.getWidth();
        // hasExpand is set by the parent's onChildAction after a user expands, so a rebind
        // restores the expanded state.
        if (item.isHasExpand()) {
            textView.setExpandText(content);
        } else {
            textView.setCloseText(content);
        }
        // Text of three or more lines uses the expand and collapse callbacks; collapsing counts as
        // a row click and expanding goes to onChildAction.
        if (textView.getLineCount() >= 3){
            textView.setContentListener(new ShrinkTextView.ContentListener() {
                @Override
                public void onCollapse() {
                    if (getAdapter().normalChildClickListener != null) {
                        getAdapter().normalChildClickListener.onChildClick(position,item);
                    }
                }

                @Override
                public void onExpand() {
                    if (getAdapter().normalChildClickListener != null) {
                        getAdapter().normalChildClickListener.onChildAction(item);
                    }
                }
            });
        }else {
            textView.setOnClickListener(view -> onItemClick(position, item, view));
        }
    }

}
