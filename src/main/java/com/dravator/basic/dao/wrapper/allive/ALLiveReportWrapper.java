package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Reporting a live room: the view gets the server's answer to the posted report.
 */
public interface ALLiveReportWrapper {

    interface View extends IBaseView<Presenter> {
        void handlePostReportInfo(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {
    }
}
