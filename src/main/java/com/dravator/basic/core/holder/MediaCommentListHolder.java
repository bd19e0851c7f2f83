/*
 * Binds a media comment row: avatar, user name, time and content in a FolderTextView, with the
 * link view always hidden. Taps on the reply view go to the adapter's itemViewClickListener with
 * the row position, but only when that listener is set.
 */
package com.dravator.basic.core.holder;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsCommentListAdapter;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentResult;
import com.dravator.basic.dao.utils.DateUtils;

public class MediaCommentListHolder extends RecyclerViewHolder<NewsCommentListAdapter, XYBaseViewHolder, MediaCommentResult> {

    public MediaCommentListHolder(NewsCommentListAdapter adapter) {
        super(adapter);
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public void bindData(XYBaseViewHolder holder, MediaCommentResult mediaCommentResult, int i) {
        iv = holder.getImageView(R.id.iv_logo);
        ImageLoaderUtils.loadWithSize(3, holder.getContext(), iv, mediaCommentResult.getUserPortrait(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        holder.setText(R.id.tv_user, mediaCommentResult.getUserName());
        // Passes true to formatNewsTime, while the comment holders pass false.
        holder.setText(R.id.tv_date, DateUtils.formatNewsTime(mediaCommentResult.getCreateTime(), true));

        FolderTextView tvComment = holder.itemView.findViewById(R.id.tv_end_content);
        tvComment.setText(mediaCommentResult.getContent());

        // The link view is hidden on every bind, whatever the result holds.
        holder.setVisibility(R.id.tv_link, View.GONE);

        if (getAdapter().itemViewClickListener != null) {
            holder.getView(R.id.tv_reply).setOnClickListener(v -> onReplyClick(i, v));
        }
    }

    /**
     * Holds the avatar view from the most recent bind; bindData overwrites it each time.
     */
    ImageView iv;

    /**
     * The clicked view and position go to the listener unchanged.
     */
    void onReplyClick(int p, View v) {
        getAdapter().itemViewClickListener.itemViewClick(getAdapter(), v, p);
    }
}
