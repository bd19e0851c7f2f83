// Stand-in for SmoothRefreshLayout (not served here): the indicator a layout moves; triggers at 1.1 times the refresh view's size.
package me.dkzwm.widget.srl.indicator;

public class DefaultIndicator implements IIndicator {
    /**
     * Fixed at 1.1 in this stub for both header and footer; the library's indicator lets these
     * ratios be set.
     */
    private static final float RATIO_TO_REFRESH = 1.1f;
    int currentPos;
    int lastPos;
    int headerHeight;
    int footerHeight;
    boolean touched;

    public void setCurrentPos(int pos) {
        lastPos = currentPos;
        currentPos = pos;
    }

    public void setTouched(boolean touched) {
        this.touched = touched;
    }

    public void setHeaderHeight(int height) {
        headerHeight = height;
    }

    public void setFooterHeight(int height) {
        footerHeight = height;
    }

    @Override
    public int getCurrentPos() {
        return currentPos;
    }

    @Override
    public int getLastPos() {
        return lastPos;
    }

    @Override
    public int getHeaderHeight() {
        return headerHeight;
    }

    @Override
    public int getFooterHeight() {
        return footerHeight;
    }

    @Override
    public int getOffsetToRefresh() {
        return (int) (headerHeight * RATIO_TO_REFRESH);
    }

    @Override
    public int getOffsetToLoadMore() {
        return (int) (footerHeight * RATIO_TO_REFRESH);
    }

    @Override
    public boolean hasTouched() {
        return touched;
    }

    @Override
    public boolean isInStartPosition() {
        return currentPos == START_POS;
    }
}
