/*
 * Binds one CommentAdapter row from a MyMediaComment. It colours the tv_flod text by the app
 * theme, puts the content into a FolderTextView, and shows or hides a province line. It also sets
 * the original title and a news-style time. A click on expand_ll runs expandComment, which marks
 * title_tv as changed and sets the expand flag on the adapter's item at the bound position.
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
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.CommentAdapter;
import com.dravator.basic.me.widget.MineExpandTextView;

public class MediaCommentHolder extends RecyclerViewHolder<CommentAdapter, XYBaseViewHolder, MyMediaComment> {
    public MediaCommentHolder(CommentAdapter adapter) {
        super(adapter);
    }

    /**
     * Reaches the item through getAdapter().getData() by position rather than through the bound
     * object, and casts it to CommentBean. The view argument is not used.
     */
    private void expandComment(XYBaseViewHolder holder, int position, View view) {
        ((MineExpandTextView) holder.itemView.findViewById(R.id.title_tv)).setChanged(true);
        ((CommentBean) getAdapter().getData().get(position)).setExpand(true);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, MyMediaComment data, int position) {
        TextView textView = holder.getTextView(R.id.tv_flod);
        // The colour is set in both branches, so a reused row always gets the colour for the
        // current theme flag.
        if (AppThemeInstance.getInstance().treadAsBlue()) {
            textView.setTextColor(holder.getContext().getColor(R.color.color_theme_blue));
        } else {
            textView.setTextColor(holder.getContext().getColor(R.color.color_theme_red));
        }
        FolderTextView tvContent = (FolderTextView) holder.getView(R.id.title_tv);
        tvContent.setText(data.getContent());
        // Both branches set visibility, so a reused row that showed a province hides the line when
        // this item has none. Null and empty both count as none.
        if (TextUtils.isEmpty(data.getProvince())) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format, data.getProvince()));
        }
        holder.itemView.findViewById(R.id.expand_ll).setOnClickListener(v -> expandComment(holder, position, v));

        ((TextView) holder.itemView.findViewById(R.id.originalTitle_tv)).setText("原文：" + data.getContentTitle());
        // The time is bound last, so if formatNewsTime throws, every other field is already set.
        // time_tv then keeps whatever text it held before.
        try {
            ((TextView) holder.itemView.findViewById(R.id.time_tv)).setText(DateUtils.formatNewsTime(data.getCreateTime(), false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
