/*
 * Pairs a full-screen live channel view with a presenter that loads the channel live list from
 * ChannelLiveListparams. The view may take a channel list or one channel's live content. Both
 * callbacks have empty bodies, so a view overrides only what it shows.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.main.ChannelLiveListparams;
import com.dravator.basic.dao.model.response.LiveChannelListResult;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface LiveFullscreenChannelWrapper {

    interface View extends IBaseView<Presenter> {

        default void handleChannelList(LiveChannelListResult result) {

        }

        default void handleChannelListById(NewsLiveContentResult newsLiveContentResult) {
        }

    }

    interface Presenter extends IBasePresenter {

        void loadChannelLiveList(ChannelLiveListparams channelListparams);


    }

}
