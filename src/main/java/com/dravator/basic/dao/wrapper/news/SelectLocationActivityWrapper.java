/*
 * Pairs a view and presenter for loading a channel list: the presenter takes ChannelListParams,
 * and the view receives the resulting ChannelListResult through its single handler callback.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface SelectLocationActivityWrapper {

    interface View extends IBaseView<Presenter> {

        void handleChannelListByCode(ChannelListResult result);
    }


    interface Presenter extends IBasePresenter {
        void loadChannelList(ChannelListParams params);
    }
}
