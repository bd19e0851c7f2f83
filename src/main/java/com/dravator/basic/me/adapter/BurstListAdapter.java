/*
 * Shows a mixed list of BurstBean and ShotBean items, choosing the view type for each item and
 * keying each item by its id.
 */
package com.dravator.basic.me.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.burst.BurstBean;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.BurstListHolder;
import com.dravator.basic.me.shot.MyShotHolder;
import com.dravator.basic.me.shot.ShotListHolder;

public class BurstListAdapter<T> extends MultiItemRecyclerAdapter<T, XYBaseViewHolder> {
    public String label;
    /**
     * View type used for every item that is not a BurstBean. It selects between the holders
     * registered as 2 and 3, and it starts at 0.
     */
    public int defaultType;

    public BurstListAdapter(Context context) {
        super(context);
        // Types 1 and 2 share item_burst_bean but bind through different holders.
        registerHolder(1, R.layout.item_burst_bean, BurstListHolder.class);
        registerHolder(2, R.layout.item_burst_bean, MyShotHolder.class);
        registerHolder(3, R.layout.item_shot_video, ShotListHolder.class);
    }

    @Override
    public final String getItemKey(T t) {
        if (t instanceof BurstBean) {
            return ((BurstBean) t).getId();
        } else if (t instanceof ShotBean) {
            return ((ShotBean) t).getId();
        }
        // Items of any other class get a null key.
        return null;
    }

    @Override
    public final int getItemType(T t) {
        if (t instanceof BurstBean) {
            return 1;
        }
        return defaultType;
    }
}
