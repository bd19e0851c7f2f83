/*
 * Shows integral detail and task entries in one list, choosing the layout from each item's class.
 */
package com.dravator.basic.me.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.integral.IntegralDetailResponse;
import com.dravator.basic.dao.model.response.integral.IntegralTaskBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.IntegralHolder;
import com.dravator.basic.me.holder.IntegralTaskHolder;

public class IntegralAdapter<T> extends MultiItemRecyclerAdapter<T, XYBaseViewHolder> {

    public IntegralAdapter(Context context) {
        super(context);
        registerHolder(0, R.layout.item_integral_detail, IntegralHolder.class);
        registerHolder(1, R.layout.item_integral_task, IntegralTaskHolder.class);
    }

    @Override
    public final String getItemKey(T t) {
        // Every item gets the same empty-string key.
        return "";
    }

    @Override
    public final int getItemType(T t) {
        // IntegralDetailResponse maps to type 0 with item_integral_detail, and IntegralTaskBean
        // maps to type 1 with item_integral_task. Any other object falls back to 0, the detail
        // holder.
        if (t instanceof IntegralDetailResponse) {
            return 0;
        } else if (t instanceof IntegralTaskBean) {
            return 1;
        } else {
            return 0;
        }

    }

}
