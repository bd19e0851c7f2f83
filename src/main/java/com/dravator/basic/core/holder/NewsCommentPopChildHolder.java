/*
 * Binds one reply-style comment entry into a ShrinkTimerTextView that can fold long text. bindData
 * builds a header prefix from the user and reply names. For entries with an id it hands the header
 * length and time to the view and posts a CommentUpdateRunnable; entries without an id get styled
 * plain text instead. bindContent, reached through onContentBound, sets folded or expanded text
 * from the bean's hasExpand flag and picks a fold listener or a plain click listener from the
 * rendered line count. Child clicks reach the adapter's normalChildClickListener through
 * onChildItemClick.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.CommentCommonAdapter;
import com.dravator.basic.core.widget.comment.ShrinkTimerTextView;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.SiteUtil;

public class NewsCommentPopChildHolder extends RecyclerViewHolder<CommentCommonAdapter, XYBaseViewHolder, CommentBean> {

    public NewsCommentPopChildHolder(CommentCommonAdapter adapter) {
        super(adapter);
    }

    /**
     * Dispatch a normal child click to the adapter's OnNormalChildClickListener, if attached.
     */
    private static void dispatchChildClick(CommentCommonAdapter adapter, int index, CommentBean bean, View v) {
        CommentCommonAdapter.OnNormalChildClickListener l = adapter.normalChildClickListener;
        if (l != null) {
            l.onChildClick(index, bean);
        }
    }

    /**
     * Width and line count only hold real values once the view has been laid out, since getWidth
     * returns 0 before that; expandableWidth takes the current width before any text is set.
     */
    private void bindContent(ShrinkTimerTextView tvTxt, CommentBean bean, String content, String createTime,
                             final CommentCommonAdapter adapter, final int index) {
        tvTxt.expandableWidth = tvTxt.getWidth();
        //set close or expand text
        if (bean.isHasExpand()) {
            // hasExpand is set through the adapter listener's onChildAction when the user expands,
            // so a later bind keeps the expanded text.
            tvTxt.setExpandText(content + createTime);
        } else {
            tvTxt.setCloseText(content + createTime);
        }
        // Three or more rendered lines get the fold listener, whose onExpand marks the bean
        // expanded and whose onCollapse counts as a child click; shorter text just gets a
        // CommentClickListener.
        if (tvTxt.getLineCount() >= 3) {
            tvTxt.setContentListener(new PopChildCommentContentListener(adapter, index, bean));
        } else {
            tvTxt.setOnClickListener(new CommentClickListener(adapter, index, bean, 2));
        }
    }

    /**
     * The view is passed through but never read, so PopChildCommentContentListener can call this
     * with a null view.
     */
    public static void onChildItemClick(CommentCommonAdapter adapter, int index, CommentBean bean, View v) {
        dispatchChildClick(adapter, index, bean, v);
    }

    /**
     * Static entry point that runs the private bindContent on the given holder.
     */
    public static void onContentBound(NewsCommentPopChildHolder holder, ShrinkTimerTextView tvTxt, CommentBean bean, String content, String createTime, CommentCommonAdapter adapter, int index) {
        holder.bindContent(tvTxt, bean, content, createTime, adapter, index);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CommentBean item, int position) {
        CommentCommonAdapter adapter = getAdapter();

        final ShrinkTimerTextView tvTxt = (ShrinkTimerTextView) holder.getView(R.id.tv_comment_child_content);

        // txt wins over content whenever txt is non-empty.
        String content = TextUtils.isEmpty(item.getTxt()) ? item.getContent() : item.getTxt();
        String createTime;
        // Sites flagged for full date-time show the normalized timestamp; others use the
        // news-style time format.
        if (SiteUtil.isFullDateTimeSite()) {
            createTime = DateUtils.normalizeDateTime(item.getCreateTime());
        } else {
            createTime = DateUtils.formatNewsTime(item.getCreateTime(), false);
        }
        String spanStr;
        // A reply aimed at the first-level comment itself, or one with no reply name, gets just
        // "user："; otherwise the prefix names both sides, e.g. "A\t<reply word>\tB：" for A
        // replying to B.
        if (TextUtils.equals(item.getFirstCommentId(), item.getReplyId())) {
            spanStr = item.getUsername() + "：";
        } else {
            if (TextUtils.isEmpty(item.getReplyUsername())) {
                spanStr = item.getUsername() + "：";
            } else {
                spanStr = item.getUsername() + "\t" + holder.getContext().getString(R.string.string_comment_reply) + "\t" + item.getReplyUsername() + "：";
            }
        }

        if (!TextUtils.isEmpty(item.getId())) {
            // The prefix length tells the view where the header ends, e.g. 2 for "A：".
            tvTxt.setHeadContentLength(spanStr.length());
            tvTxt.setTime(createTime);
            // Posting defers the update to a later turn of the UI thread's queue instead of
            // running it during the bind.
            tvTxt.post(new CommentUpdateRunnable(this, tvTxt, item, spanStr, content, adapter, position, 0));
        } else {
            // Entries without an id, such as the show-more entry NewsCommentPopHolder appends,
            // show plain text: the first six characters keep normal style and the rest is shrunk
            // to 70% and greyed.
            SpannableString ss = new SpannableString(content);
            // setSpan needs content to be at least six characters long; otherwise the start index
            // passes the end and the call throws.
            ss.setSpan(new RelativeSizeSpan(0.7f), 6, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置字号大小
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 6, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置颜色

            tvTxt.setText(ss);
        }
    }
}
