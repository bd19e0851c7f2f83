/*
 * Supplies TabLayoutMediator with tab titles from an RtfListenerRadioFragment. Code 0 uses
 * setRtfChannelTabTitle and any other code setAywChannelTabTitle; either is called for each tab
 * with its position as the mediator builds the tabs.
 */
package com.dravator.basic.rft.fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class RtfListenerRadioFragmentTabListener implements TabLayoutMediator.TabConfigurationStrategy {
    public final int code;
    public final RtfListenerRadioFragment fragment;

    public RtfListenerRadioFragmentTabListener(RtfListenerRadioFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        if(0 == code){
            fragment.setRtfChannelTabTitle(tab, position);
        }else {
            fragment.setAywChannelTabTitle(tab, position);
        }
    }
}
