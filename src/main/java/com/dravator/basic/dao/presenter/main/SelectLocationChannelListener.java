/*
 * ChannelUtil callback that forwards a loaded ChannelListResult to the view of
 * SelectLocationActivityPresenter.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.utils.ChannelUtil;

/**
 * 频道加载完成监听器
 */
class SelectLocationChannelListener implements ChannelUtil.OnChannelLoadedListener {
    
    public final SelectLocationActivityPresenter presenter;
    
    public SelectLocationChannelListener(SelectLocationActivityPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final void onChannelLoaded(ChannelListResult channelListResult) {
        // When the view is null, nothing is delivered and the result is lost; there is no retry.
        if (presenter.view != null) {
            presenter.view.handleChannelListByCode(channelListResult);
        }
    }
}
