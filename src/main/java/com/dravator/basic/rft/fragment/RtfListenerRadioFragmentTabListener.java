package com.dravator.basic.rft.fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dravator.basic.core.widget.media.XYRadioPlayer;

/**
 * The code only picks the tab title setter: setRtfChannelTabTitle for 0, setAywChannelTabTitle
 * otherwise.
 */
public final class RtfListenerRadioFragmentTabListener implements TabLayoutMediator.TabConfigurationStrategy, XYRadioPlayer.OnRadioPlayListener {
    public final int code;
    public final RtfListenerRadioFragment fragment;

    public RtfListenerRadioFragmentTabListener(RtfListenerRadioFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        if(0 == code){
            RtfListenerRadioFragment.invokeSetRtfChannelTabTitle(fragment, tab, position);
        }else {
            RtfListenerRadioFragment.invokeSetAywChannelTabTitle(fragment, tab, position);
        }
    }

    /**
     * Play callbacks ignore the code and always select the channel at the played position.
     */
    @Override
    public void onPlay(int channelPosition) {
        RtfListenerRadioFragment.invokeSelectChannelAt(fragment, channelPosition);
    }
}
