package com.dravator.carousel;

/**
 * Told when a carousel item is tapped, with the item and its data position.
 */
public interface OnItemClickListener<T> {
    void onItemClick(T item, int position);
}
