/*
 * Binds one comment on a comment detail list: avatar, name, region, date, praise state and count,
 * reply count and a "more" icon shown only for the user's own comments. When the comment answers
 * another reply rather than the top comment, the text is prefixed with who replied to whom. The
 * count, praise and more views all forward to the same itemViewClickListener of the adapter, told
 * apart by the view passed. The text is set on a ShrinkTextView after layout through
 * setCollapsedText.
 */
package com.dravator.basic.core.holder;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.CommentCommonAdapter;
import com.dravator.basic.core.utils.comment.CommentUtils;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.SiteUtil;

public class NewsCommentDetailHolder extends RecyclerViewHolder<CommentCommonAdapter, XYBaseViewHolder, CommentBean> {


    public NewsCommentDetailHolder(CommentCommonAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CommentBean item, int position) {
        // Picks the default avatar by site; it is used both as the placeholder and as the error
        // image.
        int headImgDef = SiteUtil.isSiteLowerL() ? R.drawable.ic_default_head_dg : R.drawable.ic_circle_replace;
        ImageLoaderUtils.loadWithSize(3, holder.getContext(),
                holder.getImageView(R.id.iv_head), item.getHeadImg(), headImgDef, headImgDef);
        TextView textActionView = holder.getTextView(R.id.iv_comment_action);
        int childMsgCount = item.getChildNum();
        // A count of 0 shows an empty label rather than "0"; for example, 5 replies shows "5".
        textActionView.setText(childMsgCount == 0 ? "" : String.valueOf(childMsgCount));
        // The reply-count view is shown only while the adapter's anonymous flag is true.
        textActionView.setVisibility(getAdapter().anonymous ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(item.getUsername())) {
            // INVISIBLE rather than GONE keeps the row layout stable when there is no username.
            holder.setVisibility(R.id.tv_user_name, View.INVISIBLE);
        } else {
            holder.setVisibility(R.id.tv_user_name, View.VISIBLE);
            holder.setText(R.id.tv_user_name, item.getUsername());
        }

        String address = item.getRegion();
        if (TextUtils.isEmpty(address)) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format, address));
        }

        if (SiteUtil.isSiteLowerH()) {
            holder.setText(R.id.tv_comment_date, DateUtils.normalizeDateTime(item.getCreateTime()));
        } else {
            holder.setText(R.id.tv_comment_date, DateUtils.formatNewsTime(item.getCreateTime(), false));
        }

        // 点赞
        TextView textPraiseView = (TextView) holder.findViewById(R.id.tv_comment_praise);
        Drawable praiseDrawable;
        // isPraise 0 means not praised: plain icon and comment-black text; any other value tints
        // the selected icon and the text with the app theme color.
        if (item.getIsPraise() == 0) {
            praiseDrawable = holder.getContext().getDrawable(R.drawable.ic_news_praise_xs);
            textPraiseView.setTextColor(holder.getContext().getColor(R.color.black_comment));
        } else {
            int color = AppThemeInstance.getInstance().getAppThemeColor();
            praiseDrawable = holder.getContext().getDrawable(R.drawable.ic_news_praise_selected_xs);
            if (praiseDrawable != null) {
                // SRC_ATOP tints only the drawn pixels of the icon, keeping its shape and
                // transparency.
                praiseDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
            textPraiseView.setTextColor(color);
        }
        textPraiseView.setCompoundDrawablesWithIntrinsicBounds(praiseDrawable, null, null, null);
        textPraiseView.setText(StringUtils.formatCount(item.getPraiseNum(), ""));

        String content = TextUtils.isEmpty(item.getTxt()) ? item.getContent() : item.getTxt();
        ShrinkTextView textContentView = (ShrinkTextView) holder.getView(R.id.tv_comment_content);
        String replyUser = "";
        // Adds the prefix only when replyId differs from firstCommentId, that is when the comment
        // answers a reply rather than the top comment.
        if (!TextUtils.equals(item.getReplyId(), item.getFirstCommentId())) {     //评论了回复
            replyUser = item.getUsername()
                    + "\t" + holder.getContext().getString(R.string.string_comment_reply)  + "\t" +
                    item.getReplyUsername();
            content = replyUser + "：" + content;
        }
        // The head length is set only when a reply prefix was built, and then to the username
        // length; plain comments use 0.
        if (TextUtils.isEmpty(replyUser)) {
            textContentView.setHeadContentLength(0);
        } else {
            textContentView.setHeadContentLength(TextUtils.isEmpty(item.getUsername()) ? 0 : item.getUsername().length());
        }
        final String text = content;
        textContentView.post(() -> setCollapsedText(textContentView, text));

        // 更多
        ImageView imageMoreView = (ImageView) holder.getView(R.id.iv_more);
        imageMoreView.setVisibility(CommentUtils.isOwnComment(item.getUserId()) ? View.VISIBLE : View.GONE);
        // The listeners are set only when the adapter has an itemViewClickListener, since each
        // handler calls it without a null check.
        if (getAdapter().itemViewClickListener != null) {
            holder.getView(R.id.iv_comment_action).setOnClickListener(v -> onCountClick(position, v));
            textPraiseView.setOnClickListener(v -> onPraiseClick(position, v));
            imageMoreView.setOnClickListener(v -> onMoreClick(position, v));
        }
    }


    void onCountClick(final int position, View view) {
                getAdapter().itemViewClickListener.itemViewClick(getAdapter(), view, position);
    }

    void onPraiseClick(final int position, View view) {
                getAdapter().itemViewClickListener.itemViewClick(getAdapter(), view, position);
    }

    void onMoreClick(final int position, View view) {
                getAdapter().itemViewClickListener.itemViewClick(getAdapter(), view, position);
    }

    /**
     * Reads the width first because setCloseText lays the text out for that width; it is meant to
     * be called once the view has been laid out.
     */
    public static void setCollapsedText(final ShrinkTextView textView, final String content) {
        textView.expandableWidth = textView.getWidth();
        textView.setCloseText(content);
    }
}
