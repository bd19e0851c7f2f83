/*
 * Binds one comment row: the fold toggle colour from the theme, the comment text in a
 * FolderTextView, an optional region line, the original title and the formatted time. Tapping the
 * expand area marks the title view as changed and sets the expand flag on the adapter's data item
 * at this row's position.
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
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.CommentAdapter;
import com.dravator.basic.me.widget.MineExpandTextView;

public class CommentHolder extends RecyclerViewHolder<CommentAdapter, XYBaseViewHolder, CommentBean> {
    public CommentHolder(CommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CommentBean model, int position) {
        TextView tv_flod = holder.getTextView(R.id.tv_flod);
        // Blue when treadAsBlue is true, red otherwise.
        if (AppThemeInstance.getInstance().treadAsBlue()) {
            tv_flod.setTextColor(holder.getContext().getColor(R.color.color_theme_blue));
        } else {
            tv_flod.setTextColor(holder.getContext().getColor(R.color.color_theme_red));
        }
        ((FolderTextView) holder.getView(R.id.title_tv)).setText(model.getTxt());
        // An empty region hides the region line; otherwise the region is inserted into the
        // from_format string resource.
        if (TextUtils.isEmpty(model.getRegion())) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format, model.getRegion()));
        }
        // title_tv is cast to FolderTextView during bind and to MineExpandTextView here, so the
        // view in the layout must satisfy both casts or the click throws ClassCastException; the
        // expand flag is written to the data item at the position captured at bind time.
        holder.itemView.findViewById(R.id.expand_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MineExpandTextView) holder.itemView.findViewById(R.id.title_tv)).setChanged(true);
                ((CommentBean) getAdapter().getData().get(position)).setExpand(true);
            }
        });
        ((TextView) holder.itemView.findViewById(R.id.originalTitle_tv)).setText("原文：" + model.getOriginalTitle());

        // A formatting exception is printed and swallowed, so the time view keeps its earlier
        // text.
        try {
            ((TextView) holder.itemView.findViewById(R.id.time_tv)).setText(DateUtils.formatNewsTime(model.getCreateTime(), false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
