/*
 * Binds one ReceivedCommentAdapter row from a MediaCommentListResponse: the content in a
 * FolderTextView, an optional province line, the commenter's portrait and name, the original title
 * and a news-style time. It takes the same steps as the media comment holder, but it uses fixed
 * colour resources for tv_flod and the core module's from_format string. A click on expand_ll
 * calls expandComment. That method marks title_tv as changed and sets the expand flag on the
 * adapter's item at the bound position.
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
import com.dravator.basic.dao.model.response.subscribe.MediaCommentListResponse;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.ReceivedCommentAdapter;
import com.dravator.basic.me.widget.MineExpandTextView;

public class MediaReceivedCommentHolder extends RecyclerViewHolder<ReceivedCommentAdapter, XYBaseViewHolder, MediaCommentListResponse> {
    public MediaReceivedCommentHolder(ReceivedCommentAdapter adapter) {
        super(adapter);
    }

    /**
     * The position is the one captured when the listener was set. Each rebind replaces the
     * listener, so the listener follows the row's latest bound position. The view argument is
     * unused.
     */
    private void expandComment(XYBaseViewHolder holder, int position, View view) {
        ((MineExpandTextView) holder.itemView.findViewById(R.id.title_tv)).setChanged(true);
        ((CommentBean) getAdapter().getData().get(position)).setExpand(true);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, MediaCommentListResponse data, int position) {
        TextView textView = holder.getTextView(R.id.tv_flod);
        if (AppThemeInstance.getInstance().treadAsBlue()) {
            textView.setTextColor(holder.getContext().getColor(R.color.color_4385f4));
        } else {
            textView.setTextColor(holder.getContext().getColor(R.color.color_f54d42));
        }
        FolderTextView tvContent = (FolderTextView) holder.getView(R.id.title_tv);
        tvContent.setText(data.getContent());
        // A null or empty province hides the line. Visibility is set in both branches because the
        // row view is reused.
        if (TextUtils.isEmpty(data.getProvince())) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(com.dravator.basic.core.R.string.from_format, data.getProvince()));
        }

        holder.itemView.findViewById(R.id.expand_ll).setOnClickListener(v -> expandComment(holder, position, v));

        // SiteUtil.isSiteLowerL() chooses between ic_default_head_dg and ic_circle_replace. The
        // same id goes into both of the last two loadWithSize arguments.
        int topicIcon = SiteUtil.isSiteLowerL() ? R.drawable.ic_default_head_dg : R.drawable.ic_circle_replace;

        ImageView imgDisuserHead = (ImageView) holder.getView(R.id.received_img);
        // The portrait and name views are forced VISIBLE on every bind, whatever state a reused
        // row left them in.
        imgDisuserHead.setVisibility(View.VISIBLE);
        ImageLoaderUtils.loadWithSize(3, holder.getContext(), imgDisuserHead, data.getUserPortrait(), topicIcon, topicIcon);
        TextView tvPostName = (TextView) holder.getView(R.id.received_name);
        tvPostName.setVisibility(View.VISIBLE);
        tvPostName.setText(data.getUserName());

        ((TextView) holder.itemView.findViewById(R.id.originalTitle_tv)).setText("原文：" + data.getContentTitle());
        // Binding the time last means a formatNewsTime exception only prints its stack trace, and
        // every other field is already set. time_tv keeps its previous text.
        try {
            ((TextView) holder.itemView.findViewById(R.id.time_tv)).setText(DateUtils.formatNewsTime(data.getCreateTime(), false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
