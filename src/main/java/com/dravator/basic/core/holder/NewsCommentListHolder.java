/*
 * Binds one comment row of a comment list: avatar, user name, formatted time, and the comment body
 * rendered from a small HTML string. bindData builds that string from the reply target and the
 * comment text, escaping both. It then shows or hides the reply button from the adapter's
 * replyEnabled flag. replyClick forwards a reply tap to the adapter's itemViewClickListener with
 * the adapter, view and position.
 */
package com.dravator.basic.core.holder;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsCommentListAdapter;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.utils.DateUtils;

public class NewsCommentListHolder extends RecyclerViewHolder<NewsCommentListAdapter, XYBaseViewHolder, CommentBean> {
    ImageView iv;

    public NewsCommentListHolder(NewsCommentListAdapter adapter) {
        super(adapter);
	    
    }

    /**
     * Static entry point that lets code outside this instance run the private replyClick; the
     * adapter's itemViewClickListener must be non-null when it is called.
     */
    public static void onReplyClick(NewsCommentListHolder holder, int position, View view) {
        holder.replyClick(position, view);
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public void bindData(final XYBaseViewHolder helper, CommentBean item, final int position) {
        iv = helper.getImageView(R.id.iv_logo);
        ImageLoaderUtils.loadWithSize(3, helper.getContext(), iv, item.getHeadImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);

        helper.setText(R.id.tv_user, item.getUsername());

        helper.setText(R.id.tv_date, DateUtils.formatNewsTime(item.getCreateTime(), true));

        StringBuilder sb = new StringBuilder();
        // Only replies carry a replyId; for them a grey prefix with the reply word and the escaped
        // target name goes before the body, e.g. a target name "A<b" becomes "A&lt;b" inside the
        // font tag.
        if (!TextUtils.isEmpty(item.getReplyId())) {

            sb.append("<font color='#999999'>回复");
            sb.append(htmlEscape(item.getReplyUsername()));
            sb.append("：");
            sb.append("</font>");

        }
        // Prefers txt and falls back to content when txt is empty; the text is escaped so
        // characters such as < show literally instead of opening a tag.
        sb.append(htmlEscape(TextUtils.isEmpty(item.getTxt()) ? item.getContent() : item.getTxt()));
        FolderTextView tvComment = helper.itemView.findViewById(R.id.tv_end_content);
        tvComment.setText(Html.fromHtml(sb.toString()));

        helper.setText(R.id.tv_link, "原文: " + item.getOriginalTitle());
        helper.setVisibility(R.id.tv_reply, getAdapter().replyEnabled ? View.VISIBLE : View.GONE);
        // The link row is always hidden here, whatever text was set on it just above.
        helper.setVisibility(R.id.tv_link, View.GONE);

        // The reply button only gets a click listener when the adapter carries an
        // itemViewClickListener.
        if (getAdapter().itemViewClickListener != null) {
            helper.getView(R.id.tv_reply).setOnClickListener(new HolderClickListener(position, 4, this));
        }
    }

    private void replyClick(int position, View view) {
        getAdapter().itemViewClickListener.itemViewClick(getAdapter(), view, position);
    }

    /**
     * String.valueOf turns a null argument into the text "null" before TextUtils.htmlEncode
     * escapes <, >, &, quotes and apostrophes.
     */
    private static String htmlEscape(String text) {
        return TextUtils.htmlEncode(String.valueOf(text));
    }
}
