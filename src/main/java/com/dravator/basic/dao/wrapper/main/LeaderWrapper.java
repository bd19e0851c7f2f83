package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.LeaderListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * The leader list. The channel type, channel list and news list callbacks have empty defaults, for
 * the list screens that show them.
 */
public interface LeaderWrapper {

    interface View extends IBaseView<Presenter> {
        void handleLeaderList(LeaderListResult result);

        default void handleChannelType(int typeId) {
        }

        default void handleChannelListByCode(ChannelListResult result) {
        }

        default void handleNewsListResult(NewsContentResult result) {
        }
    }

    interface Presenter extends IBasePresenter {
    }
}
