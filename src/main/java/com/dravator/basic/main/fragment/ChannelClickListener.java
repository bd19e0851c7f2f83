/*
 * Receives a loaded channel list and passes it, together with the middle navigation adapter, to
 * MainDeQingFragment.onInitDataNavResult.
 */
package com.dravator.basic.main.fragment;

import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.main.adapter.DQHomeMidNavAdapter;

/**
 * Channel-load callback whose target and extra are the fragment and its middle navigation adapter.
 */
public final class ChannelClickListener implements ChannelUtil.OnChannelLoadedListener {

    public final int kind;
    public final Object target;
    public final Object extra;

    public ChannelClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * target must be a MainDeQingFragment and extra a DQHomeMidNavAdapter, or the casts throw
     * ClassCastException when the channel list arrives.
     */
    @Override
    public void onChannelLoaded(ChannelListResult channelListResult) {
        ((MainDeQingFragment) target).onInitDataNavResult((DQHomeMidNavAdapter) extra, channelListResult);
    }
}
