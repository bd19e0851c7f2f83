/*
 * Recycler adapter for style-3 leader lists, where the first entry uses the large style-3 layout
 * (type 0) and all later entries the standard one (type 1).
 */
package com.dravator.basic.main.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.LeaderStyle3ItemHolder;
import com.dravator.basic.main.holder.LeaderStyle3MaxItemHolder;

public class LeaderStyle3Adapter extends MultiItemRecyclerAdapter<LeaderBean, XYBaseViewHolder> {
    public LeaderStyle3Adapter(Context context) {
        super(context);
        registerHolder(0, R.layout.item_max_leader_style3, LeaderStyle3MaxItemHolder.class);
        registerHolder(1, R.layout.item_other_leader_style3, LeaderStyle3ItemHolder.class);
    }

    @Override
    public int getItemType(LeaderBean item) {
        // Position comes from indexOf on the data list, so each lookup is linear, and an item
        // equal to the first one also gets type 0.
        return getData().indexOf(item) != 0 ? 1 : 0;
    }

    @Override
    public String getItemKey(LeaderBean item) {
        return null;
    }
}
