package com.dravator.basic.rft.fragment;

import android.view.View;

/**
 * Code 0 handles fullscreen clicks; every other code is treated as share.
 */
public final class RtfListenerRadioFragmentClickListener implements View.OnClickListener {
    public final int code;
    public final RtfListenerRadioFragment fragment;

    public RtfListenerRadioFragmentClickListener(RtfListenerRadioFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if(0 == code){
            RtfListenerRadioFragment.invokeFullscreenClick(fragment, view);
        }else {
            RtfListenerRadioFragment.invokeShareClick(fragment, view);
        }
    }
}
