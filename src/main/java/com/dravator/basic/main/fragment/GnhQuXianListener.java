/*
 * Binds one ChannelBean to a GnhQuXianFragment and serves two callbacks for that bean: confirming
 * the create-shortcut popup and receiving a loaded child channel list.
 */
package com.dravator.basic.main.fragment;

import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.main.widget.CreateShortcutPopup;

public final class GnhQuXianListener implements ChannelUtil.OnChannelLoadedListener, CreateShortcutPopup.OnClickListener {

    public final GnhQuXianFragment fragment;
    public final ChannelBean bean;

    /**
     * bean is captured here, so both callbacks act on the channel chosen when the listener was
     * made, not on any later selection.
     */
    public GnhQuXianListener(GnhQuXianFragment fragment, ChannelBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onClick() {
        GnhQuXianFragment.createShortcutOnConfirm(fragment, bean);
    }

    /**
     * Passes the fragment, the captured bean and the loaded result together to
     * handleChildListCallback.
     */
    @Override
    public void onChannelLoaded(ChannelListResult channelListResult) {
        GnhQuXianFragment.handleChildListCallback(fragment, bean, channelListResult);
    }
}
