/*
 * Recycler adapter for style-2 leader lists, which can give the first entry a larger layout (type
 * 0) and the rest the standard layout (type 1).
 */
package com.dravator.basic.main.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.LeaderStyle2ItemHolder;
import com.dravator.basic.main.holder.LeaderStyle2MaxItemHolder;

public class LeaderStyle2Adapter extends MultiItemRecyclerAdapter<LeaderBean, XYBaseViewHolder> {
    public final int style;

    public LeaderStyle2Adapter(Context context, int style) {
        super(context);
        this.style = style;
        registerHolder(0, R.layout.item_max_leader_style2, LeaderStyle2MaxItemHolder.class);
        registerHolder(1, R.layout.item_other_leader_style2, LeaderStyle2ItemHolder.class);
    }

    @Override
    public int getItemType(LeaderBean item) {
        // Type 0 needs both isLeaderIdAbsent(style) false and indexOf at 0; with [A, B, C] only A
        // is large. indexOf uses equals, so a later item equal to A is also type 0.
        return ConfigUtils.isLeaderIdAbsent(style) || getData().indexOf(item) != 0 ? 1 : 0;
    }

    @Override
    public String getItemKey(LeaderBean item) {
        return null;
    }
}
