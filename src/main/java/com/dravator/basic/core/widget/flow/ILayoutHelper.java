package com.dravator.basic.core.widget.flow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Lays out the flow layout manager's items line by line.
 */
public interface ILayoutHelper {
    /** Places one line of views; isScroll is true while the list scrolls. */
    void layoutLine(ArrayList<View> views, RecyclerView.Recycler recycler, FlowDragLayoutManager layoutManager, boolean isScroll);

    /** Places one view at (l, t, r, b); first marks the first view of its line. */
    void layoutItem(int l, int t, int r, int b, View v, FlowDragLayoutManager layoutManager, RecyclerView.Recycler recycler, boolean first);
}
