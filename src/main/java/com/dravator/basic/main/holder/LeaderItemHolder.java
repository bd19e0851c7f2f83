/*
 * Binds a LeaderBean into a recycled row. It resizes the row's ll_container, attaches a click
 * listener, loads the icon through Glide and sets the name and level texts. The first position
 * gets a computed width, and every other one fills its parent. A static entry point wraps the bean
 * in a Bundle and navigates to the leader detail path from ARouterUtils.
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
import com.dravator.basic.main.adapter.LeaderAdapter;

public class LeaderItemHolder extends RecyclerViewHolder<LeaderAdapter, XYBaseViewHolder, LeaderBean> {


    public LeaderItemHolder(LeaderAdapter adapter) {
        super(adapter);
    }

    public static void onLeaderClick(LeaderBean leader, View view) {
        navigateToLeaderDetail(leader, view);
    }

    /**
     * Splits the screen width, less six 7 dp margins, into thirds and adds 22 dp, using integer
     * division; for example, 1080 px at 3x density gives (1080 - 126) / 3 + 66 = 384 px.
     */
    private int getHeaderWidth(Context context) {
        int screenWidth = com.dravator.luck.picture.lib.tools.ScreenUtils.getScreenWidth(context);
        int margin = DisplayUtil.dp2px(7f);
        int extra = DisplayUtil.dp2px(22f);
        return (screenWidth - margin * 6) / 3 + extra;
    }

    /**
     * The bean travels as a Parcelable under LEADER_DATA, and navigation() is called without a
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
        // Both branches set the width because holders are recycled; a row that once bound position
        // 0 would otherwise keep the narrow width.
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
        container.setOnClickListener(new LeaderItemClickListener(dataBean, 0));

        ImageView ivIcon = holder.getImageView(R.id.iv_leader);
        // When shouldSkipLoad returns true, the request reads only Glide's cache, so an uncached
        // icon shows the placeholder.
        Glide.with(ivIcon).load(dataBean.getLeaderIcon())
                .apply(new RequestOptions().onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(holder.getContext())))
                .placeholder(R.drawable.ic_user_default)
                .into(ivIcon);

        holder.setText(R.id.tv_name, dataBean.getLeaderName());
        holder.setText(R.id.tv_job, dataBean.getAdministrativeLevel());
    }
}
