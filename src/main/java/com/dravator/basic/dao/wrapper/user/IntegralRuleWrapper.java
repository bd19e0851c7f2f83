/*
 * The earning rules come back as an IntegralRuleResponse through a callback named handleIntegral,
 * the same name the points records screen uses.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.response.integral.IntegralRuleResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * The rules for earning points.
 */
public interface IntegralRuleWrapper {

    interface View extends IBaseView<Presenter> {
        void handleIntegral(IntegralRuleResponse response);
    }

    interface Presenter extends IBasePresenter {
    }
}
