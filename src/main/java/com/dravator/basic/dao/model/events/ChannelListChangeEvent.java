/*
 * Bundles a chosen channel, a change flag and a channel list, all set once in the constructor; the
 * list is stored as the same reference passed in.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.ChannelBean;
import java.util.List;

public class ChannelListChangeEvent {
    private ChannelBean selectChannel;
    /**
     * Public with no getter, unlike the other two fields, so any holder can read or reassign it
     * directly.
     */
    public boolean isChangeChannel;
    private List<ChannelBean> channelList;

    public ChannelListChangeEvent(ChannelBean selectChannel, boolean isChangeChannel, List<ChannelBean> channelList) {
        this.selectChannel = selectChannel;
        this.isChangeChannel = isChangeChannel;
        this.channelList = channelList;
    }

    public ChannelBean getSelectChannel() {
        return selectChannel;
    }

    public List<ChannelBean> getChannelList() {
        return channelList;
    }
}
