/*
 * Binds one child comment row by building a name prefix and a display time, then filling a
 * ShrinkTimerTextView. Rows with a comment id get expandable text that is laid out after the view
 * is measured, and their taps are forwarded to the adapter's media child listener. Rows without an
 * id get statically styled text and no click handler. applyExpandText runs from a posted runnable,
 * so the view's width is read after layout.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.CommentCommonAdapter;
import com.dravator.basic.core.widget.comment.ShrinkTimerTextView;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.SiteUtil;

/**
 * @description 评论子项
 *
 */
public class NewsMCommentPopChildHolder extends RecyclerViewHolder<CommentCommonAdapter, XYBaseViewHolder, MNewsCommentResponse> {

    public NewsMCommentPopChildHolder(CommentCommonAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, final MNewsCommentResponse itemBean, final int position) {
        final CommentCommonAdapter adapter = getAdapter();
        final ShrinkTimerTextView tvContent = helper.getView(R.id.tv_comment_child_content);
        final String content = itemBean.getContent();

        final String time;
        // A site setting picks either the normalized date-time or the news time format.
        if (SiteUtil.useNormalizedTime()) {
            time = DateUtils.normalizeDateTime(itemBean.getCreateTime());
        } else {
            time = DateUtils.formatNewsTime(itemBean.getCreateTime(), false);
        }
        final String userName;
        // Level 2 comments, and replies with no target name, show only the author. Otherwise the
        // prefix is the author, the reply word and the target, separated by tabs and ending in a
        // full-width colon.
        if (itemBean.getLevel() == 2) {
            userName = itemBean.getUserName() + "：";
        } else if (TextUtils.isEmpty(itemBean.getBeCommentName())) {
            userName = itemBean.getUserName() + "：";
        } else {
            userName = itemBean.getUserName() +
                    "\t" + helper.getContext().getString(R.string.string_comment_reply)
                    + "\t" +
                    itemBean.getBeCommentName() +
                    "：";
        }

        //有评论id时展示可展开的内容，否则以灰色小字展示
        if (!TextUtils.isEmpty(itemBean.getId())) {
            // The prefix length tells the view how many leading characters are the name; for
            // example, "Ann：" gives 4.
            tvContent.setHeadContentLength(userName.length());
            tvContent.setTime(time);
            // Posting defers this until after layout, because before layout getWidth can return 0.
            tvContent.post(() -> applyExpandText(tvContent, itemBean, userName, content, adapter, position));
        } else {
            SpannableString string = new SpannableString(content);
            // Up to the first six characters keep their normal style, and the rest is shrunk to
            // 80% and recolored; for 10 characters, indices 6 to 9 are styled. Content shorter
            // than six characters sets start equal to its length, which gives an empty span range.
            int start = Math.min(6, content.length());
            string.setSpan(new RelativeSizeSpan(0.8f), start, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            string.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), start, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // This clears any click listener left by an earlier bind of the recycled view.
            tvContent.setOnClickListener(null);
            tvContent.setText(string);
        }
    }

    void applyExpandText(ShrinkTimerTextView view, MNewsCommentResponse response, String userName, String content,
                                 CommentCommonAdapter adapter, int position) {
        // The width measured by the time the runnable runs is stored before the text is set.
        view.expandableWidth = view.getWidth();
        // isHasExpand decides whether the text is set in its expanded or its closed form.
        if (response.isHasExpand()) {
            view.setExpandText(userName + content);
        } else {
            view.setCloseText(userName + content);
        }
        // At three or more lines, the plain click is removed and collapse and expand events drive
        // the listener instead. Shorter text gets a plain click that reports onChildClick.
        if (view.getLineCount() >= 3) {
            view.setOnClickListener(null);
            view.setContentListener(new ShrinkTimerTextView.ContentListener() {
                @Override
                public void onCollapse() {
                    // The listener is read from the adapter when the event fires, not at bind
                    // time. When it is null, the event is dropped.
                    CommentCommonAdapter.OnMediaChildClickListener listener = adapter.mediaChildClickListener;
                    if (listener != null) {
                        listener.onChildClick(position, response);
                    }
                }

                @Override
                public void onExpand() {
                    CommentCommonAdapter.OnMediaChildClickListener listener = adapter.mediaChildClickListener;
                    if (listener != null) {
                        listener.onChildAction(response);
                    }
                }
            });
        } else {
            view.setOnClickListener(v -> {
                CommentCommonAdapter.OnMediaChildClickListener listener = adapter.mediaChildClickListener;
                if (listener != null) {
                    listener.onChildClick(position, response);
                }
            });
        }
    }
}
