package com.dravator.basic.rft.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.dravator.basic.core.base.BaseRecyclerViewFragment;

/**
 * The return value decides whether the touch is consumed. Code 0 needs an RtfListenerRadioFragment
 * and any other code an RtfListenerRadioMASFragment.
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
        if(0 == dispatchCode){
            return RtfListenerRadioFragment.invokeTouchDispatch((RtfListenerRadioFragment) fragment, view, motionEvent);
        }else {
            return RtfListenerRadioMASFragment.onThumbTouchBridge((RtfListenerRadioMASFragment) fragment, view, motionEvent);
        }
    }
}
