/*
 * Maps a flat position from a two-column channel layout onto one adapter row and moves that
 * adapter's selection. Even positions belong to the left column and odd ones to the right, so each
 * task either selects row position / 2 or clears the selection for its side.
 */
package com.dravator.basic.main.fragment;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Updates the selected item of the double-column channel list and asks the sync
 * listener to scroll to it when it is not completely visible.
 */
public final class ChannelSyncTask implements Runnable {

    public final MainWAXCFragment.DoubleChannelAdapter adapter;
    public final MainWAXCFragment.ScrollSyncListener syncListener;
    public final MainWAXCFragment outer;
    public final RecyclerView recyclerView;
    public final boolean leftSide;
    public final int position;

    public ChannelSyncTask(MainWAXCFragment outer,
                    boolean leftSide,
                    int position,
                    MainWAXCFragment.DoubleChannelAdapter adapter,
                    MainWAXCFragment.ScrollSyncListener syncListener,
                    RecyclerView recyclerView) {
        this.outer = outer;
        this.adapter = adapter;
        this.syncListener = syncListener;
        this.recyclerView = recyclerView;
        this.leftSide = leftSide;
        this.position = position;
    }

    @Override
    public void run() {
        // Example: position 5 with leftSide false highlights row 5 / 2 = 2, while the same
        // position with leftSide true clears the selection.
        boolean shouldHighlight = (leftSide && position % 2 == 0)
                || (!leftSide && position % 2 != 0);
        if (shouldHighlight) {
            int itemIndex = position / 2;
            adapter.selectedIndex = itemIndex;
            adapter.notifyDataSetChanged();

            if (syncListener != null) {
                if (!outer.isItemCompletelyVisible(recyclerView, itemIndex)) {
                    syncListener.syncToPosition(itemIndex);
                }
            }
        } else {
            // -1 marks that no row is selected, and the whole list is redrawn in both branches.
            adapter.selectedIndex = -1;
            adapter.notifyDataSetChanged();
        }
    }
}
