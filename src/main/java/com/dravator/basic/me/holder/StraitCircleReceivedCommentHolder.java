/*
 * Binds one ReceivedCommentAdapter row from a PostCommentData: the content in a FolderTextView, a
 * province line shown only when getProvince() is non-empty, the commenter's image and name, the
 * post title, and the creation time from DateUtils.formatNewsTime. The tv_flod colour follows
 * AppThemeInstance.treadAsBlue(). An anonymous listener on expand_ll marks title_tv as changed. It
 * also sets the expand flag on the adapter's item at the bound position, cast to CommentBean.
 */
package com.dravator.basic.me.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.strait.PostCommentData;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.ReceivedCommentAdapter;
import com.dravator.basic.me.widget.MineExpandTextView;

public class StraitCircleReceivedCommentHolder extends RecyclerViewHolder<ReceivedCommentAdapter, XYBaseViewHolder, PostCommentData> {
    public StraitCircleReceivedCommentHolder(ReceivedCommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, PostCommentData data, int position) {
        TextView textView = holder.getTextView(R.id.tv_flod);
        if (AppThemeInstance.getInstance().treadAsBlue()) {
            textView.setTextColor(holder.getContext().getColor(R.color.color_theme_blue));
        } else {
            textView.setTextColor(holder.getContext().getColor(R.color.color_theme_red));
        }
        FolderTextView tvContent = (FolderTextView) holder.getView(R.id.title_tv);
        tvContent.setText(data.getContent());
        // Reads getProvince(), whereas StraitCircleCommentHolder reads getRegion() from the same
        // type. A null or empty value hides the line, and both branches set visibility since rows
        // are reused.
        if (TextUtils.isEmpty(data.getProvince())) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format, data.getProvince()));
        }

        // Captures holder and position from this bind. Each rebind replaces the listener with one
        // for the new position.
        holder.itemView.findViewById(R.id.expand_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MineExpandTextView) holder.itemView.findViewById(R.id.title_tv)).setChanged(true);
                ((CommentBean) getAdapter().getData().get(position)).setExpand(true);
            }
        });

        // Always ic_circle_replace here, with no site check. It is passed for both of the last two
        // loadWithSize arguments.
        int topicIcon = R.drawable.ic_circle_replace;
        ImageView imgDisuserHead = (ImageView) holder.getView(R.id.received_img);
        // The image and name are forced VISIBLE on every bind, whatever state a reused row left
        // them in.
        imgDisuserHead.setVisibility(View.VISIBLE);
        ImageLoaderUtils.loadWithSize(3, holder.getContext(), imgDisuserHead, data.getUserImg(), topicIcon, topicIcon);
        TextView tvPostName = (TextView) holder.getView(R.id.received_name);
        tvPostName.setVisibility(View.VISIBLE);
        tvPostName.setText(data.getUserName());

        ((TextView) holder.itemView.findViewById(R.id.originalTitle_tv)).setText("原文：" + data.getTitle());
        // Formatting errors are logged, and the time label is cleared.
        try {
            ((TextView) holder.itemView.findViewById(R.id.time_tv)).setText(DateUtils.formatNewsTime(data.getCreatetime(), false));
        } catch (Exception e) {
            e.printStackTrace();
            ((TextView) holder.itemView.findViewById(R.id.time_tv)).setText("");
        }
    }
}
