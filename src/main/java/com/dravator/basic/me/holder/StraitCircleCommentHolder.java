/*
 * Binds one CommentAdapter row from a PostCommentData: the post content in a FolderTextView, a
 * region line shown only when getRegion() is non-empty, the post title, and the creation time from
 * DateUtils.formatNewsTime. The tv_flod colour follows the theme flag. The expand click is an
 * anonymous listener rather than a private method. It marks title_tv as changed and sets the
 * expand flag on the adapter's item at the bound position, cast to CommentBean.
 */
package com.dravator.basic.me.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.strait.PostCommentData;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.CommentAdapter;
import com.dravator.basic.me.widget.MineExpandTextView;

public class StraitCircleCommentHolder extends RecyclerViewHolder<CommentAdapter, XYBaseViewHolder, PostCommentData> {
    public StraitCircleCommentHolder(CommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, PostCommentData data, int position) {
        TextView textView = holder.getTextView(R.id.tv_flod);
        // Context.getColor(int) requires API level 23 or later.
        if (AppThemeInstance.getInstance().treadAsBlue()) {
            textView.setTextColor(holder.getContext().getColor(R.color.color_theme_blue));
        } else {
            textView.setTextColor(holder.getContext().getColor(R.color.color_theme_red));
        }
        FolderTextView tvContent = (FolderTextView) holder.getView(R.id.title_tv);
        tvContent.setText(data.getContent());
        // Region, not province, feeds the location line. A null or empty value hides it, and both
        // branches set visibility because rows are reused.
        if (TextUtils.isEmpty(data.getRegion())) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format, data.getRegion()));
        }
        // The anonymous class captures holder and position from this bind. Setting a listener on
        // the next rebind replaces this one.
        holder.itemView.findViewById(R.id.expand_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MineExpandTextView) holder.itemView.findViewById(R.id.title_tv)).setChanged(true);
                ((CommentBean) getAdapter().getData().get(position)).setExpand(true);
            }
        });

        ((TextView) holder.itemView.findViewById(R.id.originalTitle_tv)).setText("原文：" + data.getTitle());
        // If formatting fails, the exception is logged and the time label is cleared.
        try {
            ((TextView) holder.itemView.findViewById(R.id.time_tv)).setText(DateUtils.formatNewsTime(data.getCreatetime(), false));
        } catch (Exception e) {
            e.printStackTrace();
            ((TextView) holder.itemView.findViewById(R.id.time_tv)).setText("");
        }
    }
}
