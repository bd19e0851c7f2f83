package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.response.main.LeaderChannelListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * The leaders home page: the view gets the first leader channel list.
 */
public interface LeaderHomeWrapper {

    interface View extends IBaseView<Presenter> {
        void handleFirstLeaderChannel(LeaderChannelListResult result);
    }

    interface Presenter extends IBasePresenter {
    }
}
