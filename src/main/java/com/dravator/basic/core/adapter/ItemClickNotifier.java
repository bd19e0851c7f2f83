/*
 * Click handler that reports a fixed position, and the adapter's item at that position, to
 * BaseRecyclerAdapter's itemClickListener. It then asks the adapter to rebind refreshPosition.
 * Both positions are captured at construction, so they hold their values from bind time.
 */
package com.dravator.basic.core.adapter;

import android.view.View;

import com.dravator.basic.core.holder.XYBaseViewHolder;

public final class ItemClickNotifier implements android.view.View.OnClickListener {
    public final BaseRecyclerAdapter     adapter;
    public final XYBaseViewHolder        holder;
    public final int                     position;
    public final int                     refreshPosition;

    public ItemClickNotifier(BaseRecyclerAdapter baseRecyclerAdapter, int position, XYBaseViewHolder holder,
                      int refreshPosition) {
        this.adapter = baseRecyclerAdapter;
        this.position = position;
        this.holder = holder;
        this.refreshPosition = refreshPosition;
    }

    @Override
    public void onClick(View view) {
        BaseRecyclerAdapter.OnItemClickListener onItemClickListener = this.adapter.itemClickListener;
        int position = this.position;
        onItemClickListener.itemClick(position, this.adapter.getItem(position), this.holder.itemView);
        // The rebind runs after the callback, so state the listener changed is redrawn.
        // refreshPosition may differ from the clicked position.
        this.adapter.notifyItemChanged(this.refreshPosition);
    }
}
