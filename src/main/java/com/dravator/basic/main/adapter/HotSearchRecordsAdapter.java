package com.dravator.basic.main.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.main.R;

/**
 * The saved search keywords shown beside the hot searches, one tag each; a tap searches again.
 */
public class HotSearchRecordsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HotSearchRecordsAdapter() {
        super(R.layout.list_item_hot_search_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_name, item);
    }
}
