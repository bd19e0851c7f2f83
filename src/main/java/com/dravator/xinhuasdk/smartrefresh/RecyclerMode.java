package com.dravator.xinhuasdk.smartrefresh;

/**
 * Which ends of a list can be pulled: none, both (refresh and load more), only the top (refresh)
 * or only the bottom (load more).
 */
public enum RecyclerMode {
    NONE, BOTH, TOP, BOTTOM
}
