/*
 * Binds one top-level comment in a comment list, with its replies shown in a nested LRecyclerView.
 * Besides the avatar, name, region, date, pinned badge, praise and "more" views, it builds a new
 * child adapter on each bind. When the reply count exceeds 2, it adds or substitutes a synthetic
 * "view all" row. Taps on that row, on collapsed reply text and on the count, praise and more
 * views all reach the outer adapter's itemViewClickListener with this comment's position.
 * Expanding a reply only marks it expanded so a rebind keeps it open.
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
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsCommentHolder extends RecyclerViewHolder<CommentCommonAdapter, XYBaseViewHolder, CommentBean> {


    public NewsCommentHolder(CommentCommonAdapter adapter) {
        super(adapter);
    }


    @Override
    public void bindData(final XYBaseViewHolder holder, final CommentBean item, final int position) {
        int headImgDef = SiteUtil.isSiteLowerL() ? R.drawable.ic_default_head_dg : R.drawable.ic_circle_replace;
        ImageView headImageView = holder.getImageView(R.id.iv_head);
        String headImgUrl = item.getHeadImg();
        // With no avatar URL, any pending load on the recycled view is cleared before the default
        // is set, so an image from a previously bound comment cannot appear.
        if (TextUtils.isEmpty(headImgUrl))  {
            ImageLoaderUtils.clear(holder.getContext(), headImageView);
            headImageView.setImageResource(headImgDef);
        } else {
            ImageLoaderUtils.loadWithSize(3, holder.getContext(), headImageView, headImgUrl, headImgDef, headImgDef);
        }

        // 回复评论数
        TextView textActionView = holder.getTextView(R.id.iv_comment_action);
        int childMsgCount = item.getChildNum();
        textActionView.setText(childMsgCount == 0 ? "" : String.valueOf(childMsgCount));
        textActionView.setVisibility(getAdapter().anonymous ? View.VISIBLE : View.GONE);

        if (TextUtils.isEmpty(item.getUsername())) {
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

        TextView topTextView = holder.getTextView(R.id.tv_top);
        List domains = ConfigUtils.trustedDomains;
        // The pinned label is shown only when top is 1 and the combined condition holds, and it
        // uses the theme color.
        if ((SiteUtil.isSiteLowerE() || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "f2dbd617229a2c6fd264a5c57ec836f9")) && item.getTop() == 1) {
            topTextView.setVisibility(View.VISIBLE);
            topTextView.setTextColor(AppThemeInstance.getInstance().getAppThemeColor());
        } else {
            topTextView.setVisibility(View.GONE);
        }

        // 点赞
        TextView textPraiseView = (TextView) holder.findViewById(R.id.tv_comment_praise);
        Drawable praiseDrawable;
        if (item.getIsPraise() == 0) {
            praiseDrawable = holder.getContext().getDrawable(R.drawable.ic_news_praise_xs);
            textPraiseView.setTextColor(holder.getContext().getColor(R.color.black_comment));
        } else {
            int color = AppThemeInstance.getInstance().getAppThemeColor();
            praiseDrawable = holder.getContext().getDrawable(R.drawable.ic_news_praise_selected_xs);
            if (praiseDrawable != null) {
                praiseDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
            textPraiseView.setTextColor(color);
        }
        textPraiseView.setCompoundDrawablesWithIntrinsicBounds(praiseDrawable, null, null, null);
        textPraiseView.setText(StringUtils.formatCount(item.getPraiseNum(), ""));

        // 更多
        ImageView imageMoreView = (ImageView) holder.getView(R.id.iv_more);
        imageMoreView.setVisibility(CommentUtils.isOwnComment(item.getUserId()) ? View.VISIBLE : View.GONE);

        // 子评论
        LRecyclerView recyclerView = (LRecyclerView) holder.getView(R.id.rlv_child_comment);
        // A fresh child adapter is created on every bind and attached only when there are replies.
        CommentCommonAdapter adapter = new CommentCommonAdapter(holder.getContext());
        LRecyclerViewAdapter lAdapter = new LRecyclerViewAdapter(adapter);
        if (item.getList() == null || item.getList().isEmpty()) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            List children = item.getList();
            // With more than 2 replies in total a "view all" row is added, its text formatted with
            // the total count. For example, childNum 7: a 3-item list has its third entry replaced
            // in the bean's own list, while a 2-item list is copied and the row is added at the
            // end, giving 3 rows either way.
            if (item.getChildNum() > 2){
                CommentBean more = new CommentBean();
                more.setViewAllReplies(true);
                more.setTxt(String.format(holder.getContext().getString(R.string.string_child_total), item.getChildNum()));
                if (item.getList().size() == 3){
                    // This writes into the model's list, so the replacement stays on the bean
                    // after this bind.
                    item.getList().set(item.getList().size() - 1,more);
                }else {
                    // Copied so that adding the synthetic row does not grow the bean's own list.
                    children = new ArrayList<>(children);
                    children.add(more);
                }
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
            adapter.itemType = 12;
            adapter.replaceItems(children, true);
            recyclerView.setAdapter(lAdapter);
            // Loading more and pull-to-refresh are turned off so the nested list acts as a plain
            // static list inside the row.
            recyclerView.setLoadMoreEnabled(false);
            recyclerView.setPullRefreshEnabled(false);
        }

        String content = TextUtils.isEmpty(item.getTxt()) ? item.getContent() : item.getTxt();
        ShrinkTextView textContentView = (ShrinkTextView) holder.getView(R.id.tv_comment_content);
        textContentView.post(() -> setCollapsedText(textContentView, content));

        if (getAdapter().itemViewClickListener !=null) {
            textActionView.setOnClickListener(v -> onCountClick(position, v));
            textPraiseView.setOnClickListener(v -> onPraiseClick(position, v));
            imageMoreView.setOnClickListener(v -> onMoreClick(position, v));
            // Only rows with an empty id react here, as the synthetic "view all" row has no id
            // set; the tap is reported as a click on the nested list at the parent comment's
            // position.
            adapter.itemClickListener = (position1, data, itemView) -> {
                if (TextUtils.isEmpty(((CommentBean) adapter.getData().get(position1)).getId())) {
                    getAdapter().itemViewClickListener.itemViewClick(getAdapter(), recyclerView, position);
                }
            };
            adapter.normalChildClickListener = new CommentCommonAdapter.OnNormalChildClickListener() {
                @Override
                public void onChildClick(final int childPosition,  CommentBean item) {
                    // The child position is ignored: collapsing or tapping a reply is reported as
                    // a click on the parent comment.
                    getAdapter().itemViewClickListener.itemViewClick(getAdapter(), recyclerView, position);
                }

                @Override
                public void onChildAction(CommentBean item) {
                    // Marks the reply expanded so NewsCommentChildHolder shows the expanded text
                    // when it binds this reply again.
                    item.setHasExpand(true);
                }
            };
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

    public static void setCollapsedText(final ShrinkTextView textView, final String content) {
        textView.expandableWidth = textView.getWidth();
        textView.setCloseText(content);
    }
}
