/*
 * Binds a top-level comment in the comment popup: avatar, name, region, time, praise count with
 * its icon, the comment text, and a nested list of replies. User actions come back through static
 * on* forwarders into private handlers, which report to an ItemActionListener set with
 * setItemActionListener. Several handlers fire only when the adapter's anonymous flag is set or
 * CommentUtils says the comment is the user's own. Each bind also posts the bean on EventBus and
 * builds a fresh child adapter. That adapter gets an extra show-more entry when childNum exceeds
 * the loaded replies.
 */
package com.dravator.basic.core.holder;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.CallbackDispatcher;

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
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.SiteUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class NewsCommentPopHolder extends RecyclerViewHolder<CommentCommonAdapter, XYBaseViewHolder, CommentBean> {

    /**
     * Stays null until setItemActionListener is called; every handler checks for null before using
     * it, so taps before that are ignored.
     */
    private ItemActionListener mItemActionListener;

    public NewsCommentPopHolder(CommentCommonAdapter adapter) {
        super(adapter);

    }

    public void setItemActionListener(ItemActionListener itemActionListener) {
        mItemActionListener = itemActionListener;
    }

    /**
     * These static forwarders let lambdas, listener classes and other callers reach the private
     * handlers of a given holder instance.
     */
    public static void onUserTap(NewsCommentPopHolder holder, CommentCommonAdapter adapter, int position, Object t) {
        holder.userTap(adapter, position, t);
    }

    public static void onDeleteTap(NewsCommentPopHolder holder, CommentCommonAdapter adapter, int position, CommentBean bean, int pos, Object extra, View v) {
        holder.deleteTap(adapter, position, bean, pos, extra, v);
    }

    public static boolean onContentLongTap(NewsCommentPopHolder holder, CommentBean bean, View v) {
        return holder.contentLongTap(bean, v);
    }

    public static void onReplyTap(NewsCommentPopHolder holder, int position, CommentBean bean, View view) {
        holder.replyTap(position, bean, view);
    }

    public static void onItemViewTap(NewsCommentPopHolder holder, int position, View v) {
        holder.itemViewTap(position, v);
    }

    public static void onContentBind(NewsCommentPopHolder holder, ShrinkTextView textView, String content, int position, CommentBean bean) {
        holder.contentBind(textView, content, position, bean);
    }

    public static void onContentTap(NewsCommentPopHolder holder, int position, CommentBean bean, View v) {
        holder.contentTap(position, bean, v);
    }

    private void contentBind(final ShrinkTextView contentView, final String content, final int position, final CommentBean bean) {
        // Meant to run after layout, because it relies on the view's current width and on the line
        // count the collapsed text produces.
        contentView.expandableWidth = contentView.getWidth();
        contentView.setCloseText(content);
        // Only text that wraps to three or more lines gets fold handling; shorter text gets a
        // NewsCommentPopClickListener instead.
        if (contentView.getLineCount() >= 3) {
            contentView.setContentListener(new ShrinkTextView.ContentListener() {
                @Override
                public void onExpand() {

                }

                @Override
                public void onCollapse() {
                    // Collapsing is what counts as a content click here, and only when the adapter
                    // is in anonymous mode; expanding does nothing extra.
                    if (mItemActionListener != null && getAdapter().anonymous) {
                        mItemActionListener.onContentClick(bean);
                    }
                }
            });
        } else {
            contentView.setOnClickListener(new NewsCommentPopClickListener(this, position, bean, 1));
        }
        // The long-press result decides whether the event is consumed: true only for the user's
        // own comment with a listener set.
        contentView.setOnLongClickListener(v -> onContentLongTap(this, bean, v));
    }

    private void itemViewTap(int position, View view) {
        // Calls the adapter's itemViewClickListener without a null check, so it must be set before
        // this runs.
        getAdapter().itemViewClickListener.itemViewClick(getAdapter(), view, position);
    }

    private void contentTap(int position, CommentBean item, View view) {
        // Content clicks are forwarded only when the adapter's anonymous flag is set.
        if (mItemActionListener != null && getAdapter().anonymous) {
            mItemActionListener.onContentClick(item);
        }
    }

    private boolean contentLongTap(CommentBean item, View v) {
        if (mItemActionListener != null && CommentUtils.isOwnComment(item.getUserId())) {
            mItemActionListener.onUserAction(item, true);
            return true;
        }
        return false;
    }

    private void deleteTap(CommentCommonAdapter adapter, int position, CommentBean item, int pos, Object extra, View view) {
        // Looks up the tapped child in the child adapter; only a child without an id, like the
        // appended show-more entry, triggers onDelete, and that call reports the parent's position
        // and id rather than the child's.
        CommentBean commentItem = (CommentBean) adapter.getData().get(pos);
        if (TextUtils.isEmpty(commentItem.getId())) {
            if (mItemActionListener != null) {
                mItemActionListener.onDelete(position, item.getId());
            }
        }
    }

    private void userTap(CommentCommonAdapter adapter, int position, Object extra) {
        // position indexes the given adapter's data, so it must be in range there; isLongPress is
        // false on this path and true from contentLongTap.
        CommentBean bean = (CommentBean) adapter.getData().get(position);
        if (mItemActionListener != null && CommentUtils.isOwnComment(bean.getUserId())) {
            mItemActionListener.onUserAction(bean, false);
        }
    }

    private void replyTap(int position, CommentBean item, View view) {
        // Forwards whenever a listener is set, unlike content and child clicks, which also need
        // the anonymous flag.
        if (mItemActionListener != null) {
            mItemActionListener.onReply(item);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CommentBean item, int position) {
	    
	    // Each bind posts the bean on the default EventBus, so subscribers see it again whenever
	    // the row is rebound, for example after scrolling.
	    EventBus.getDefault().post(item);
        // One site-dependent image serves as both the loading and the error placeholder.
        int placeHoldRes = SiteUtil.isDgSite() ?
                R.drawable.ic_default_head_dg : R.drawable.ic_circle_replace;
        ImageLoaderUtils.loadWithSize(3, holder.getContext(), holder.getImageView(R.id.iv_head), item.getHeadImg(),
                placeHoldRes, placeHoldRes);
        // INVISIBLE keeps the name's space in the layout, whereas the region line below is removed
        // with GONE when empty.
        if (TextUtils.isEmpty(item.getUsername())) {
            holder.setVisibility(R.id.tv_user_name, View.INVISIBLE);
        } else {
            holder.setVisibility(R.id.tv_user_name, View.VISIBLE);
            holder.setText(R.id.tv_user_name, item.getUsername());
        }
	    
        String region = item.getRegion();
        if (TextUtils.isEmpty(region)) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format, region));
        }
        String createTime;
        // Same date rule as the reply entries: full normalized timestamp on full-date-time sites,
        // news-style time elsewhere.
        if (SiteUtil.isFullDateTimeSite()) {
            createTime = DateUtils.normalizeDateTime(item.getCreateTime());
        } else {
            createTime = DateUtils.formatNewsTime(item.getCreateTime(), false);
        }
        holder.setText(R.id.tv_comment_date, createTime);
	    
        TextView tvPraise = (TextView) holder.findViewById(R.id.tv_comment_praise);
        tvPraise.setText(StringUtils.formatCount(item.getPraiseNum(), ""));
        Drawable top;
        // isPraise 0 shows the plain icon with comment-black text; any other value shows the
        // selected icon and the text in the theme color.
        if (item.getIsPraise() == 0) {
            top = holder.getContext().getDrawable(R.drawable.ic_news_praise_xs);
            tvPraise.setTextColor(holder.getActivity().getResources().getColor(R.color.black_comment));
        } else {
            int mainColor = AppThemeInstance.getInstance().getAppThemeColor();
            top = holder.getContext().getDrawable(R.drawable.ic_news_praise_selected_xs);
            if (top != null) {
                top.setColorFilter(mainColor, PorterDuff.Mode.SRC_ATOP);
            }
            tvPraise.setTextColor(mainColor);
        }
        tvPraise.setCompoundDrawablesWithIntrinsicBounds(top, null, null, null);
        // Replaced further down when the adapter has an itemViewClickListener, since a view holds
        // only one click listener.
        tvPraise.setOnClickListener(new NewsCommentPopClickListener(this, position, item, 0));
	    
        // 子评论
        LRecyclerView lRecyclerView = (LRecyclerView) holder.getView(R.id.rlv_child_comment);
        // A fresh child adapter and wrapper are created on every bind, but they are attached only
        // when there are replies.
        CommentCommonAdapter childAdapter = new CommentCommonAdapter(holder.getContext());
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(childAdapter);
        if (item.getList() == null || item.getList().isEmpty()) {
            lRecyclerView.setVisibility(View.GONE);
        } else {
            lRecyclerView.setVisibility(View.VISIBLE);
            // Copying keeps the bean's own list untouched when the show-more entry is appended.
            ArrayList<CommentBean> childList = new ArrayList<>(item.getList());
            // More replies exist than were loaded: e.g. childNum 5 with 2 loaded gives 3 rows, the
            // last a bean with only txt set.
            if (item.getChildNum() > item.getList().size()) {// 显示更多
                CommentBean commentExpand = new CommentBean();
                commentExpand.setTxt(holder.getContext().getString(R.string.string_expand_more));
                childList.add(commentExpand);
            }
            lRecyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
            childAdapter.itemType = 15;
            childAdapter.replaceItems(childList, true);
            // Both callbacks close over this bind's parent position and bean.
            childAdapter.normalChildClickListener = new CommentCommonAdapter.OnNormalChildClickListener() {
                @Override
                public void onChildClick(int index, CommentBean childBean) {
                    // Child clicks go out only in anonymous mode, tagged with the parent row's
                    // position.
                    if (mItemActionListener != null && getAdapter().anonymous) {
                        mItemActionListener.onChildClick(position, childBean);
                    }
                }

                @Override
                public void onChildAction(CommentBean childBean) {
                    // Marks the child expanded so a later bind of that child shows its expanded
                    // text.
                    childBean.setHasExpand(true);
                }
            };
            // Taps on child rows go to deleteTap with the child's index in pos and the parent's
            // position and bean.
            childAdapter.itemClickListener = (pos, extra, v) -> onDeleteTap(this, childAdapter, position, item, pos, extra, v);
            childAdapter.itemLongClickListener = new CallbackDispatcher(28, this, childAdapter);
            lRecyclerView.setAdapter(lRecyclerViewAdapter);
            // The nested list is a fixed snapshot of the bean's replies, so its pull-to-refresh
            // and load-more are turned off.
            lRecyclerView.setPullRefreshEnabled(false);
            lRecyclerView.setLoadMoreEnabled(false);
        }
        String content = TextUtils.isEmpty(item.getTxt()) ? item.getContent() : item.getTxt();

        final ShrinkTextView contentView = (ShrinkTextView) holder.getView(R.id.tv_comment_content);

        // Deferred with post so contentBind runs after the view is laid out and its width and line
        // count are real.
        contentView.post(() -> onContentBind(this, contentView, content, position, item));

        // Overrides the praise listener set above; the last setOnClickListener call wins.
        if (getAdapter().itemViewClickListener != null) {
            tvPraise.setOnClickListener(new HolderClickListener(position, 5, this));
        }
    }

    /**
     * Callbacks to the host screen; isLongPress tells contentLongTap (true) from userTap (false),
     * and onDelete receives the parent position and comment id.
     */
    public interface ItemActionListener {
        void onUserAction(CommentBean item, boolean isLongPress);

        void onDelete(int position, String pid);

        void onReply(CommentBean item);

        void onChildClick(int position, CommentBean commentBean);

        void onContentClick(CommentBean commentBean);
    }
}
