/*
 * Binds activity rows without drawing any item data; its only work is a click listener on the row
 * view.
 */
package com.dravator.basic.rft.holder;

import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;
import com.dravator.basic.rft.adapter.RftActivityListAdapter;

public class RftActivityHolder extends RecyclerViewHolder<RftActivityListAdapter, XYBaseViewHolder, RftActivityListResult> {
    public RftActivityHolder(RftActivityListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, RftActivityListResult data, int position) {
        // a click replaces the adapter's item listener with one that does nothing
        holder.itemView.setOnClickListener(v -> getAdapter().itemClickListener = (index, item, view) -> {

        });
    }
}
