/*
 * Shows LeaveMessageBean entries in the item_leave_message layout through LeaveMessageHolder, with
 * a single view type, 0.
 */
package com.dravator.basic.me.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.LeaveMessageHolder;

public class LeaveMessageAdapter extends MultiItemRecyclerAdapter<LeaveMessageBean, XYBaseViewHolder> {

    public LeaveMessageAdapter(Context context) {
        super(context);
        registerHolder(0, R.layout.item_leave_message, LeaveMessageHolder.class);
    }

    @Override
    public final int getItemType(LeaveMessageBean dataBean) {
        return 0;
    }

    /**
     * Items are keyed by their id. getItemType returns 0 for all of them, matching the only
     * registered holder.
     */
    @Override
    public final String getItemKey(LeaveMessageBean dataBean) {
        return dataBean.getId();
    }

}
