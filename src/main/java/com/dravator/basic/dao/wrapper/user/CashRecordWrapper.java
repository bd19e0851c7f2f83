/*
 * Pairs a view that shows cash records with a presenter that declares nothing beyond
 * IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface CashRecordWrapper {

    interface View extends IBaseView<Presenter> {

        void showCashRecords();
    }

    interface Presenter extends IBasePresenter {

    }
}
