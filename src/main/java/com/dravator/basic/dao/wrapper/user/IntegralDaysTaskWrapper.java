/*
 * Pairs a presenter whose only request is loadDaysTask with a view receiving an
 * IntegralDaysTaskResponse through handleIntegralDaysTaskResponse.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.response.integral.IntegralDaysTaskResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface IntegralDaysTaskWrapper {

    interface Presenter extends IBasePresenter {
        void loadDaysTask();
    }

    interface View extends IBaseView<Presenter> {
        void handleIntegralDaysTaskResponse(IntegralDaysTaskResponse result);
    }
}
