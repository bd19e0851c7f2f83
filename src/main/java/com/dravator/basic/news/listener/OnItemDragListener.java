/*
 * onStarDrag starts dragging a row; onItemMove reports its move between positions.
 */
package com.dravator.basic.news.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 频道编辑列表的拖动回调
 */
public interface OnItemDragListener {
    void onStarDrag(RecyclerView.ViewHolder viewHolder);

    void onItemMove(int fromPosition, int toPosition);
}
