package com.dravator.basic.rft.discretescrollview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives the orientation helpers (DSVOrientation) the layout manager whose laid-out children they
 * measure and move.
 */
public class RecyclerViewProxy {

    public final RecyclerView.LayoutManager layoutManager;

    public RecyclerViewProxy(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }
}
