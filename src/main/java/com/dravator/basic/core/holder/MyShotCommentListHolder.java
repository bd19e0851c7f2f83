/*
 * Binds one comment row: casts the item to CommentBean, writes its date and content, and fills a
 * link line with the source title that is then hidden.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsCommentListAdapter;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.model.response.shot.CommentBean;
import com.dravator.basic.dao.utils.DateUtils;

public class MyShotCommentListHolder<T> extends RecyclerViewHolder<NewsCommentListAdapter, XYBaseViewHolder, T> {

    public MyShotCommentListHolder(NewsCommentListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, T item, int position) {
        // Throws ClassCastException if the adapter supplies anything other than a CommentBean.
        CommentBean comment = (CommentBean) item;
        String format;
        // Example: a time in the current year is shown as "03-05 14:20"; in another year it is
        // shown as "2022-03-05 14:20".
        if (DateUtils.isSameYear(comment.getCreatetime())){
            format = "MM-dd HH:mm";
        } else {
            format = "yyyy-MM-dd HH:mm";
        }
        helper.setText(R.id.tv_date, DateUtils.convertDateFormat(comment.getCreatetime(), format));
        //评论内容
        FolderTextView tvShotComment = helper.itemView.findViewById(R.id.tv_end_content);
        tvShotComment.setText(comment.getContent());
        helper.setText(R.id.tv_link, "原文: " + comment.getShootTitle());
        // The text is still set, but the view is hidden right afterwards.
        helper.setVisibility(R.id.tv_link, View.GONE);
    }
}
