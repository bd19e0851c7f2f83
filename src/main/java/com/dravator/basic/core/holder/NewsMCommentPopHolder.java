/*
 * Binds one comment from an MNewsCommentResponse into a row of a comment list: avatar, name,
 * region, date, praise state, nested replies and the comment text. Each bind posts the bean on the
 * default EventBus, builds a fresh nested adapter for the replies, and defers the content setup
 * until the text view has been laid out. User actions go to the ItemActionListener set through
 * setItemActionListener, and nothing is dispatched while it is null. Reply and child-comment
 * actions also need the owning adapter's anonymous flag to be true, while praise, expand and
 * delete do not.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.CommentCommonAdapter;
import com.dravator.basic.core.utils.comment.CommentUtils;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.SiteUtil;

import org.greenrobot.eventbus.EventBus;

public class NewsMCommentPopHolder extends RecyclerViewHolder<CommentCommonAdapter, XYBaseViewHolder, MNewsCommentResponse> {

    /**
     * Receives this holder's user actions; null until setItemActionListener is called, and every
     * callback checks it before dispatching.
     */
    ItemActionListener mItemActionListener;

    public NewsMCommentPopHolder(CommentCommonAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, MNewsCommentResponse bean, int position) {
        // Runs on every bind of this row, not once per comment, so subscribers can receive the
        // same bean several times.
        EventBus.getDefault().post(bean);
        // The same site-dependent drawable serves as both the placeholder and the error image.
        int userIcon = SiteUtil.isSiteLowerL() ? R.drawable.ic_default_head_dg : R.drawable.ic_circle_replace;
        ImageLoaderUtils.loadWithSize(3, holder.getContext(), holder.getImageView(R.id.iv_head),
                bean.getUserPortrait(), userIcon, userIcon);

        //1.name
        if (TextUtils.isEmpty(bean.getUserName())) {
            // INVISIBLE keeps the name's space in the layout, unlike the region below, which uses
            // GONE and collapses.
            holder.setVisibility(R.id.tv_user_name, View.INVISIBLE);
        } else {
            holder.setVisibility(R.id.tv_user_name, View.VISIBLE);
            holder.setText(R.id.tv_user_name, bean.getUserName());
        }
        //2. ip
        String region = bean.getRegion();

        if (TextUtils.isEmpty(region)) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            // The region text is wrapped by the from_format string resource rather than shown raw.
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format,bean.getRegion()));
        }
        //3. date
        if (SiteUtil.isSiteH()) {
            // The date formatting depends on the site: one branch uses normalizeDateTime, the
            // other formatNewsTime with false.
            holder.setText(R.id.tv_comment_date, DateUtils.normalizeDateTime(bean.getCreateTime()));
        } else {
            holder.setText(R.id.tv_comment_date, DateUtils.formatNewsTime(bean.getCreateTime(), false));
        }
        TextView tvCommentPraise = (TextView) holder.findViewById(R.id.tv_comment_praise);
        tvCommentPraise.setText(StringUtils.formatCount(bean.getPraiseNum(), ""));
        Drawable drawable = null;
        // An isPraise of 0 shows the unselected icon with the secondary text color; any other
        // value shows the selected icon in the theme red.
        if (bean.getIsPraise() == 0) {
            drawable = holder.getContext().getDrawable(R.drawable.icon_praise_small);
            tvCommentPraise.setTextColor(holder.getActivity().getResources().getColor(R.color.theme_second_text_color));
        } else {
            drawable = holder.getContext().getDrawable(R.drawable.icon_praise_small_selected);
            tvCommentPraise.setTextColor(holder.getActivity().getResources().getColor(R.color.color_theme_red));
        }
        tvCommentPraise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // setCompoundDrawablePadding takes pixels, so this gap is 4 px and does not scale with
        // density.
        tvCommentPraise.setCompoundDrawablePadding(4);

        // A view holds one click listener, so this one is replaced at the end of bindData whenever
        // the adapter has an itemViewClickListener.
        tvCommentPraise.setOnClickListener(v -> {
            if (mItemActionListener != null) {
                mItemActionListener.onCommentTap(bean);
            }
        });
        LRecyclerView rlvChildComment = (LRecyclerView) holder.getView(R.id.rlv_child_comment);
        // A new nested adapter and wrapper are created on every bind, even when there are no
        // replies; they are attached only in the non-empty branch.
        CommentCommonAdapter commentForTViewAdapter = new CommentCommonAdapter<MNewsCommentResponse>(holder.getContext());
        LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(commentForTViewAdapter);
        if (bean.getList() == null || bean.getList().isEmpty()) {
            rlvChildComment.setVisibility(View.GONE);

        } else {
            rlvChildComment.setVisibility(View.VISIBLE);
            // When the server counts more than two replies but sent only two, a placeholder with
            // only the expand text and no id is appended to the bean's own list. For example,
            // childNum 5 with a list of 2 becomes 3 entries. Because the list is changed in place,
            // a later bind sees a size of 3 and does not append again.
            if (bean.getChildNum() > 2 && bean.getList().size() == 2) {
                MNewsCommentResponse entity = new MNewsCommentResponse();
                entity.setContent(holder.getContext().getString(R.string.string_expand_more));
                bean.getList().add(entity);
            }
            rlvChildComment.setLayoutManager(new LinearLayoutManager(holder.getContext()));
            commentForTViewAdapter.itemType = 25;
            commentForTViewAdapter.replaceItems(bean.getList(), true);
            commentForTViewAdapter.mediaChildClickListener = new CommentCommonAdapter.OnMediaChildClickListener() {
                @Override
                public void onChildClick(int parentPosition, MNewsCommentResponse itl) {
                    // The position passed on is the outer row's position from this bind, not the
                    // reply's index.
                    if (mItemActionListener != null && getAdapter().anonymous) {
                        mItemActionListener.onChildCommentAction(position, itl);
                    }
                }

                @Override
                public void onChildAction(MNewsCommentResponse itl) {
                    // Only marks the reply as expanded; nothing is sent to the listener.
                    itl.setHasExpand(true);
                }
            };
            commentForTViewAdapter.itemClickListener = (position1, item, itemView) -> {
                // An empty id marks the appended expand placeholder, so tapping it asks the
                // listener to load more replies for this parent's id. Taps on replies that have an
                // id do nothing here.
                if (TextUtils.isEmpty(((MNewsCommentResponse) commentForTViewAdapter.getData().get(position1)).getId())) {
                    //展开子评论
                    if (mItemActionListener != null) {
                        mItemActionListener.onExpandChildComments(position, bean.getId());
                    }
                }
            };
            //删除
            commentForTViewAdapter.itemLongClickListener = (position1, item) -> {
                // Long-pressing a reply offers deletion only when CommentUtils.isOwnComment
                // accepts that reply's user id.
                MNewsCommentResponse entity = (MNewsCommentResponse) commentForTViewAdapter.getData().get(position1);
                if (mItemActionListener != null && CommentUtils.isOwnComment(entity.getUserId())) {
                    mItemActionListener.onDeleteComment(entity);
                }
            };

            rlvChildComment.setAdapter(wrapperAdapter);
            // The nested list only shows the replies it was given, so pull-to-refresh and
            // load-more are turned off.
            rlvChildComment.setPullRefreshEnabled(false);
            rlvChildComment.setLoadMoreEnabled(false);
        }

        String content = bean.getContent();
        final ShrinkTextView tvCommentContent = (ShrinkTextView) holder.getView(R.id.tv_comment_content);
        // Posting defers this until after layout, so getWidth returns the measured width instead
        // of 0. expandableWidth is assigned before setCloseText so the text is handled with that
        // width.
        tvCommentContent.post(() -> {
            tvCommentContent.expandableWidth = tvCommentContent.getWidth();
            tvCommentContent.setCloseText(content);
            // With three or more lines, ShrinkTextView handles taps through ContentListener and a
            // reply is requested from onCollapse. Shorter text gets a plain click listener that
            // requests the reply.
            if (tvCommentContent.getLineCount() >= 3) {
                tvCommentContent.setContentListener(new ShrinkTextView.ContentListener() {

                    @Override
                    public void onExpand() {
                    }

                    @Override
                    public void onCollapse() {
                        if (mItemActionListener != null && getAdapter().anonymous) {
                            mItemActionListener.onReplyComment(bean);
                        }
                    }
                });
            } else {
                tvCommentContent.setOnClickListener(v -> {
                    if (mItemActionListener != null && getAdapter().anonymous) {
                        mItemActionListener.onReplyComment(bean);
                    }
                });
            }

            // Returns true to consume the long press only when a delete was dispatched; otherwise
            // false lets the event continue.
            tvCommentContent.setOnLongClickListener(v -> {
                if (mItemActionListener != null && CommentUtils.isOwnComment(bean.getUserId())) {
                    mItemActionListener.onDeleteComment(bean);
                    return true;
                }
                return false;
            });
        });

        // When the adapter has an itemViewClickListener, the praise tap goes to it instead of
        // onCommentTap.
        if (getAdapter().itemViewClickListener != null) {
            tvCommentPraise.setOnClickListener(v -> getAdapter().itemViewClickListener
                    .itemViewClick((BaseRecyclerAdapter) getAdapter(), v, position));
        }
    }

    public void setItemActionListener(ItemActionListener itemActionListener) {
        mItemActionListener = itemActionListener;
    }

    /**
     * Position arguments are the outer comment row's adapter position.
     */
    public interface ItemActionListener {

        void onCommentTap(MNewsCommentResponse commentItem);

        void onDeleteComment(MNewsCommentResponse commentItem);

        void onReplyComment(MNewsCommentResponse commentItem);

        void onChildCommentAction(int position, MNewsCommentResponse childComment);

        void onExpandChildComments(int position, String commentId);
    }

    /**
     * Reports a tap on the item's view to the adapter's item view click listener, if one is set.
     */
    public static void onItemViewClick(NewsMCommentPopHolder holder, int position, View view) {
        CommentCommonAdapter adapter = holder.getAdapter();
        if (adapter.itemViewClickListener != null) {
            adapter.itemViewClickListener.itemViewClick(adapter, view, position);
        }
    }
}
