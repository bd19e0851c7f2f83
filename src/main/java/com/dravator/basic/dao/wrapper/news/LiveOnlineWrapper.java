package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * The live room: the view gets the report list.
 */
public interface LiveOnlineWrapper {

    interface View extends IBaseView<Presenter> {
        void handleLiveReportList(LiveReportListResult result);
    }

    interface Presenter extends IBasePresenter {
    }
}
