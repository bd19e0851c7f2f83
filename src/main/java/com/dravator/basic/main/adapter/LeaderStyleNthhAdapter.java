/*
 * Recycler adapter that renders every LeaderBean with the item_leader_style_nthh layout through
 * LeaderStyleNthhItemHolder, registered as type 1.
 */
package com.dravator.basic.main.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.LeaderStyleNthhItemHolder;

public class LeaderStyleNthhAdapter extends MultiItemRecyclerAdapter<LeaderBean, XYBaseViewHolder> {
    public LeaderStyleNthhAdapter(Context context) {
        super(context);
        registerHolder(1, R.layout.item_leader_style_nthh, LeaderStyleNthhItemHolder.class);
    }

    /**
     * Returns the one registered type for all items, so there is never a second row style.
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
