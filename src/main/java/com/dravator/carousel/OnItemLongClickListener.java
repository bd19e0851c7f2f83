package com.dravator.carousel;

/**
 * Told when a carousel item is long-pressed, with the item and its data position.
 */
public interface OnItemLongClickListener<T> {
    void onItemLongClick(T item, int position);
}
