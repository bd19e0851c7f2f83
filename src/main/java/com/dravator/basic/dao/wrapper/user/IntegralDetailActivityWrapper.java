/*
 * The user's points summary arrives as a PersonalIntegralResponse through one callback, with an
 * empty Presenter.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * The user's points.
 */
public interface IntegralDetailActivityWrapper {

    interface View extends IBaseView<Presenter> {
        void handlePersonalIntegral(PersonalIntegralResponse response);
    }

    interface Presenter extends IBasePresenter {
    }
}
