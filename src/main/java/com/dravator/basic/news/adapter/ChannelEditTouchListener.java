/*
 * Starts a drag from a touch gesture while the adapter is in edit mode, using
 * adapter.lastRefreshTime as a shared press timestamp. DOWN records it, a MOVE more than 100 ms
 * later starts the drag, and UP or CANCEL resets it to zero.
 */
package com.dravator.basic.news.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.dravator.basic.news.listener.OnItemDragListener;

/**
 * 栏目编辑触摸事件
 */
public final class ChannelEditTouchListener implements View.OnTouchListener {
    public final ChannelEditAdapter adapter;
    public final ChannelEditAdapter.LabelSelectedViewHolder holder;

    public ChannelEditTouchListener(ChannelEditAdapter adapter, ChannelEditAdapter.LabelSelectedViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (adapter.editMode) {
            final long lastRefreshTime = adapter.lastRefreshTime;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    adapter.lastRefreshTime = System.currentTimeMillis();
                    return false;
                case MotionEvent.ACTION_MOVE:
                    // A MOVE within 100 ms of DOWN is ignored. For example, DOWN at 1000 and MOVE
                    // at 1080 gives 80, so no drag starts; a MOVE at 1150 gives 150, so the drag
                    // starts.
                    if (System.currentTimeMillis() - lastRefreshTime <= 100L) {
                        return false;
                    }

                    final OnItemDragListener itemDragger = adapter.dragFragment;
                    if (itemDragger != null) {
                        itemDragger.onStarDrag(holder);
                        return false;
                    }

                    return false;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    adapter.lastRefreshTime = 0L;
                    break;
                default:
                    break;
            }
        }

        // Every path returns false, so touches are never consumed here.
        return false;
    }
}
