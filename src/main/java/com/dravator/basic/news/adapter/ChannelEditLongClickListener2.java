/*
 * On a long press, puts the adapter into edit mode if it is not already there, then asks the
 * adapter's drag listener, when one is set, to start dragging this holder.
 */
package com.dravator.basic.news.adapter;

import android.view.View;

import com.dravator.basic.news.listener.OnItemDragListener;

/**
 * 栏目编辑长按事件
 */
public final class ChannelEditLongClickListener2 implements View.OnLongClickListener {
    public final ChannelEditAdapter adapter;
    public final ChannelEditAdapter.LabelSelectedViewHolder holder;

    public ChannelEditLongClickListener2(ChannelEditAdapter adapter, ChannelEditAdapter.LabelSelectedViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        if (!adapter.editMode) {
            adapter.setEditMode(true);
        }

        final OnItemDragListener itemDragger = adapter.dragFragment;
        if (itemDragger != null) {
            itemDragger.onStarDrag(holder);
        }

        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
