/*
 * Click handler for an RtfListenerRadioMASFragment that forwards the clicked view to a bridge
 * method. Code 0 goes to onShareClickBridge and any other code to onFullscreenClickBridge.
 */
package com.dravator.basic.rft.fragment;

import android.view.View;

public final class RtfListenerRadioMASFragmentClickListener implements View.OnClickListener {
    public final int code;
    public final RtfListenerRadioMASFragment fragment;

    public RtfListenerRadioMASFragmentClickListener(RtfListenerRadioMASFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if(0 == code){
            fragment.onShareClickBridge(view);
        }else {
            fragment.onFullscreenClickBridge(view);
        }
    }
}
