/*
 * Supplies ItemTouchHelper rules for reordering channels: swipe is never allowed, drag directions
 * depend on the layout manager, and each accepted move is passed to
 * ChannelEditFragment.onItemMove. Long-press drag is off, so a drag begins only when other code
 * starts it on the ItemTouchHelper.
 */
package com.dravator.basic.news.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.dravator.basic.news.fragment.ChannelEditFragment;

public class ItemDragHelperCallBack extends ItemTouchHelper.Callback {

    /**
     * Receives the moves; when null, moves are still accepted but no one is told.
     */
    public ChannelEditFragment channelEditFragment;

    @Override
    public final boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public final boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public final int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Flexbox, grid and staggered layouts allow dragging in all four directions; any other
        // manager allows only up and down. Swipe flags are always 0.
        if (manager instanceof FlexboxLayoutManager ||
                manager instanceof GridLayoutManager ||
                manager instanceof StaggeredGridLayoutManager) {
            dragFlags = ItemTouchHelper.UP |
                    ItemTouchHelper.DOWN |
                    ItemTouchHelper.LEFT |
                    ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public final boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        //不同Type之间不可拖拽
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            // Returning false stops items of different view types from swapping places.
            return false;
        }
        if (channelEditFragment != null) {
            //获取拖拽的起始位置和目标位置
            channelEditFragment.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        // True tells ItemTouchHelper the move took place, so it goes ahead even when no fragment
        // is set.
        return true;

    }

    @Override
    public final void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }


}
