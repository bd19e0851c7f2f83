/*
 * Sends every touch on the view it is attached to into the fragment's onThumbTouch and returns
 * that method's result to Android's touch dispatch.
 */
package com.dravator.basic.rft.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.dravator.basic.core.base.BaseRecyclerViewFragment;

/**
 * The return value decides whether the touch is consumed. The fragment is an
 * RtfListenerRadioMASFragment.
 */
public final class BaseRecyclerViewFragmentTouchListener implements View.OnTouchListener {

    public final BaseRecyclerViewFragment fragment;
    public final int dispatchCode;

    public BaseRecyclerViewFragmentTouchListener(BaseRecyclerViewFragment fragment, int dispatchCode) {
        this.fragment = fragment;
        this.dispatchCode = dispatchCode;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The cast happens on each touch, so a BaseRecyclerViewFragment of any other subclass
        // throws ClassCastException on the first touch.
        return ((RtfListenerRadioMASFragment) fragment).onThumbTouch(view, motionEvent);
    }
}
