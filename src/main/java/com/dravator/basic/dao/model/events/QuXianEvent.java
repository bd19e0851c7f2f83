/*
 * Wraps one ChannelBean, stored by reference at construction and read back through getChannelBean
 * only.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.ChannelBean;

public class QuXianEvent {
    private ChannelBean channelBean;

    public QuXianEvent(ChannelBean channelBean) {
        this.channelBean = channelBean;
    }

    public ChannelBean getChannelBean() {
        return channelBean;
    }
}
