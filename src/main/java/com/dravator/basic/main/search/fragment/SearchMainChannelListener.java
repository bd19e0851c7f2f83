/*
 * Passes a loaded channel list to the host fragment's handleChannelResult; it is also the listener
 * type UrlSearchFragment keeps in extraHolder, where SearchMainClickListener reads the host back.
 */
package com.dravator.basic.main.search.fragment;

import com.dravator.basic.core.base.BaseFragmentKt;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.utils.ChannelUtil;

public final class SearchMainChannelListener implements ChannelUtil.OnChannelLoadedListener, UrlSearchFragment.OnMoreClickListener {
    public final BaseFragmentKt host;

    public SearchMainChannelListener(BaseFragmentKt host) {
        this.host = host;
    }

    /**
     * The host must be a SearchMainFragment at runtime, or this cast throws ClassCastException.
     */
    @Override
    public void onChannelLoaded(ChannelListResult result) {
        ((SearchMainFragment) host).handleChannelResult(result);
    }
}
