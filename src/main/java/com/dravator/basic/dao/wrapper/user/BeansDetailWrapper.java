/*
 * Pairs a view that receives an AccountDetailListResponse through handleBeansDetail with a
 * presenter declaring nothing beyond IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.response.user.AccountDetailListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface BeansDetailWrapper {

    interface View extends IBaseView<Presenter> {

        void handleBeansDetail(AccountDetailListResponse response);

    }

    interface Presenter extends IBasePresenter {
    }
}
