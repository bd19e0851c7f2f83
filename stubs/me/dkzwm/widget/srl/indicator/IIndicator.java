// Stand-in for SmoothRefreshLayout (not served here): where the refresh views stand (current and last offset, trigger offsets, touch).
package me.dkzwm.widget.srl.indicator;

public interface IIndicator {
    int START_POS = 0;

    int getCurrentPos();

    int getLastPos();

    int getHeaderHeight();

    int getFooterHeight();

    int getOffsetToRefresh();

    int getOffsetToLoadMore();

    boolean hasTouched();

    boolean isInStartPosition();
}
