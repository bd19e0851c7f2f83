/*
 * Binds a LeaderBean into a row without touching its size or click handling; only the icon, name
 * and administrative level are set.
 */
package com.dravator.basic.main.holder;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.LeaderStyle1Adapter;

public class LeaderStyle1ItemHolder extends RecyclerViewHolder<LeaderStyle1Adapter, XYBaseViewHolder, LeaderBean> {


    public LeaderStyle1ItemHolder(LeaderStyle1Adapter adapter) {
        super(adapter);
    }


    @Override
    public void bindData(XYBaseViewHolder holder, LeaderBean dataBean, int position) {
        // The icon comes from Glide's cache alone when ImageLoaderUtils.shouldSkipLoad is true,
        // and loads normally otherwise, with the default user drawable as placeholder.
        ImageView ivIcon = holder.getImageView(R.id.iv_leader);
        Glide.with(ivIcon).load(dataBean.getLeaderIcon())
                .apply(new RequestOptions().onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(holder.getContext())))
                .placeholder(R.drawable.ic_user_default)
                .into(ivIcon);

        // tv_job shows the value from getAdministrativeLevel.
        holder.setText(R.id.tv_name, dataBean.getLeaderName());
        holder.setText(R.id.tv_job, dataBean.getAdministrativeLevel());
    }
}
