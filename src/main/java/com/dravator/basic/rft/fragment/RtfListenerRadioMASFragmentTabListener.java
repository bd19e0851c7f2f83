/*
 * Serves an RtfListenerRadioMASFragment both as a TabLayoutMediator tab strategy and as an
 * XYRadioPlayer play listener. Tab titles come from bindTabTitle for code 0 and from
 * bindAywTabTitle otherwise.
 */
package com.dravator.basic.rft.fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dravator.basic.core.widget.media.XYRadioPlayer;

public final class RtfListenerRadioMASFragmentTabListener implements TabLayoutMediator.TabConfigurationStrategy, XYRadioPlayer.OnRadioPlayListener {
    public final int code;
    public final RtfListenerRadioMASFragment fragment;

    public RtfListenerRadioMASFragmentTabListener(RtfListenerRadioMASFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        if(0 == code){
            fragment.bindTabTitle(tab, position);
        }else {
            fragment.bindAywTabTitle(tab, position);
        }
    }

    /**
     * onPlay ignores the code and passes the played channel's position to onChannelItemSelected,
     * so every instance handles play events the same way.
     */
    @Override
    public void onPlay(int channelPosition) {
        fragment.onChannelItemSelected(channelPosition);
    }
}
