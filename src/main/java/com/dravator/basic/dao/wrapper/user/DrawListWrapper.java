/*
 * Pairs a view that shows a draw list with a presenter that declares nothing beyond
 * IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface DrawListWrapper {

    interface View extends IBaseView<Presenter> {

        void showDrawList();
    }

    interface Presenter extends IBasePresenter {

    }
}
