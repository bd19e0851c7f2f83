/*
 * Calls the fragment's share action on any click. Neither the clicked view nor the code is used,
 * so one instance behaves the same on every view it is attached to.
 */
package com.dravator.basic.rft.fragment;

import android.view.View;

/**
 * Every code is treated as share.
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
        fragment.share();
    }
}
