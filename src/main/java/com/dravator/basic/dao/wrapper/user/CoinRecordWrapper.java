/*
 * Pairs a view that shows coin records with a presenter that declares nothing beyond
 * IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface CoinRecordWrapper {

    interface View extends IBaseView<Presenter> {

        void showCoinRecords();
    }

    interface Presenter extends IBasePresenter {

    }
}
