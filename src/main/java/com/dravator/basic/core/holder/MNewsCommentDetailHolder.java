/*
 * Binds a single comment in a detail view: avatar, reply count, user name, region, time, praise
 * state, content, and a more button shown only on the user's own comments. Content that is not
 * level 2 gets a prefix naming the author and the replied-to user. It is laid out collapsed after
 * the view has been measured. Taps on the action, praise and more views all reach the adapter's
 * itemViewClickListener with the clicked view and the position, so that listener tells them apart
 * by the view.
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
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.SiteUtil;

public class MNewsCommentDetailHolder extends RecyclerViewHolder<CommentCommonAdapter, XYBaseViewHolder, MNewsCommentResponse> {
    public MNewsCommentDetailHolder(CommentCommonAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, MNewsCommentResponse comment, int p) {


        // The same placeholder drawable is passed for both fallback image arguments. Which one is
        // used depends on the site check.
        int placeRes = SiteUtil.isSiteLowerL() ? R.drawable.ic_default_head_dg : R.drawable.ic_circle_replace;
        ImageLoaderUtils.loadWithSize(3, holder.getContext(), holder.getImageView(R.id.iv_head), comment.getUserPortrait(), placeRes, placeRes);


        TextView ivCommentAction = holder.getTextView(R.id.iv_comment_action);
        int childNum = comment.getChildNum();
        // A zero count shows empty text rather than "0".
        ivCommentAction.setText(childNum == 0 ? "" : String.valueOf(childNum));
        // The count view is shown only when the adapter's anonymous flag is true.
        ivCommentAction.setVisibility(getAdapter().anonymous ? View.VISIBLE : View.GONE);

        if (TextUtils.isEmpty(comment.getUserName())) {
            // INVISIBLE keeps the name's space in the layout, whereas an empty region below uses
            // GONE and frees it.
            holder.setVisibility(R.id.tv_user_name, View.INVISIBLE);
        } else {
            holder.setVisibility(R.id.tv_user_name, View.VISIBLE);
            holder.setText(R.id.tv_user_name, comment.getUserName());
        }

        /* IP 属地 */
        String region = comment.getRegion();
        // A non-empty region is formatted through the from_format string resource.
        if (TextUtils.isEmpty(region)) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format, region));
        }

        /* 评论时间 */
        holder.setText(R.id.tv_comment_date, SiteUtil.isSiteLowerH() ? DateUtils.normalizeDateTime(comment.getCreateTime()) : DateUtils.formatNewsTime(comment.getCreateTime(), false));

        /* 评论点赞 */
        TextView tvCommentLike = (TextView) holder.findViewById(R.id.tv_comment_praise);
        Drawable end = null;
        // An isPraise of 0 means not praised: default icon and comment colour. Any other value
        // uses the selected icon tinted with the app theme colour via SRC_ATOP. getDrawable can
        // return null, hence the check before tinting.
        if (comment.getIsPraise() == 0) {
            end = holder.getContext().getDrawable(R.drawable.ic_news_praise_xs);
            tvCommentLike.setTextColor(holder.getContext().getColor(R.color.black_comment));
        } else {
            int appThemeColor = AppThemeInstance.getInstance().getAppThemeColor();
            end = holder.getContext().getDrawable(R.drawable.ic_news_praise_selected_xs);
            if (end != null) {
                end.setColorFilter(appThemeColor, PorterDuff.Mode.SRC_ATOP);
            }
            tvCommentLike.setTextColor(appThemeColor);
        }
        // The praise icon goes in the start (left) slot, and its intrinsic size is used as bounds.
        tvCommentLike.setCompoundDrawablesWithIntrinsicBounds(end, null, null, null);
        tvCommentLike.setText(StringUtils.formatNumber(comment.getPraiseNum(), ""));

        // comment content
        String content = comment.getContent();
        final ShrinkTextView tvCommentContent = (ShrinkTextView) holder.getView(R.id.tv_comment_content);
        String quoteContent = "";
        // For level 2 the content stays raw and the head length is 0. For any other level the
        // quote "userName\t<reply phrase>\tbeCommentName：" is put in front.
        if (comment.getLevel() != 2) {
            quoteContent = comment.getUserName() + "\t" + holder.getContext().getString(R.string.string_comment_reply) + "\t" + comment.getBeCommentName() + "：";
            content = quoteContent + content;
        }
        if (TextUtils.isEmpty(quoteContent)) {
            tvCommentContent.setHeadContentLength(0);
        } else {
            // Even with a quote, the head length covers only the user name, not the whole quote.
            tvCommentContent.setHeadContentLength(TextUtils.isEmpty(comment.getUserName()) ? 0 : comment.getUserName().length());
        }
        String finalContent = content;
        // Deferred with post so that setCollapsedText reads a measured width.
        tvCommentContent.post(() -> setCollapsedText(tvCommentContent, finalContent));

        /* 更多操作 */
        ImageView ivMore = (ImageView) holder.getView(R.id.iv_more);
        // The more button is visible only when CommentUtils reports the comment's user id as the
        // user's own.
        ivMore.setVisibility(CommentUtils.isOwnComment(comment.getUserId()) ? View.VISIBLE : View.GONE);

        // Without an itemViewClickListener, no click handlers are attached here.
        if (getAdapter().itemViewClickListener != null) {
            holder.getView(R.id.iv_comment_action).setOnClickListener(v -> onActionClick(p, v));
            tvCommentLike.setOnClickListener(v -> onPraiseClick(p, v));
            ivMore.setOnClickListener(v -> onMoreClick(p, v));
        }
    }

    /**
     * Copies the view's current width into expandableWidth before setting collapsed text, so it
     * must run after layout. MNewsCommentHolder uses its own variant without the quote.
     */
    public static void setCollapsedText(ShrinkTextView tv, String content) {
        tv.expandableWidth = tv.getWidth();
        tv.setCloseText(content);
    }

    /**
     * The three handlers forward the same way. The listener tells praise, action and more apart by
     * the view passed in.
     */
    void onPraiseClick(int p, View v) {
        getAdapter().itemViewClickListener.itemViewClick(getAdapter(), v, p);
    }

    void onActionClick(int p, View v) {
        getAdapter().itemViewClickListener.itemViewClick(getAdapter(), v, p);
    }

    void onMoreClick(int p, View v) {
        getAdapter().itemViewClickListener.itemViewClick(getAdapter(), v, p);
    }
}
