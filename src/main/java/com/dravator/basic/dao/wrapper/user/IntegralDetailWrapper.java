/*
 * The points records arrive as an IntegralDetailBaseResponse; the callback shares its name with
 * the rules screen's but takes a different type.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.response.integral.IntegralDetailBaseResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * The records of the user's points.
 */
public interface IntegralDetailWrapper {

    interface View extends IBaseView<Presenter> {
        void handleIntegral(IntegralDetailBaseResponse response);
    }

    interface Presenter extends IBasePresenter {
    }
}
