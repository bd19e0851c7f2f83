/*
 * Binds one past paper issue into a grid cell. Glide loads the issue's cover image into
 * iv_read_pic, and tv_name shows the issue name.
 */
package com.dravator.basic.main.holder;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.paper.LastPeriodBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.ReadNewsGradViewAdapter;

/**
 * One past paper issue: its cover image and name.
 */
public class ShowNewsPaperHolder extends RecyclerViewHolder<ReadNewsGradViewAdapter, XYBaseViewHolder, LastPeriodBean> {

    public ShowNewsPaperHolder(ReadNewsGradViewAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, LastPeriodBean dataBean, int position) {
        ImageView ivPic = holder.getImageView(R.id.iv_read_pic);
        // Glide is tied to the image view, so a recycled cell's earlier load is replaced when the
        // cell is bound again.
        Glide.with(ivPic).load(dataBean.getPeriodImg()).into(ivPic);
        holder.setText(R.id.tv_name, dataBean.getName());
    }
}
