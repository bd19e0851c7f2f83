/*
 * Kotlin no-argument callback that, each time it is invoked, posts a ChangeChannel event carrying
 * the held channel on the default EventBus and returns null.
 */
package com.dravator.basic.news.fragment;

import com.dravator.basic.dao.model.events.ChangeChannel;
import com.dravator.basic.dao.model.response.ChannelBean;

import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

public final class ChannelChangeAction implements Function0 {
    public final ChannelBean channel;

    public ChannelChangeAction(ChannelBean channel) {
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        EventBus.getDefault().post(new ChangeChannel(channel));
        return null;
    }
}
