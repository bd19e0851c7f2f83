/*
 * Pairs a view that shows reward cash with a presenter that declares nothing beyond
 * IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface RewardCashWrapper {

    interface View extends IBaseView<Presenter> {

        void showRewardCash();
    }

    interface Presenter extends IBasePresenter {

    }
}
