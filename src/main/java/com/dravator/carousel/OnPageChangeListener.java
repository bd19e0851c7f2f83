package com.dravator.carousel;

/**
 * Told about the pages of a carousel, with data positions (in loop mode the copies of an item
 * report the item's index).
 */
public interface OnPageChangeListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
