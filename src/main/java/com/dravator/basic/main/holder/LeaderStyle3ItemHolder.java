/*
 * Binds a LeaderBean into a row whose item view is widened for the first position and fills its
 * parent otherwise, then loads the icon and sets the name and level. There is no click handling or
 * style check here.
 */
package com.dravator.basic.main.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.LeaderStyle3Adapter;

public class LeaderStyle3ItemHolder extends RecyclerViewHolder<LeaderStyle3Adapter, XYBaseViewHolder, LeaderBean> {


    public LeaderStyle3ItemHolder(LeaderStyle3Adapter adapter) {
        super(adapter);
    }


    /**
     * Example: 1440 px at 4x density gives (1440 - 168) / 3 + 88 = 424 + 88 = 512 px, with integer
     * division dropping any remainder.
     */
    private int getHeaderWidth(Context context) {
        int screenWidth = com.dravator.luck.picture.lib.tools.ScreenUtils.getScreenWidth(context);
        int margin = DisplayUtil.dp2px(7f);
        int extra = DisplayUtil.dp2px(22f);
        return (screenWidth - margin * 6) / 3 + extra;
    }


    @Override
    public void bindData(XYBaseViewHolder holder, LeaderBean dataBean, int position) {
        //处理item的宽度或者LayoutParams
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Recycling is why the non-header branch resets the width to MATCH_PARENT; a view that
        // once held position 0 would otherwise keep its fixed width.
        boolean isHeader = position == 0;
        if (isHeader) {
            int width = getHeaderWidth(holder.getContext());
            layoutParams.width = width;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        }

        // Setting the modified params back makes the row lay out again with the new size.
        holder.itemView.setLayoutParams(layoutParams);

        // The icon is read only from Glide's cache when shouldSkipLoad is true.
        ImageView ivIcon = holder.getImageView(R.id.iv_leader);
        Glide.with(ivIcon).load(dataBean.getLeaderIcon())
                .apply(new RequestOptions().onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(holder.getContext())))
                .placeholder(R.drawable.ic_user_default)
                .into(ivIcon);

        holder.setText(R.id.tv_name, dataBean.getLeaderName());
        holder.setText(R.id.tv_job, dataBean.getAdministrativeLevel());
    }
}
