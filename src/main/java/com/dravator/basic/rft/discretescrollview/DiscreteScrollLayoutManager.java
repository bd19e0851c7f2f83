package com.dravator.basic.rft.discretescrollview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Horizontal layout of the picker's cards; sliding can be switched off (e.g. while a program
 * loads) without touching the cards.
 */
public class DiscreteScrollLayoutManager extends LinearLayoutManager {

    private boolean slideEnabled = true;
    // what DSVOrientation's helpers read: this manager's children, and the space laid out beyond
    // the visible edges (none here)
    public final RecyclerViewProxy recyclerViewProxy = new RecyclerViewProxy(this);
    public int extraLayoutSpace;

    public DiscreteScrollLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    public void setSlideEnabled(boolean slideEnabled) {
        this.slideEnabled = slideEnabled;
    }

    @Override
    public boolean canScrollHorizontally() {
        return slideEnabled && super.canScrollHorizontally();
    }
}
