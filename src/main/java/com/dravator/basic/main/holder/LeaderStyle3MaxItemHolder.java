/*
 * Binds the large leader item. It sizes the container to a width worked out from the screen, fixes
 * a click listener in mode 1, loads the leader icon with Glide and sets the name and the level.
 */
package com.dravator.basic.main.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.LeaderStyle3Adapter;

/**
 * The first (large) item of LeaderStyle3Adapter: a third of the width left after six 7 dp margins;
 * a click opens the leader's detail page.
 */
public class LeaderStyle3MaxItemHolder extends RecyclerViewHolder<LeaderStyle3Adapter, XYBaseViewHolder, LeaderBean> {

    public LeaderStyle3MaxItemHolder(LeaderStyle3Adapter adapter) {
        super(adapter);
    }

    /**
     * Worked example: with a 1080 px screen and dp2px(7) giving 21 px, (1080 - 126) / 3 = 318 px.
     * Integer division drops any remainder.
     */
    private int getHeaderWidth(Context context) {
        int screenWidth = com.dravator.luck.picture.lib.tools.ScreenUtils.getScreenWidth(context);
        int margin = DisplayUtil.dp2px(7f);
        return (screenWidth - margin * 6) / 3;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, LeaderBean dataBean, int position) {
        LinearLayout container = holder.getView(R.id.ll_container);
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.width = getHeaderWidth(container.getContext());
        // The height follows the content, so only the width is forced.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        container.setLayoutParams(layoutParams);
        // A new listener is set on every bind, so a recycled view opens the leader it now shows.
        container.setOnClickListener(new LeaderItemClickListener(dataBean, 1));

        ImageView ivIcon = holder.getImageView(R.id.iv_leader);
        // When shouldSkipLoad is true, Glide only uses cached images, and without a cached copy
        // the placeholder stays.
        Glide.with(ivIcon).load(dataBean.getLeaderIcon())
                .apply(new RequestOptions().onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(holder.getContext())))
                .placeholder(R.drawable.ic_user_default)
                .into(ivIcon);

        holder.setText(R.id.tv_name, dataBean.getLeaderName());
        holder.setText(R.id.tv_job, dataBean.getAdministrativeLevel());
    }
}
