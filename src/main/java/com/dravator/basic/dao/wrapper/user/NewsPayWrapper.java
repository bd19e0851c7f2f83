/*
 * Lists the callbacks a payment view must implement: showing and hiding the pay screen, progress,
 * options, balance and coupon, plus result, error, cancel and failure outcomes. None takes data,
 * and the presenter declares nothing beyond IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface NewsPayWrapper {

    interface View extends IBaseView<Presenter> {

        void showNewsPay();

        void hideNewsPay();

        void showPayResult();

        void showPayError();

        void showPayProgress();

        void hidePayProgress();

        void showPayCancel();

        void showPayFailure();

        void showPayBalance();

        void showPayOptions();

        void showPayCoupon();
    }

    interface Presenter extends IBasePresenter {

    }
}
