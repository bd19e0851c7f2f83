package com.dravator.basic.core.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Leader cards in one row: up to three share the screen width left after the gaps (a longer row
 * scrolls with cards of a third); each shows the head image, the name and the administrative level.
 */
public class LeaderCard2Adapter extends BaseRecyclerAdapter<LeaderBean, XYBaseViewHolder> {
    public final int smallGap = (int) DeviceUtils.dpToPxSystem(10);
    public final int largeGap = (int) DeviceUtils.dpToPxSystem(12);
    /**
     * Read on every bind; below 1 it counts as one column.
     */
    public int columnCount;

    public LeaderCard2Adapter(Context context) {
        super(context);
    }

    @Override
    public final int resolveLayoutId(int viewType) {
        return R.layout.item_leader_detail_card2;
    }

    @Override
    public final int resolveViewType(int position) {
        return 0;
    }

    @Override
    public final void convertItem(XYBaseViewHolder holder, LeaderBean bean, int position) {
        int columns = Math.min(Math.max(columnCount, 1), 3);
        ViewGroup.LayoutParams itemParams = holder.itemView.getLayoutParams();
        int spaceWidth = 2 * largeGap + (columns - 1) * smallGap;
        itemParams.width = (DeviceUtils.getScreenWidth(holder.getContext()) - spaceWidth) / columns;
        holder.itemView.setLayoutParams(itemParams);
        holder.setText(R.id.tv_name, bean.getLeaderName());
        holder.setText(R.id.tv_intro, bean.getAdministrativeLevel());
        RCImageView ivHead = holder.getView(R.id.iv_head);
        ImageLoaderUtils.loadWithSize(1, holder.getContext(), ivHead, bean.getLeaderListIcon(), R.drawable.ic_user_default, R.drawable.ic_user_default);
    }
}
