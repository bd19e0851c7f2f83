/*
 * Binds a comment row with the user name, avatar, relative time, and the content, prefixed in grey
 * with the reply target when the comment answers someone. The reply button passes the comment's id
 * and author to the ShotDetailsFragment held by the adapter's replyListener. That fragment then
 * opens its comment input for that author and shows the keyboard.
 */
package com.dravator.basic.core.holder;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsCommentListAdapter;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.model.response.shot.CommentBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.me.shot.ShotCommentSubmitListener;
import com.dravator.basic.me.shot.ShotDetailsFragment;

public class ShotCommentListHolder<T> extends RecyclerViewHolder<NewsCommentListAdapter, XYBaseViewHolder, T> {
    /**
     * Overwritten on each bind, so it refers to the avatar of the row bound last.
     */
    ImageView iv;
    /**
     * Kept so the static onReplyClick can reach the adapter's replyListener through the holder.
     */
    private NewsCommentListAdapter mAdapter;

    public ShotCommentListHolder(NewsCommentListAdapter mAdapter) {
        super(mAdapter);
        this.mAdapter = mAdapter;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, T item, int position) {
        // Despite the generic T, every item must be a CommentBean or the cast throws.
        CommentBean commentBean = (CommentBean) item;
        holder.setText(R.id.tv_user, commentBean.getUserName());
        iv = holder.getImageView(R.id.iv_logo);
        // An empty avatar URL clears the drawable, so a recycled row does not keep the previous
        // user's picture.
        if (!TextUtils.isEmpty(commentBean.getHeadImage()))
            ImageLoaderUtils.load(3, iv.getContext(), iv, commentBean.getHeadImage());
        else
            iv.setImageDrawable(null);
        holder.setText(R.id.tv_date, DateUtils.formatRelativeShortTime(commentBean.getCreatetime()));
        FolderTextView contentTextView = holder.itemView.findViewById(R.id.tv_end_content);


        if (!TextUtils.isEmpty(commentBean.getReplyName())) {
            // The grey #999999 span holds the reply marker and the reply name, and the comment
            // content follows it uncoloured.
            contentTextView.setText(Html.fromHtml("<font color='#999999'>回复" + commentBean.getReplyName() + "：</font>" + commentBean.getContent()));
        } else {
            contentTextView.setText(commentBean.getContent());
        }

        holder.setClickListener(R.id.tv_reply, v -> {
            onReplyClick(this, commentBean, v);
        });
    }


    /**
     * Does nothing when the adapter has no replyListener. Otherwise the fragment's parentId is set
     * to this comment's id before the input opens addressed to the comment's author.
     */
    private static void onReplyClick(ShotCommentListHolder holder, CommentBean commentBean, View v) {
        ShotCommentSubmitListener replyListener = holder.mAdapter.replyListener;
        if (replyListener != null) {
            String id = commentBean.getId();
            String replyName = commentBean.getUserName();
            ShotDetailsFragment fragment = replyListener.fragment;
            fragment.parentId = id;
            fragment.showCommentInput(replyName);
            fragment.showKeyboard(true);
        }
    }
}
