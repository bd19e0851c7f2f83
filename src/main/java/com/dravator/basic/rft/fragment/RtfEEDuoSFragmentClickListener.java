/*
 * Routes a click to one of two static RtfEEDuoSFragment handlers, passing the fragment and the
 * clicked view. Code 0 calls skipCurrentChannelClick and any other code calls openVodMoreClick.
 */
package com.dravator.basic.rft.fragment;

import android.view.View;

public final class RtfEEDuoSFragmentClickListener implements View.OnClickListener {

    public final int dispatchCode;

    public final RtfEEDuoSFragment fragment;

    public RtfEEDuoSFragmentClickListener(RtfEEDuoSFragment fragment, int dispatchCode) {
        this.fragment = fragment;
        this.dispatchCode = dispatchCode;
    }

    @Override
    public void onClick(View view) {
        if(0 == dispatchCode){
            RtfEEDuoSFragment.skipCurrentChannelClick(fragment, view);
        }else {
            RtfEEDuoSFragment.openVodMoreClick(fragment, view);
        }
    }
}
