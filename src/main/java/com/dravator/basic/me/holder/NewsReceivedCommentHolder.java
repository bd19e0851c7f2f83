/*
 * Binds one ReceivedCommentAdapter row from a CommentBean: the comment text from getTxt(), an
 * optional province line, the author's head image and username, the original title and a
 * news-style time. The tv_flod colour follows AppThemeInstance.treadAsBlue(). Clicking expand_ll
 * runs expandComment, which marks title_tv as changed and sets the expand flag on the adapter's
 * CommentBean at the bound position. That is the same type this holder binds.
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
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.ReceivedCommentAdapter;
import com.dravator.basic.me.widget.MineExpandTextView;

public class NewsReceivedCommentHolder extends RecyclerViewHolder<ReceivedCommentAdapter, XYBaseViewHolder, CommentBean> {
    public NewsReceivedCommentHolder(ReceivedCommentAdapter adapter) {
        super(adapter);
    }

    /**
     * The view parameter is unused. The row view comes from holder, and the item comes from the
     * adapter list at the captured position.
     */
    private void expandComment(XYBaseViewHolder holder, int position, View view) {
        ((MineExpandTextView) holder.itemView.findViewById(R.id.title_tv)).setChanged(true);
        ((CommentBean) getAdapter().getData().get(position)).setExpand(true);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CommentBean data, int position) {
        TextView textView = holder.getTextView(R.id.tv_flod);
        if (AppThemeInstance.getInstance().treadAsBlue()) {
            textView.setTextColor(holder.getContext().getColor(R.color.color_4385f4));
        } else {
            textView.setTextColor(holder.getContext().getColor(R.color.color_f54d42));
        }
        FolderTextView tvContent = (FolderTextView) holder.getView(R.id.title_tv);
        tvContent.setText(data.getTxt());

        // This listener is registered before the province check. The order has no effect, since
        // the listener only runs on a later click.
        holder.itemView.findViewById(R.id.expand_ll).setOnClickListener(v -> expandComment(holder, position, v));
        if (TextUtils.isEmpty(data.getProvince())) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format, data.getProvince()));
        }
        // Uses ic_default_head_dg when SiteUtil.isSiteLowerL() is true and ic_circle_replace
        // otherwise. The chosen id is passed for both of the last two loadWithSize arguments.
        int topicIcon = SiteUtil.isSiteLowerL() ? R.drawable.ic_default_head_dg : R.drawable.ic_circle_replace;

        ImageView imgDisuserHead = (ImageView) holder.getView(R.id.received_img);
        imgDisuserHead.setVisibility(View.VISIBLE);
        ImageLoaderUtils.loadWithSize(3, holder.getContext(), imgDisuserHead, data.getHeadImg(), topicIcon, topicIcon);
        TextView tvPostName = (TextView) holder.getView(R.id.received_name);
        tvPostName.setVisibility(View.VISIBLE);
        tvPostName.setText(data.getUsername());

        ((TextView) holder.itemView.findViewById(R.id.originalTitle_tv)).setText("原文：" + data.getOriginalTitle());
        // The time is bound last, so if formatNewsTime throws, every other field is already set.
        // The stack trace is printed and time_tv keeps the text it held before.
        try {
            ((TextView) holder.itemView.findViewById(R.id.time_tv)).setText(DateUtils.formatNewsTime(data.getCreateTime(), false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
