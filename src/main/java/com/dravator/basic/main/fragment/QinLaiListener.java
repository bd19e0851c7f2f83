/*
 * Serves two QinLaiNavigationFragment callbacks: showing a loaded channel list and ending
 * navigation when the countdown ring finishes.
 */
package com.dravator.basic.main.fragment;

import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.main.widget.CountdownRing;

public final class QinLaiListener implements ChannelUtil.OnChannelLoadedListener, CountdownRing.OnCountdownFinishListener {

    public final QinLaiNavigationFragment fragment;

    public QinLaiListener(QinLaiNavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChannelLoaded(ChannelListResult channelListResult) {
        fragment.showChannels(channelListResult);
    }

    /**
     * Called when the CountdownRing finishes; this listener calls finishNavigation without
     * checking whether channels have loaded.
     */
    @Override
    public void onFinish() {
        fragment.finishNavigation();
    }
}
