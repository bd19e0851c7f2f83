/*
 * Binds a top-level comment row. The header fields are set the same way as in the detail holder,
 * but the content is shown raw, without a quote prefix. Replies appear in a nested LRecyclerView
 * backed by a fresh CommentCommonAdapter on each bind. A footer row showing the total is added
 * when more than two replies exist. A tap on a reply reports the parent comment's position to the
 * outer adapter's listener. An expand event sets the reply's hasExpand, so a later bind of that
 * reply shows it expanded.
 */
package com.dravator.basic.core.holder;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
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

import java.util.ArrayList;
import java.util.List;

public class MNewsCommentHolder extends RecyclerViewHolder<CommentCommonAdapter, XYBaseViewHolder, MNewsCommentResponse> {

    public MNewsCommentHolder(CommentCommonAdapter adapter) {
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
        // A zero count shows empty text rather than "0". The view is visible only when the
        // adapter's anonymous flag is true.
        ivCommentAction.setText(childNum == 0 ? "" : String.valueOf(childNum));
        ivCommentAction.setVisibility(getAdapter().anonymous ? View.VISIBLE : View.GONE);

        if (TextUtils.isEmpty(comment.getUserName())) {
            // INVISIBLE keeps the name's space in the layout.
            holder.setVisibility(R.id.tv_user_name, View.INVISIBLE);
        } else {
            holder.setVisibility(R.id.tv_user_name, View.VISIBLE);
            holder.setText(R.id.tv_user_name, comment.getUserName());
        }

        /* IP 属地 */
        String region = comment.getRegion();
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
        // An isPraise of 0 shows the plain icon and colour. Any other value tints the selected
        // icon and text with the app theme colour. The drawable may be null, so tinting is
        // guarded.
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
        tvCommentLike.setCompoundDrawablesWithIntrinsicBounds(end, null, null, null);
        tvCommentLike.setText(StringUtils.formatNumber(comment.getPraiseNum(), ""));

        /* 更多操作 */
        ImageView ivMore = (ImageView) holder.getView(R.id.iv_more);
        // The more button is shown only for comments CommentUtils reports as the user's own.
        ivMore.setVisibility(CommentUtils.isOwnComment(comment.getUserId()) ? View.VISIBLE : View.GONE);

        /* 子评论 */
        final LRecyclerView childRecyclerView = (LRecyclerView) holder.getView(R.id.rlv_child_comment);
        // A new child adapter and wrapper are made on every bind, even when the reply list ends up
        // hidden. No adapter, items or listener carry over from an earlier bind of a recycled row.
        final CommentCommonAdapter childAdapter = new CommentCommonAdapter(holder.getContext());
        final LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(childAdapter);
        // A null or empty reply list hides the nested view.
        if (comment.getList() != null && !comment.getList().isEmpty()) {
            childRecyclerView.setVisibility(View.VISIBLE);
            List<MNewsCommentResponse> childRows = new ArrayList<>(comment.getList());

            // The footer is added only when childNum is above 2. For example, childNum 5 with two
            // replies in the list gives three rows, the last showing string_child_total formatted
            // with 5.
            if (comment.getChildNum() > 2) {
                MNewsCommentResponse childListFooter = new MNewsCommentResponse();
                childListFooter.setContent(String.format(holder.getContext().getString(R.string.string_child_total), comment.getChildNum()));
                // The footer is added to a copy of the replies, so rebinding never grows the
                // comment's own list or replaces a reply.
                childRows.add(childListFooter);
            }

            childRecyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
            // The item type is set before replaceItems hands the rows to the child adapter.
            childAdapter.itemType = 22;
            childAdapter.replaceItems(childRows, true);
            childRecyclerView.setAdapter(mLRecyclerViewAdapter);
            // The full reply list is supplied up front, so load-more and pull-to-refresh are
            // turned off on the nested list.
            childRecyclerView.setLoadMoreEnabled(false);
            childRecyclerView.setPullRefreshEnabled(false);
        } else {
            childRecyclerView.setVisibility(View.GONE);
        }


        final ShrinkTextView tvCommentContent = (ShrinkTextView) holder.getView(R.id.tv_comment_content);
        // Deferred until layout so setCollapsedContent reads a measured width.
        tvCommentContent.post(() -> setCollapsedContent(tvCommentContent, comment));


        // When the outer adapter has no itemViewClickListener, the child adapter gets no
        // mediaChildClickListener either, so reply taps and expands report nothing.
        if (getAdapter().itemViewClickListener != null) {
            ivCommentAction.setOnClickListener(v -> onActionClick(p, v));
            tvCommentLike.setOnClickListener(v -> onPraiseClick(p, v));
            ivMore.setOnClickListener(v -> onMoreClick(p, v));

            childAdapter.mediaChildClickListener = new CommentCommonAdapter.OnMediaChildClickListener() {
                @Override
                public void onChildClick(int childPosition, MNewsCommentResponse item) {
                    // The child position and item are ignored. The listener receives the nested
                    // RecyclerView and the parent's position p, so any reply tap counts as a tap
                    // on this comment's reply list.
                    getAdapter().itemViewClickListener.itemViewClick(getAdapter(), childRecyclerView, p);
                }

                @Override
                public void onChildAction(MNewsCommentResponse item) {
                    // Only the model flag changes, and no notify is made. bindChildContent shows
                    // the reply expanded the next time it is bound.
                    item.setHasExpand(true);
                }
            };
        }

    }

    /**
     * Uses the comment's raw content and stores the measured width first, so it must run after
     * layout.
     */
    private static void setCollapsedContent(ShrinkTextView tv, MNewsCommentResponse comment) {
        tv.expandableWidth = tv.getWidth();
        tv.setCloseText(comment.getContent());
    }

    /**
     * Praise, action and more all forward identically. The listener tells them apart by the view
     * passed in.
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
