package com.dravator.basic.dao.wrapper.burst;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Submitting a news tip (burst) with its pictures; the view gets the server's answer.
 */
public interface BurstSubmitWrapper {

    interface View extends IBaseView<Presenter> {
        void handleSubmitBurstResult(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {
    }
}
