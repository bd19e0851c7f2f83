/*
 * The card width is computed once in the constructor and applied to every bound card, so the
 * screen width is read only when the adapter is created.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.main.LeaderBean;

/**
 * Leader cards two to a row: each card takes half the screen width left after the list margins
 * and the dimen13 gap, and shows the leader's avatar and name.
 */
public class LeaderCard3Adapter extends BaseQuickAdapter<LeaderBean, BaseViewHolder> {
    public final int itemWidth;

    public LeaderCard3Adapter(Context context) {
        super(R.layout.item_leader_detail_card3);
        int margin = context.getResources().getDimensionPixelSize(R.dimen.list_item_margin);
        int gap = context.getResources().getDimensionPixelSize(R.dimen.dimen13);
        // Example: a 1080 px screen, a 30 px margin and a 26 px gap give (1080 - 60 - 26)/2 = 497
        // px, and integer division drops the remainder.
        itemWidth = (DeviceUtils.getScreenWidth(context) - 2 * margin - gap) / 2;
    }

    @Override
    protected void convert(BaseViewHolder holder, LeaderBean item) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Setting the width on every bind overrides whatever width the layout gives the card view.
        params.width = itemWidth;
        holder.itemView.setLayoutParams(params);
        holder.setText(R.id.tv_name, item.getLeaderName());
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        // Loads the leader icon with mode 1 and ic_user_default as both drawable arguments.
        ImageLoaderUtils.loadWithSize(1, ivAvatar.getContext(), ivAvatar, item.getLeaderIcon(), R.drawable.ic_user_default, R.drawable.ic_user_default);
    }
}
