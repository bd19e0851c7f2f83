/*
 * Binds one leader row of the nthh style. It sets a mode 0 click listener on the container, loads
 * the icon with Glide and fills in the name and the level.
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
import com.dravator.basic.main.adapter.LeaderStyleNthhAdapter;

/**
 * Leader item of the nthh style: icon, name and level; a tap opens the leader detail page.
 */
public class LeaderStyleNthhItemHolder extends RecyclerViewHolder<LeaderStyleNthhAdapter, XYBaseViewHolder, LeaderBean> {

    public LeaderStyleNthhItemHolder(LeaderStyleNthhAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, LeaderBean dataBean, int position) {
        // Mode 0 sends the click to LeaderItemHolder.onLeaderClick; the listener is replaced on
        // every bind, so a recycled row opens its current leader.
        holder.getView(R.id.ll_container).setOnClickListener(new LeaderItemClickListener(dataBean, 0));

        ImageView ivIcon = holder.getImageView(R.id.iv_leader);
        // The icon comes only from the cache when shouldSkipLoad says so, with the default user
        // image shown until or instead of the loaded icon.
        Glide.with(ivIcon).load(dataBean.getLeaderIcon())
                .apply(new RequestOptions().onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(holder.getContext())))
                .placeholder(R.drawable.ic_user_default)
                .into(ivIcon);

        holder.setText(R.id.tv_name, dataBean.getLeaderName());
        holder.setText(R.id.tv_job, dataBean.getAdministrativeLevel());
    }
}
