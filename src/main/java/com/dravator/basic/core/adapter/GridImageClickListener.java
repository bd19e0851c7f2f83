/*
 * Click handler for a GridImageAdapter row, with the action chosen by kind at construction. Kind 0
 * removes the row's entry from the adapter's selectList and tells RecyclerView about the removal.
 * Any other kind reports the row to the adapter's onItemClickListener. The position is read from
 * the holder when the click happens, not when the row was bound.
 */
package com.dravator.basic.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Kind 0 deletes the clicked image; any other kind forwards the click to onItemClickListener.
 */
public final class GridImageClickListener implements android.view.View.OnClickListener {
    public final GridImageAdapter adapter;
    public final int kind;
    public final GridImageAdapter.ViewHolder holder;


    @Override
    public final void onClick(View view) {
        GridImageAdapter gridImageAdapter = this.adapter;
        GridImageAdapter.ViewHolder viewHolder = this.holder;
        switch (kind) {
            case 0: {
                int adapterPosition = viewHolder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) { // if position is valid then only delete
                    gridImageAdapter.selectList.remove(adapterPosition);
                    gridImageAdapter.notifyItemRemoved(adapterPosition);
                    // Every later item shifts down by one, so the rows from the removed index
                    // onward are rebound with the new list size as the count. For example,
                    // removing index 1 of four images rebinds from index 1 with a count of 3.
                    gridImageAdapter.notifyItemRangeChanged(adapterPosition, gridImageAdapter.selectList.size());
                }
                return;
            }
            default: {
                // The clicked view itself is passed on, not the row's item view, so the listener
                // can tell which child was tapped.
                gridImageAdapter.onItemClickListener.onItemClick(viewHolder.getAdapterPosition(), view);
                return;
            }
        }
    }

    public GridImageClickListener(GridImageAdapter adapter, GridImageAdapter.ViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }
}
