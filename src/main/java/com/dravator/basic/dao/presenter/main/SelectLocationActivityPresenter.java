/*
 * Loads a channel list for its view. loadChannelList hands the context and params to
 * ChannelUtil.requestChannelList with a SelectLocationChannelListener, which passes the loaded
 * ChannelListResult to this presenter's view. Errors reaching handleError are forwarded to the
 * view unchanged.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.wrapper.news.SelectLocationActivityWrapper;

public class SelectLocationActivityPresenter extends BasePresenter<SelectLocationActivityWrapper.View> implements SelectLocationActivityWrapper.Presenter {

    public SelectLocationActivityPresenter(Context context, SelectLocationActivityWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void handleError(boolean b, String context, int code, String msg) {
        view.handleError(b, context, code, msg);
    }

    @Override
    public final void loadChannelList(ChannelListParams channelListParams) {
        ChannelUtil.requestChannelList(context, channelListParams, new SelectLocationChannelListener(this));
    }
}
