/*
 * Recycler adapter that shows every LeaderBean with the style-1 leader layout and
 * LeaderStyle1ItemHolder, registered as item type 1.
 */
package com.dravator.basic.main.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.LeaderStyle1ItemHolder;

public class LeaderStyle1Adapter extends MultiItemRecyclerAdapter<LeaderBean, XYBaseViewHolder> {
    public LeaderStyle1Adapter(Context context) {
        super(context);
        registerHolder(1, R.layout.item_leader_style1, LeaderStyle1ItemHolder.class);
    }

    /**
     * Always type 1, the only type registered in the constructor, so every row uses the same
     * holder.
     */
    @Override
    public int getItemType(LeaderBean item) {
        return 1;
    }

    @Override
    public String getItemKey(LeaderBean item) {
        return null;
    }
}
