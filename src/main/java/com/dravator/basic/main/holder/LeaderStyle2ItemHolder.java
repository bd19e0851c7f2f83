/*
 * Binds a LeaderBean into a row whose size depends on the adapter's style. The item view's own
 * layout params are rewritten before the icon, name and level are set, and no click listener is
 * attached here.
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
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.LeaderStyle2Adapter;

public class LeaderStyle2ItemHolder extends RecyclerViewHolder<LeaderStyle2Adapter, XYBaseViewHolder, LeaderBean> {


    public LeaderStyle2ItemHolder(LeaderStyle2Adapter adapter) {
        super(adapter);
    }


    /**
     * Example: a 720 px screen at 2x density gives (720 - 84) / 3 + 44 = 212 + 44 = 256 px.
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
        // When ConfigUtils.isLeaderIdAbsent returns true for the adapter's style, every row fills
        // its parent and position 0 gets no special width.
        boolean noId = ConfigUtils.isLeaderIdAbsent(getAdapter().style);
        if (noId) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            // Otherwise only the first row takes the computed width; each branch sets both
            // dimensions, so recycled views drop values from an earlier position.
            if (position == 0) {
                layoutParams.width = getHeaderWidth(holder.getContext());
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }
        // The params are applied to holder.itemView itself, not to an inner container.
        holder.itemView.setLayoutParams(layoutParams);

        ImageView ivIcon = holder.getImageView(R.id.iv_leader);
        Glide.with(ivIcon).load(dataBean.getLeaderIcon())
                .apply(new RequestOptions().onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(holder.getContext())))
                .placeholder(R.drawable.ic_user_default)
                .into(ivIcon);

        holder.setText(R.id.tv_name, dataBean.getLeaderName());
        holder.setText(R.id.tv_job, dataBean.getAdministrativeLevel());
    }
}
