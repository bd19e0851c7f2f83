/*
 * Binds a LeaderBean for LeaderStyle2Adapter. An inner ll_container is sized per position, and a
 * click listener is created with the argument 1. Its header width omits the 22 dp extra that the
 * other leader holders add. A static onLeaderClick wraps the bean in a Bundle and routes to the
 * leader detail path.
 */
package com.dravator.basic.main.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.LeaderStyle2Adapter;

public class LeaderStyle2MaxItemHolder extends RecyclerViewHolder<LeaderStyle2Adapter, XYBaseViewHolder, LeaderBean> {


    public LeaderStyle2MaxItemHolder(LeaderStyle2Adapter adapter) {
        super(adapter);
    }

    public static void onLeaderClick(LeaderBean leader, View view) {
        navigateToLeaderDetail(leader, view);
    }


    /**
     * Example: 1080 px at 3x density gives (1080 - 126) / 3 = 318 px, one third of the screen less
     * six 7 dp margins.
     */
    private int getHeaderWidth(Context context) {
        int screenWidth = com.dravator.luck.picture.lib.tools.ScreenUtils.getScreenWidth(context);
        int margin = DisplayUtil.dp2px(7f);
        return (screenWidth - margin * 6) / 3;
    }

    /**
     * LeaderBean goes in as a Parcelable under LEADER_DATA, and navigation() runs without a
     * context.
     */
    private static void navigateToLeaderDetail(LeaderBean leader, View view) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("LEADER_DATA", leader);
        ARouter.getInstance()
                .build(ARouterUtils.getLeaderDetailPath())
                .with(bundle)
                .navigation();
    }

    @Override
    public void bindData(XYBaseViewHolder holder, LeaderBean dataBean, int position) {

        LinearLayout container = holder.getView(R.id.ll_container);
        // The width is set in both branches because the container is reused across positions; only
        // position 0 gets the one-third width.
        if (position == 0) {
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            int width = getHeaderWidth(container.getContext());
            layoutParams.width = width;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            container.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            container.setLayoutParams(layoutParams);
        }

        // A new listener is created on every bind, so it always holds the bean for the current
        // position.
        container.setOnClickListener(new LeaderItemClickListener(dataBean, 1));

        // Loading is cache-only when shouldSkipLoad is true, and the default user drawable shows
        // when no image arrives.
        ImageView ivIcon = holder.getImageView(R.id.iv_leader);
        Glide.with(ivIcon).load(dataBean.getLeaderIcon())
                .apply(new RequestOptions().onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(holder.getContext())))
                .placeholder(R.drawable.ic_user_default)
                .into(ivIcon);

        holder.setText(R.id.tv_name, dataBean.getLeaderName());
        holder.setText(R.id.tv_job, dataBean.getAdministrativeLevel());
    }
}
