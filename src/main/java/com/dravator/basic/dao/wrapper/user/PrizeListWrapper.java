/*
 * Pairs a view that shows and refreshes a prize list with a presenter declaring nothing beyond
 * IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface PrizeListWrapper {

    interface View extends IBaseView<Presenter> {

        void showPrizeList();

        void refreshPrizeList();
    }

    interface Presenter extends IBasePresenter {

    }
}
