/*
 * Shows search history strings with one holder layout under type 0 for every entry. getItemKey
 * returns null for every entry.
 */
package com.dravator.basic.subscribe.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.PaiSearchItemHolder;

public class PaiSearchHistoryAdapter extends MultiItemRecyclerAdapter<String, XYBaseViewHolder> {

    public PaiSearchHistoryAdapter(Context context) {
        super(context);
        registerHolder(0, R.layout.serach_history_item, PaiSearchItemHolder.class);
    }

    @Override
    public final int getItemType(String data) {
        return 0;
    }

    @Override
    public final String getItemKey(String data) {
        return null;
    }
}
