package com.dravator.xinhuasdk.base.swipeback;

/**
 * Marks activities that close with a swipe from the left edge (through a
 * {@link SwipeBackActivityHelper}).
 */
public interface SwipeBackActivityBase {
}
