/*
 * Binds one search-history string in a PaiSearchHistoryAdapter list as a numbered line, with a
 * delete icon whose clicks go to the adapter's itemViewClickListener.
 */
package com.dravator.basic.subscribe.holder;

import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.PaiSearchHistoryAdapter;

public class PaiSearchItemHolder extends RecyclerViewHolder<PaiSearchHistoryAdapter, XYBaseViewHolder, String> {


    public PaiSearchItemHolder(PaiSearchHistoryAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, String itemEntity, int position) {
        // Numbering is one-based: position 0 with the entry "cat" shows "1.cat".
        holder.setText(R.id.tv_item_name, (position + 1) + "." + itemEntity);
        // The lambda captures this bind's position; when no listener is set the click does
        // nothing.
        holder.getImageView(R.id.del).setOnClickListener(v -> {
            if (getAdapter().itemViewClickListener != null) {
                getAdapter().itemViewClickListener
                        .itemViewClick((BaseRecyclerAdapter) getAdapter(), v, position);
            }
        });

    }


}
