/*
 * Shows activity list results with one row type, 1, which is bound by RftActivityHolder on the
 * item_pop_activity layout.
 */
package com.dravator.basic.rft.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.RftActivityHolder;

public class RftActivityListAdapter extends MultiItemRecyclerAdapter<RftActivityListResult, XYBaseViewHolder> {

    public RftActivityListAdapter(Context context) {
        super(context);
        registerHolder(1, R.layout.item_pop_activity, RftActivityHolder.class);
    }

    @Override
    public final int getItemType(RftActivityListResult listResult) {
        return 1;
    }

    @Override
    public final String getItemKey(RftActivityListResult listResult) {
        // No item key is given: every item reports null here.
        return null;
    }
}
