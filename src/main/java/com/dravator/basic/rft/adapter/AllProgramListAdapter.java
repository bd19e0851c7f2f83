/*
 * Recycler adapter for ProgramBean items with a single view type. Every item reports type 1, which
 * the constructor binds to AllProgramHolder and a one-photo-left layout, and items are keyed by
 * their id.
 */
package com.dravator.basic.rft.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.AllProgramHolder;

public class AllProgramListAdapter extends MultiItemRecyclerAdapter<ProgramBean, XYBaseViewHolder> {
    public AllProgramListAdapter(Context context) {
        super(context);
        registerHolder(1, R.layout.news_item_one_photo_left, AllProgramHolder.class);
    }

    @Override
    public String getItemKey(ProgramBean item) {
        return item.getId();
    }

    @Override
    public int getItemType(ProgramBean item) {
        ProgramBean posterListBean = item;
        return 1;
    }

}
