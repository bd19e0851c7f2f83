// Stand-in for SmoothRefreshLayout (not served here): a header or footer view and the callbacks it gets as it is pulled, refreshes and resets.
package me.dkzwm.widget.srl.extra;

import android.view.View;

import me.dkzwm.widget.srl.SmoothRefreshLayout;
import me.dkzwm.widget.srl.indicator.IIndicator;

public interface IRefreshView<T extends IIndicator> {
    byte TYPE_HEADER = 0;
    byte TYPE_FOOTER = 1;
    byte STYLE_DEFAULT = 0;
    byte STYLE_SCALE = 1;

    int getType();

    int getStyle();

    int getCustomHeight();

    View getView();

    default void onFingerUp(SmoothRefreshLayout layout, T indicator) {
    }

    void onReset(SmoothRefreshLayout layout);

    default void onRefreshPrepare(SmoothRefreshLayout layout) {
    }

    void onRefreshBegin(SmoothRefreshLayout layout, T indicator);

    void onRefreshComplete(SmoothRefreshLayout layout, boolean isSuccessful);

    void onRefreshPositionChanged(SmoothRefreshLayout layout, byte status, T indicator);

    default void onPureScrollPositionChanged(SmoothRefreshLayout layout, byte status, T indicator) {
    }
}
