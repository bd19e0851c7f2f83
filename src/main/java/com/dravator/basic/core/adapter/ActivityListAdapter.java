/*
 * Shows every item with one holder type picked by the public activityType field: 1 uses
 * ActivityHolder, 2 uses ActivityRftHolder, and both use the same layout.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.ActivityHolder;
import com.dravator.basic.core.holder.ActivityRftHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.live.LiveActivityListResult;
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;

public class ActivityListAdapter<T> extends MultiItemRecyclerAdapter<T, XYBaseViewHolder> {

    /**
     * getItemType returns this for every item and getItemKey casts by it, so with 1 all items must
     * be LiveActivityListResult and with 2 RftActivityListResult; any other value gives null keys.
     */
    public int activityType;
    public ActivityListAdapter( Context context) {
        super(context);
        registerHolder(1, R.layout.item_pop_activity, ActivityHolder.class);
        registerHolder(2, R.layout.item_pop_activity, ActivityRftHolder.class);
    }

    @Override
    public final String getItemKey(T t) {
        if (activityType == 1){
            return ((LiveActivityListResult)t).getActivityId();
        }else if (activityType == 2){
            return ((RftActivityListResult)t).getActivityId();
        }
        return null;
    }

    @Override
    public final int getItemType(T t) {
        return activityType;
    }
}
